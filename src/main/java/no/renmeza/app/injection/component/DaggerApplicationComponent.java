package no.renmeza.app.injection.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import no.renmeza.app.App;
import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.local.PreferencesHelper_Factory;
import no.renmeza.app.data.manager.ErrorManager;
import no.renmeza.app.data.manager.ErrorManager_Factory;
import no.renmeza.app.data.remote.AppService;
import no.renmeza.app.data.service.CallService;
import no.renmeza.app.data.service.PassionMessagingService;
import no.renmeza.app.injection.module.NetworkModule;
import no.renmeza.app.injection.module.NetworkModule_ProvideTimeoutConstant$app_prodReleaseFactory;
import no.renmeza.app.injection.module.ServiceModule_CallService$app_prodRelease;
import no.renmeza.app.injection.module.ServiceModule_MessagingService$app_prodRelease;
import no.renmeza.app.ui.about.AboutUsActivity;
import no.renmeza.app.ui.blocked_users.BlockedUsersActivity;
import no.renmeza.app.ui.chat.ChatActivity;
import no.renmeza.app.ui.chat.preview.PreviewPhotoActivity;
import no.renmeza.app.ui.favorites.FavoritesActivity;
import no.renmeza.app.ui.forgot_password.ForgotPasswordActivity;
import no.renmeza.app.ui.login.LoginActivity;
import no.renmeza.app.ui.no_location_permission.NoLocationPermissionActivity;
import no.renmeza.app.ui.notifications.NotificationsActivity;
import no.renmeza.app.ui.privacy.PrivacyActivity;
import no.renmeza.app.ui.profile.ProfileActivity;
import no.renmeza.app.ui.profile.edit.EditProfileActivity;
import no.renmeza.app.ui.profile.edit.change_password.ChangePasswordActivity;
import no.renmeza.app.ui.profile.notifications.NotificationSettingsActivity;
import no.renmeza.app.ui.profile.tags.TagsActivity;
import no.renmeza.app.ui.register.RegisterActivity;
import no.renmeza.app.ui.register.photo.RegisterPhotoActivity;
import no.renmeza.app.ui.register.social.RegisterSocialActivity;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.search_settings.SearchSettingsActivity;
import no.renmeza.app.ui.settings.SettingsActivity;
import no.renmeza.app.ui.splash.SplashActivity;
import no.renmeza.app.ui.subscription.SubscriptionActivity;
import no.renmeza.app.ui.terms.TermsActivity;
import no.renmeza.app.ui.user_profile.UserProfileActivity;
import no.renmeza.app.ui.video_chat.VideoChatActivity;
import no.renmeza.app.ui.video_chat.incoming_call.IncomingCallActivity;
import no.renmeza.app.ui.welcome.WelcomeActivity;
import no.renmeza.app.util.PermissionsChecker;
import no.renmeza.app.util.RxEventBus;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent by holding one provider per binding. Instances come only from
 * Builder.build(), so each one is tied to the single App passed to seedInstance().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The App given to the builder, used directly as the first argument when building a
   * PreferencesHelper.
   */
  private App seedInstance;

  private Provider<App> seedInstanceProvider;

  private Provider<AppService> provideBaseRestService$app_prodReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpClient$app_prodReleaseProvider;

  private Provider<Cache> provideCache$app_prodReleaseProvider;

  private Provider<Gson> provideGson$app_prodReleaseProvider;

  private Provider<Interceptor> provideTokenInterceptor$app_prodReleaseProvider;

  /**
   * Kept as the concrete factory type instead of a Provider, unlike most fields here. The same
   * holds for preferencesHelperProvider and errorManagerProvider.
   */
  private NetworkModule_ProvideTimeoutConstant$app_prodReleaseFactory
      provideTimeoutConstant$app_prodReleaseProvider;

  private Provider<Retrofit> provideBaseRetrofit$app_prodReleaseProvider;

  private PreferencesHelper_Factory preferencesHelperProvider;

  private Provider<RxEventBus> rxEventBusProvider;

  private Provider<PermissionsChecker> permissionsCheckerProvider;

  private ErrorManager_Factory errorManagerProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_WelcomeActivity$app_prodRelease
          .WelcomeActivitySubcomponent.Builder>
      welcomeActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_SettingsActivity$app_prodRelease
          .SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_LoginActivity$app_prodRelease
          .LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_RegisterActivity$app_prodRelease
          .RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilderProvider;

  private Provider<
          no.renmeza.app.injection.module.ActivityModule_RegisterPhotoActivity$app_prodRelease
              .RegisterPhotoActivitySubcomponent.Builder>
      registerPhotoActivitySubcomponentBuilderProvider;

  private Provider<
          no.renmeza.app.injection.module.ActivityModule_RegisterSocialActivity$app_prodRelease
              .RegisterSocialActivitySubcomponent.Builder>
      registerSocialActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_AboutUsActivity$app_prodRelease
          .AboutUsActivitySubcomponent.Builder>
      aboutUsActivitySubcomponentBuilderProvider;

  private Provider<
          no.renmeza.app.injection.module.ActivityModule_PreviewPhotoActivity$app_prodRelease
              .PreviewPhotoActivitySubcomponent.Builder>
      previewPhotoActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_ChatActivity$app_prodRelease
          .ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;

  private Provider<
          no.renmeza.app.injection.module.ActivityModule_SearchPeopleActivity$app_prodRelease
              .SearchPeopleActivitySubcomponent.Builder>
      searchPeopleActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_ProfileActivity$app_prodRelease
          .ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_NoLocationPermissionActivity$app_prodRelease
          .NoLocationPermissionActivitySubcomponent.Builder>
      noLocationPermissionActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_EditProfileActivity$app_prodRelease
          .EditProfileActivitySubcomponent.Builder>
      editProfileActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_ChangePasswordActivity$app_prodRelease
          .ChangePasswordActivitySubcomponent.Builder>
      changePasswordActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_ForgotPasswordActivity$app_prodRelease
          .ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_TagsActivity$app_prodRelease
          .TagsActivitySubcomponent.Builder>
      tagsActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_UserProfileActivity$app_prodRelease
          .UserProfileActivitySubcomponent.Builder>
      userProfileActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_VideoChatActivity$app_prodRelease
          .VideoChatActivitySubcomponent.Builder>
      videoChatActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_IncomingCallActivity$app_prodRelease
          .IncomingCallActivitySubcomponent.Builder>
      incomingCallActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_SearchSettingsActivity$app_prodRelease
          .SearchSettingsActivitySubcomponent.Builder>
      searchSettingsActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_BlockedUsersActivity$app_prodRelease
          .BlockedUsersActivitySubcomponent.Builder>
      blockedUsersActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_FavoritesActivity$app_prodRelease
          .FavoritesActivitySubcomponent.Builder>
      favoritesActivitySubcomponentBuilderProvider;

  private Provider<
          no.renmeza.app.injection.module.ActivityModule_SubscriptionActivity$app_prodRelease
              .SubscriptionActivitySubcomponent.Builder>
      subscriptionActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_TermsActivity$app_prodRelease
          .TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_PrivacyActivity$app_prodRelease
          .PrivacyActivitySubcomponent.Builder>
      privacyActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_SplashActivity$app_prodRelease
          .SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_NotificationSettingsActivity$app_prodRelease
          .NotificationSettingsActivitySubcomponent.Builder>
      notificationSettingsActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_NotificationActivity$app_prodRelease
          .NotificationsActivitySubcomponent.Builder>
      notificationsActivitySubcomponentBuilderProvider;

  private Provider<ServiceModule_CallService$app_prodRelease
          .CallServiceSubcomponent.Builder>
      callServiceSubcomponentBuilderProvider;

  private Provider<ServiceModule_MessagingService$app_prodRelease
          .PassionMessagingServiceSubcomponent.Builder>
      passionMessagingServiceSubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.FragmentModule_FavoritesFragment$app_prodRelease
          .FavoritesFragmentSubcomponent.Builder>
      favoritesFragmentSubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.FragmentModule_MatchesFragment$app_prodRelease
          .MatchesFragmentSubcomponent.Builder>
      matchesFragmentSubcomponentBuilderProvider;

  /**
   * Private, so the only way in is builder().seedInstance(app).build(), which has already checked
   * that the App is set.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder. Call seedInstance() before build(), or build() throws.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each injectable Activity class to the provider of its subcomponent builder. The 28 passed
   * to newMapBuilder is a sizing hint that matches the 28 puts below. Adding an activity means
   * adding a field, a put here and raising that count. The raw (Provider) casts are needed because
   * Java generics are invariant: a Provider of a specific subcomponent Builder type is not a
   * Provider<AndroidInjector.Factory<? extends Activity>> to the compiler. The cast is unchecked,
   * so a wrong pairing of class and provider only fails when that activity is injected.
   */
  private Map<
          Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(28)
        .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider)
        .put(
            RegisterPhotoActivity.class,
            (Provider) registerPhotoActivitySubcomponentBuilderProvider)
        .put(
            RegisterSocialActivity.class,
            (Provider) registerSocialActivitySubcomponentBuilderProvider)
        .put(AboutUsActivity.class, (Provider) aboutUsActivitySubcomponentBuilderProvider)
        .put(
            PreviewPhotoActivity.class,
            (Provider) previewPhotoActivitySubcomponentBuilderProvider)
        .put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider)
        .put(
            SearchPeopleActivity.class,
            (Provider) searchPeopleActivitySubcomponentBuilderProvider)
        .put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider)
        .put(
            NoLocationPermissionActivity.class,
            (Provider) noLocationPermissionActivitySubcomponentBuilderProvider)
        .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider)
        .put(
            ChangePasswordActivity.class,
            (Provider) changePasswordActivitySubcomponentBuilderProvider)
        .put(
            ForgotPasswordActivity.class,
            (Provider) forgotPasswordActivitySubcomponentBuilderProvider)
        .put(TagsActivity.class, (Provider) tagsActivitySubcomponentBuilderProvider)
        .put(
            UserProfileActivity.class,
            (Provider) userProfileActivitySubcomponentBuilderProvider)
        .put(VideoChatActivity.class, (Provider) videoChatActivitySubcomponentBuilderProvider)
        .put(
            IncomingCallActivity.class,
            (Provider) incomingCallActivitySubcomponentBuilderProvider)
        .put(
            SearchSettingsActivity.class,
            (Provider) searchSettingsActivitySubcomponentBuilderProvider)
        .put(
            BlockedUsersActivity.class,
            (Provider) blockedUsersActivitySubcomponentBuilderProvider)
        .put(FavoritesActivity.class, (Provider) favoritesActivitySubcomponentBuilderProvider)
        .put(
            SubscriptionActivity.class,
            (Provider) subscriptionActivitySubcomponentBuilderProvider)
        .put(TermsActivity.class, (Provider) termsActivitySubcomponentBuilderProvider)
        .put(PrivacyActivity.class, (Provider) privacyActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(
            NotificationSettingsActivity.class,
            (Provider) notificationSettingsActivitySubcomponentBuilderProvider)
        .put(
            NotificationsActivity.class,
            (Provider) notificationsActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Builds a new injector, and rebuilds the map, on every call. The second map is always empty, so
   * the class-keyed map above is the only source of factories. Injecting an Activity class that is
   * not in it fails inside DispatchingAndroidInjector.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>emptyMap());
  }

  /**
   * Both maps are empty, so no BroadcastReceiver class has a factory and every inject request
   * through this injector fails.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends BroadcastReceiver>, Provider<
                    AndroidInjector.Factory<? extends BroadcastReceiver>>>
                emptyMap(), Collections.<Class<? extends BroadcastReceiver>,
            Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * Keyed on framework android.app.Fragment classes. Both maps are empty, so no framework Fragment
   * can be injected through this injector.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>
                emptyMap(), Collections.<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  /**
   * Maps the two injectable Service classes to their subcomponent builder providers. The 2 is a
   * sizing hint matching the two puts. It uses the same raw-cast pattern as the Activity map.
   */
  private Map<
          Class<? extends Service>,
          Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder
        .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
            newMapBuilder(2)
        .put(
            PassionMessagingService.class,
            (Provider) passionMessagingServiceSubcomponentBuilderProvider)
        .put(CallService.class, (Provider) callServiceSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Like the Activity injector, this is rebuilt on each call and has an always-empty second map.
   * Only PassionMessagingService and CallService can be injected.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2(), Collections.<Class<? extends Service>,
            Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  /**
   * Both maps are empty, so no ContentProvider class has a factory here.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends ContentProvider>, Provider<
                    AndroidInjector.Factory<? extends ContentProvider>>>
                emptyMap(), Collections.<Class<? extends ContentProvider>,
            Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  /**
   * Builds a new PreferencesHelper on every call over the same App. The Gson comes from whatever
   * its provider returns.
   */
  private PreferencesHelper getPreferencesHelper() {
    return new PreferencesHelper(seedInstance, provideGson$app_prodReleaseProvider.get());
  }

  /**
   * Each ErrorManager gets its own new PreferencesHelper from getPreferencesHelper(). The event
   * bus comes from rxEventBusProvider.
   */
  private ErrorManager getErrorManager() {
    return new ErrorManager(rxEventBusProvider.get(), getPreferencesHelper());
  }

  /**
   * Collects the App, and defaults the NetworkModule, before the component is constructed. The
   * constructor reads both through initialize(builder).
   */
  private static final class Builder extends ApplicationComponent.Builder {
    private NetworkModule networkModule;

    private App seedInstance;

    private Builder() {}

    @Override
    public ApplicationComponent build() {
      // Nothing in this Builder assigns networkModule, so build() always creates a new
      // NetworkModule here.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The App is mandatory. Calling build() without seedInstance() throws IllegalStateException
      // with the App class's canonical name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    @Override
    public void seedInstance(App instance) {
      // A null App is rejected here with a NullPointerException, not later in build(). A second
      // call replaces the first App.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
