/*
 * Fills a schedule row from three values held by the superclass: mTitle, mStatus and mEnabled. The
 * title goes to scheduleTitle, the status integer becomes a colour drawable on img, and enabled
 * hides or shows chipLayout. Each value has its own dirty bit, tested together with the
 * full-refresh bit 0x8. So invalidateAll redraws all three, while a single-bit change redraws only
 * its own view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TermsBindingImpl extends TermsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only slots 4 to 6 are listed by id; the constructor reads slots 0 to 3 from the mapped array
     * without an id entry.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_chip, 4);
        viewsWithIds.put(R.id.tv_terms, 5);
        viewsWithIds.put(R.id.btn_proceed, 6);
    }
    private long dirtyFlags = -1L;
    private final android.widget.LinearLayout chipLayout;

    public TermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private TermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.img.setTag(null);
        this.layoutSchedule.setTag(null);
        // chipLayout, slot 1, is the one mapped view kept in this class; executeBindings changes
        // only its visibility.
        this.chipLayout = (android.widget.LinearLayout) bindings[1];
        this.chipLayout.setTag(null);
        this.scheduleTitle.setTag(null);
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
            // After construction dirtyFlags holds only 0x8, which matches the 0x9, 0xa and 0xc
            // masks below. The first pass therefore binds the title, the image and the chip
            // visibility together.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        int status = this.mStatus;
        boolean enabled = false;
        java.lang.Boolean enabled1 = this.mEnabled;
        int isEnabledUseAndroidDatabindingTernaryBindingUtilSetGoneAndroidDatabindingTernaryBindingUtilSetVisible = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                enabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled1);
            // record which visibility branch was taken
            if((dirtyFlags & 0xcL) != 0) {
                if(enabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A true enabled hides chipLayout with GONE. False shows it, and that includes a
                // null mEnabled, which safeUnbox turns into false.
                isEnabledUseAndroidDatabindingTernaryBindingUtilSetGoneAndroidDatabindingTernaryBindingUtilSetVisible = ((enabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa pairs the status bit 0x2 with 0x8. A status of 0, read as an ARGB int, yields a
        // fully transparent drawable.
        if ((dirtyFlags & 0xaL) != 0) {

            // status is set on the image as a colour drawable.
            ImageViewBindingAdapter.setImageDrawable(this.img, Converters.convertColorToDrawable(status));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.chipLayout.setVisibility(isEnabledUseAndroidDatabindingTernaryBindingUtilSetGoneAndroidDatabindingTernaryBindingUtilSetVisible);
        }
        // 0x9 pairs the title bit 0x1 with 0x8; a null title is passed to the adapter as is.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.scheduleTitle, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
