package q5;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Safe parcelable that contains a string and an integer value.
 */
public final class f_2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<f_2> CREATOR = new g_2();

    private final String p;
    private final int q;

    public f_2(String text, int number) {
        this.p = text;
        this.q = number;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, p, false);
        SafeParcelWriter.writeInt(parcel, 2, q);
        SafeParcelWriter.finishObjectHeader(parcel, startPosition);
    }

    public final int g() {
        return q;
    }

    public final String h() {
        return p;
    }

}
