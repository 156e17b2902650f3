package q5;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for f_2.
 */
public final class g_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        String name = null;
        int value = 0;
        int length = x5.b_2.B(in);

        while (in.dataPosition() < length) {
            int paramIndex = x5.b_2.t(in);
            switch (x5.b_2.l(paramIndex)) {
                case 1:
                    name = x5.b_2.f(in, paramIndex);
                    break;
                case 2:
                    value = x5.b_2.v(in, paramIndex);
                    break;
                default:
                    x5.b_2.A(in, paramIndex);
                    break;
            }
        }
        x5.b_2.k(in, length);

        return new f_2(name, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new f_2[size];
    }

}
