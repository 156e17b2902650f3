/*
 * The fragment's generated component is cast to this to inject ContactNumberFragment.
 */
package app.dialog;

import bd.com.bdrailway.ui.more.ContactNumberFragment;

public interface ContactNumberInjector{
    void inject(ContactNumberFragment contactNumberFragment);
}
