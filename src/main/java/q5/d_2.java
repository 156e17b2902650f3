package q5;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Safe parcelable that contains two strings.
 */

public final class d_2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<d_2> CREATOR = new e_2();

    private final String p;
    private final String q;

    public d_2(String firstValue, String secondValue) {
        this.p = firstValue;
        this.q = secondValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, p, false);
        SafeParcelWriter.writeString(parcel, 2, q, false);
        SafeParcelWriter.finishObjectHeader(parcel, startPosition);
    }
}
