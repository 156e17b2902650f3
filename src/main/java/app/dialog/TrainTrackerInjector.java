/*
 * Declares the member-injection call for TrainTrackerFragment, one method taking the fragment.
 */
package app.dialog;

import bd.com.bdrailway.ui.more.TrainTrackerFragment;

public interface TrainTrackerInjector{
    void inject(TrainTrackerFragment trainTrackerFragment);
}
