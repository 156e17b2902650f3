/*
 * Single-method contract through which a MoreFragment receives its dependencies.
 */
package bd.com.bdrailway.ui;

public interface MoreFragmentInjector {
  /**
   * Called at most once per fragment, from MoreBaseFragment.injectIfNeeded.
   */
  void inject(MoreFragment fragment);
}
