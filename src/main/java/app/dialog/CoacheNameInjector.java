/*
 * The fragment's generated component is cast to this to inject CoacheNameFragment.
 */
package app.dialog;

import bd.com.bdrailway.ui.more.CoacheNameFragment;

public interface CoacheNameInjector{
    void inject(CoacheNameFragment coacheNameFragment);
}
