/*
 * Wires the ten buttons of the more screen to view-model actions. mapBindings gathers the layout's
 * views into an 18-slot array, and the constructor hands them to the base binding and builds ten
 * OnClickListenerImpl instances, each carrying a source id. executeBindings attaches those
 * listeners once the 0x2 dirty bit is set. A click comes back through _internalCallbackOnClick,
 * which reads the current view model and posts the MoreAction for that id. mDirtyFlags is shared
 * between the setters, invalidateAll and executeBindings, and every access to it synchronizes on
 * this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.MoreAction;
import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import callback.OnClickListenerImpl;

public class FragmentMoreBindingImpl extends FragmentMoreBinding implements OnClickListenerImpl.Listener {

  /**
   * The layout has no included layouts, so nothing is passed to mapBindings for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by resource id take slots 11 to 17 of the bindings array. Slots 0 to 10 are
    // filled from tagged views, which matches the size 18 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.container, 13);
    sViewsWithIds.put(R.id.settings_text_view, 14);
    sViewsWithIds.put(R.id.settings_text_train_info, 15);
    sViewsWithIds.put(R.id.tv_our_app, 16);
    sViewsWithIds.put(R.id.tv_policy, 17);
  }

  /**
   * Each listener is created once in the constructor and then reused. Which button gets which
   * listener is decided in executeBindings, not by the number in the field name.
   */
  private final android.view.View.OnClickListener mCallback10;
  private final android.view.View.OnClickListener mCallback11;
  private final android.view.View.OnClickListener mCallback12;
  private final android.view.View.OnClickListener mCallback13;
  private final android.view.View.OnClickListener mCallback14;
  private final android.view.View.OnClickListener mCallback15;
  private final android.view.View.OnClickListener mCallback16;
  private final android.view.View.OnClickListener mCallback17;
  private final android.view.View.OnClickListener mCallback18;
  private final android.view.View.OnClickListener mCallback19;

  /**
   * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. The starting value -1 is
   * replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentMoreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[11], (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5], (androidx.appcompat.widget.AppCompatButton) bindings[4], (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10], (androidx.appcompat.widget.AppCompatButton) bindings[6], (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9], (androidx.appcompat.widget.AppCompatButton) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[13], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (com.google.android.material.textview.MaterialTextView) bindings[15]
        , (com.google.android.material.textview.MaterialTextView) bindings[14], (com.google.android.material.appbar.MaterialToolbar) bindings[12], (com.google.android.material.textview.MaterialTextView) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[17]);
    // The tags of the mapped views are reset to null, and setRootTag then ties the root view to
    // this binding.
    this.buttonTen.setTag(null);
    this.buttonFive.setTag(null);
    this.buttonNine.setTag(null);
    this.buttonFirst.setTag(null);
    this.buttonThird.setTag(null);
    this.buttonSecond.setTag(null);
    this.buttonSix.setTag(null);
    this.buttonSeven.setTag(null);
    this.buttonFour.setTag(null);
    this.buttonEight.setTag(null);
    this.infoContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new OnClickListenerImpl(this, 9);
    mCallback14 = new OnClickListenerImpl(this, 6);
    mCallback11 = new OnClickListenerImpl(this, 4);
    mCallback13 = new OnClickListenerImpl(this, 2);
    mCallback18 = new OnClickListenerImpl(this, 10);
    mCallback16 = new OnClickListenerImpl(this, 8);
    mCallback15 = new OnClickListenerImpl(this, 7);
    mCallback12 = new OnClickListenerImpl(this, 5);
    mCallback10 = new OnClickListenerImpl(this, 3);
    mCallback19 = new OnClickListenerImpl(this, 1);
    // Sets the 0x2 bit and requests a rebind, so the first executeBindings attaches every
    // listener.
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable MoreViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        MoreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before setViewModel, or after the view model was set to null, is
        // dropped without any effect.
        if (viewModelJavaLangObjectNull) {



          viewModel.postMoreAction(MoreAction.PIN_CHANGE);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        MoreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.postMoreAction(MoreAction.LANGUAGE_CHANGE);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        MoreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.postMoreAction(MoreAction.CONTUCT_SUPPORT);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        MoreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.postMoreAction(MoreAction.MAIL_US);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewModel
        MoreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.postMoreAction(MoreAction.JOIN_FACEBOOK);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // viewModel
        MoreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.postMoreAction(MoreAction.REVIEW);
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        // viewModel
        MoreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.postMoreAction(MoreAction.SHARE);
        }
        break;
      }
      case 8: {
        // localize variables for thread safety
        // viewModel
        MoreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.postMoreAction(MoreAction.OUR_APP);
        }
        break;
      }
      case 9: {
        // localize variables for thread safety
        // viewModel
        MoreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.postMoreAction(MoreAction.TERMS);
        }
        break;
      }
      case 10: {
        // localize variables for thread safety
        // viewModel
        MoreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.postMoreAction(MoreAction.PRIVACY_POLICY);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are read and reset together under the lock. A change made while the bindings run
    // therefore sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation attaches listeners. Traced through: buttonTen gets mCallback19 (id
    // 1, PIN_CHANGE), buttonFive gets mCallback18 (id 10, PRIVACY_POLICY), and buttonFirst gets
    // mCallback10 (id 3, CONTUCT_SUPPORT).
    if ((dirtyFlags & 0x2L) != 0) {
      this.buttonTen.setOnClickListener(mCallback19);
      this.buttonFive.setOnClickListener(mCallback18);
      this.buttonNine.setOnClickListener(mCallback13);
      this.buttonFirst.setOnClickListener(mCallback10);
      this.buttonThird.setOnClickListener(mCallback11);
      this.buttonSecond.setOnClickListener(mCallback12);
      this.buttonSix.setOnClickListener(mCallback14);
      this.buttonSeven.setOnClickListener(mCallback15);
      this.buttonFour.setOnClickListener(mCallback16);
      this.buttonEight.setOnClickListener(mCallback17);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including 0x1 from setViewModel.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value is assigned rather than ORed, so a pending 0x1 is replaced by 0x2.
      // executeBindings acts only on 0x2, so the outcome is the same.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable field is tracked and no field change
    // triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as unknown, so the view model can only be supplied through
    // setViewModel.
    return false;
  }
}
