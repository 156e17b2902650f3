package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps only titleText of the views passed in; featuresData, set by setFeaturesData, is read
 * by the subclass when binding.
 */
public abstract class FeatureCardBinding extends ViewDataBinding {


    public final android.widget.TextView titleText;
    protected bd.com.bdrailway.ui.data.FeaturesData featuresData;

    protected FeatureCardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout holidayLayout
        , androidx.appcompat.widget.AppCompatImageView imgFeature
        , android.widget.LinearLayout layoutDetails
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatTextView tvSeeMore
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setFeaturesData(bd.com.bdrailway.ui.data.FeaturesData featuresData);
}
