package no.renmeza.app.injection.component;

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
import no.renmeza.app.injection.module.ActivityModule_EditProfileActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_NoLocationPermissionActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_ProfileActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_SearchPeopleActivity$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_FavoritesFragment$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_MatchesFragment$app_prodRelease;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;
import no.renmeza.app.ui.base.view.BaseActivity_MembersInjector;
import no.renmeza.app.ui.favorites.favorites.FavoritesFragment;
import no.renmeza.app.ui.favorites.matches.MatchesFragment;
import no.renmeza.app.ui.no_location_permission.NoLocationPermissionActivity;
import no.renmeza.app.ui.no_location_permission.NoLocationPermissionPresenter;
import no.renmeza.app.ui.no_location_permission.NoLocationPermissionPresenter_Factory;
import no.renmeza.app.ui.profile.ProfileActivity;
import no.renmeza.app.ui.profile.ProfilePresenter;
import no.renmeza.app.ui.profile.ProfilePresenter_Factory;
import no.renmeza.app.ui.profile.edit.EditProfileActivity;
import no.renmeza.app.ui.profile.edit.EditProfileActivity_MembersInjector;
import no.renmeza.app.ui.profile.edit.EditProfilePhotosAdapter;
import no.renmeza.app.ui.profile.edit.EditProfilePresenter;
import no.renmeza.app.ui.profile.edit.EditProfilePresenter_Factory;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.search_people.SearchPeoplePresenter;
import no.renmeza.app.ui.search_people.SearchPeoplePresenter_Factory;
import no.renmeza.app.util.RxEventBus;

