package app.injection;

/**
 * Base of ViewModelCImpl, built once per saved-state handle.
 */
public abstract class ViewModelComponentBase implements mb.d_2, pb.c_2.b_2, rb.a_2 {}
