package q5;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Safe parcelable that contains a string and an integer value.
 */
public final class f_2 extends x5.a_2 {

    public static final Parcelable.Creator<f_2> CREATOR = new g_2();

    private final String p;
    private final int q;

    public f_2(String text, int number) {
        this.p = text;
        this.q = number;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startPosition = x5.c_2.a(parcel);
        x5.c_2.t(parcel, 1, p, false);
        x5.c_2.m(parcel, 2, q);
        x5.c_2.b(parcel, startPosition);
    }

    public final int g() {
        return q;
    }

    public final String h() {
        return p;
    }

}
