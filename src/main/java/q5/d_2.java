package q5;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Safe parcelable that contains two strings.
 */

public final class d_2 extends x5.a_2 {

    public static final Parcelable.Creator<d_2> CREATOR = new e_2();

    private final String p;
    private final String q;

    public d_2(String firstValue, String secondValue) {
        this.p = firstValue;
        this.q = secondValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startPosition = x5.c_2.a(parcel);
        x5.c_2.t(parcel, 1, p, false);
        x5.c_2.t(parcel, 2, q, false);
        x5.c_2.b(parcel, startPosition);
    }
}
