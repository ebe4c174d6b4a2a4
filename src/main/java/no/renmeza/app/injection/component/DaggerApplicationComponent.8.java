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
import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.data.remote.AppService;
import no.renmeza.app.injection.module.ActivityModule_LoginActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_RegisterActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_SettingsActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_WelcomeActivity$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_FavoritesFragment$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_MatchesFragment$app_prodRelease;
import no.renmeza.app.injection.module.NetworkModule;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;
import no.renmeza.app.ui.base.view.BaseActivity_MembersInjector;
import no.renmeza.app.ui.favorites.favorites.FavoritesFragment;
import no.renmeza.app.ui.favorites.matches.MatchesFragment;
import no.renmeza.app.ui.login.LoginActivity;
import no.renmeza.app.ui.login.LoginPresenter;
import no.renmeza.app.ui.login.LoginPresenter_Factory;
import no.renmeza.app.ui.register.RegisterActivity;
import no.renmeza.app.ui.register.RegisterPresenter;
import no.renmeza.app.ui.register.RegisterPresenter_Factory;
import no.renmeza.app.ui.settings.SettingsActivity;
import no.renmeza.app.ui.settings.SettingsPresenter;
import no.renmeza.app.ui.settings.SettingsPresenter_Factory;
import no.renmeza.app.ui.welcome.WelcomeActivity;
import no.renmeza.app.ui.welcome.WelcomePresenter;
import no.renmeza.app.ui.welcome.WelcomePresenter_Factory;
import no.renmeza.app.util.RxEventBus;

