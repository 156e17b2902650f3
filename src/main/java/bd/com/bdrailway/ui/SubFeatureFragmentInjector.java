/*
 * Single-method contract through which a SubFeatureFragment receives its dependencies.
 */
package bd.com.bdrailway.ui;

public interface SubFeatureFragmentInjector {
  /**
   * Called at most once per fragment, from SubFeatureBaseFragment.injectIfNeeded.
   */
  void inject(SubFeatureFragment fragment);
}
