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
import no.renmeza.app.injection.module.ActivityModule_AboutUsActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_ChatActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_PreviewPhotoActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_RegisterPhotoActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_RegisterSocialActivity$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_FavoritesFragment$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_MatchesFragment$app_prodRelease;
import no.renmeza.app.ui.about.AboutUsActivity;
import no.renmeza.app.ui.about.AboutUsPresenter;
import no.renmeza.app.ui.about.AboutUsPresenter_Factory;
import no.renmeza.app.ui.base.empty.EmptyPresenter;
import no.renmeza.app.ui.base.empty.EmptyPresenter_Factory;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;
import no.renmeza.app.ui.base.view.BaseActivity_MembersInjector;
import no.renmeza.app.ui.chat.ChatActivity;
import no.renmeza.app.ui.chat.ChatPresenter;
import no.renmeza.app.ui.chat.ChatPresenter_Factory;
import no.renmeza.app.ui.chat.preview.PreviewPhotoActivity;
import no.renmeza.app.ui.favorites.favorites.FavoritesFragment;
import no.renmeza.app.ui.favorites.matches.MatchesFragment;
import no.renmeza.app.ui.register.photo.RegisterPhotoActivity;
import no.renmeza.app.ui.register.photo.RegisterPhotoPresenter;
import no.renmeza.app.ui.register.photo.RegisterPhotoPresenter_Factory;
import no.renmeza.app.ui.register.social.RegisterSocialActivity;
import no.renmeza.app.ui.register.social.RegisterSocialPresenter;
import no.renmeza.app.ui.register.social.RegisterSocialPresenter_Factory;
import no.renmeza.app.util.RxEventBus;

