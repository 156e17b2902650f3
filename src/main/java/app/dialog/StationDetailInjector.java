/*
 * Declares the member-injection call for StationDetailnfoFragment, one method taking the fragment.
 */
package app.dialog;

import bd.com.bdrailway.ui.more.StationDetailnfoFragment;

public interface StationDetailInjector{
    void inject(StationDetailnfoFragment stationDetailnfoFragment);
}
