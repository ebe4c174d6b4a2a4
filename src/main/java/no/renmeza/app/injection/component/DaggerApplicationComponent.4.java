package no.renmeza.app.injection.component;
import android.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import no.renmeza.app.App;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.data.remote.AppService;
import no.renmeza.app.injection.module.ActivityModule_BlockedUsersActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_IncomingCallActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_SearchSettingsActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_VideoChatActivity$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_FavoritesFragment$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_MatchesFragment$app_prodRelease;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;
import no.renmeza.app.ui.base.view.BaseActivity_MembersInjector;
import no.renmeza.app.ui.blocked_users.BlockedUsersActivity;
import no.renmeza.app.ui.blocked_users.BlockedUsersActivity_MembersInjector;
import no.renmeza.app.ui.blocked_users.BlockedUsersAdapter;
import no.renmeza.app.ui.blocked_users.BlockedUsersPresenter;
import no.renmeza.app.ui.blocked_users.BlockedUsersPresenter_Factory;
import no.renmeza.app.ui.favorites.favorites.FavoritesFragment;
import no.renmeza.app.ui.favorites.matches.MatchesFragment;
import no.renmeza.app.ui.search_settings.SearchSettingsActivity;
import no.renmeza.app.ui.search_settings.SearchSettingsPresenter;
import no.renmeza.app.ui.search_settings.SearchSettingsPresenter_Factory;
import no.renmeza.app.ui.video_chat.VideoChatActivity;
import no.renmeza.app.ui.video_chat.VideoChatPresenter;
import no.renmeza.app.ui.video_chat.VideoChatPresenter_Factory;
import no.renmeza.app.ui.video_chat.incoming_call.IncomingCallActivity;
import no.renmeza.app.ui.video_chat.incoming_call.IncomingCallActivity_MembersInjector;
import no.renmeza.app.ui.video_chat.incoming_call.IncomingCallPresenter;
import no.renmeza.app.ui.video_chat.incoming_call.IncomingCallPresenter_Factory;
import no.renmeza.app.util.PermissionsChecker;
import no.renmeza.app.util.RxEventBus;

