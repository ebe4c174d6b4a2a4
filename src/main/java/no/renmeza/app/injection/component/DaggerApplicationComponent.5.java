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
import no.renmeza.app.injection.module.ActivityModule_ChangePasswordActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_ForgotPasswordActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_TagsActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_UserProfileActivity$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_FavoritesFragment$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_MatchesFragment$app_prodRelease;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;
import no.renmeza.app.ui.base.view.BaseActivity_MembersInjector;
import no.renmeza.app.ui.favorites.favorites.FavoritesFragment;
import no.renmeza.app.ui.favorites.matches.MatchesFragment;
import no.renmeza.app.ui.forgot_password.ForgotPasswordActivity;
import no.renmeza.app.ui.forgot_password.ForgotPasswordPresenter;
import no.renmeza.app.ui.forgot_password.ForgotPasswordPresenter_Factory;
import no.renmeza.app.ui.profile.edit.change_password.ChangePasswordActivity;
import no.renmeza.app.ui.profile.edit.change_password.ChangePasswordPresenter;
import no.renmeza.app.ui.profile.edit.change_password.ChangePasswordPresenter_Factory;
import no.renmeza.app.ui.profile.tags.TagsActivity;
import no.renmeza.app.ui.profile.tags.TagsPresenter;
import no.renmeza.app.ui.profile.tags.TagsPresenter_Factory;
import no.renmeza.app.ui.user_profile.UserProfileActivity;
import no.renmeza.app.ui.user_profile.UserProfileActivity_MembersInjector;
import no.renmeza.app.ui.user_profile.UserProfilePhotosPagerAdapter;
import no.renmeza.app.ui.user_profile.UserProfilePresenter;
import no.renmeza.app.ui.user_profile.UserProfilePresenter_Factory;
import no.renmeza.app.util.PermissionsChecker;
import no.renmeza.app.util.RxEventBus;

