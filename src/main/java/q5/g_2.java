package q5;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for f_2.
 */
public final class g_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        String name = null;
        int value = 0;
        int length = SafeParcelReader.validateObjectHeader(in);

        while (in.dataPosition() < length) {
            int paramIndex = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(paramIndex)) {
                case 1:
                    name = SafeParcelReader.createString(in, paramIndex);
                    break;
                case 2:
                    value = SafeParcelReader.readInt(in, paramIndex);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, paramIndex);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, length);

        return new f_2(name, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new f_2[size];
    }

}
