/*
 * Fills one coach row from a CoachName, copying nameEn into textName and nameBn into textNumber.
 * setCoachName stores the item, sets flag 0x1 and requests a rebind. executeBindings then reads
 * and clears the flags and writes both texts whenever 0x1 or the full-invalidation flag 0x2 is
 * set. Nothing is observed, so a later change inside the same CoachName object appears only after
 * another setCoachName or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.CoachName;
import bd.com.bdrailwayschedule.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCoachNameBindingImpl extends ItemCoachNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only layout_title is located by id, in slot 3. Slots 0 to 2 hold the root and the two
        // text views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.layout_title, 3);
    }
    // views
    @NonNull
    private final LinearLayout layoutTitle;
    @NonNull
    private final TextView textName;
    @NonNull
    private final TextView textNumber;

    public ItemCoachNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCoachNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The view found by the
        // layout_title id goes to the base class, while the root in slot 0 is kept here as
        // layoutTitle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            );
        this.layoutTitle = (LinearLayout) bindings[0];
        this.layoutTitle.setTag(null);
        this.textName = (TextView) bindings[1];
        this.textName.setTag(null);
        this.textNumber = (TextView) bindings[2];
        this.textNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone falls inside mask 0x3, so the first pass writes both texts even before
                // a CoachName is set, which leaves them null.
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
    public void setCoachName(@Nullable CoachName CoachName) {
        this.mCoachName = CoachName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed slots there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoachName coachName = this.mCoachName;
        java.lang.String coachNameNameEn = null;
        java.lang.String coachNameNameBn = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null CoachName leaves both strings null, so both text views get null text.
                if (coachName != null) {
                    // read coachName.nameEn
                    coachNameNameEn = coachName.getNameEn();
                    // read coachName.nameBn
                    coachNameNameBn = coachName.getNameBn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textName, coachNameNameEn);
            TextViewBindingAdapter.setText(this.textNumber, coachNameNameBn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coachName
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