/**
 * Application-level component. The activity subcomponents below build every non-provider
 * dependency with new on each call. So nothing is shared between activities, or even between an
 * activity and its presenter, except what the providers return.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Builder>
      favoritesFragmentSubcomponentBuilderProvider;
  private Provider<FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent.Builder>
      matchesFragmentSubcomponentBuilderProvider;
  private Provider<AppService> provideBaseRestService$app_prodReleaseProvider;
  private Provider<Gson> provideGson$app_prodReleaseProvider;
  private Provider<RxEventBus> rxEventBusProvider;
  /**
   * The App passed to Builder.seedInstance. The activity subcomponents read this field when they
   * build a DataManager, because they declare no seedInstance of their own.
   */
  private App seedInstance;

  /**
   * Injects a WelcomeActivity. The builder argument is not kept, so the activity given to the
   * builder's seedInstance is never used here.
   */
  private final class WelcomeActivitySubcomponentImpl
      implements ActivityModule_WelcomeActivity$app_prodRelease.WelcomeActivitySubcomponent {
    private WelcomeActivitySubcomponentImpl(WelcomeActivitySubcomponentBuilder builder) {}

    private Map<
          Class<? extends androidx.fragment.app.Fragment>,
          Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
      // The keys are the only fragment classes this subcomponent can inject; a fragment of any
      // other class finds no factory in this map. The raw Provider casts let the specific
      // subcomponent builder providers sit in a map whose values are typed as generic injector
      // factories. The size hint 2 matches the two entries.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
          newMapBuilder(2)
          .put(MatchesFragment.class, (Provider) matchesFragmentSubcomponentBuilderProvider)
          .put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The empty second map means no factories are looked up by class-name string; only the
      // class-keyed map above is consulted.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Unlike the other activity subcomponents, this one builds its own PreferencesHelper. Each
     * call makes a new one and asks the Gson provider again.
     */
    private PreferencesHelper getPreferencesHelper() {
      return new PreferencesHelper(
          seedInstance,
          provideGson$app_prodReleaseProvider.get());
    }

    /**
     * seedInstance here is the App from the enclosing component, not the WelcomeActivity.
     */
    private DataManager getDataManager() {
      return new DataManager(
          seedInstance,
          provideBaseRestService$app_prodReleaseProvider.get(),
          getPreferencesHelper());
    }

    private WelcomePresenter getWelcomePresenter() {
      return injectWelcomePresenter(WelcomePresenter_Factory.newWelcomePresenter());
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    /**
     * The presenter gets its own PreferencesHelper and DataManager, separate from the ones the
     * activity receives in injectWelcomeActivity.
     */
    private WelcomePresenter injectWelcomePresenter(WelcomePresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(
          instance,
          getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * One call creates two DataManager objects and four PreferencesHelper instances, with four
     * Gson provider calls. Two helpers are injected directly, into the presenter and the activity,
     * and two are built inside the DataManagers.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The framework fragment injector comes from the enclosing component. This subcomponent's
      // Matches and Favorites map feeds only the support-fragment injector.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The presenter is fully injected before the activity receives it.
      BaseActivity_MembersInjector.injectPresenter(instance, getWelcomePresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(
          instance,
          DaggerApplicationComponent.this.getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(
          instance,
          getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Builds WelcomeActivitySubcomponentImpl; seedInstance must be called before build.
   */
  private final class WelcomeActivitySubcomponentBuilder
      extends ActivityModule_WelcomeActivity$app_prodRelease.WelcomeActivitySubcomponent.Builder {
    private WelcomeActivity seedInstance;

    @Override
    public ActivityModule_WelcomeActivity$app_prodRelease.WelcomeActivitySubcomponent build() {
      // Fails fast with an IllegalStateException naming the activity class when seedInstance was
      // never called.
      if (seedInstance == null) {
        throw new IllegalStateException(WelcomeActivity.class.getCanonicalName() + " must be set");
      }
      return new WelcomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WelcomeActivity seedInstance) {
      // A null activity is rejected here by Preconditions, so build's null check only catches a
      // missing call, not a null argument.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same wiring as the welcome subcomponent, except that PreferencesHelper comes from the
   * enclosing component instead of being built locally.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {}

    private Map<
          Class<? extends androidx.fragment.app.Fragment>,
          Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
          newMapBuilder(2)
          .put(MatchesFragment.class, (Provider) matchesFragmentSubcomponentBuilderProvider)
          .put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * seedInstance resolves to the enclosing component's App, not the SettingsActivity.
     */
    private DataManager getDataManager() {
      return new DataManager(
          seedInstance,
          provideBaseRestService$app_prodReleaseProvider.get(),
          DaggerApplicationComponent.this.getPreferencesHelper());
    }

    private SettingsPresenter getSettingsPresenter() {
      return injectSettingsPresenter(SettingsPresenter_Factory.newSettingsPresenter());
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(
          instance,
          DaggerApplicationComponent.this.getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * The activity and its presenter each get a different DataManager, since getDataManager builds
     * a new one per call.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getSettingsPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(
          instance,
          DaggerApplicationComponent.this.getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(
          instance,
          DaggerApplicationComponent.this.getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Same contract as WelcomeActivitySubcomponentBuilder: seedInstance rejects null, and build
   * throws if it was never called.
   */
  private final class SettingsActivitySubcomponentBuilder
      extends ActivityModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public ActivityModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same wiring as SettingsActivitySubcomponentImpl; the builder argument is ignored, and
   * seedInstance below means the App.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    private Map<
          Class<? extends androidx.fragment.app.Fragment>,
          Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
          newMapBuilder(2)
          .put(MatchesFragment.class, (Provider) matchesFragmentSubcomponentBuilderProvider)
          .put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    private DataManager getDataManager() {
      return new DataManager(
          seedInstance,
          provideBaseRestService$app_prodReleaseProvider.get(),
          DaggerApplicationComponent.this.getPreferencesHelper());
    }

    private LoginPresenter getLoginPresenter() {
      return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(
          instance,
          DaggerApplicationComponent.this.getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(
          instance,
          DaggerApplicationComponent.this.getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      // This class declares no getPreferencesHelper, so the unqualified call resolves to the
      // enclosing component's method, the same one the qualified calls elsewhere use.
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Same seedInstance-then-build contract as the other activity builders.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivityModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same wiring as SettingsActivitySubcomponentImpl; the builder argument is ignored, and
   * seedInstance below means the App.
   */
  private final class RegisterActivitySubcomponentImpl
      implements ActivityModule_RegisterActivity$app_prodRelease.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {}

    private Map<
          Class<? extends androidx.fragment.app.Fragment>,
          Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
          newMapBuilder(2)
          .put(MatchesFragment.class, (Provider) matchesFragmentSubcomponentBuilderProvider)
          .put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    private DataManager getDataManager() {
      return new DataManager(
          seedInstance,
          provideBaseRestService$app_prodReleaseProvider.get(),
          DaggerApplicationComponent.this.getPreferencesHelper());
    }

    private RegisterPresenter getRegisterPresenter() {
      return injectRegisterPresenter(RegisterPresenter_Factory.newRegisterPresenter());
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(
          instance,
          DaggerApplicationComponent.this.getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(
          instance,
          DaggerApplicationComponent.this.getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(
          instance,
          DaggerApplicationComponent.this.getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Same seedInstance-then-build contract as the other activity builders.
   */
  private final class RegisterActivitySubcomponentBuilder
      extends ActivityModule_RegisterActivity$app_prodRelease.RegisterActivitySubcomponent.Builder {
    private RegisterActivity seedInstance;

    @Override
    public ActivityModule_RegisterActivity$app_prodRelease.RegisterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Builder for the application component. seedInstance must be set, and a NetworkModule is
   * supplied by default.
   */
  private static final class Builder extends ApplicationComponent.Builder {
    private App seedInstance;

    private NetworkModule networkModule;

    @Override
    public ApplicationComponent build() {
      // Nothing in this class assigns networkModule before this point, so a fresh NetworkModule is
      // always created here.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // This check runs after the module default, so a missing App still throws even though
      // networkModule was filled in.
      if (seedInstance == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    @Override
    public void seedInstance(App seedInstance) {
      // Null is rejected immediately; build's check covers a builder on which seedInstance was
      // never called.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }
}
