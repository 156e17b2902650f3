/*
 * Concrete home binding that shows the Lottie animation only while the view model's ready LiveData
 * holds true. Setting the view model, a change in the observed LiveData, or invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-reads the ready value and applies the visibility. Every read or write of mDirtyFlags is done
 * while synchronized on the binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: appbar, toolbar and webView go to slots 2, 3
     * and 4. Slots 0 and 1 are not in this map; they hold the coordinator and the animation, whose
     * tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects five slots from the root view tree before the private constructor casts them
        // into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which holds the ready LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (WebView) bindings[4]
            );
        this.coordinator.setTag(null);
        this.animation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during the pass then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlag = null;
        java.lang.Boolean viewModelFlagGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue = false;
        int viewModelFlagGetValueIntVisibilityGONEInt4 = 0;

        long dirtyFlagsAndDirtyFlags7 = dirtyFlags & 0x7L;
        // Any of bit 0x1 (LiveData changed), 0x2 (view model set) or 0x4 (invalidateAll) causes
        // the visibility to be recomputed.
        if (dirtyFlagsAndDirtyFlags7 != 0) {


                if (viewModel != null) {
                    // read viewModel.ready
                    viewModelFlag = viewModel.getReady();
                }
                // Points observed field 0 at the current LiveData, so its later value changes come
                // back through onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelFlag);


                if (viewModelFlag != null) {
                    // read viewModel.ready.getValue()
                    viewModelFlagGetValue = viewModelFlag.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ready.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue = ViewDataBinding.safeUnbox(viewModelFlagGetValue);
            // Bits 0x10 and 0x8 record the true or false branch in the local copy only; the stored
            // flags stay cleared.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ready.getValue()) ? View.VISIBLE : View.GONE
                viewModelFlagGetValueIntVisibilityGONEInt4 = androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with no view model, or with ready holding null, safeUnbox yields false and
            // the animation is set to GONE.
            this.animation.setVisibility(viewModelFlagGetValueIntVisibilityGONEInt4);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The second parameter receives the binding component index passed by onFieldChange. Only an
     * index of 0 marks bit 0x1 and reports the change as handled.
     */
    private boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, bindingComponentIndex);
        }
        return false;
    }
    /**
     * Marks bit 0x2, notifies property 6 and requests a rebind, so the next pass reads ready from
     * the new model.
     */
    @Override
    public void setViewModel(bd.com.bdrailway.ui.viewmodel.MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    // pending-change bits; all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Always returns false, so the view model can be set only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
