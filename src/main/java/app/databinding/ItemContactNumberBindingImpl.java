/*
 * Shows a contact number row by writing the trimmed stationPhoneNumber of the current
 * ContactNumber into labelText. Setting the item marks flag 0x1 and requests a rebind.
 * executeBindings then reads and clears the flags and updates the text when 0x1 or the
 * full-invalidation flag 0x2 is set. valueText is mapped from the tv_station_name id but this
 * class never writes a value into it.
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

import bd.com.bdrailway.ui.data.ContactNumber;
import bd.com.bdrailwayschedule.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemContactNumberBindingImpl extends ItemContactNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_title sits in slot 2 and tv_station_name in slot 3. Slot 0 is the root and slot 1
        // is the bound text view, and neither has an id entry.
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.tv_station_name, 3);
    }
    // views
    @NonNull
    private final LinearLayout layoutTitle;

    public ItemContactNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContactNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here: slot 1 is passed as _name and becomes labelText, and slot 3 is
        // passed as _number and becomes valueText.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.layoutTitle = (LinearLayout) bindings[0];
        this.layoutTitle.setTag(null);
        // Only the root and labelText have their tags cleared, because these two have no entry in
        // sViewsWithIds.
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the first pass runs the text binding even with no
                // item and writes null.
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
    public void setContactNumber(@Nullable ContactNumber ContactNumber) {
        this.mContactNumber = ContactNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bd.com.bdrailway.ui.data.ContactNumber contactNumber = this.mContactNumber;
        java.lang.String stringValueTrimInContactNumberStationPhoneNumber = null;
        java.lang.String contactNumberStationPhoneNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (contactNumber != null) {
                    // read contactNumber.stationPhoneNumber
                    contactNumberStationPhoneNumber = contactNumber.getStationPhoneNumber();
                }


                // trim drops leading and trailing whitespace, so " 0123 " shows as "0123". A null
                // item or a null number skips the trim and leaves the text null.
                if (contactNumberStationPhoneNumber != null) {
                    // read contactNumber.stationPhoneNumber.trim()
                    stringValueTrimInContactNumberStationPhoneNumber = contactNumberStationPhoneNumber.trim();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, stringValueTrimInContactNumberStationPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactNumber
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
