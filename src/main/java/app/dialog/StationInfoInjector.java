/*
 * Declares the member-injection call for StationInfoFragment, one method taking the fragment.
 */
package app.dialog;

import bd.com.bdrailway.ui.more.StationInfoFragment;

public interface StationInfoInjector{
    void inject(StationInfoFragment stationInfoFragment);
}
