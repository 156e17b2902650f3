/*
 * Lets a component inject a HomeFragment; HomeBaseFragment casts its component to this type.
 */
package bd.com.bdrailway.ui;

public interface HomeInjector {
  void inject(HomeFragment fragment);
}