/**
 * Root component. The activity subcomponents are inner classes so they can read its providers and
 * its App seed directly. Because of that, the provider fields below must be assigned before any
 * subcomponent injects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private App seedInstance;

  private Provider<FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent.Builder> matchesFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

  private Provider<PermissionsChecker> permissionsCheckerProvider;

  private Provider<AppService> provideBaseRestService$app_prodReleaseProvider;

  private Provider<RxEventBus> rxEventBusProvider;

  /**
   * Subcomponent for UserProfileActivity. It has the same base wiring as the other activity
   * subcomponents, plus the photos adapter and the permission checker.
   */
  private final class UserProfileActivitySubcomponentImpl implements ActivityModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent {
    private UserProfileActivitySubcomponentImpl(UserProfileActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider cast is needed because a Provider of a subcomponent Builder is not
      // assignable to Provider<AndroidInjector.Factory<...>> under Java generics. Both entries
      // read the enclosing component's providers. Only MatchesFragment and FavoritesFragment can
      // be injected through this map; any other androidx fragment class has no entry, and the
      // dispatcher fails when asked to inject it.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The empty second map means no injector is registered under a class-name string, so lookups
      // go by Class key only.
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>emptyMap());
    }

    private DataManager getDataManager() {
      // `seedInstance` here is the enclosing component's App, because this class declares no field
      // of that name. DataManager therefore always holds the application, never the activity. Each
      // call builds a new DataManager, so the presenter and the activity end up with separate
      // instances.
      return new DataManager(seedInstance, DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(), getPreferencesHelper());
    }

    private UserProfilePresenter getUserProfilePresenter() {
      return injectUserProfilePresenter(UserProfilePresenter_Factory.newUserProfilePresenter());
    }

    private UserProfilePhotosPagerAdapter getUserProfilePhotosPagerAdapter() {
      // The adapter is built with the App, not the activity being injected, and a new adapter is
      // made per injection.
      return new UserProfilePhotosPagerAdapter(seedInstance);
    }

    @Override
    public void inject(UserProfileActivity activity) {
      injectUserProfileActivity(activity);
    }

    private UserProfilePresenter injectUserProfilePresenter(UserProfilePresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      // A fresh dispatcher and map are built on every injection, and nothing is cached between
      // activities.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The `DaggerApplicationComponent.this.` qualifier matters. Without it, the call binds to
      // this class's own getDispatchingAndroidInjectorOfFragment(), which is typed for androidx
      // fragments, instead of the enclosing component's method that fills the framework-fragment
      // slot.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The presenter is fully injected, with preferences and its own DataManager, before it is
      // handed to the activity.
      BaseActivity_MembersInjector.injectPresenter(instance, getUserProfilePresenter());
      // The event bus comes from the enclosing component's provider. Whether activities share one
      // bus depends on how that provider was created, not on this method.
      BaseActivity_MembersInjector.injectMRxEventBus(instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      UserProfileActivity_MembersInjector.injectAdapter(instance, getUserProfilePhotosPagerAdapter());
      // The permission checker also comes from the enclosing component's provider, so its sharing
      // follows that provider's scoping.
      UserProfileActivity_MembersInjector.injectPermissionChecker(instance, DaggerApplicationComponent.this.permissionsCheckerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the UserProfileActivity before build(). The activity must be supplied through
   * seedInstance(...) first.
   */
  private final class UserProfileActivitySubcomponentBuilder extends ActivityModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent.Builder {
    private UserProfileActivity seedInstance;

    @Override
    public ActivityModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent build() {
      // A null activity is already rejected by checkNotNull in seedInstance(...), so this branch
      // only catches a build() with no seedInstance(...) call at all. It throws
      // IllegalStateException naming the activity class.
      if(seedInstance == null) {
        throw new IllegalStateException(UserProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new UserProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserProfileActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for TagsActivity. It has the base activity wiring only: presenter, event bus,
   * error manager, DataManager and preferences.
   */
  private final class TagsActivitySubcomponentImpl implements ActivityModule_TagsActivity$app_prodRelease.TagsActivitySubcomponent {
    private TagsActivitySubcomponentImpl(TagsActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>emptyMap());
    }

    private DataManager getDataManager() {
      // As in the other subcomponents, this resolves to the App seed, and every call yields a new
      // DataManager.
      return new DataManager(seedInstance, DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(), getPreferencesHelper());
    }

    private TagsPresenter getTagsPresenter() {
      return injectTagsPresenter(TagsPresenter_Factory.newTagsPresenter());
    }

    @Override
    public void inject(TagsActivity activity) {
      injectTagsActivity(activity);
    }

    private TagsPresenter injectTagsPresenter(TagsPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * The order follows the inherited injectors first, then BaseActivity members. Each value is
     * independent, so reordering changes only which objects are built first.
     */
    private TagsActivity injectTagsActivity(TagsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getTagsPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Builder for TagsActivity. build() requires seedInstance(...) to have been called with a
   * non-null activity.
   */
  private final class TagsActivitySubcomponentBuilder extends ActivityModule_TagsActivity$app_prodRelease.TagsActivitySubcomponent.Builder {
    private TagsActivity seedInstance;

    @Override
    public ActivityModule_TagsActivity$app_prodRelease.TagsActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(TagsActivity.class.getCanonicalName() + " must be set");
      }
      return new TagsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TagsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for ForgotPasswordActivity, with the same base wiring as TagsActivity.
   */
  private final class ForgotPasswordActivitySubcomponentImpl implements ActivityModule_ForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>emptyMap());
    }

    private DataManager getDataManager() {
      // Resolves to the App seed; a new DataManager is created per call.
      return new DataManager(seedInstance, DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(), getPreferencesHelper());
    }

    private ForgotPasswordPresenter getForgotPasswordPresenter() {
      return injectForgotPasswordPresenter(ForgotPasswordPresenter_Factory.newForgotPasswordPresenter());
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    private ForgotPasswordPresenter injectForgotPasswordPresenter(ForgotPasswordPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getForgotPasswordPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Builder for ForgotPasswordActivity. A missing seed throws IllegalStateException and a null
   * seed throws from checkNotNull.
   */
  private final class ForgotPasswordActivitySubcomponentBuilder extends ActivityModule_ForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.Builder {
    private ForgotPasswordActivity seedInstance;

    @Override
    public ActivityModule_ForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for ChangePasswordActivity, with the same base wiring as TagsActivity.
   */
  private final class ChangePasswordActivitySubcomponentImpl implements ActivityModule_ChangePasswordActivity$app_prodRelease.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>emptyMap());
    }

    private DataManager getDataManager() {
      // Resolves to the App seed; the presenter and the activity each receive their own
      // DataManager.
      return new DataManager(seedInstance, DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(), getPreferencesHelper());
    }

    private ChangePasswordPresenter getChangePasswordPresenter() {
      return injectChangePasswordPresenter(ChangePasswordPresenter_Factory.newChangePasswordPresenter());
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    private ChangePasswordPresenter injectChangePasswordPresenter(ChangePasswordPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getChangePasswordPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Builder for ChangePasswordActivity. build() throws IllegalStateException until a non-null
   * activity has been seeded.
   */
  private final class ChangePasswordActivitySubcomponentBuilder extends ActivityModule_ChangePasswordActivity$app_prodRelease.ChangePasswordActivitySubcomponent.Builder {
    private ChangePasswordActivity seedInstance;

    @Override
    public ActivityModule_ChangePasswordActivity$app_prodRelease.ChangePasswordActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
