/*
 * Connects the language change screen's two switches to a MoreViewModel in both directions.
 * executeBindings reads the Boolean from getLoadingState, observes that LiveData in local slot 0
 * and sets both checked states. When a switch is toggled, its inverse callback writes the new
 * state back into the same LiveData, and its checked listener routes the change through
 * onCheckedChanged to the model. setViewModel, the LiveData observer and invalidateAll only set
 * bits in dirtyFlags under the object's lock, and executeBindings drains them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.OnCheckedChangeListener;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds two switches to the one Boolean from the model's getLoadingState. The secondary switch
 * shows that value and the primary shows its inverse. Checked changes also reach postVisible or
 * postHidden through onCheckedChanged.
 */
public class FragmentLanguageChangeBindingImpl extends FragmentLanguageChangeBinding implements OnCheckedChangeListener.CheckedChangeHandler {
  /**
   * Write-back from the primary switch. That switch shows the inverse, so the checked state is
   * flipped before it is passed to setValue. Nothing happens when the model or its getLoadingState result
   * is null.
   */
  private InverseBindingListener cameraSwitchCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Example: when the user checks the primary switch, true is read and false is stored, so
        // the next rebind shows a checked primary and an unchecked secondary switch.
        boolean checked = switchPrimary.isChecked();
        MoreViewModel moreViewModel = model;
        boolean hasLiveData = false;
        int i = 0;
        // Together, the two checks leave i at 1 exactly when a model is present; the second check
        // does not change i.
        if (moreViewModel != null) {
          i = 1;
        } else {
          i = 0;
        } 
        if (i != 0) {
          i = 1;
        } else {
          i = 0;
        } 
        if (i != 0) {
          // The model and its LiveData are read when the change happens, so a model set later
          // through setViewModel still receives the write.
          MutableLiveData<Boolean> liveData = moreViewModel.getLoadingState();
          if (liveData != null)
            hasLiveData = true; 
          if (hasLiveData)
            liveData.setValue(Boolean.valueOf(checked ^ true)); 
        } 
      }
    };
  
  /**
   * Created once in the constructor; it forwards the primary switch's checked changes with source
   * id 2.
   */
  private final CompoundButton.OnCheckedChangeListener cameraSwitchListener;
  
  /**
   * Bits: 0x1 means the loading value changed, 0x2 means the model was replaced, and 0x4 means a
   * full rebind. The constructor's invalidateAll replaces the initial -1 with 0x4.
   */
  private long dirtyFlags = -1L;
  
  /**
   * Write-back from the secondary switch. The checked state is passed through unchanged, unlike
   * the primary switch callback.
   */
  private InverseBindingListener locationSwitchCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Example: checking the secondary switch stores true, so the next rebind keeps it checked
        // and unchecks the primary switch.
        boolean checked = switchSecondary.isChecked();
        MoreViewModel moreViewModel = model;
        boolean hasLiveData = false;
        int i = 0;
        if (moreViewModel != null) {
          i = 1;
        } else {
          i = 0;
        } 
        if (i != 0) {
          i = 1;
        } else {
          i = 0;
        } 
        if (i != 0) {
          MutableLiveData<Boolean> liveData = moreViewModel.getLoadingState();
          if (liveData != null)
            hasLiveData = true; 
          if (hasLiveData)
            liveData.setValue(Boolean.valueOf(checked)); 
        } 
      }
    };
  
  /**
   * Created once in the constructor; it forwards the secondary switch's checked changes with
   * source id 1.
   */
  private final CompoundButton.OnCheckedChangeListener locationSwitchListener;
  
  /**
   * Always null, because the layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  static {
    includes = null;
    // Maps view ids to slots in the bindings array. Slots 0 to 2 (the root and the two switches)
    // are absent because they are found by their binding tags, which the constructor then clears.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.appbar, 3);
    viewsWithIds.put(R.id.toolbar, 4);
    viewsWithIds.put(R.id.login_container, 5);
    viewsWithIds.put(R.id.top_guideline, 6);
    viewsWithIds.put(R.id.bottom_guideline, 7);
    viewsWithIds.put(R.id.start_guideline, 8);
    viewsWithIds.put(R.id.end_guideline, 9);
    viewsWithIds.put(R.id.middle_guideline, 10);
    viewsWithIds.put(R.id.main_container, 11);
    viewsWithIds.put(R.id.camera_switch_layout, 12);
    viewsWithIds.put(R.id.camera_label, 13);
    viewsWithIds.put(R.id.location_switch_layout, 14);
    viewsWithIds.put(R.id.location_label_text_view, 15);
  }
  
  public FragmentLanguageChangeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 16 slots cover indices 0 to 15, one past the highest slot in viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
  }
  
  private FragmentLanguageChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: local slot 0 holds the getLoadingState LiveData. Each array index must
    // match the slot given in viewsWithIds.
    super(bindingComponent, root, 1, (AppBarLayout)bindings[3], (Guideline)bindings[7], (MaterialTextView)bindings[13], (ConstraintLayout)bindings[12], (Guideline)bindings[9], (CoordinatorLayout)bindings[0], (MaterialTextView)bindings[15], (ConstraintLayout)bindings[14], (ConstraintLayout)bindings[5], (RadioGroup)bindings[11], (Guideline)bindings[10], (Guideline)bindings[8], (SwitchMaterial)bindings[2], (SwitchMaterial)bindings[1], (MaterialToolbar)bindings[4], (Guideline)bindings[6]);
    // The binding tags that located these views are cleared, and setRootTag attaches this binding
    // to the root view.
    this.infoContainer.setTag(null);
    this.switchPrimary.setTag(null);
    this.switchSecondary.setTag(null);
    setRootTag(root);
    // The primary switch reports source id 2, which goes to postHidden. The secondary switch
    // reports id 1, which goes to postVisible.
    this.cameraSwitchListener = new OnCheckedChangeListener(this, 2);
    this.locationSwitchListener = new OnCheckedChangeListener(this, 1);
    // Called last so every field above is set before the first rebind is requested.
    invalidateAll();
  }
  
  /**
   * Only fieldId 0 marks bit 0x1. Any other id returns false and requests no rebind.
   */
  private boolean onLoadingChanged(MutableLiveData<Boolean> liveData, int fieldId) {
    // Setting 0x1 makes the next executeBindings read the value again and reset both switches.
    if (fieldId == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }  
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long flags;
    // Flags are read and cleared under the lock, so a change arriving during this rebind sets
    // fresh bits for the next pass instead of being lost.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Read once into a local, so the whole pass works with one model even if setViewModel runs
    // meanwhile.
    MoreViewModel moreViewModel = this.model;
    boolean primaryChecked = false;
    // 0x7 is any of the three bits (0x1 | 0x2 | 0x4), and each one requires the value to be read
    // again.
    long changedFlags = flags & 0x7L;
    boolean secondaryChecked;
    if (changedFlags != 0L) {
      LiveData liveData = null;
      if (moreViewModel != null)
        liveData = moreViewModel.getLoadingState(); 
      // Registration runs even with a null LiveData, which drops the observer on a previous
      // model's LiveData.
      updateLiveDataRegistration(0, liveData);
      // A null value unboxes to false: the secondary switch ends unchecked and the primary ends
      // checked.
      secondaryChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
      // the primary switch shows the inverse of the same value
      primaryChecked = ViewDataBinding.safeUnbox(!secondaryChecked);
    } else {
      // This default is never applied, because the switches are written only when changedFlags is
      // nonzero.
      secondaryChecked = false;
    } 
    if (changedFlags != 0L) {
      // Both switches are set from one value, so after each pass exactly one of them is checked.
      CompoundButtonBindingAdapter.setChecked(this.switchPrimary, primaryChecked);
      CompoundButtonBindingAdapter.setChecked(this.switchSecondary, secondaryChecked);
    } 
    // listeners are attached only on a full rebind
    if ((flags & 0x4L) != 0L) {
      // Each switch gets its checked listener, which leads to onCheckedChanged, and its inverse
      // callback, which writes back into the LiveData.
      CompoundButtonBindingAdapter.setListeners(this.switchPrimary, this.cameraSwitchListener, this.cameraSwitchCallback);
      CompoundButtonBindingAdapter.setListeners(this.switchSecondary, this.locationSwitchListener, this.locationSwitchCallback);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial 0x4 from invalidateAll, means executeBindings still has
      // work to do.
      return (this.dirtyFlags != 0L) ? true : false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned, not OR-ed: 0x4 alone is enough because every mask in executeBindings includes
      // it.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed. Changes reported for any other slot are ignored.
    return (localFieldId != 0) ? false : onLoadingChanged((MutableLiveData<Boolean>)object, fieldId);
  }
  
  // source ids are the ones given to the listeners in the constructor
  @Override
  public final void onCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
    // A null model makes either source id a no-op.
    if (sourceId != 1) {
      // Source ids other than 1 and 2 fall through without effect.
      if (sourceId == 2) {
        MoreViewModel moreViewModel = this.model;
        boolean hasModel = false;
        if (moreViewModel != null)
          hasModel = true; 
        if (hasModel)
          moreViewModel.postHidden(checked); 
      } 
    } else {
      // The secondary switch's state goes straight to postVisible; for example, checking it calls
      // postVisible(true).
      MoreViewModel moreViewModel = this.model;
      boolean hasModel = false;
      if (moreViewModel != null)
        hasModel = true; 
      if (hasModel)
        moreViewModel.postVisible(checked); 
    } 
  }
  
  @Override
  public void setViewModel(MoreViewModel model) {
    this.model = model;
    synchronized (this) {
      // Bit 0x2 makes the next rebind read getLoadingState from the new model and register on it.
      this.dirtyFlags |= 0x2L;
    } 
    // Listeners for property id 6 are notified first, and then a rebind is requested.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so the model is set only through setViewModel.
    return false;
  }
}
