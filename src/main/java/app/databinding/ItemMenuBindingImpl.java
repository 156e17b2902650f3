/*
 * Concrete menu-item binding that writes the item's title into the label and shows a second image
 * view only while the item reports itself unread. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes the bits and reapplies both values.
 * No LiveData or observable is registered, so a change inside the same ItemData appears only after
 * setItem or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

public class ItemMenuBindingImpl extends ItemMenuBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 are found by id (container, ic_icon). Slots 0 to 2 are not in this map; they
     * are the card, the unread image and the label, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ic_icon, 4);
    }
    /**
     * The unread marker; it has no public field and is set only from bindings slot 1.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String itemTitle = null;
        bd.com.bdrailway.ui.data.ItemData item = mItem;
        java.lang.Boolean itemIsUnRead = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsUnRead = false;
        int visibilityIntVisibilityGONEInt8 = 0;

        long dirtyFlagsAndDirtyFlags3 = dirtyFlags & 0x3L;
        // Bit 0x1 (item set) or 0x2 (invalidateAll) recomputes both the title and the marker's
        // visibility.
        if (dirtyFlagsAndDirtyFlags3 != 0) {


        // With a null item, the title stays null and isUnRead unboxes to false, so the label's
        // text is set from null and the marker is hidden.
        if (item != null) {
            // read item.title
            itemTitle = item.getTitle();
            // read item.isUnRead
            itemIsUnRead = item.isUnRead();
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(item.isUnRead)
            androidxDatabindingViewDataBindingSafeUnboxItemIsUnRead = ViewDataBinding.safeUnbox(itemIsUnRead);
        // Bits 0x8 and 0x4 only record the branch taken, and only in the local copy.
        if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemIsUnRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }

            // read androidx.databinding.ViewDataBinding.safeUnbox(item.isUnRead) ? View.VISIBLE : View.GONE
            visibilityIntVisibilityGONEInt8 = androidxDatabindingViewDataBindingSafeUnboxItemIsUnRead ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(visibilityIntVisibilityGONEInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemTitle);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2 and discards other pending bits, since a full pass covers them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        return false;
    }
    @Override
    public void setItem(bd.com.bdrailway.ui.data.ItemData Item) {
        // Marks bit 0x1, notifies property 2 and requests a rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // pending-change bits; all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
