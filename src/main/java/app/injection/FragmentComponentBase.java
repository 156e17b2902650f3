/*
 * Defines the fragment component's type: one injector interface per injectable fragment, plus
 * Hilt's FragmentComponent, the fragment view-model entry point and GeneratedComponent.
 * FragmentCImpl in DaggerAppComponent extends it and must implement every inject method. Adding a
 * fragment means adding its injector interface here and a matching override there.
 */
package app.injection;

import bd.com.bdrailway.ui.ExploreInjector;
import bd.com.bdrailway.ui.HomeInjector;
import bd.com.bdrailway.ui.MoreFragmentInjector;
import bd.com.bdrailway.ui.SubFeatureFragmentInjector;
import bd.com.bdrailway.ui.TopFragmentInjector;
import bd.com.bdrailway.ui.TrainSearchInjector;
import bd.com.bdrailway.ui.WebViewInjector;

import app.dialog.CoacheNameInjector;
import app.dialog.ContactNumberInjector;
import app.dialog.EmailListInjector;
import app.dialog.FeatureDetailsInjector;
import app.dialog.TrainScheduleSearchInjector;
import app.dialog.LanguageChangeFragmentInjector;
import app.dialog.MapViewFragmentInjector;
import app.dialog.NoticeFragmentInjector;
import app.dialog.StationDetailInjector;
import app.dialog.StationInfoInjector;
import app.dialog.TrainRouteInjector;
import app.dialog.TrainScheduleInjector;
import app.dialog.TrainTrackerInjector;
import app.dialog.YoutubePlayerInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The injector interfaces come from bd.com.bdrailway.ui and app.dialog, even though many of the
 * fragments they inject live in bd.com.bdrailway.ui.more.
 */
public abstract class FragmentComponentBase implements ExploreInjector, HomeInjector, MoreFragmentInjector, SubFeatureFragmentInjector, TopFragmentInjector, TrainSearchInjector, WebViewInjector, CoacheNameInjector, ContactNumberInjector, EmailListInjector, FeatureDetailsInjector, LanguageChangeFragmentInjector, MapViewFragmentInjector, NoticeFragmentInjector, StationDetailInjector, StationInfoInjector, TrainRouteInjector, TrainScheduleInjector, TrainScheduleSearchInjector, TrainTrackerInjector, YoutubePlayerInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {}
