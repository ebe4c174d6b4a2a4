package no.renmeza.app.injection.component;

import com.google.gson.Gson;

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
import no.renmeza.app.injection.module.ActivityModule_FavoritesActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_PrivacyActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_SplashActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_SubscriptionActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_TermsActivity$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_FavoritesFragment$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_MatchesFragment$app_prodRelease;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;
import no.renmeza.app.ui.base.view.BaseActivity_MembersInjector;
import no.renmeza.app.ui.favorites.FavoritesActivity;
import no.renmeza.app.ui.favorites.FavoritesPresenter;
import no.renmeza.app.ui.favorites.FavoritesPresenter_Factory;
import no.renmeza.app.ui.favorites.favorites.FavoritesFragment;
import no.renmeza.app.ui.favorites.matches.MatchesFragment;
import no.renmeza.app.ui.privacy.PrivacyActivity;
import no.renmeza.app.ui.privacy.PrivacyPresenter;
import no.renmeza.app.ui.privacy.PrivacyPresenter_Factory;
import no.renmeza.app.ui.splash.SplashActivity;
import no.renmeza.app.ui.splash.SplashPresenter;
import no.renmeza.app.ui.splash.SplashPresenter_Factory;
import no.renmeza.app.ui.subscription.SubscriptionActivity;
import no.renmeza.app.ui.subscription.SubscriptionActivity_MembersInjector;
import no.renmeza.app.ui.subscription.SubscriptionPresenter;
import no.renmeza.app.ui.subscription.SubscriptionPresenter_Factory;
import no.renmeza.app.ui.terms.TermsActivity;
import no.renmeza.app.ui.terms.TermsPresenter;
import no.renmeza.app.ui.terms.TermsPresenter_Factory;
import no.renmeza.app.util.RxEventBus;

