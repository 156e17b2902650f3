/*
 * Wires the email address layout to MoreViewModel. It maps the inflated views into an eight-slot
 * array and passes them to the base constructor by position. It then keeps the animation view's
 * visibility in step with the view model's ready LiveData. Three dirty bits drive rebinding: 0x1
 * when ready changes, 0x2 when a new view model is set and 0x4 from invalidateAll. executeBindings
 * takes and clears these bits under the lock, re-reads ready, re-registers the observer and shows
 * the animation only when ready holds true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class FragmentEmailAddressBindingImpl extends FragmentEmailAddressBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.login_container, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.divider_2, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentEmailAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 is the highest slot index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEmailAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, id 0, which holds the ready
        // LiveData in executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (View) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (LottieAnimationView) bindings[1]
            , (RecyclerView) bindings[7]
            , (MaterialToolbar) bindings[3]
            );
        // The tags of the two views mapped without an id entry are cleared once the views are held
        // in fields.
        this.infoContainer.setTag(null);
        this.animationView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4. If no view model is ever set, ready reads as null
        // and the animation is hidden.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
        // Any other fieldId leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets bit 0x2 under the same lock that executeBindings uses, then requests a rebind, so
        // the new view model's ready value is read on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelReadyJavaLangObjectNull = false;

        MoreViewModel viewModel = mViewModel;
        int viewModelReadyAndroidVisibilityInt0AndroidViewViewGONE = 0;
        LiveData<java.lang.Boolean> viewModelReady = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadyJavaLangObjectNull = false;

        // The mask 0x7 covers all three bits, so a LiveData change, a new view model or an
        // invalidation each re-evaluates the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ready
                    viewModelReady = viewModel.getReady();
                }
                // Called even when viewModelReady is null, so observation follows the current view
                // model's ready LiveData, or none.
                updateLiveDataRegistration(0, viewModelReady);


                if (viewModelReady != null) {
                    // read viewModel.ready.getValue()
                    viewModelReadyJavaLangObjectNull = viewModelReady.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ready.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelReadyJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadyJavaLangObjectNull);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelReadyJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ready.getValue()) ? View.VISIBLE : View.GONE
                viewModelReadyAndroidVisibilityInt0AndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelReadyJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.animationView.setVisibility(viewModelReadyAndroidVisibilityInt0AndroidViewViewGONE);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so the view model can be set only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