/**
 * Wires four activities (blocked users, search settings, incoming call, video chat). Each gets a
 * builder/impl pair, and every activity's fragment injector can create MatchesFragment and
 * FavoritesFragment.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Both fragment builder providers are shared by all four activity subcomponents. Each
   * subcomponent puts the same pair into its own fragment map.
   */
  private Provider<FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;
  private Provider<FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent.Builder> matchesFragmentSubcomponentBuilderProvider;
  private Provider<PermissionsChecker> permissionsCheckerProvider;
  private Provider<AppService> provideBaseRestService$app_prodReleaseProvider;
  private Provider<RxEventBus> rxEventBusProvider;
  /**
   * The application instance is passed as the first DataManager argument in every activity
   * subcomponent.
   */
  private App seedInstance;

  /**
   * Collects the activity instance required before build(). The impl constructor receives the
   * builder but reads nothing from it.
   */
  private final class BlockedUsersActivitySubcomponentBuilder extends ActivityModule_BlockedUsersActivity$app_prodRelease.BlockedUsersActivitySubcomponent.Builder {
    private BlockedUsersActivity seedInstance;

    @Override
    public ActivityModule_BlockedUsersActivity$app_prodRelease.BlockedUsersActivitySubcomponent build() {
      // Calling build() before seedInstance() fails here rather than producing a subcomponent
      // without its activity.
      if(seedInstance == null) {
        throw new IllegalStateException(BlockedUsersActivity.class.getCanonicalName() + " must be set");
      }
      return new BlockedUsersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BlockedUsersActivity instance) {
      // A null activity fails immediately, so the null check in build() only catches a builder
      // whose seedInstance() was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects BlockedUsersActivity and builds its presenter and fragment injector on demand. Nothing
   * is cached between injections.
   */
  private final class BlockedUsersActivitySubcomponentImpl implements ActivityModule_BlockedUsersActivity$app_prodRelease.BlockedUsersActivitySubcomponent {
    private BlockedUsersActivitySubcomponentImpl(BlockedUsersActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts bridge invariant generics: each provider yields a fragment
      // subcomponent Builder, which the map uses as that fragment's injector factory. Capacity 2
      // matches the two entries, and a fragment of any other class finds no factory here.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map holds string-keyed factories. It is empty, so lookup goes by fragment class
      // alone.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private DataManager getDataManager() {
      // A new DataManager is built on every call. The presenter and the activity therefore hold
      // two separate instances over the same App, rest service and preferences. Keep this in mind
      // before storing state in DataManager.
      return new DataManager(DaggerApplicationComponent.this.seedInstance, DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(), DaggerApplicationComponent.this.getPreferencesHelper());
    }

    private BlockedUsersPresenter getBlockedUsersPresenter() {
      // A fresh presenter is created for each activity injection, so none is shared between
      // activity instances.
      return injectBlockedUsersPresenter(BlockedUsersPresenter_Factory.newBlockedUsersPresenter());
    }

    @Override
    public void inject(BlockedUsersActivity activity) {
      injectBlockedUsersActivity(activity);
    }

    private BlockedUsersPresenter injectBlockedUsersPresenter(BlockedUsersPresenter instance) {
      // Presenter preferences come from the application component on each call.
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, DaggerApplicationComponent.this.getPreferencesHelper());
      // This DataManager is a different object from the one injected into the activity below.
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    private BlockedUsersActivity injectBlockedUsersActivity(BlockedUsersActivity instance) {
      // The fragment map and dispatching injector are rebuilt each time an activity is injected.
      // Both fragment entries reuse the application component's builder providers.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The framework fragment injector comes from the application component, not from the map
      // built in this subcomponent. Only the support injector is limited to MatchesFragment and
      // FavoritesFragment.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The presenter is fully injected before the activity receives it, so the activity never
      // sees a presenter with null preferences or data manager.
      BaseActivity_MembersInjector.injectPresenter(instance, getBlockedUsersPresenter());
      // The event bus is fetched from the application-level provider on each injection, not
      // created here.
      BaseActivity_MembersInjector.injectMRxEventBus(instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, DaggerApplicationComponent.this.getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, DaggerApplicationComponent.this.getPreferencesHelper());
      // Each activity instance gets its own adapter. Only this activity receives one.
      BlockedUsersActivity_MembersInjector.injectAdapter(instance, new BlockedUsersAdapter());
      return instance;
    }
  }

  /**
   * Same contract as the blocked-users builder: build() requires a non-null activity.
   */
  private final class SearchSettingsActivitySubcomponentBuilder extends ActivityModule_SearchSettingsActivity$app_prodRelease.SearchSettingsActivitySubcomponent.Builder {
    private SearchSettingsActivity seedInstance;

    @Override
    public ActivityModule_SearchSettingsActivity$app_prodRelease.SearchSettingsActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(SearchSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same wiring as the blocked-users subcomponent, but with no extra activity-specific member.
   */
  private final class SearchSettingsActivitySubcomponentImpl implements ActivityModule_SearchSettingsActivity$app_prodRelease.SearchSettingsActivitySubcomponent {
    private SearchSettingsActivitySubcomponentImpl(SearchSettingsActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private DataManager getDataManager() {
      return new DataManager(DaggerApplicationComponent.this.seedInstance, DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(), DaggerApplicationComponent.this.getPreferencesHelper());
    }

    private SearchSettingsPresenter getSearchSettingsPresenter() {
      return injectSearchSettingsPresenter(SearchSettingsPresenter_Factory.newSearchSettingsPresenter());
    }

    @Override
    public void inject(SearchSettingsActivity activity) {
      injectSearchSettingsActivity(activity);
    }

    private SearchSettingsPresenter injectSearchSettingsPresenter(SearchSettingsPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, DaggerApplicationComponent.this.getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    private SearchSettingsActivity injectSearchSettingsActivity(SearchSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getSearchSettingsPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, DaggerApplicationComponent.this.getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, DaggerApplicationComponent.this.getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: build() throws IllegalStateException until a non-null
   * activity is seeded.
   */
  private final class IncomingCallActivitySubcomponentBuilder extends ActivityModule_IncomingCallActivity$app_prodRelease.IncomingCallActivitySubcomponent.Builder {
    private IncomingCallActivity seedInstance;

    @Override
    public ActivityModule_IncomingCallActivity$app_prodRelease.IncomingCallActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(IncomingCallActivity.class.getCanonicalName() + " must be set");
      }
      return new IncomingCallActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IncomingCallActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same wiring as the other subcomponents, plus a permissions checker for this activity only.
   */
  private final class IncomingCallActivitySubcomponentImpl implements ActivityModule_IncomingCallActivity$app_prodRelease.IncomingCallActivitySubcomponent {
    private IncomingCallActivitySubcomponentImpl(IncomingCallActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private DataManager getDataManager() {
      return new DataManager(DaggerApplicationComponent.this.seedInstance, DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(), DaggerApplicationComponent.this.getPreferencesHelper());
    }

    private IncomingCallPresenter getIncomingCallPresenter() {
      return injectIncomingCallPresenter(IncomingCallPresenter_Factory.newIncomingCallPresenter());
    }

    @Override
    public void inject(IncomingCallActivity activity) {
      injectIncomingCallActivity(activity);
    }

    private IncomingCallPresenter injectIncomingCallPresenter(IncomingCallPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, DaggerApplicationComponent.this.getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    private IncomingCallActivity injectIncomingCallActivity(IncomingCallActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getIncomingCallPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, DaggerApplicationComponent.this.getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, DaggerApplicationComponent.this.getPreferencesHelper());
      // Only IncomingCallActivity receives a PermissionsChecker; the other three activities are
      // not given one.
      IncomingCallActivity_MembersInjector.injectPermissionChecker(instance, DaggerApplicationComponent.this.permissionsCheckerProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: build() requires a non-null seeded activity.
   */
  private final class VideoChatActivitySubcomponentBuilder extends ActivityModule_VideoChatActivity$app_prodRelease.VideoChatActivitySubcomponent.Builder {
    private VideoChatActivity seedInstance;

    @Override
    public ActivityModule_VideoChatActivity$app_prodRelease.VideoChatActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(VideoChatActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoChatActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same wiring as the search-settings subcomponent, with no extra activity-specific member.
   */
  private final class VideoChatActivitySubcomponentImpl implements ActivityModule_VideoChatActivity$app_prodRelease.VideoChatActivitySubcomponent {
    private VideoChatActivitySubcomponentImpl(VideoChatActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private DataManager getDataManager() {
      // Each call yields a separate DataManager, so the presenter and the activity do not share
      // one.
      return new DataManager(DaggerApplicationComponent.this.seedInstance, DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(), DaggerApplicationComponent.this.getPreferencesHelper());
    }

    private VideoChatPresenter getVideoChatPresenter() {
      return injectVideoChatPresenter(VideoChatPresenter_Factory.newVideoChatPresenter());
    }

    @Override
    public void inject(VideoChatActivity activity) {
      injectVideoChatActivity(activity);
    }

    private VideoChatPresenter injectVideoChatPresenter(VideoChatPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, DaggerApplicationComponent.this.getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    private VideoChatActivity injectVideoChatActivity(VideoChatActivity instance) {
      // A new fragment injector is built for each VideoChatActivity injection.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The presenter is injected before it is handed over, as in the other subcomponents.
      BaseActivity_MembersInjector.injectPresenter(instance, getVideoChatPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, DaggerApplicationComponent.this.getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, DaggerApplicationComponent.this.getPreferencesHelper());
      return instance;
    }
  }
}
