/*
 * Builds the typed holder for a train schedule card from eleven slots: the CardView root in slot 0
 * and ten views found by id in slots 1 to 10, passed to the base class in its parameter order. No
 * field is observed and executeBindings only clears the flags, so this class writes nothing into
 * the views. setData just stores the TrainSchedule reference.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.bdrailway.ui.data.TrainSchedule;
import bd.com.bdrailwayschedule.R;

public class ItemTrainScheduleBindingImpl extends ItemTrainScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes read by the casts in the private constructor. For
        // example, btn_see_route in slot 10 becomes the first base-class argument.
        sViewsWithIds.put(R.id.layout_item, 1);
        sViewsWithIds.put(R.id.tv_train_name, 2);
        sViewsWithIds.put(R.id.tv_station_name, 3);
        sViewsWithIds.put(R.id.ic_arrow, 4);
        sViewsWithIds.put(R.id.layout_details, 5);
        sViewsWithIds.put(R.id.holiday_layout, 6);
        sViewsWithIds.put(R.id.tv_holiday, 7);
        sViewsWithIds.put(R.id.recycler_view_from, 8);
        sViewsWithIds.put(R.id.btn_track_train, 9);
        sViewsWithIds.put(R.id.btn_see_route, 10);
    }
    // views
    @NonNull
    private final CardView cardView;

    public ItemTrainScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTrainScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type that the layout declares for that slot, or
        // construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (LinearLayout) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        // The root has no id entry, and its tag is the only one cleared.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(@Nullable TrainSchedule Data) {
        // No flag is set and no rebind is requested, so storing an item does not by itself change
        // any view.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings returns false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
