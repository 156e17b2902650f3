package q5;

import android.content.Context;

import g6.r_2;

public final class a_2 {

    public static b_2 a(Context target) {
        return new r_2(target);
    }

}
