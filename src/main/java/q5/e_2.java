package q5;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for d_2.
 */
public final class e_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        String firstValue = null;
        String secondValue = null;
        int length = x5.b_2.B(in);

        while (in.dataPosition() < length) {
            int param = x5.b_2.t(in);
            switch (x5.b_2.l(param)) {
                case 1:
                    firstValue = x5.b_2.f(in, param);
                    break;
                case 2:
                    secondValue = x5.b_2.f(in, param);
                    break;
                default:
                    x5.b_2.A(in, param);
                    break;
            }
        }
        x5.b_2.k(in, length);

        return new d_2(firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new d_2[size];
    }

}
