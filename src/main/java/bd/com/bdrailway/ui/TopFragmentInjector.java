/*
 * Single-method contract through which a TopFragment receives its dependencies.
 */
package bd.com.bdrailway.ui;

public interface TopFragmentInjector {
  /**
   * Called at most once per fragment, from TopBaseFragment.injectIfNeeded.
   */
  void inject(TopFragment fragment);
}
