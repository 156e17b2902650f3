/*
 * Declares the views and the MoreViewModel slot for the
 * fragment_train_schedule_search_by_train_info layout, and inflates that layout. The constructor
 * receives five guidelines but stores only the search view, the empty-list text, the animation,
 * the container and the recycler view. Subclasses supply setViewModel, which fills the protected
 * viewModel that getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

public abstract class TrainSearchFragmentBinding extends ViewDataBinding {


    public final android.widget.TextView listEmpty;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel;
    public final bd.com.bdrailway.ui.custom.SearchEditableView searchView;

    protected TrainSearchFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline bottomGuideline
        , bd.com.bdrailway.ui.custom.SearchEditableView searchView
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.TextView listEmpty
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.constraintlayout.widget.ConstraintLayout mainContainer
        , androidx.constraintlayout.widget.Guideline middleGuideline
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline topGuideline
        ) {
        super(bindingComponent, root, localFieldCount);
        this.listEmpty = listEmpty;
        this.animationView = animationView;
        this.mainContainer = mainContainer;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    public static TrainSearchFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // The one-argument form passes the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainSearchFragmentBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself. The cast holds only if the layout's binding class extends this
        // type.
        return (TrainSearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_schedule_search_by_train_info, null, false, component);
    }
    public abstract void setViewModel(bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel);

    public bd.com.bdrailway.ui.viewmodel.MoreViewModel getViewModel() {
        return viewModel;
    }
}
