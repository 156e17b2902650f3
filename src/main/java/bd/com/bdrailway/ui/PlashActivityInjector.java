/*
 * Single-method contract through which a PlashActivity receives its dependencies.
 */
package bd.com.bdrailway.ui;

public interface PlashActivityInjector {
  /**
   * Called at most once per activity, from SplashBaseActivity.injectActivityIfNeeded.
   */
  void inject(PlashActivity activity);
}
