/*
 * The fragment's generated component is cast to this to inject EmailListFragment.
 */
package app.dialog;

import bd.com.bdrailway.ui.more.EmailListFragment;

public interface EmailListInjector{
    void inject(EmailListFragment emailListFragment);
}
