/*
 * Concrete binding for a train schedule row. It maps eight view slots, passes seven to the base
 * constructor by position and keeps the root card itself. No expressions are bound and nothing is
 * observed, so setData only stores the schedule and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import bd.com.bdrailway.ui.data.TrainSchedule;
import bd.com.bdrailwayschedule.R;

public class ItemTrainTimeScheduleBindingImpl extends ItemTrainTimeScheduleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root card, has no id entry. For example, R.id.tv_station_arrival maps to
        // slot 7, which becomes tvStationArrival.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_train_name, 1);
        sViewsWithIds.put(R.id.tv_train_route, 2);
        sViewsWithIds.put(R.id.middle_guideline_, 3);
        sViewsWithIds.put(R.id.holiday_layout, 4);
        sViewsWithIds.put(R.id.tv_holiday, 5);
        sViewsWithIds.put(R.id.tv_station_departure, 6);
        sViewsWithIds.put(R.id.tv_station_arrival, 7);
    }
    /**
     * Held here because the base class has no field for the root card.
     */
    @NonNull
    private final CardView cardView;

    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemTrainTimeScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTrainTimeScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of numeric order to match the base parameter order: arrival, in slot
        // 7, comes before departure, in slot 6.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (Guideline) bindings[3]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        // The root card's tag is cleared once the card is held in its field.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The schedule is stored; no view changes.
     */
    public void setData(@Nullable TrainSchedule Data) {
        this.mData = Data;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so a schedule is set only through setData.
        return false;
    }
}
