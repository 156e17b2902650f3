/*
 * Declares the member-injection call for TrainScheduleFragment, one method taking the fragment.
 */
package app.dialog;

import bd.com.bdrailway.ui.more.TrainScheduleFragment;

public interface TrainScheduleInjector{
    void inject(TrainScheduleFragment trainScheduleFragment);
}
