package q5;

import v6.i_2;

public interface b_2 {

    i_2<c_2> a();

}
