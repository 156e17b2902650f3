/*
 * Builds the application's dependency graph as nested components, each holding a reference to the
 * root. The root keeps three cached providers: a coroutine scope, a ScreenSwitcher and a
 * PreferenceStore. Control runs Builder, then the root, then ActivityRetainedCImpl, then
 * ActivityCImpl and finally FragmentCImpl, each parent creating a builder for the next. View
 * models come from ViewModelCImpl through the factory ActivityCImpl returns. Every inject method
 * writes values from the root's providers into fields through static setter helpers. The nested
 * SwitchingProvider classes map an integer id to one construction path.
 */
package app.injection;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import bd.com.bdrailway.App;
import bd.com.bdrailway.ui.ExploreFragment;
import bd.com.bdrailway.ui.HomeFragment;
import bd.com.bdrailway.ui.MainActivity;
import bd.com.bdrailway.ui.MainActivityFieldSetter;
import bd.com.bdrailway.ui.MoreFragment;
import bd.com.bdrailway.ui.PlashActivity;
import bd.com.bdrailway.ui.PlashActivityBinder;
import bd.com.bdrailway.ui.SubFeatureFragment;
import bd.com.bdrailway.ui.TopFragment;
import bd.com.bdrailway.ui.TrainSearchFragment;
import bd.com.bdrailway.ui.WebViewFragment;
import bd.com.bdrailway.ui.more.CoacheNameFragment;
import bd.com.bdrailway.ui.more.ContactNumberFragment;
import bd.com.bdrailway.ui.more.EmailListFragment;
import bd.com.bdrailway.ui.more.FeatureDetailsFragment;
import bd.com.bdrailway.ui.more.LanguageChangeFragment;
import bd.com.bdrailway.ui.more.MapViewFragment;
import bd.com.bdrailway.ui.more.NoticeFragment;
import bd.com.bdrailway.ui.more.StationDetailnfoFragment;
import bd.com.bdrailway.ui.more.StationInfoFragment;
import bd.com.bdrailway.ui.more.TrainRouteFragment;
import bd.com.bdrailway.ui.more.TrainScheduleFragment;
import bd.com.bdrailway.ui.more.TrainTrackerFragment;
import bd.com.bdrailway.ui.more.YoutubePlayerFragment;
import bd.com.bdrailway.ui.viewmodel.MoreViewModel;

import app.dialog.TrainScheduleSearchFragment;
import app.module.AppModule;
import app.module.InitializerFactory;
import app.module.PreferenceStoreFactory;
import app.module.ScreenSwitcherFactory;
import app.prefs.PreferenceStore;
import app.viewmodel.MoreViewModelKey;
import ui.base.BaseActivityFieldSetter;
import ui.base.BaseFragmentFieldSetter;
import ui.base.ScreenSwitcher;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;
import java.util.Set;

/**
 * Root component, built once per Builder.build(). Every child component stores it as component so
 * it can read the three singleton providers below.
 */
public final class DaggerAppComponent extends SingletonComponentBase {
  /**
   * Supplies the application Context for provideRepository() and the Application for the view
   * model factory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Passed to all three factory calls in the root SwitchingProvider and in provideRepository().
   */
  private final AppModule appModule;

  /**
   * Alias of this, handed to SwitchingProviders and child builders so they can read this class's
   * private fields.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Each of the three providers is a SwitchingProvider wrapped in DoubleCheck. The first get()
   * builds the object and every later get() returns that same instance.
   */
  private Provider<CoroutineScope> initializerProvider;

  private Provider<ScreenSwitcher> screenSwitcherProvider;

  /**
   * Read by both activity inject methods, every fragment inject method and moreViewModel(). All of
   * them therefore receive one shared PreferenceStore.
   */
  private Provider<PreferenceStore> repositoryProvider;

  private DaggerAppComponent(ApplicationContextModule applicationContextModuleParam,
      AppModule appModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
    // Field initializers run before this body, so appComponent is already this here. The providers
    // only capture it, and nothing is built until a get(), when both module fields are set.
    initialize(applicationContextModuleParam, appModuleParam);

  }

