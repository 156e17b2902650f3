/*
 * Declares the member-injection call for TrainRouteFragment, one method taking the fragment.
 */
package app.dialog;

import bd.com.bdrailway.ui.more.TrainRouteFragment;

public interface TrainRouteInjector{
    void inject(TrainRouteFragment trainRouteFragment);
}
