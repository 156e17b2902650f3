/*
 * Shows a FeaturesData title on the card. setFeaturesData stores the data and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings takes a copy of the flags and clears them under the
 * lock, then copies the title into titleText and hides it when it is blank. Only titleText is
 * updated; the other mapped views go to the superclass unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FeatureCardBindingImpl extends FeatureCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 0 and 1, the card and titleText, are not listed here, yet the constructor still reads
     * them from the mapped array.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_details, 2);
        viewsWithIds.put(R.id.holiday_layout, 3);
        viewsWithIds.put(R.id.img_feature, 4);
        viewsWithIds.put(R.id.tv_see_more, 5);
    }
    private long dirtyFlags = -1L;
    private final androidx.cardview.widget.CardView cardView;

    public FeatureCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private FeatureCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and falls inside the 0x3 mask that executeBindings
            // tests. The title is therefore rebound even if setFeaturesData was never called, in
            // which case featuresData is null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public void setFeaturesData(bd.com.bdrailway.ui.data.FeaturesData featuresData) {
        this.featuresData = featuresData;
        synchronized(this) {
            // Setting 0x1 under the lock and then requesting a rebind defers the view update to
            // executeBindings instead of touching titleText here.
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one synchronized block means a bit set by setFeaturesData
            // cannot be wiped out between the read and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String featuresDataTitle = null;
        bd.com.bdrailway.ui.data.FeaturesData featuresData = this.featuresData;
        int featuresDataTitleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (featuresData != null) {
                    // read featuresData.title
                    featuresDataTitle = featuresData.getTitle();
                }

                java.lang.String featuresDataTitleTrim = null;
                if (featuresDataTitle != null) {
                    // read featuresData.title.trim()
                    featuresDataTitleTrim = featuresDataTitle.trim();
                }

                // A null data object or null title gives false here, so the view stays VISIBLE
                // with null text. For example, a title of "  " trims to "" and gives GONE, while
                // "Express" gives VISIBLE.
                boolean featuresDataTitleTrimEmpty = (featuresDataTitleTrim != null) ? featuresDataTitleTrim.isEmpty() : false;
                // record which visibility branch was taken
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= featuresDataTitleTrimEmpty ? 0x8L : 0x4L;
                }
                // blank title hides the view
                featuresDataTitleVisibility = featuresDataTitleTrimEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set even when the title is blank and the view is about to be hidden.
            TextViewBindingAdapter.setText(this.titleText, featuresDataTitle);
            this.titleText.setVisibility(featuresDataTitleVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
