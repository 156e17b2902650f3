/*
 * The fragment's generated component is cast to this to inject FeatureDetailsFragment.
 */
package app.dialog;

import bd.com.bdrailway.ui.more.FeatureDetailsFragment;

public interface FeatureDetailsInjector{
    void inject(FeatureDetailsFragment featureDetailsFragment);
}
