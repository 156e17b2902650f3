/*
 * provide returns a fixed class-name string, and the private constructor prevents instances.
 */
package app.viewmodel;

/** The key under which DaggerAppComponent maps MoreViewModel's provider. */
public final class MoreViewModelKey {
  private MoreViewModelKey() {
  }

  public static String provide() {
    return "bd.com.bdrailway.ui.viewmodel.MoreViewModel";
  }
}
