/*
 * Lets a component inject a WebViewFragment; WebViewBaseFragment casts its component to this type.
 */
package bd.com.bdrailway.ui;

public interface WebViewInjector {
  void inject(WebViewFragment fragment);
}
