// Stand-in for play-services-appset's internal client (not in the build; needs Google Play services), which the copied q5.a_2 names: it answers that the service cannot be reached.
package g6;

import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import q5.b_2;
import q5.c_2;

public final class r_2 implements b_2 {

    public r_2(Context context) {
    }

    @Override
    public Task<c_2> a() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
