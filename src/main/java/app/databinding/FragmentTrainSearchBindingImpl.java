/*
 * Concrete train-search binding that turns the view model's counter LiveData into a two-tab
 * selector. A click on either tab goes through _internalCallbackOnClick to setCounter with 0 or 1.
 * A counter change, a new view model or invalidateAll each set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads the counter and gives the matching tab a yellow_bg background
 * with white text, and the other tab tranparent_bg with colorPrimaryDark text. Click listeners are
 * attached only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

public class FragmentTrainSearchBindingImpl extends FragmentTrainSearchBinding implements callback.OnClickListenerImpl.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 are found by id (appbar, toolbar, layout_type, view_pager). Slots 0 to 2 are
     * not in this map; they are the coordinator and the two tab texts, whose tags the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layout_type, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    /**
     * Listeners for the two tabs; each carries its callback id and forwards clicks to
     * _internalCallbackOnClick on this binding.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentTrainSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Gathers seven slots from the root view tree, matching the indices cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTrainSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.titleText.setTag(null);
        this.detailsText.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        // Both listeners are created before invalidateAll requests the first pass that installs
        // them.
        mCallback1 = new callback.OnClickListenerImpl(this, 1);
        mCallback2 = new callback.OnClickListenerImpl(this, 2);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so changes made during the
        // pass set new bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCounter = null;
        int counter = 0;
        java.lang.Integer viewModelCounterGetValue = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesDrawableNormalAndroidDrawableTranparentBgAndroidDrawableYellowBg = null;
        int androidColorColorPrimaryDarkAndroidColorWhite1 = 0;
        int nullViewModelTitleTextColorAndroidColorWhiteNullViewModelTitleTextColorAndroidColorColorPrimaryDark = 0;
        boolean viewModelCounterGetValueInt0 = false;
        android.graphics.drawable.Drawable androidxAppcompatResourcesDrawableNullViewModelTitleTextBackgroundAndroidDrawableYellowBgAndroidxAppcompatResourcesDrawableNullViewModelTitleTextBackgroundAndroidDrawableTranparentBg = null;
        boolean counterIsOne = false;

        long dirtyFlagsAndDirtyFlags7 = dirtyFlags & 0x7L;
        // Bit 0x1 (counter changed), 0x2 (view model set) or 0x4 (invalidateAll) each lead to a
        // full restyle of both tabs.
        if (dirtyFlagsAndDirtyFlags7 != 0) {



                if (viewModel != null) {
                    // read viewModel.counter
                    viewModelCounter = viewModel.getCounter();
                }
                // Re-targets observed field 0 to the current counter LiveData so that its updates
                // reach onFieldChange.
                updateLiveDataRegistration(0, viewModelCounter);


                if (viewModelCounter != null) {
                    // read viewModel.counter.getValue()
                    viewModelCounterGetValue = viewModelCounter.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.counter.getValue())
                counter = ViewDataBinding.safeUnbox(viewModelCounterGetValue);


                // details tab is selected when the counter is 1
                counterIsOne = counter == 1;
                // title tab is selected when the counter is 0
                viewModelCounterGetValueInt0 = counter == 0;
            // The bits from 0x8 to 0x400 only mark which branches were taken, and only in the
            // local copy; they never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(counterIsOne) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelCounterGetValueInt0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
            }

                    // Example: a counter of 1 gives the details tab yellow_bg and white text,
                    // while 0 or 2 gives it tranparent_bg and colorPrimaryDark.
                    androidxAppcompatResourcesDrawableNormalAndroidDrawableTranparentBgAndroidDrawableYellowBg = counterIsOne ? androidx.appcompat.content.res.AppCompatResources.getDrawable(detailsText.getContext(), R.drawable.yellow_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(detailsText.getContext(), R.drawable.tranparent_bg);
                    androidColorColorPrimaryDarkAndroidColorWhite1 = counterIsOne ? ViewDataBinding.getColorFromResource(detailsText, R.color.white) : ViewDataBinding.getColorFromResource(detailsText, R.color.colorPrimaryDark);

                // Example: a counter of 2 matches neither tab, so both get the transparent
                // background and colorPrimaryDark text.
                androidxAppcompatResourcesDrawableNullViewModelTitleTextBackgroundAndroidDrawableYellowBgAndroidxAppcompatResourcesDrawableNullViewModelTitleTextBackgroundAndroidDrawableTranparentBg = viewModelCounterGetValueInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), R.drawable.yellow_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), R.drawable.tranparent_bg);
                    nullViewModelTitleTextColorAndroidColorWhiteNullViewModelTitleTextColorAndroidColorColorPrimaryDark = viewModelCounterGetValueInt0 ? ViewDataBinding.getColorFromResource(titleText, R.color.white) : ViewDataBinding.getColorFromResource(titleText, R.color.colorPrimaryDark);
        }

        if((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, androidxAppcompatResourcesDrawableNullViewModelTitleTextBackgroundAndroidDrawableYellowBgAndroidxAppcompatResourcesDrawableNullViewModelTitleTextBackgroundAndroidDrawableTranparentBg);
            this.titleText.setTextColor(nullViewModelTitleTextColorAndroidColorWhiteNullViewModelTitleTextColorAndroidColorColorPrimaryDark);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.detailsText, androidxAppcompatResourcesDrawableNormalAndroidDrawableTranparentBgAndroidDrawableYellowBg);
            this.detailsText.setTextColor(androidColorColorPrimaryDarkAndroidColorWhite1);
        }
        // Listeners are attached only when bit 0x4 is set, that is after invalidateAll. Setting a
        // new view model does not re-attach them, because the callbacks read mViewModel at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(mCallback1);
            this.detailsText.setOnClickListener(mCallback2);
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
     * The second parameter receives the binding component index from onFieldChange. Only 0 marks
     * bit 0x1 and counts as handled.
     */
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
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
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable, bindingComponentIndex);
        }
        return false;
    }
    @Override
    public void setViewModel(bd.com.bdrailway.ui.viewmodel.MoreViewModel ViewModel) {
        // Marks bit 0x2, notifies property 6 and requests a rebind, so the next pass reads the new
        // model's counter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    // callback 1 is the title tab, callback 2 the details tab
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = mViewModel;


        // The view model is read once into a local before branching. With no view model a click
        // does nothing, and any other callback id is ignored.
        if (callbackId == 1) {



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCounter(0);
            }
        }
        else if (callbackId == 2) {



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCounter(1);
            }
        }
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
