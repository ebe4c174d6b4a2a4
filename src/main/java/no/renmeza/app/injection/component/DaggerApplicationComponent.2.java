package no.renmeza.app.injection.component;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import no.renmeza.app.App;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.data.remote.AppService;
import no.renmeza.app.data.service.CallService;
import no.renmeza.app.data.service.CallService_MembersInjector;
import no.renmeza.app.data.service.PassionMessagingService;
import no.renmeza.app.data.service.PassionMessagingService_MembersInjector;
import no.renmeza.app.injection.module.ActivityModule_NotificationActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_NotificationSettingsActivity$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_FavoritesFragment$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_MatchesFragment$app_prodRelease;
import no.renmeza.app.injection.module.ServiceModule_CallService$app_prodRelease;
import no.renmeza.app.injection.module.ServiceModule_MessagingService$app_prodRelease;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;
import no.renmeza.app.ui.base.view.BaseActivity_MembersInjector;
import no.renmeza.app.ui.base.view.BaseFragment_MembersInjector;
import no.renmeza.app.ui.favorites.favorites.FavoritesFragment;
import no.renmeza.app.ui.favorites.favorites.FavoritesFragmentPresenter;
import no.renmeza.app.ui.favorites.favorites.FavoritesFragmentPresenter_Factory;
import no.renmeza.app.ui.favorites.favorites.FavoritesFragment_MembersInjector;
import no.renmeza.app.ui.favorites.favorites.FavoritesUsersAdapter;
import no.renmeza.app.ui.favorites.matches.MatchesFragment;
import no.renmeza.app.ui.favorites.matches.MatchesFragment_MembersInjector;
import no.renmeza.app.ui.favorites.matches.MatchesPresenter;
import no.renmeza.app.ui.favorites.matches.MatchesPresenter_Factory;
import no.renmeza.app.ui.favorites.matches.MatchesUsersAdapter;
import no.renmeza.app.ui.notifications.NotificationsActivity;
import no.renmeza.app.ui.notifications.NotificationsPresenter;
import no.renmeza.app.ui.notifications.NotificationsPresenter_Factory;
import no.renmeza.app.ui.profile.notifications.NotificationSettingsActivity;
import no.renmeza.app.ui.profile.notifications.NotificationSettingsPresenter;
import no.renmeza.app.ui.profile.notifications.NotificationSettingsPresenter_Factory;
import no.renmeza.app.util.PermissionsChecker;
import no.renmeza.app.util.RxEventBus;

