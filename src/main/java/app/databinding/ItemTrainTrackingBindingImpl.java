/*
 * Binding for a train-tracking card. The constructor maps eight slots (the root card by tag and
 * seven inner views by id), passes seven to the parent in its parameter order, clears the root's
 * tag and queues a first pass. A TrainSchedule can be stored through setData, but no view reads it
 * and nothing is observed, so the flags only track whether a pass is due and executeBindings just
 * zeroes them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the card's child views only. No expression is bound, and executeBindings just clears the
 * flags.
 */
public class ItemTrainTrackingBindingImpl extends ItemTrainTrackingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.tv_train_name, 1);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.ic_arrow, 2);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.tv_train_route, 3);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.holiday_layout, 4);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.tv_holiday, 5);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.tv_station_departure, 6);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.tv_station_arrival, 7);
    }
    /**
     * All 64 bits are set at creation; the constructor's invalidateAll then replaces them with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public ItemTrainTrackingBindingImpl(@Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        // 8 slots for indices 0 to 7. Slot 0 is the root CardView; slots 1 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 4 (holiday_layout) comes first in the casts because the parent's parameters are ordered
     * differently from the id map; keep both orders in step when the layout changes.
     */
    private ItemTrainTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no LiveData is registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                        , (android.widget.LinearLayout) bindings[4]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                        , (android.widget.TextView) bindings[5]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                        , (android.widget.TextView) bindings[1]
                        , (android.widget.TextView) bindings[3]
                );
        // Kept here because the parent constructor does not take the root card.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can be found from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards writes, so a flag set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. It only keeps hasPendingBindings true until the next
            // pass clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted; every call returns false.
        return false;
    }

    @Override
    public void setData(@Nullable bd.com.bdrailway.ui.data.TrainSchedule Data) {
        // Only the field changes; with no flag and no rebind, setData leaves hasPendingBindings as
        // it was.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no observed value can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
