/*
 * Declares a single inject method taking a LanguageChangeFragment.
 */
package app.dialog;

import bd.com.bdrailway.ui.more.LanguageChangeFragment;

public interface LanguageChangeFragmentInjector {
  void inject(LanguageChangeFragment languageChangeFragment);
}
