package q5;

import com.google.android.gms.tasks.Task;

public interface b_2 {

    Task<c_2> a();

}
