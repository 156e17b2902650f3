/*
 * Lets a component inject a MainActivity; MainBaseActivity casts its component to this type.
 */
package bd.com.bdrailway.ui;

public interface MainActivityInjector {
  void inject(MainActivity activity);
}
