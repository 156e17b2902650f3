/*
 * Fills a banner row's title and subtitle from a PromotionData. The constructor maps five views,
 * clears their tags and calls invalidateAll. setPromotion and invalidateAll mark dirty bits, and
 * executeBindings reads and clears those bits under a lock. It then copies the promotion's title
 * and body into the two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.PromotionData;
import bd.com.bdrailwayschedule.R;

public class ItemBannerBinding extends BannerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the icon and the arrow are found by id, in slots 3 and 4. Slots 0 to 2 hold the
    // container, subtitle and title, which are located through their layout tags.
    sViewsWithIds.put(R.id.img_app_icon, 3);
    sViewsWithIds.put(R.id.ic_right_arrow, 4);
  }

  /**
   * Bit 0x1 means a new promotion and bit 0x2 means a full invalidation. The constructor's
   * invalidateAll replaces the starting -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3]
        , (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]
        );
    this.container.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setPromotion(@Nullable PromotionData Promotion) {
    // mPromotion is read only when executeBindings runs, so if several calls come before a pass,
    // the last value set is the one shown.
    this.mPromotion = Promotion;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // Promotion
    PromotionData Promotion = mPromotion;
    // Promotion.body
    java.lang.String PromotionBody = null;
    // Promotion.title
    java.lang.String PromotionTitle = null;

    // The mask 0x3 covers both bits, so either a new promotion or invalidateAll refreshes both
    // texts. With no promotion, both texts are set to null: right after construction the flags are
    // 0x2, and unless setPromotion has run, both views are cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      if (Promotion != null) {
        // read Promotion.body
        PromotionBody = Promotion.getBody();
        // read Promotion.title
        PromotionTitle = Promotion.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, PromotionBody);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, PromotionTitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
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
      // Assigning 0x2 drops a pending 0x1. This does not matter here because the 0x3 mask treats
      // both bits alike.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as unknown, so the promotion has to be set through
    // setPromotion.
    return false;
  }
}