  /**
   * ComponentApplication calls builder().applicationContextModule(...).build() to create the root.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final AppModule appModuleParam) {
    // Ids 0, 1 and 2 select the case in SwitchingProvider.get(). Each id must match the provider's
    // type argument, because the result is returned through an unchecked cast.
    this.initializerProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(appComponent, 0));
    this.screenSwitcherProvider = DoubleCheck.provider(new SwitchingProvider<ScreenSwitcher>(appComponent, 1));
    this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceStore>(appComponent, 2));
  }

  private App injectApp(App instance) {
    // The first call runs InitializerFactory through the cached provider; any later call writes
    // the same scope instance.
    AppFieldInjector.setInitializer(instance, this.initializerProvider.get());
    return instance;
  }

  /**
   * Creates a new PreferenceStore on each call from AppModule and the application Context. It is
   * single only because repositoryProvider caches the first result.
   */
  private PreferenceStore provideRepository() {
    return PreferenceStoreFactory.provide(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @Override
  public void inject(App app) {
    // Reached from ComponentApplication.onCreate through the AppInjector cast.
    injectApp(app);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a fresh builder bound to this root, and each of its build() calls makes a
    // new retained component.
    return new ActivityRetainedCBuilder(appComponent);
  }

  /**
   * Lets one provider class stand for all three root bindings, with the id fixed at construction
   * choosing the factory.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppComponent component;

    private final int id;

    SwitchingProvider(DaggerAppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    // Creates the application-wide binding selected by id.
    @Override
    public T get() {
      // The cast is unchecked, so a wrong id only fails where the caller uses the value. For
      // example, id 1 inside SwitchingProvider<ScreenSwitcher> returns ScreenSwitcherFactory's
      // result, as intended.
      switch (id) {
        case 0: // App initializer
        return (T) InitializerFactory.provide(component.appModule);

        case 1: // ui.base.ScreenSwitcher
        return (T) ScreenSwitcherFactory.provide(component.appModule);

        case 2: // app.prefs.PreferenceStore
        return (T) component.provideRepository();

        // An id outside 0 to 2 fails at once, with the id as the error message.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Given to the view model factory in ActivityCImpl.getHiltInternalFactoryFactory(). A
   * SavedStateHandle must be set before build().
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final DaggerAppComponent component;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerAppComponent component,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.component = component;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here, not later in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBase build() {
      // Throws IllegalStateException if savedStateHandle() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(component, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * One view model scope that exposes MoreViewModel's provider through the map the factory looks
   * up by class name.
   */
  private static final class ViewModelCImpl extends ViewModelComponentBase {
    private final DaggerAppComponent component;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<MoreViewModel> moreViewModelProvider;

    private ViewModelCImpl(DaggerAppComponent component,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.component = component;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Not wrapped in DoubleCheck, so each get() constructs a new MoreViewModel.
      this.moreViewModelProvider = new SwitchingProvider<>(component, activityRetainedCImpl, viewModelCImpl, 0);
    }

    private MoreViewModel moreViewModel() {
      // Uses the root's cached PreferenceStore, so every MoreViewModel shares the store the
      // activities and fragments receive.
      return new MoreViewModel(component.repositoryProvider.get());
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The key is the fully qualified class name as a string. The raw cast lets a
      // Provider<MoreViewModel> be stored as Provider<ViewModel> in the immutable map.
      return ImmutableMap.<String, Provider<ViewModel>>of("bd.com.bdrailway.ui.viewmodel.MoreViewModel", (Provider) moreViewModelProvider);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerAppComponent component,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Id 0 is the only case and calls moreViewModel() every time.
        switch (id) {
          case 0: // bd.com.bdrailway.ui.viewmodel.MoreViewModel
          return (T) viewModelCImpl.moreViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no inputs, so build() only wraps the root, and every build() gives a new retained
   * component.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final DaggerAppComponent component;

    private ActivityRetainedCBuilder(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public ActivityRetainedComponentBase build() {
      return new ActivityRetainedCImpl(component);
    }
  }

  /**
   * Scope between the root and each activity component. It owns the retained lifecycle and passes
   * itself to every ActivityCBuilder it creates.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
    private final DaggerAppComponent component;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider activityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(DaggerAppComponent component) {
      this.component = component;

      initialize();

    }

    private void initialize() {
      // DoubleCheck caches the lifecycle object, so getActivityRetainedLifecycle() returns the
      // same one for this component.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(component, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because the field holds a raw Provider.
      return ((ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(component, activityRetainedCImpl);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(DaggerAppComponent component,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.id = id;
      }

      @Override
      public T get() {
        // Id 0 creates a new lifecycle object, which the DoubleCheck wrapper then keeps.
        switch (id) {
          case 0:
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * activity() must be called before build(); the builder also carries the retained component to
   * the new ActivityCImpl.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final DaggerAppComponent component;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * One builder per request; the activity set through activity() is the one build() passes on.
     */
    private ActivityCBuilder(DaggerAppComponent component,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.component = component;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activityParam) {
      // A null activity throws NullPointerException here.
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      // Throws IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(component, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. It injects the two activity types, creates fragment components and
   * supplies the view model factory.
   */
  private static final class ActivityCImpl extends ActivityComponentBase {
    private final DaggerAppComponent component;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerAppComponent component,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.component = component;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The ScreenSwitcher goes in first through the shared base-activity setter. The
      // PreferenceStore follows through a setter specific to MainActivity; both come from the
      // root's cached providers.
      BaseActivityFieldSetter.setField(instance, component.screenSwitcherProvider.get());
      MainActivityFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private PlashActivity injectPlashActivity(PlashActivity instance) {
      // Same two values and order as injectMainActivity; only the second setter differs.
      BaseActivityFieldSetter.setField(instance, component.screenSwitcherProvider.get());
      PlashActivityBinder.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PlashActivity activity) {
      injectPlashActivity(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call from the Application, the keys from viewModelKeys() and
      // a new ViewModelCBuilder tied to this activity's retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), viewModelKeys(), new ViewModelCBuilder(component, activityRetainedCImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call gives a fresh builder carrying this activity component, so its fragment
      // components can delegate back to it.
      return new FragmentCBuilder(component, activityRetainedCImpl, activityCImpl);
    }

    public Set<String> viewModelKeys() {
      // Single-entry set. It must name the same view model that getHiltViewModelMap() maps, or the
      // key set and the provider map disagree.
      return ImmutableSet.<String>of(MoreViewModelKey.provide());
    }

  }

  /**
   * fragment() must be called before build(); the builder passes the retained and activity
   * components on to FragmentCImpl.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final DaggerAppComponent component;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerAppComponent component,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.component = component;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragmentParam) {
      // A null fragment throws NullPointerException here.
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public FragmentComponentBase build() {
      // Throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(component, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment component with 21 inject methods. Each one performs one step: it writes the
   * root's shared PreferenceStore through BaseFragmentFieldSetter.
   */
  private static final class FragmentCImpl extends FragmentComponentBase {
    private final DaggerAppComponent component;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(DaggerAppComponent component,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.component = component;
      this.activityCImpl = activityCImpl;


    }

    /**
     * inject() ignores the returned instance. A new fragment type needs both a helper like this
     * and an inject override that matches its injector interface in FragmentComponentBase.
     */
    private ExploreFragment injectExploreFragment(ExploreFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ExploreFragment fragment) {
      injectExploreFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    private SubFeatureFragment injectSubFeatureFragment(SubFeatureFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SubFeatureFragment fragment) {
      injectSubFeatureFragment(fragment);
    }

    private TopFragment injectTopFragment(TopFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TopFragment fragment) {
      injectTopFragment(fragment);
    }

    private TrainSearchFragment injectTrainSearchFragment(TrainSearchFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TrainSearchFragment fragment) {
      injectTrainSearchFragment(fragment);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    private CoacheNameFragment injectCoacheNameFragment(CoacheNameFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CoacheNameFragment fragment) {
      injectCoacheNameFragment(fragment);
    }

    private ContactNumberFragment injectContactNumberFragment(ContactNumberFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ContactNumberFragment fragment) {
      injectContactNumberFragment(fragment);
    }

    private EmailListFragment injectEmailListFragment(EmailListFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(EmailListFragment fragment) {
      injectEmailListFragment(fragment);
    }

    private FeatureDetailsFragment injectFeatureDetailsFragment(FeatureDetailsFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FeatureDetailsFragment fragment) {
      injectFeatureDetailsFragment(fragment);
    }

    private LanguageChangeFragment injectLanguageChangeFragment(LanguageChangeFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LanguageChangeFragment fragment) {
      injectLanguageChangeFragment(fragment);
    }

    private MapViewFragment injectMapViewFragment(MapViewFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MapViewFragment fragment) {
      injectMapViewFragment(fragment);
    }

    private NoticeFragment injectNoticeFragment(NoticeFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NoticeFragment fragment) {
      injectNoticeFragment(fragment);
    }

    private StationDetailnfoFragment injectStationDetailnfoFragment(
        StationDetailnfoFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(StationDetailnfoFragment fragment) {
      injectStationDetailnfoFragment(fragment);
    }

    private StationInfoFragment injectStationInfoFragment(StationInfoFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(StationInfoFragment fragment) {
      injectStationInfoFragment(fragment);
    }

    private TrainRouteFragment injectTrainRouteFragment(TrainRouteFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TrainRouteFragment fragment) {
      injectTrainRouteFragment(fragment);
    }

    /**
     * This type comes from app.dialog rather than the ui packages but is injected the same way.
     */
    private TrainScheduleSearchFragment injectTrainScheduleSearchFragment(
        TrainScheduleSearchFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TrainScheduleSearchFragment fragment) {
      injectTrainScheduleSearchFragment(fragment);
    }

    private TrainScheduleFragment injectTrainScheduleFragment(TrainScheduleFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TrainScheduleFragment fragment) {
      injectTrainScheduleFragment(fragment);
    }

    private TrainTrackerFragment injectTrainTrackerFragment(TrainTrackerFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TrainTrackerFragment fragment) {
      injectTrainTrackerFragment(fragment);
    }

    private YoutubePlayerFragment injectYoutubePlayerFragment(YoutubePlayerFragment instance) {
      BaseFragmentFieldSetter.setField(instance, component.repositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(YoutubePlayerFragment fragment) {
      injectYoutubePlayerFragment(fragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the owning activity, so fragment view models use the same key set and a
      // factory built in the same way.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * Only applicationContextModule can be set from outside; appModule is filled in by build().
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AppModule appModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public SingletonComponentBase build() {
      // Throws IllegalStateException when applicationContextModule() was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (appModule == null) {
        // The first build() creates an AppModule; a second build() on the same Builder reuses it.
        this.appModule = new AppModule();
      }
      // Each build() returns a separate root with its own cached singletons.
      return new DaggerAppComponent(applicationContextModule, appModule);
    }
  }
}
