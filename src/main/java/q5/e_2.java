package q5;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for d_2.
 */
public final class e_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        String firstValue = null;
        String secondValue = null;
        int length = SafeParcelReader.validateObjectHeader(in);

        while (in.dataPosition() < length) {
            int param = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(param)) {
                case 1:
                    firstValue = SafeParcelReader.createString(in, param);
                    break;
                case 2:
                    secondValue = SafeParcelReader.createString(in, param);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, param);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, length);

        return new d_2(firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new d_2[size];
    }

}
