/*
 * Fills a feature card's title and content text views from a FeaturesData and hides either view
 * whose text is blank. setData stores the object, marks bit 0x1 and asks for a rebind, while
 * invalidateAll marks 0x2. executeBindings later takes and clears the flags under the lock, reads
 * title and content once, and writes text and visibility to both views. The other nine views are
 * only looked up and passed to the parent, and nothing is observed, so onFieldChange never marks
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one FeaturesData to the title and content text views; every other view is only looked up.
 * Bit 0x1 marks a new FeaturesData and bit 0x2 a full rebind.
 */
public class ItemFeatureSubDetailsBindingImpl extends ItemFeatureSubDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 3 to 11 are found by view id. Slots 0 to 2 are the views that carry binding tags
        // in the layout.
        viewsWithIds.put(R.id.layout_item, 3);
        viewsWithIds.put(R.id.ic_feature, 4);
        viewsWithIds.put(R.id.tv_name, 5);
        viewsWithIds.put(R.id.ic_arrow, 6);
        viewsWithIds.put(R.id.content_layout, 7);
        viewsWithIds.put(R.id.img_feature, 8);
        viewsWithIds.put(R.id.tv_see_more, 9);
        viewsWithIds.put(R.id.layout_details, 10);
        viewsWithIds.put(R.id.recycler_view_from, 11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1L;
    /**
     * The root card from slot 0, kept only so its tag can be cleared.
     */
    private final androidx.cardview.widget.CardView cardView;

    public ItemFeatureSubDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots, indices 0 to 11; the count must cover the highest index used in the
        // constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ItemFeatureSubDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, which is not checked until runtime: a
        // wrong slot index throws ClassCastException or puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Binding tags are cleared once the views are resolved, so the views no longer carry them.
        this.cardView.setTag(null);
        this.tvDetails.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks 0x2, so the first pass writes both text views even if setData is never called;
        // with mData null, both views get null text and stay VISIBLE.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setData(bd.com.bdrailway.ui.data.FeaturesData FeaturesData) {
        this.mData = FeaturesData;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll. For example, after a pass clears the
            // flags, setData sets them to 0x1, which passes the 0x3 test below and refreshes both
            // views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of running it, so several setData calls
        // before the next frame end in one pass that uses the last object.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setData on another thread during the
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String featuresDataTitle = null;
        java.lang.String featuresDataContent = null;
        bd.com.bdrailway.ui.data.FeaturesData featuresData = this.mData;
        int featuresDataTitleVisibility = 0;
        int featuresDataContentVisibility = 0;

        // 0x3 is either a new FeaturesData or a full rebind; both recompute text and visibility
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null FeaturesData leaves both strings null, so both views end up visible with null
            // text.
            if (featuresData != null) {
                // read featuresData.title
                featuresDataTitle = featuresData.getTitle();
                // read featuresData.content
                featuresDataContent = featuresData.getContent();
            }

            java.lang.String featuresDataTitleTrim = (featuresDataTitle != null) ? featuresDataTitle.trim() : null;
            java.lang.String featuresDataContentTrim = (featuresDataContent != null) ? featuresDataContent.trim() : null;

            // A null title counts as not empty, so it leaves the view visible. Only empty or
            // whitespace-only text hides it: "  " trims to "" and gives GONE, while " Fares "
            // gives VISIBLE.
            boolean featuresDataTitleTrimEmpty = (featuresDataTitleTrim != null) ? featuresDataTitleTrim.isEmpty() : false;
            // record which visibility branch was taken
            if ((dirtyFlags & 0x3L) != 0) {
                // These branch bits go only into the local copy and are never written back to the
                // field.
                dirtyFlags |= featuresDataTitleTrimEmpty ? 0x8L : 0x4L;
            }
            boolean featuresDataContentTrimEmpty = (featuresDataContentTrim != null) ? featuresDataContentTrim.isEmpty() : false;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= featuresDataContentTrimEmpty ? 0x20L : 0x10L;
            }

            // blank text hides its view
            featuresDataTitleVisibility = featuresDataTitleTrimEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            featuresDataContentVisibility = featuresDataContentTrimEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Both views are written together, so a change to only one field still rewrites both.
        if ((dirtyFlags & 0x3L) != 0) {
            // The untrimmed text is shown; trimming only decides visibility.
            TextViewBindingAdapter.setText(this.tvDetails, featuresDataContent);
            this.tvDetails.setVisibility(featuresDataContentVisibility);

            TextViewBindingAdapter.setText(this.tvTitle, featuresDataTitle);
            this.tvTitle.setVisibility(featuresDataTitleVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false; data reaches this binding only through setData.
        return false;
    }
}