/**
 * Application-level component. The App seed and the providers below are shared by the five
 * activity subcomponents. Each subcomponent builds its own presenter, DataManagers and fragment
 * injector on every inject call.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read only when SubscriptionActivity is injected.
   */
  private Provider<Gson> provideGson$app_prodReleaseProvider;

  /**
   * Registered under MatchesFragment.class in each activity subcomponent's fragment factory map.
   */
  private Provider<FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent.Builder>
      matchesFragmentSubcomponentBuilderProvider;

  /**
   * Registered under FavoritesFragment.class in each activity subcomponent's fragment factory map.
   */
  private Provider<FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Builder>
      favoritesFragmentSubcomponentBuilderProvider;

  /**
   * Read once for every DataManager construction, so once per getDataManager call.
   */
  private Provider<AppService> provideBaseRestService$app_prodReleaseProvider;

  /**
   * Read once per activity injection and handed to the activity only, not to its presenter.
   */
  private Provider<RxEventBus> rxEventBusProvider;

  /**
   * The App handed to every DataManager built in the activity subcomponents.
   */
  private App seedInstance;

  /**
   * Collects the SplashActivity before the subcomponent is built. build only succeeds after
   * seedInstance has been given a non-null activity.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent build() {
      // Building without a seed throws. The message uses the canonical class name, for example
      // "no.renmeza.app.ui.splash.SplashActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      // A null activity is rejected here with a NullPointerException, before build is ever
      // reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The constructor keeps nothing from the builder, so the seeded activity is not stored here.
   * Only the instance passed to inject gets its fields filled.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
    }

    /**
     * Every call runs the full field injection again on the given activity and builds new
     * presenter and DataManager objects.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Rebuilt on every call and holds exactly two entries, MatchesFragment and FavoritesFragment.
     * A fragment class not listed here has no factory in this map. The raw Provider casts let the
     * typed builder providers sit under the wildcard factory type, and that cast is unchecked.
     */
    private Map<
    Class<? extends androidx.fragment.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
              .<Class<? extends androidx.fragment.app.Fragment>,
                      Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                      newMapBuilder(2)
              .put(
                      MatchesFragment.class,
                      (Provider) matchesFragmentSubcomponentBuilderProvider)
              .put(
                      FavoritesFragment.class,
                      (Provider) favoritesFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * The second argument is an empty map, so only the class-keyed entries above can match a
     * fragment. A fresh injector is built on each call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each call builds a new DataManager, so one injection gives the presenter and the activity
     * separate instances. For SplashActivity that means two DataManager objects. The App passed in
     * is the component's seed instance, not the activity being injected.
     */
    private DataManager getDataManager() {
      return new DataManager(
              DaggerApplicationComponent.this.seedInstance,
              provideBaseRestService$app_prodReleaseProvider.get(),
              getPreferencesHelper());
    }

    /**
     * Creates the presenter and injects it before returning. Callers never receive a presenter
     * without its preference helper and data manager.
     */
    private SplashPresenter getSplashPresenter() {
      return injectSplashPresenter(SplashPresenter_Factory.newSplashPresenter());
    }

    /**
     * Sets the preference helper first and then a newly built DataManager. Returns the same
     * instance it was given.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
        BasePresenter_MembersInjector
                .injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector
              .injectDataManager(instance, getDataManager());
        return instance;
    }

    /**
     * Fills the activity's fields in a fixed order: fragment injectors, then presenter, event bus,
     * error manager, data manager and preferences helper. The presenter is fully injected before
     * the activity receives it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector
              .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // This injector comes from the outer component's getDispatchingAndroidInjectorOfFragment,
      // not from this subcomponent's method above. So the support and framework fragment injectors
      // are different objects.
      DaggerAppCompatActivity_MembersInjector
              .injectFrameworkFragmentInjector(instance,
                      DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector
              .injectPresenter(instance, getSplashPresenter());
        BaseActivity_MembersInjector
                .injectMRxEventBus(instance, rxEventBusProvider.get());
        BaseActivity_MembersInjector
                .injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector
              .injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector
              .injectPreferencesHelper(instance, getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Same seeding rule as the splash builder: build throws IllegalStateException until a non-null
   * PrivacyActivity has been seeded.
   */
  private final class PrivacyActivitySubcomponentBuilder
    extends ActivityModule_PrivacyActivity$app_prodRelease.PrivacyActivitySubcomponent.Builder {
  private PrivacyActivity seedInstance;

  @Override
  public ActivityModule_PrivacyActivity$app_prodRelease.PrivacyActivitySubcomponent build() {
    if (seedInstance == null) {
      throw new IllegalStateException(PrivacyActivity.class.getCanonicalName() + " must be set");
    }
    return new PrivacyActivitySubcomponentImpl(this);
  }

  @Override
  public void seedInstance(PrivacyActivity instance) {
    this.seedInstance = Preconditions.checkNotNull(instance);
  }
}

  /**
   * Same wiring as the splash subcomponent, with a PrivacyPresenter. Each inject call builds two
   * DataManagers, one for the presenter and one for the activity.
   */
  private final class PrivacyActivitySubcomponentImpl
    implements ActivityModule_PrivacyActivity$app_prodRelease.PrivacyActivitySubcomponent {
  private PrivacyActivitySubcomponentImpl(PrivacyActivitySubcomponentBuilder builder) {
  }

  @Override
  public void inject(PrivacyActivity activity) {
    injectPrivacyActivity(activity);
  }

  private Map<
          Class<? extends androidx.fragment.app.Fragment>,
          Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
  getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
            .<Class<? extends androidx.fragment.app.Fragment>,
                    Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                    newMapBuilder(2)
            .put(
                    MatchesFragment.class,
                    (Provider) matchesFragmentSubcomponentBuilderProvider)
            .put(
                    FavoritesFragment.class,
                    (Provider) favoritesFragmentSubcomponentBuilderProvider)
            .build();
  }

  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
  getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  private DataManager getDataManager() {
    return new DataManager(
            DaggerApplicationComponent.this.seedInstance,
            provideBaseRestService$app_prodReleaseProvider.get(),
            getPreferencesHelper());
  }

  private PrivacyPresenter getPrivacyPresenter() {
    return injectPrivacyPresenter(PrivacyPresenter_Factory.newPrivacyPresenter());
  }

  private PrivacyPresenter injectPrivacyPresenter(PrivacyPresenter instance) {
    BasePresenter_MembersInjector
            .injectPreferenceHelper(instance, getPreferencesHelper());
    BasePresenter_MembersInjector
            .injectDataManager(instance, getDataManager());
    return instance;
  }

  /**
   * Field order matches the splash activity. The presenter is fully injected before it is set on
   * the activity.
   */
  private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
    DaggerAppCompatActivity_MembersInjector
            .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector
            .injectFrameworkFragmentInjector(instance,
                    DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
    BaseActivity_MembersInjector
            .injectPresenter(instance, getPrivacyPresenter());
    BaseActivity_MembersInjector
            .injectMRxEventBus(instance, rxEventBusProvider.get());
    BaseActivity_MembersInjector
            .injectMErrorManager(instance, getErrorManager());
    BaseActivity_MembersInjector
            .injectDataManager(instance, getDataManager());
    BaseActivity_MembersInjector
            .injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }
}

  /**
   * Same seeding rule: build throws IllegalStateException until a non-null TermsActivity has been
   * seeded.
   */
  private final class TermsActivitySubcomponentBuilder
    extends ActivityModule_TermsActivity$app_prodRelease.TermsActivitySubcomponent.Builder {
      private TermsActivity seedInstance;

      @Override
      public ActivityModule_TermsActivity$app_prodRelease.TermsActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TermsActivity.class.getCanonicalName() + " must be set");
        }
        return new TermsActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TermsActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

  /**
   * Same wiring as the splash subcomponent, with a TermsPresenter. The seeded activity is not
   * kept; only the argument to inject is populated.
   */
  private final class TermsActivitySubcomponentImpl
    implements ActivityModule_TermsActivity$app_prodRelease.TermsActivitySubcomponent {
  private TermsActivitySubcomponentImpl(TermsActivitySubcomponentBuilder builder) {
  }

  @Override
  public void inject(TermsActivity activity) {
    injectTermsActivity(activity);
  }

  private Map<
          Class<? extends androidx.fragment.app.Fragment>,
          Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
  getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
            .<Class<? extends androidx.fragment.app.Fragment>,
                    Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                    newMapBuilder(2)
            .put(
                    MatchesFragment.class,
                    (Provider) matchesFragmentSubcomponentBuilderProvider)
            .put(
                    FavoritesFragment.class,
                    (Provider) favoritesFragmentSubcomponentBuilderProvider)
            .build();
  }

  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
  getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  private DataManager getDataManager() {
    return new DataManager(
            DaggerApplicationComponent.this.seedInstance,
            provideBaseRestService$app_prodReleaseProvider.get(),
            getPreferencesHelper());
  }

  private TermsPresenter getTermsPresenter() {
    return injectTermsPresenter(TermsPresenter_Factory.newTermsPresenter());
  }

  private TermsPresenter injectTermsPresenter(TermsPresenter instance) {
    BasePresenter_MembersInjector
            .injectPreferenceHelper(instance, getPreferencesHelper());
    BasePresenter_MembersInjector
            .injectDataManager(instance, getDataManager());
    return instance;
  }

  /**
   * Field order matches the other activities. The framework fragment injector again comes from the
   * outer component.
   */
  private TermsActivity injectTermsActivity(TermsActivity instance) {
    DaggerAppCompatActivity_MembersInjector
            .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector
            .injectFrameworkFragmentInjector(instance,
                    DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
    BaseActivity_MembersInjector
            .injectPresenter(instance, getTermsPresenter());
    BaseActivity_MembersInjector
            .injectMRxEventBus(instance, rxEventBusProvider.get());
    BaseActivity_MembersInjector
            .injectMErrorManager(instance, getErrorManager());
    BaseActivity_MembersInjector
            .injectDataManager(instance, getDataManager());
    BaseActivity_MembersInjector
            .injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }
}

  /**
   * Same seeding rule: build throws IllegalStateException until a non-null SubscriptionActivity
   * has been seeded.
   */
  private final class SubscriptionActivitySubcomponentBuilder
    extends ActivityModule_SubscriptionActivity$app_prodRelease.SubscriptionActivitySubcomponent
      .Builder {
    private SubscriptionActivity seedInstance;

    @Override
    public ActivityModule_SubscriptionActivity$app_prodRelease.SubscriptionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SubscriptionActivity.class.getCanonicalName() + " must be set");
      }
      return new SubscriptionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubscriptionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same wiring as the other activity subcomponents. The only difference is the extra Gson field
   * on the activity.
   */
  private final class SubscriptionActivitySubcomponentImpl
    implements ActivityModule_SubscriptionActivity$app_prodRelease.SubscriptionActivitySubcomponent {
  private SubscriptionActivitySubcomponentImpl(SubscriptionActivitySubcomponentBuilder builder) {
  }

  @Override
  public void inject(SubscriptionActivity activity) {
    injectSubscriptionActivity(activity);
  }

  private Map<
          Class<? extends androidx.fragment.app.Fragment>,
          Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
  getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
            .<Class<? extends androidx.fragment.app.Fragment>,
                    Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                    newMapBuilder(2)
            .put(
                    MatchesFragment.class,
                    (Provider) matchesFragmentSubcomponentBuilderProvider)
            .put(
                    FavoritesFragment.class,
                    (Provider) favoritesFragmentSubcomponentBuilderProvider)
            .build();
  }

  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
  getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  private DataManager getDataManager() {
    return new DataManager(
            DaggerApplicationComponent.this.seedInstance,
            provideBaseRestService$app_prodReleaseProvider.get(),
            getPreferencesHelper());
  }

  private SubscriptionPresenter getSubscriptionPresenter() {
    return injectSubscriptionPresenter(SubscriptionPresenter_Factory.newSubscriptionPresenter());
  }

  private SubscriptionPresenter injectSubscriptionPresenter(SubscriptionPresenter instance) {
    BasePresenter_MembersInjector
            .injectPreferenceHelper(instance, getPreferencesHelper());
    BasePresenter_MembersInjector
            .injectDataManager(instance, getDataManager());
    return instance;
  }

  /**
   * Fills the same fields in the same order as the other activities, then Gson last.
   */
  private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
    DaggerAppCompatActivity_MembersInjector
            .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector
            .injectFrameworkFragmentInjector(instance,
                    DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
    BaseActivity_MembersInjector
            .injectPresenter(instance, getSubscriptionPresenter());
    BaseActivity_MembersInjector
            .injectMRxEventBus(instance, rxEventBusProvider.get());
    BaseActivity_MembersInjector
            .injectMErrorManager(instance, getErrorManager());
    BaseActivity_MembersInjector
            .injectDataManager(instance, getDataManager());
    BaseActivity_MembersInjector
            .injectPreferencesHelper(instance, getPreferencesHelper());
    // Within these subcomponents, only SubscriptionActivity receives Gson. Its presenter does not.
    SubscriptionActivity_MembersInjector
            .injectGson(instance, provideGson$app_prodReleaseProvider.get());
    return instance;
  }
}

  /**
   * Same seeding rule: build throws IllegalStateException until a non-null FavoritesActivity has
   * been seeded.
   */
  private final class FavoritesActivitySubcomponentBuilder
    extends ActivityModule_FavoritesActivity$app_prodRelease.FavoritesActivitySubcomponent.Builder {
  private FavoritesActivity seedInstance;

  @Override
  public ActivityModule_FavoritesActivity$app_prodRelease.FavoritesActivitySubcomponent build() {
    if (seedInstance == null) {
      throw new IllegalStateException(FavoritesActivity.class.getCanonicalName() + " must be set");
    }
    return new FavoritesActivitySubcomponentImpl(this);
  }

  @Override
  public void seedInstance(FavoritesActivity instance) {
    this.seedInstance = Preconditions.checkNotNull(instance);
  }
}

  /**
   * Same wiring as the splash subcomponent, with a FavoritesPresenter. Its fragment map covers the
   * two fragment types shown, MatchesFragment and FavoritesFragment.
   */
  private final class FavoritesActivitySubcomponentImpl
    implements ActivityModule_FavoritesActivity$app_prodRelease.FavoritesActivitySubcomponent {
  private FavoritesActivitySubcomponentImpl(FavoritesActivitySubcomponentBuilder builder) {
  }

  @Override
  public void inject(FavoritesActivity activity) {
    injectFavoritesActivity(activity);
  }

  private Map<
          Class<? extends androidx.fragment.app.Fragment>,
          Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
  getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
            .<Class<? extends androidx.fragment.app.Fragment>,
                    Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                    newMapBuilder(2)
            .put(
                    MatchesFragment.class,
                    (Provider) matchesFragmentSubcomponentBuilderProvider)
            .put(
                    FavoritesFragment.class,
                    (Provider) favoritesFragmentSubcomponentBuilderProvider)
            .build();
  }

  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
  getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  private DataManager getDataManager() {
    return new DataManager(
            DaggerApplicationComponent.this.seedInstance,
            provideBaseRestService$app_prodReleaseProvider.get(),
            getPreferencesHelper());
  }

  private FavoritesPresenter getFavoritesPresenter() {
    return injectFavoritesPresenter(FavoritesPresenter_Factory.newFavoritesPresenter());
  }

  private FavoritesPresenter injectFavoritesPresenter(FavoritesPresenter instance) {
    BasePresenter_MembersInjector
            .injectPreferenceHelper(instance, getPreferencesHelper());
    BasePresenter_MembersInjector
            .injectDataManager(instance, getDataManager());
    return instance;
  }

  /**
   * Field order matches the other activities. The support fragment injector built here is what
   * serves MatchesFragment and FavoritesFragment through the map above.
   */
  private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
    DaggerAppCompatActivity_MembersInjector
            .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector
            .injectFrameworkFragmentInjector(instance,
                    DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
    BaseActivity_MembersInjector
            .injectPresenter(instance, getFavoritesPresenter());
    BaseActivity_MembersInjector
            .injectMRxEventBus(instance, rxEventBusProvider.get());
    BaseActivity_MembersInjector
            .injectMErrorManager(instance, getErrorManager());
    BaseActivity_MembersInjector
            .injectDataManager(instance, getDataManager());
    BaseActivity_MembersInjector
            .injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }
}


}
