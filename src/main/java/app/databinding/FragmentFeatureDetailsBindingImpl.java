/*
 * Binding implementation for the feature-details layout. The static id table and mapBindings build
 * a fourteen-slot array from the root, the private constructor casts the slots into the parent's
 * fields, and after that the class only tracks whether a pass is pending. invalidateAll writes the
 * 0x2 bit and requests a rebind, hasPendingBindings reads it, and executeBindings clears it, each
 * inside synchronized(this) so all three see one value. The view model is only stored, because no
 * expression reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

/**
 * Binding with no bound expressions. Its only pending-change bit is the invalidate-all one, so a
 * binding pass just clears it.
 */
public class FragmentFeatureDetailsBindingImpl extends FragmentFeatureDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.login_container, 3);
        sViewsWithIds.put(R.id.top_guideline, 4);
        sViewsWithIds.put(R.id.bottom_guideline, 5);
        sViewsWithIds.put(R.id.start_guideline, 6);
        sViewsWithIds.put(R.id.end_guideline, 7);
        sViewsWithIds.put(R.id.middle_guideline, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.img_feature, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.tv_details_info, 12);
        sViewsWithIds.put(R.id.ic_see_more, 13);
    }

    public FragmentFeatureDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the array size: the root plus the 13 mapped views. It must grow if an id is given
        // a higher slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, so the slot numbers jump around.
     * The barrier in slot 11 is the second view argument, and the root in slot 0 is the seventh,
     * becoming infoContainer.
     */
    private FragmentFeatureDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The root's layout tag is cleared before setRootTag links this binding to the root view.
        this.infoContainer.setTag(null);
        setRootTag(root);
        // Marks a pass as pending and requests it. Nothing else here schedules a pass, since there
        // is no variable or observable.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Nothing is evaluated, so the views keep whatever the layout or screen code put in them.
        synchronized(this) {
            mDirtyFlags = 0;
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
            // 0x2 is the only bit this class uses. hasPendingBindings stays true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        // No observable is registered, so this never receives a real change and always reports
        // none.
        return false;
    }
    @Override
    public void setViewModel(bd.com.bdrailway.ui.viewmodel.MoreViewModel ViewModel) {
        // Only the field is written. There is no dirty bit, no notifyPropertyChanged and no
        // rebind, so the views are unaffected by the model.
        this.mViewModel = ViewModel;
    }

    // pending-change bits; all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so a view model set by id through setVariable is not stored.
        return false;
    }
}