/**
 * Generated Dagger component of the application.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read by every activity subcomponent's fragment map, so MatchesFragment injection goes through
   * this provider.
   */
  private Provider<FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent.Builder> matchesFragmentSubcomponentBuilderProvider;

  /**
   * Backs the FavoritesFragment entry in each activity subcomponent's fragment map.
   */
  private Provider<FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

  /**
   * Supplies the AppService to every DataManager built by the activity subcomponents.
   */
  private Provider<AppService> provideBaseRestService$app_prodReleaseProvider;

  private Provider<RxEventBus> rxEventBusProvider;

  /**
   * The application instance. Each activity subcomponent passes it to every new DataManager, so it
   * has to be set before any activity is injected.
   */
  private App seedInstance;
  
  /**
   * Builder for the search people subcomponent. The activity has to be seeded before build().
   */
  private final class SearchPeopleActivitySubcomponentBuilder
      extends ActivityModule_SearchPeopleActivity$app_prodRelease.SearchPeopleActivitySubcomponent.Builder {
    /**
     * Held only so build() can check that it was set. The subcomponent built from this builder
     * never reads it.
     */
    private SearchPeopleActivity seedInstance;

    @Override
    public ActivityModule_SearchPeopleActivity$app_prodRelease.SearchPeopleActivitySubcomponent build() {
      // build() without a prior seedInstance call fails here with IllegalStateException rather
      // than giving a subcomponent with no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchPeopleActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchPeopleActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchPeopleActivity activity) {
    	// A null activity is rejected at seeding time, so a later build() never sees null.
    	seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects a SearchPeopleActivity. It keeps no state of its own, so every dependency below is
   * built or fetched when it is requested.
   */
  private final class SearchPeopleActivitySubcomponentImpl
      implements ActivityModule_SearchPeopleActivity$app_prodRelease.SearchPeopleActivitySubcomponent {
    /**
     * The builder is taken but not read. Its only role was the seed check in build().
     */
    private SearchPeopleActivitySubcomponentImpl(SearchPeopleActivitySubcomponentBuilder builder) {
    }

    private SearchPeoplePresenter getSearchPeoplePresenter() {
      // A new presenter is created and member-injected on every call.
      return injectSearchPeoplePresenter(SearchPeoplePresenter_Factory.newSearchPeoplePresenter());
    }

    /**
     * Every call builds a new DataManager from the application instance, the AppService provider
     * and the preferences helper. During one activity injection it is called twice, once for the
     * presenter and once for the activity, so the two get separate DataManager instances.
     */
    private DataManager getDataManager() {
      return new DataManager(
          DaggerApplicationComponent.this.seedInstance,
          provideBaseRestService$app_prodReleaseProvider.get(),
          getPreferencesHelper());
    }

    /**
     * Maps each injectable fragment class to the provider of its subcomponent builder.
     * MatchesFragment and FavoritesFragment are the only keys, and newMapBuilder(2) is sized for
     * exactly those two.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are needed because a Provider of a subcomponent Builder is not a
      // Provider of AndroidInjector.Factory under Java's invariant generics, even though the
      // builder is such a factory.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2)
          .put(MatchesFragment.class, (Provider) matchesFragmentSubcomponentBuilderProvider)
          .put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new fragment injector from the class map on each call. The second, string-keyed map
     * is empty, so lookups rely on the class keys alone.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
    		  getMapOfClassOfAndProviderOfFactoryOf(),
    		  Collections.emptyMap());
    }

    @Override
    public void inject(SearchPeopleActivity activity) {
    	injectSearchPeopleActivity(activity);
    }

    private SearchPeoplePresenter injectSearchPeoplePresenter(SearchPeoplePresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * The presenter is created before the activity's own fields are set, and it gets its own
     * DataManager.
     */
    private SearchPeopleActivity injectSearchPeopleActivity(SearchPeopleActivity instance) {
      // The support fragment injector comes from this subcomponent's map.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The framework fragment injector comes from the enclosing component instead.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getSearchPeoplePresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      return instance;
    }
  }

  
  /**
   * Builder for the edit profile subcomponent. Same rule: seed first, then build().
   */
  private final class EditProfileActivitySubcomponentBuilder
      extends ActivityModule_EditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent.Builder {
    private EditProfileActivity seedInstance;

    @Override
    public ActivityModule_EditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent build() {
      // Fails with IllegalStateException if seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(EditProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new EditProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditProfileActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects an EditProfileActivity. Unlike the other activities, it also receives a photos
   * adapter.
   */
  private final class EditProfileActivitySubcomponentImpl
      implements ActivityModule_EditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent {
    private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {
    }
    
    /**
     * A new, member-injected presenter on every call.
     */
    private EditProfilePresenter getEditProfilePresenter() {
      return injectEditProfilePresenter(EditProfilePresenter_Factory.newEditProfilePresenter());
    }

    /**
     * A new DataManager per call, so the presenter and the activity do not share one.
     */
    private DataManager getDataManager() {
      return new DataManager(
          DaggerApplicationComponent.this.seedInstance,
          provideBaseRestService$app_prodReleaseProvider.get(),
          getPreferencesHelper());
    }

    /**
     * Only MatchesFragment and FavoritesFragment can be resolved through this map.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw casts bridge Provider<Builder> to Provider<AndroidInjector.Factory>, which the
      // generic types do not allow directly.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2)
          .put(MatchesFragment.class, (Provider) matchesFragmentSubcomponentBuilderProvider)
          .put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
    		  getMapOfClassOfAndProviderOfFactoryOf(),
    		  Collections.emptyMap());
    }

    @Override
    public void inject(EditProfileActivity activity) {
    	injectEditProfileActivity(activity);
    }

    private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getEditProfilePresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      // A new EditProfilePhotosAdapter is created for each injection, so an adapter is never
      // shared between activity instances.
      EditProfileActivity_MembersInjector.injectAdapter(instance, new EditProfilePhotosAdapter());
      return instance;
    }
  }

  /**
   * Builder for the profile subcomponent. The activity must be seeded before build().
   */
  private final class ProfileActivitySubcomponentBuilder
      extends ActivityModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public ActivityModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent build() {
      // Throws IllegalStateException when build() runs without a seeded activity.
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects a ProfileActivity with a presenter, event bus, error manager, DataManager and
   * preferences helper.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {
    }

    private ProfilePresenter getProfilePresenter() {
      return injectProfilePresenter(ProfilePresenter_Factory.newProfilePresenter());
    }

    /**
     * Builds a new DataManager on each call from the application instance.
     */
    private DataManager getDataManager() {
      return new DataManager(
          DaggerApplicationComponent.this.seedInstance,
          provideBaseRestService$app_prodReleaseProvider.get(),
          getPreferencesHelper());
    }

    /**
     * The same two fragment classes as in the other activity subcomponents.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2)
          .put(MatchesFragment.class, (Provider) matchesFragmentSubcomponentBuilderProvider)
          .put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
    		  getMapOfClassOfAndProviderOfFactoryOf(),
    		  Collections.emptyMap());
    }

    @Override
    public void inject(ProfileActivity activity) {
    	injectProfileActivity(activity);
    }

    private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * The presenter and the activity each receive their own DataManager instance.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getProfilePresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      return instance;
    }
  }


  /**
   * Builder for the no-location-permission subcomponent. It follows the same seed-then-build rule.
   */
  private final class NoLocationPermissionActivitySubcomponentBuilder
      extends ActivityModule_NoLocationPermissionActivity$app_prodRelease.NoLocationPermissionActivitySubcomponent.Builder {
    private NoLocationPermissionActivity seedInstance;

    @Override
    public ActivityModule_NoLocationPermissionActivity$app_prodRelease.NoLocationPermissionActivitySubcomponent build() {
      // Throws IllegalStateException if the activity was never seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(NoLocationPermissionActivity.class.getCanonicalName() + " must be set");
      }
      return new NoLocationPermissionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoLocationPermissionActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects a NoLocationPermissionActivity. The injection sequence matches the search and profile
   * subcomponents.
   */
  private final class NoLocationPermissionActivitySubcomponentImpl
      implements ActivityModule_NoLocationPermissionActivity$app_prodRelease.NoLocationPermissionActivitySubcomponent {
    private NoLocationPermissionActivitySubcomponentImpl(NoLocationPermissionActivitySubcomponentBuilder builder) {
    }
    
    private NoLocationPermissionPresenter getNoLocationPermissionPresenter() {
      return injectNoLocationPermissionPresenter(NoLocationPermissionPresenter_Factory.newNoLocationPermissionPresenter());
    }

    /**
     * A new DataManager on every call.
     */
    private DataManager getDataManager() {
      return new DataManager(
          DaggerApplicationComponent.this.seedInstance,
          provideBaseRestService$app_prodReleaseProvider.get(),
          getPreferencesHelper());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2)
          .put(MatchesFragment.class, (Provider) matchesFragmentSubcomponentBuilderProvider)
          .put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
    		  getMapOfClassOfAndProviderOfFactoryOf(),
    		  Collections.emptyMap());
    }

    @Override
    public void inject(NoLocationPermissionActivity activity) {
      injectNoLocationPermissionActivity(activity);
    }

    private NoLocationPermissionPresenter injectNoLocationPermissionPresenter(NoLocationPermissionPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * The presenter is built and injected first, then the activity's base fields are set.
     */
    private NoLocationPermissionActivity injectNoLocationPermissionActivity(NoLocationPermissionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getNoLocationPermissionPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      return instance;
    }
  }

}