/**
 * Root injector for the app. Each activity listed here gets its own nested subcomponent, made by a
 * builder that must first be seeded with the activity. Every subcomponent draws its shared
 * dependencies from this enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The App this component was built with. Inside the nested subcomponents, an unqualified
   * seedInstance resolves to this field, so every DataManager they create receives the App, never
   * the activity.
   */
  private App seedInstance;

  /**
   * Read by every activity subcomponent's fragment map, where it is keyed by FavoritesFragment.
   */
  private Provider<FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

  /**
   * Read by every activity subcomponent's fragment map, where it is keyed by MatchesFragment.
   */
  private Provider<FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent.Builder> matchesFragmentSubcomponentBuilderProvider;

  private Provider<AppService> provideBaseRestService$app_prodReleaseProvider;

  private Provider<RxEventBus> rxEventBusProvider;

  /**
   * Injects a ChatActivity. It keeps no state of its own, and every dependency is fetched again
   * from the enclosing component on each call.
   */
  private final class ChatActivitySubcomponentImpl implements ActivityModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent {
    /**
     * The builder is accepted, but nothing is read from it, so the seeded activity is not kept
     * here.
     */
    private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {

    }

    /**
     * Builds a new two-entry map on every call, and the size hint of 2 matches the two puts. The
     * raw Provider casts are needed because the providers are typed to concrete subcomponent
     * builders, which Java will not accept as the wildcard factory type. A new injectable fragment
     * needs a put here and in each sibling subcomponent.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The empty second map means no factory is looked up by string key, so only the class-keyed
      // entries above can resolve.
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private DataManager getDataManager() {
      // Returns a new DataManager on every call. As a result, the activity and its presenter each
      // end up holding a separate instance.
      return new DataManager(seedInstance, provideBaseRestService$app_prodReleaseProvider.get(), getPreferencesHelper());
    }

    /**
     * The presenter is created with no arguments, and its base fields are filled in afterwards.
     */
    private ChatPresenter getChatPresenter() {
      return injectChatPresenter(ChatPresenter_Factory.newChatPresenter());
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    /**
     * Sets the fields every presenter inherits, before the presenter reaches the activity.
     */
    private ChatPresenter injectChatPresenter(ChatPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * The presenter is fully injected inside getChatPresenter before it is passed in. The activity
     * therefore never holds a presenter that lacks its preference helper or DataManager.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      // The support fragment injector comes from this subcomponent's own map.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Qualified with DaggerApplicationComponent.this, so this injector comes from the enclosing
      // component's method, not from this subcomponent's method of the same name. Dropping the
      // qualifier would switch the source.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getChatPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      // This DataManager is a different object from the one given to the presenter above.
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Holds the ChatActivity until build() is called.
   */
  private final class ChatActivitySubcomponentBuilder extends ActivityModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent.Builder {
    private ChatActivity seedInstance;

    @Override
    public ActivityModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent build() {
      // Fails with IllegalStateException if seedInstance was never called. The message names the
      // activity class by its canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatActivity activity) {
      // A null activity is rejected at once with a NullPointerException. A second call replaces
      // the earlier value.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same structure and rules as the chat subcomponent, except that this activity's presenter is an
   * EmptyPresenter.
   */
  private final class PreviewPhotoActivitySubcomponentImpl implements ActivityModule_PreviewPhotoActivity$app_prodRelease.PreviewPhotoActivitySubcomponent {
    private PreviewPhotoActivitySubcomponentImpl(PreviewPhotoActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private DataManager getDataManager() {
      return new DataManager(seedInstance, provideBaseRestService$app_prodReleaseProvider.get(), getPreferencesHelper());
    }

    /**
     * Even the empty presenter receives the base preference helper and its own DataManager.
     */
    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenter_Factory.newEmptyPresenter());
    }

    @Override
    public void inject(PreviewPhotoActivity activity) {
      injectPreviewPhotoActivity(activity);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    private PreviewPhotoActivity injectPreviewPhotoActivity(PreviewPhotoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Taken from the enclosing component, as in the chat subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getEmptyPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Same seeding rules as the chat builder: null is rejected, and build() fails if nothing was
   * seeded.
   */
  private final class PreviewPhotoActivitySubcomponentBuilder extends ActivityModule_PreviewPhotoActivity$app_prodRelease.PreviewPhotoActivitySubcomponent.Builder {
    private PreviewPhotoActivity seedInstance;

    @Override
    public ActivityModule_PreviewPhotoActivity$app_prodRelease.PreviewPhotoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PreviewPhotoActivity.class.getCanonicalName() + " must be set");
      }
      return new PreviewPhotoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PreviewPhotoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same structure and rules as the chat subcomponent, with an AboutUsPresenter.
   */
  private final class AboutUsActivitySubcomponentImpl implements ActivityModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent {
    private AboutUsActivitySubcomponentImpl(AboutUsActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new instance per call, built with the App.
     */
    private DataManager getDataManager() {
      return new DataManager(seedInstance, provideBaseRestService$app_prodReleaseProvider.get(), getPreferencesHelper());
    }

    private AboutUsPresenter getAboutUsPresenter() {
      return injectAboutUsPresenter(AboutUsPresenter_Factory.newAboutUsPresenter());
    }

    @Override
    public void inject(AboutUsActivity activity) {
      injectAboutUsActivity(activity);
    }

    private AboutUsPresenter injectAboutUsPresenter(AboutUsPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Taken from the enclosing component, not from this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getAboutUsPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Same seeding rules as the chat builder.
   */
  private final class AboutUsActivitySubcomponentBuilder extends ActivityModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent.Builder {
    private AboutUsActivity seedInstance;

    @Override
    public ActivityModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AboutUsActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutUsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutUsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same structure and rules as the chat subcomponent, with a RegisterSocialPresenter.
   */
  private final class RegisterSocialActivitySubcomponentImpl implements ActivityModule_RegisterSocialActivity$app_prodRelease.RegisterSocialActivitySubcomponent {
    private RegisterSocialActivitySubcomponentImpl(RegisterSocialActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new instance per call, built with the App.
     */
    private DataManager getDataManager() {
      return new DataManager(seedInstance, provideBaseRestService$app_prodReleaseProvider.get(), getPreferencesHelper());
    }

    private RegisterSocialPresenter getRegisterSocialPresenter() {
      return injectRegisterSocialPresenter(RegisterSocialPresenter_Factory.newRegisterSocialPresenter());
    }

    @Override
    public void inject(RegisterSocialActivity activity) {
      injectRegisterSocialActivity(activity);
    }

    private RegisterSocialPresenter injectRegisterSocialPresenter(RegisterSocialPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    private RegisterSocialActivity injectRegisterSocialActivity(RegisterSocialActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Taken from the enclosing component, not from this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getRegisterSocialPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Same seeding rules as the chat builder.
   */
  private final class RegisterSocialActivitySubcomponentBuilder extends ActivityModule_RegisterSocialActivity$app_prodRelease.RegisterSocialActivitySubcomponent.Builder {
    private RegisterSocialActivity seedInstance;

    @Override
    public ActivityModule_RegisterSocialActivity$app_prodRelease.RegisterSocialActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterSocialActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterSocialActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterSocialActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same structure and rules as the chat subcomponent, with a RegisterPhotoPresenter.
   */
  private final class RegisterPhotoActivitySubcomponentImpl implements ActivityModule_RegisterPhotoActivity$app_prodRelease.RegisterPhotoActivitySubcomponent {
    private RegisterPhotoActivitySubcomponentImpl(RegisterPhotoActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new instance per call, built with the App.
     */
    private DataManager getDataManager() {
      return new DataManager(seedInstance, provideBaseRestService$app_prodReleaseProvider.get(), getPreferencesHelper());
    }

    private RegisterPhotoPresenter getRegisterPhotoPresenter() {
      return injectRegisterPhotoPresenter(RegisterPhotoPresenter_Factory.newRegisterPhotoPresenter());
    }

    @Override
    public void inject(RegisterPhotoActivity activity) {
      injectRegisterPhotoActivity(activity);
    }

    private RegisterPhotoPresenter injectRegisterPhotoPresenter(RegisterPhotoPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    private RegisterPhotoActivity injectRegisterPhotoActivity(RegisterPhotoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Taken from the enclosing component, not from this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getRegisterPhotoPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Same seeding rules as the chat builder.
   */
  private final class RegisterPhotoActivitySubcomponentBuilder extends ActivityModule_RegisterPhotoActivity$app_prodRelease.RegisterPhotoActivitySubcomponent.Builder {
    private RegisterPhotoActivity seedInstance;

    @Override
    public ActivityModule_RegisterPhotoActivity$app_prodRelease.RegisterPhotoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterPhotoActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterPhotoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterPhotoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
