/*
 * Binds the fragment_youtube_payer layout and keeps references to its coordinator container,
 * toolbar and YouTube player view, plus a MoreViewModel slot that a subclass fills through
 * setViewModel. Callers create it through inflate, which inflates with no parent and returns the
 * bound root unattached, leaving the caller to place it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class FragmentYoutubePayerBinding extends ViewDataBinding {
  /**
   * The app bar, guidelines and login container arrive from the subclass but are not stored, so
   * only three views are reachable from this class.
   */
  protected FragmentYoutubePayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Guideline endGuideline, CoordinatorLayout infoContainer,
      ConstraintLayout loginContainer, Guideline middleGuideline, Guideline startGuideline,
      MaterialToolbar toolbar, Guideline topGuideline, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainer = infoContainer;
    this.toolbar = toolbar;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public final CoordinatorLayout infoContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  /**
   * Holds whatever the subclass's setViewModel stores, and stays null until something assigns it.
   */
  protected MoreViewModel mViewModel;

  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYoutubePayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component held by DataBindingUtil, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentYoutubePayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_youtube_payer, null, false, component);
  }
}