/**
 * Application-wide injector for App. Each Android class it serves gets its own builder and
 * subcomponent. Those subcomponents reach back to this instance for the shared providers and
 * helpers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent.Builder> matchesFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

  /**
   * This is the App instance. Every DataManager built below takes it, never the fragment, activity
   * or service being injected.
   */
  private App seedInstance;

  private Provider<AppService> provideBaseRestService$app_prodReleaseProvider;

  private Provider<PermissionsChecker> permissionsCheckerProvider;

  private Provider<RxEventBus> rxEventBusProvider;

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Fills the five per-type injectors that App uses to hand injection on to activities, receivers,
   * fragments, services and content providers.
   */
  private App injectApp(App app) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        app, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        app, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        app, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        app, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        app, getDispatchingAndroidInjectorOfContentProvider());
    // Runs after all five setters, so the application is only flagged as injected once every
    // injector field holds a value.
    DaggerApplication_MembersInjector.injectSetInjected(app);
    return app;
  }

  /**
   * Holds the fragment for one MatchesFragment injection. build() refuses to run until a fragment
   * has been seeded.
   */
  private final class MatchesFragmentSubcomponentBuilder
      extends FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent.Builder {
    private MatchesFragment seedInstance;

    @Override
    public FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent build() {
      // An unset seed fails here, naming the fragment class, rather than somewhere inside
      // injection.
      if (seedInstance == null) {
        throw new IllegalStateException(MatchesFragment.class.getCanonicalName() + " must be set");
      }
      return new MatchesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MatchesFragment instance) {
      // Null is rejected at seeding time, so build() only sees null when seedInstance was never
      // called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the matches builder: a non-null seed is required before build().
   */
  private final class FavoritesFragmentSubcomponentBuilder
      extends FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Builder {
    private FavoritesFragment seedInstance;

    @Override
    public FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FavoritesFragment.class.getCanonicalName() + " must be set");
      }
      return new FavoritesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavoritesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one FavoritesFragment. It keeps no fields, so every value it hands out is
   * produced on demand.
   */
  private final class FavoritesFragmentSubcomponentImpl
      implements FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent {
    private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment(favoritesFragment);
    }

    /**
     * The presenter is created with no arguments and then filled through BasePresenter's members:
     * preferences helper first, data manager second.
     */
    private FavoritesFragmentPresenter injectFavoritesFragmentPresenter(
        FavoritesFragmentPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      // Supertype members go in first: DaggerFragment's child injector, then BaseFragment's
      // presenter and its own child injector, and last the fragment's adapter.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectPresenter(instance, getFavoritesFragmentPresenter());
      // Each call builds a new dispatching injector. This one is a separate instance from the one
      // handed to DaggerFragment, though both carry the same two entries.
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FavoritesFragment_MembersInjector.injectAdapter(instance, getFavoritesUsersAdapter());
      return instance;
    }

    /**
     * Only MatchesFragment and FavoritesFragment have entries, so a child fragment of any other
     * class finds no injector factory. The map is rebuilt on every call, sized for exactly two
     * entries.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are required because the fields are typed with the concrete
      // subcomponent Builder. Java generics will not widen that to
      // Provider<AndroidInjector.Factory<? extends Fragment>>.
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(2)
          .put(
              MatchesFragment.class,
              (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider)
          .put(
              FavoritesFragment.class,
              (Provider)
                  DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second, string-keyed map is empty, so lookups rest only on the class-keyed entries.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Builds a new DataManager on every call; nothing is cached between injections.
     * DaggerApplicationComponent.this.seedInstance is the App, not a fragment, even though the
     * builders use the same field name.
     */
    private DataManager getDataManager() {
      return new DataManager(
          DaggerApplicationComponent.this.seedInstance,
          DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(),
          getPreferencesHelper());
    }

    private FavoritesFragmentPresenter getFavoritesFragmentPresenter() {
      return injectFavoritesFragmentPresenter(FavoritesFragmentPresenter_Factory.newFavoritesFragmentPresenter());
    }

    private FavoritesUsersAdapter getFavoritesUsersAdapter() {
      // The adapter takes the application-level preferences helper; a new adapter is made for each
      // injection.
      return new FavoritesUsersAdapter(DaggerApplicationComponent.this.getPreferencesHelper());
    }
  }

  /**
   * Subcomponent for one MatchesFragment. Apart from its adapter and permission checker, it
   * mirrors the favorites subcomponent.
   */
  private final class MatchesFragmentSubcomponentImpl
      implements FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent {
    private MatchesFragmentSubcomponentImpl(MatchesFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MatchesFragment matchesFragment) {
      injectMatchesFragment(matchesFragment);
    }

    private MatchesPresenter injectMatchesPresenter(MatchesPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * Same order as for favorites: DaggerFragment's child injector, then BaseFragment's presenter
     * and child injector, then the fragment's own members.
     */
    private MatchesFragment injectMatchesFragment(MatchesFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectPresenter(instance, getMatchesPresenter());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The adapter needs no dependencies and is created fresh per injection. The permission
      // checker comes from the application component's provider.
      MatchesFragment_MembersInjector.injectAdapter(instance, new MatchesUsersAdapter());
      MatchesFragment_MembersInjector.injectPermissionChecker(
          instance, DaggerApplicationComponent.this.permissionsCheckerProvider.get());
      return instance;
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(2)
          .put(
              MatchesFragment.class,
              (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider)
          .put(
              FavoritesFragment.class,
              (Provider)
                  DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new DataManager per call, built on the App seed and the application's preferences helper.
     */
    private DataManager getDataManager() {
      return new DataManager(
          DaggerApplicationComponent.this.seedInstance,
          DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(),
          getPreferencesHelper());
    }

    private MatchesPresenter getMatchesPresenter() {
      return injectMatchesPresenter(MatchesPresenter_Factory.newMatchesPresenter());
    }
  }

  /**
   * Builder for one CallService injection. A non-null service must be seeded before build().
   */
  private final class CallServiceSubcomponentBuilder
      extends ServiceModule_CallService$app_prodRelease.CallServiceSubcomponent.Builder {
    private CallService seedInstance;

    @Override
    public ServiceModule_CallService$app_prodRelease.CallServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CallService.class.getCanonicalName() + " must be set");
      }
      return new CallServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CallService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Service subcomponent. It keeps no fields and builds its DataManager on request.
   */
  private final class CallServiceSubcomponentImpl
      implements ServiceModule_CallService$app_prodRelease.CallServiceSubcomponent {
    private CallServiceSubcomponentImpl(CallServiceSubcomponentBuilder builder) {}

    private DataManager getDataManager() {
      return new DataManager(
          DaggerApplicationComponent.this.seedInstance,
          DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(),
          DaggerApplicationComponent.this.getPreferencesHelper());
    }

    @Override
    public void inject(CallService callService) {
      injectCallService(callService);
    }

    /**
     * The service gets its own DataManager, separate from any presenter's, and then the
     * application's preferences helper.
     */
    private CallService injectCallService(CallService instance) {
      CallService_MembersInjector.injectDataManager(instance, getDataManager());
      CallService_MembersInjector.injectPreferenceHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Builder for one PassionMessagingService injection. Seeding with null throws, and building
   * without a seed throws.
   */
  private final class PassionMessagingServiceSubcomponentBuilder
      extends ServiceModule_MessagingService$app_prodRelease.PassionMessagingServiceSubcomponent.Builder {
    private PassionMessagingService seedInstance;

    @Override
    public ServiceModule_MessagingService$app_prodRelease.PassionMessagingServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PassionMessagingService.class.getCanonicalName() + " must be set");
      }
      return new PassionMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PassionMessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PassionMessagingServiceSubcomponentImpl
      implements ServiceModule_MessagingService$app_prodRelease.PassionMessagingServiceSubcomponent {
    private PassionMessagingServiceSubcomponentImpl(PassionMessagingServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(PassionMessagingService passionMessagingService) {
      injectPassionMessagingService(passionMessagingService);
    }

    /**
     * The messaging service receives only the preferences helper and no DataManager.
     */
    private PassionMessagingService injectPassionMessagingService(PassionMessagingService instance) {
      PassionMessagingService_MembersInjector.injectPreferencesHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Builder for one NotificationsActivity injection, with the same seed rules as the other
   * builders.
   */
  private final class NotificationsActivitySubcomponentBuilder
      extends ActivityModule_NotificationActivity$app_prodRelease.NotificationsActivitySubcomponent.Builder {
    private NotificationsActivity seedInstance;

    @Override
    public ActivityModule_NotificationActivity$app_prodRelease.NotificationsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationsActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent. Its fragment map holds the same two fragment classes as the fragment
   * subcomponents, so those fragments can be injected when hosted here.
   */
  private final class NotificationsActivitySubcomponentImpl
      implements ActivityModule_NotificationActivity$app_prodRelease.NotificationsActivitySubcomponent {
    private NotificationsActivitySubcomponentImpl(NotificationsActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(2)
          .put(
              MatchesFragment.class,
              (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider)
          .put(
              FavoritesFragment.class,
              (Provider)
                  DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private DataManager getDataManager() {
      return new DataManager(
          DaggerApplicationComponent.this.seedInstance,
          DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(),
          DaggerApplicationComponent.this.getPreferencesHelper());
    }

    private NotificationsPresenter getNotificationsPresenter() {
      return injectNotificationsPresenter(NotificationsPresenter_Factory.newNotificationsPresenter());
    }

    @Override
    public void inject(NotificationsActivity notificationsActivity) {
      injectNotificationsActivity(notificationsActivity);
    }

    private NotificationsPresenter injectNotificationsPresenter(NotificationsPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * The support-fragment injector uses this subcomponent's two-entry map. The framework-fragment
     * injector comes from the application component's own method instead.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The presenter is built and filled with its own DataManager before the activity's remaining
      // members are set.
      BaseActivity_MembersInjector.injectPresenter(instance, getNotificationsPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(
          instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(
          instance, DaggerApplicationComponent.this.getErrorManager());
      // This DataManager is a separate instance from the one the presenter received above.
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Builder for one NotificationSettingsActivity injection; build() throws until a non-null
   * activity is seeded.
   */
  private final class NotificationSettingsActivitySubcomponentBuilder
      extends ActivityModule_NotificationSettingsActivity$app_prodRelease.NotificationSettingsActivitySubcomponent.Builder {
    private NotificationSettingsActivity seedInstance;

    @Override
    public ActivityModule_NotificationSettingsActivity$app_prodRelease.NotificationSettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same shape as the notifications subcomponent, with NotificationSettingsPresenter as the
   * presenter.
   */
  private final class NotificationSettingsActivitySubcomponentImpl
      implements ActivityModule_NotificationSettingsActivity$app_prodRelease.NotificationSettingsActivitySubcomponent {
    private NotificationSettingsActivitySubcomponentImpl(NotificationSettingsActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(2)
          .put(
              MatchesFragment.class,
              (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider)
          .put(
              FavoritesFragment.class,
              (Provider)
                  DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private DataManager getDataManager() {
      return new DataManager(
          DaggerApplicationComponent.this.seedInstance,
          DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(),
          DaggerApplicationComponent.this.getPreferencesHelper());
    }

    private NotificationSettingsPresenter getNotificationSettingsPresenter() {
      return injectNotificationSettingsPresenter(NotificationSettingsPresenter_Factory.newNotificationSettingsPresenter());
    }

    @Override
    public void inject(NotificationSettingsActivity notificationSettingsActivity) {
      injectNotificationSettingsActivity(notificationSettingsActivity);
    }

    private NotificationSettingsPresenter injectNotificationSettingsPresenter(
        NotificationSettingsPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * Support fragments resolve through this subcomponent's map. Framework fragments go through
     * the application component's injector.
     */
    private NotificationSettingsActivity injectNotificationSettingsActivity(
        NotificationSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getNotificationSettingsPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(
          instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(
          instance, DaggerApplicationComponent.this.getErrorManager());
      // The activity gets its own DataManager, distinct from the presenter's.
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      return instance;
    }
  }
}
