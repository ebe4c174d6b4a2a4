/*
 * Builds the dependency graph for App and hands out per-class injectors through dagger.android.
 * The static builder() returns a Builder that must receive the App through seedInstance before
 * build(); build then runs initialize(), which fills every provider field in dependency order.
 * inject(App) stores five DispatchingAndroidInjector objects on the application. Activities and
 * services are found by class in maps of subcomponent builder providers, and support fragments are
 * found in maps that each activity and fragment subcomponent builds for itself. Gson, the HTTP
 * stack, the rest service, the event bus and the permissions checker are made once per component,
 * while PreferencesHelper, ErrorManager, DataManager, adapters and presenters are built new on
 * every request.
 */
package no.renmeza.app.injection.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import no.renmeza.app.App;
import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.local.PreferencesHelper_Factory;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.data.manager.ErrorManager;
import no.renmeza.app.data.manager.ErrorManager_Factory;
import no.renmeza.app.data.remote.AppService;
import no.renmeza.app.data.service.CallService;
import no.renmeza.app.data.service.CallService_MembersInjector;
import no.renmeza.app.data.service.PassionMessagingService;
import no.renmeza.app.data.service.PassionMessagingService_MembersInjector;
import no.renmeza.app.injection.module.ActivityModule_AboutUsActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_BlockedUsersActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_ChangePasswordActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_ChatActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_EditProfileActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_FavoritesActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_ForgotPasswordActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_IncomingCallActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_LoginActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_NoLocationPermissionActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_NotificationActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_NotificationSettingsActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_PreviewPhotoActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_PrivacyActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_ProfileActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_RegisterActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_RegisterPhotoActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_RegisterSocialActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_SearchPeopleActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_SearchSettingsActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_SettingsActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_SplashActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_SubscriptionActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_TagsActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_TermsActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_UserProfileActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_VideoChatActivity$app_prodRelease;
import no.renmeza.app.injection.module.ActivityModule_WelcomeActivity$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_FavoritesFragment$app_prodRelease;
import no.renmeza.app.injection.module.FragmentModule_MatchesFragment$app_prodRelease;
import no.renmeza.app.injection.module.NetworkModule;
import no.renmeza.app.injection.module.NetworkModule_ProvideBaseRestService$app_prodReleaseFactory;
import no.renmeza.app.injection.module.NetworkModule_ProvideBaseRetrofit$app_prodReleaseFactory;
import no.renmeza.app.injection.module.NetworkModule_ProvideCache$app_prodReleaseFactory;
import no.renmeza.app.injection.module.NetworkModule_ProvideGson$app_prodReleaseFactory;
import no.renmeza.app.injection.module.NetworkModule_ProvideOkHttpClient$app_prodReleaseFactory;
import no.renmeza.app.injection.module.NetworkModule_ProvideTimeoutConstant$app_prodReleaseFactory;
import no.renmeza.app.injection.module.NetworkModule_ProvideTokenInterceptor$app_prodReleaseFactory;
import no.renmeza.app.injection.module.ServiceModule_CallService$app_prodRelease;
import no.renmeza.app.injection.module.ServiceModule_MessagingService$app_prodRelease;
import no.renmeza.app.ui.about.AboutUsActivity;
import no.renmeza.app.ui.about.AboutUsPresenter;
import no.renmeza.app.ui.about.AboutUsPresenter_Factory;
import no.renmeza.app.ui.base.empty.EmptyPresenter;
import no.renmeza.app.ui.base.empty.EmptyPresenter_Factory;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;
import no.renmeza.app.ui.base.view.BaseActivity_MembersInjector;
import no.renmeza.app.ui.base.view.BaseFragment_MembersInjector;
import no.renmeza.app.ui.blocked_users.BlockedUsersActivity;
import no.renmeza.app.ui.blocked_users.BlockedUsersActivity_MembersInjector;
import no.renmeza.app.ui.blocked_users.BlockedUsersAdapter;
import no.renmeza.app.ui.blocked_users.BlockedUsersPresenter;
import no.renmeza.app.ui.blocked_users.BlockedUsersPresenter_Factory;
import no.renmeza.app.ui.chat.ChatActivity;
import no.renmeza.app.ui.chat.ChatPresenter;
import no.renmeza.app.ui.chat.ChatPresenter_Factory;
import no.renmeza.app.ui.chat.preview.PreviewPhotoActivity;
import no.renmeza.app.ui.favorites.FavoritesActivity;
import no.renmeza.app.ui.favorites.FavoritesPresenter;
import no.renmeza.app.ui.favorites.FavoritesPresenter_Factory;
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
import no.renmeza.app.ui.forgot_password.ForgotPasswordActivity;
import no.renmeza.app.ui.forgot_password.ForgotPasswordPresenter;
import no.renmeza.app.ui.forgot_password.ForgotPasswordPresenter_Factory;
import no.renmeza.app.ui.login.LoginActivity;
import no.renmeza.app.ui.login.LoginPresenter;
import no.renmeza.app.ui.login.LoginPresenter_Factory;
import no.renmeza.app.ui.no_location_permission.NoLocationPermissionActivity;
import no.renmeza.app.ui.no_location_permission.NoLocationPermissionPresenter;
import no.renmeza.app.ui.no_location_permission.NoLocationPermissionPresenter_Factory;
import no.renmeza.app.ui.notifications.NotificationsActivity;
import no.renmeza.app.ui.notifications.NotificationsPresenter;
import no.renmeza.app.ui.notifications.NotificationsPresenter_Factory;
import no.renmeza.app.ui.privacy.PrivacyActivity;
import no.renmeza.app.ui.privacy.PrivacyPresenter;
import no.renmeza.app.ui.privacy.PrivacyPresenter_Factory;
import no.renmeza.app.ui.profile.ProfileActivity;
import no.renmeza.app.ui.profile.ProfilePresenter;
import no.renmeza.app.ui.profile.ProfilePresenter_Factory;
import no.renmeza.app.ui.profile.edit.EditProfileActivity;
import no.renmeza.app.ui.profile.edit.EditProfileActivity_MembersInjector;
import no.renmeza.app.ui.profile.edit.EditProfilePhotosAdapter;
import no.renmeza.app.ui.profile.edit.EditProfilePresenter;
import no.renmeza.app.ui.profile.edit.EditProfilePresenter_Factory;
import no.renmeza.app.ui.profile.edit.change_password.ChangePasswordActivity;
import no.renmeza.app.ui.profile.edit.change_password.ChangePasswordPresenter;
import no.renmeza.app.ui.profile.edit.change_password.ChangePasswordPresenter_Factory;
import no.renmeza.app.ui.profile.notifications.NotificationSettingsActivity;
import no.renmeza.app.ui.profile.notifications.NotificationSettingsPresenter;
import no.renmeza.app.ui.profile.notifications.NotificationSettingsPresenter_Factory;
import no.renmeza.app.ui.profile.tags.TagsActivity;
import no.renmeza.app.ui.profile.tags.TagsPresenter;
import no.renmeza.app.ui.profile.tags.TagsPresenter_Factory;
import no.renmeza.app.ui.register.RegisterActivity;
import no.renmeza.app.ui.register.RegisterPresenter;
import no.renmeza.app.ui.register.RegisterPresenter_Factory;
import no.renmeza.app.ui.register.photo.RegisterPhotoActivity;
import no.renmeza.app.ui.register.photo.RegisterPhotoPresenter;
import no.renmeza.app.ui.register.photo.RegisterPhotoPresenter_Factory;
import no.renmeza.app.ui.register.social.RegisterSocialActivity;
import no.renmeza.app.ui.register.social.RegisterSocialPresenter;
import no.renmeza.app.ui.register.social.RegisterSocialPresenter_Factory;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.search_people.SearchPeoplePresenter;
import no.renmeza.app.ui.search_people.SearchPeoplePresenter_Factory;
import no.renmeza.app.ui.search_settings.SearchSettingsActivity;
import no.renmeza.app.ui.search_settings.SearchSettingsPresenter;
import no.renmeza.app.ui.search_settings.SearchSettingsPresenter_Factory;
import no.renmeza.app.ui.settings.SettingsActivity;
import no.renmeza.app.ui.settings.SettingsPresenter;
import no.renmeza.app.ui.settings.SettingsPresenter_Factory;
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
import no.renmeza.app.ui.user_profile.UserProfileActivity;
import no.renmeza.app.ui.user_profile.UserProfileActivity_MembersInjector;
import no.renmeza.app.ui.user_profile.UserProfilePhotosPagerAdapter;
import no.renmeza.app.ui.user_profile.UserProfilePresenter;
import no.renmeza.app.ui.user_profile.UserProfilePresenter_Factory;
import no.renmeza.app.ui.video_chat.VideoChatActivity;
import no.renmeza.app.ui.video_chat.VideoChatPresenter;
import no.renmeza.app.ui.video_chat.VideoChatPresenter_Factory;
import no.renmeza.app.ui.video_chat.incoming_call.IncomingCallActivity;
import no.renmeza.app.ui.video_chat.incoming_call.IncomingCallActivity_MembersInjector;
import no.renmeza.app.ui.video_chat.incoming_call.IncomingCallPresenter;
import no.renmeza.app.ui.video_chat.incoming_call.IncomingCallPresenter_Factory;
import no.renmeza.app.ui.welcome.WelcomeActivity;
import no.renmeza.app.ui.welcome.WelcomePresenter;
import no.renmeza.app.ui.welcome.WelcomePresenter_Factory;
import no.renmeza.app.util.PermissionsChecker;
import no.renmeza.app.util.PermissionsChecker_Factory;
import no.renmeza.app.util.RxEventBus;
import no.renmeza.app.util.RxEventBus_Factory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The App handed to Builder.seedInstance and copied here by initialize. getPreferencesHelper and
   * every DataManager built in the inner classes read this field directly. initialize runs inside
   * the constructor, so the field is set before any caller can reach the component.
   */
  private App seedInstance;

  /**
   * The same App wrapped by InstanceFactory, so each get() returns that one object. Factories that
   * take a Provider argument (cache, preferences helper, OkHttp client, permissions checker)
   * receive this wrapper. The raw casts at those call sites let it stand where the factory
   * declares a different Provider type.
   */
  private Provider<App> seedInstanceProvider;

  /**
   * Cached rest service. Every getDataManager in the inner classes calls get() on it. The first
   * DataManager built therefore pulls in, through this provider, Retrofit, the OkHttpClient, the
   * cache, the token interceptor, Gson and an ErrorManager in one chain; later calls return the
   * cached service.
   */
  private Provider<AppService> provideBaseRestService$app_prodReleaseProvider;

  /**
   * OkHttpClient built on first get() from the cache, the timeout, the token interceptor and the
   * App, then cached by DoubleCheck. The cached Retrofit therefore holds the only client this
   * component makes.
   */
  private Provider<OkHttpClient> provideOkHttpClient$app_prodReleaseProvider;

  /**
   * HTTP cache built once from the App. Only the OkHttp factory receives it.
   */
  private Provider<Cache> provideCache$app_prodReleaseProvider;

  /**
   * One Gson per component. Every PreferencesHelper, the Retrofit instance and
   * SubscriptionActivity all receive this same object.
   */
  private Provider<Gson> provideGson$app_prodReleaseProvider;

  /**
   * Token interceptor built on first use from the module and preferencesHelperProvider, then
   * cached by DoubleCheck. Only the OkHttp factory reads it.
   */
  private Provider<Interceptor> provideTokenInterceptor$app_prodReleaseProvider;

  /**
   * Held as its concrete factory type and not wrapped in DoubleCheck, so every get() asks the
   * module again. Only the OkHttp factory reads it, and that factory runs once because the client
   * is cached.
   */
  private NetworkModule_ProvideTimeoutConstant$app_prodReleaseFactory
      provideTimeoutConstant$app_prodReleaseProvider;

  /**
   * Retrofit built from Gson, the OkHttp client and the ErrorManager factory, then cached. The
   * rest service is created from it.
   */
  private Provider<Retrofit> provideBaseRetrofit$app_prodReleaseProvider;

  /**
   * Unscoped factory, so each get() constructs a new PreferencesHelper from the App and the shared
   * Gson. Only the token interceptor and ErrorManager factories receive it; every other helper in
   * this class comes from getPreferencesHelper instead.
   */
  private PreferencesHelper_Factory preferencesHelperProvider;

  /**
   * Event bus cached by DoubleCheck. Every ErrorManager and every activity injected through this
   * component receive the same RxEventBus instance.
   */
  private Provider<RxEventBus> rxEventBusProvider;

  /**
   * One PermissionsChecker built from the App. It is handed to MatchesFragment,
   * IncomingCallActivity and UserProfileActivity, and all three share it.
   */
  private Provider<PermissionsChecker> permissionsCheckerProvider;

  /**
   * Unscoped ErrorManager factory built from the bus and the preferences helper factory. Only the
   * Retrofit factory receives it. Activities get their ErrorManager from getErrorManager instead.
   */
  private ErrorManager_Factory errorManagerProvider;

  /**
   * Builder provider for WelcomeActivity, stored in the 28-entry activity map. Every get() returns
   * a new builder, so each WelcomeActivity that is injected gets its own subcomponent and its own
   * presenter.
   */
  private Provider<no.renmeza.app.injection.module.ActivityModule_WelcomeActivity$app_prodRelease
          .WelcomeActivitySubcomponent.Builder>
      welcomeActivitySubcomponentBuilderProvider;

  private Provider<no.renmeza.app.injection.module.ActivityModule_SettingsActivity$app_prodRelease
          .SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for LoginActivity. Like the other 27 activity entries, it is read only by the
   * activity map and by nothing else in the component.
   */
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

  /**
   * Builder provider for CallService, one of the two entries in the service map.
   */
  private Provider<ServiceModule_CallService$app_prodRelease
          .CallServiceSubcomponent.Builder>
      callServiceSubcomponentBuilderProvider;

  /**
   * Builder provider for PassionMessagingService, the other entry in the service map.
   */
  private Provider<ServiceModule_MessagingService$app_prodRelease
          .PassionMessagingServiceSubcomponent.Builder>
      passionMessagingServiceSubcomponentBuilderProvider;

  /**
   * Builder provider for FavoritesFragment. It is in none of the component-level maps. Each
   * activity and fragment subcomponent puts it into its own androidx fragment map, so it is
   * reachable only through those.
   */
  private Provider<no.renmeza.app.injection.module.FragmentModule_FavoritesFragment$app_prodRelease
          .FavoritesFragmentSubcomponent.Builder>
      favoritesFragmentSubcomponentBuilderProvider;

  /**
   * Builder provider for MatchesFragment, the second of the only two entries in every androidx
   * fragment map in this class.
   */
  private Provider<no.renmeza.app.injection.module.FragmentModule_MatchesFragment$app_prodRelease
          .MatchesFragmentSubcomponent.Builder>
      matchesFragmentSubcomponentBuilderProvider;

  /**
   * Private, so it is reached only from Builder.build, after the App check. The constructor does
   * nothing but run initialize, so every provider field is assigned before the component is
   * returned.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder. seedInstance must be called on it before build, or build throws.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each activity class to the provider of its subcomponent builder. The raw (Provider) casts
   * are needed because Java generics are invariant: a Provider of a concrete Builder type is not
   * assignable to a Provider of AndroidInjector.Factory, even though each builder is one.
   */
  private Map<
          Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Capacity 28 equals the number of put calls that follow, one per activity subcomponent. The
    // order of the puts does not affect lookup by class.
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
   * Builds a new map and a new dispatcher on each call; injectApp calls it once per inject(App).
   * Trace for a LoginActivity: the dispatcher finds LoginActivity.class, calls
   * loginActivitySubcomponentBuilderProvider.get(), and receives a new
   * LoginActivitySubcomponentBuilder. As an AndroidInjector.Factory, that builder seeds the
   * activity and builds LoginActivitySubcomponentImpl, whose inject is then called. A class with
   * no entry in the map cannot be injected through this dispatcher. The second, string-keyed map
   * is empty, so lookup is by Class alone.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String,
            Provider<AndroidInjector.Factory<? extends Activity>>>emptyMap());
  }

  /**
   * Both maps are empty, so this dispatcher has no entry for any BroadcastReceiver. It exists to
   * fill the application's receiver injector field.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends BroadcastReceiver>, Provider<
                    AndroidInjector.Factory<? extends BroadcastReceiver>>>
                emptyMap(), Collections.<String,
            Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * Both maps are empty for framework android.app.Fragment as well. Every activity subcomponent
   * also hands this empty dispatcher to the activity as its framework fragment injector. Support
   * fragments are served by the androidx maps that each subcomponent builds.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>
                emptyMap(), Collections.<String,
            Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  /**
   * Service map with two entries, PassionMessagingService and CallService. Capacity 2 matches the
   * two puts. The raw casts serve the same purpose as in the activity map.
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
   * Dispatcher for services, built new on each call from the two-entry map. A service class that
   * is not in that map cannot be injected through it.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2(), Collections.<String,
            Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  /**
   * Both maps are empty, so no ContentProvider has an injector here. The dispatcher exists only to
   * fill the application's field.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends ContentProvider>, Provider<
                    AndroidInjector.Factory<? extends ContentProvider>>>
                emptyMap(), Collections.<String,
            Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  /**
   * Builds a new PreferencesHelper on every call from the App and the shared Gson, and nothing
   * caches it. One activity injection calls it at least five times: for the presenter field, the
   * presenter's DataManager, the ErrorManager, the activity's DataManager and the activity field.
   * Those helpers are distinct objects that share only the App and the Gson.
   */
  private PreferencesHelper getPreferencesHelper() {
    return new PreferencesHelper(seedInstance, provideGson$app_prodReleaseProvider.get());
  }

  /**
   * Builds a new ErrorManager on every call from the shared event bus and a new PreferencesHelper.
   * Activities get theirs here; the ErrorManager fed to Retrofit comes from errorManagerProvider
   * instead.
   */
  private ErrorManager getErrorManager() {
    return new ErrorManager(rxEventBusProvider.get(), getPreferencesHelper());
  }

  /**
   * Fills every provider field from the builder. The subcomponent builder providers come first
   * since nothing they return is built before get(); the binding providers follow in dependency
   * order, each one created after the providers it reads. The scoped bindings are wrapped in
   * DoubleCheck so each yields one instance per component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each of the 32 builder providers below is an anonymous class that captures only this
    // component. Its get() returns a new inner builder, and the subcomponents hold no fields, so
    // they share state only through the outer component's fields.
    this.welcomeActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_WelcomeActivity$app_prodRelease.WelcomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_WelcomeActivity$app_prodRelease.WelcomeActivitySubcomponent.Builder get() {
            return new WelcomeActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.registerActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_RegisterActivity$app_prodRelease.RegisterActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_RegisterActivity$app_prodRelease.RegisterActivitySubcomponent.Builder get() {
            return new RegisterActivitySubcomponentBuilder();
          }
        };
    this.registerPhotoActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_RegisterPhotoActivity$app_prodRelease.RegisterPhotoActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_RegisterPhotoActivity$app_prodRelease.RegisterPhotoActivitySubcomponent.Builder get() {
            return new RegisterPhotoActivitySubcomponentBuilder();
          }
        };
    this.registerSocialActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_RegisterSocialActivity$app_prodRelease.RegisterSocialActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_RegisterSocialActivity$app_prodRelease.RegisterSocialActivitySubcomponent.Builder get() {
            return new RegisterSocialActivitySubcomponentBuilder();
          }
        };
    this.aboutUsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent.Builder get() {
            return new AboutUsActivitySubcomponentBuilder();
          }
        };
    this.previewPhotoActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_PreviewPhotoActivity$app_prodRelease.PreviewPhotoActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_PreviewPhotoActivity$app_prodRelease.PreviewPhotoActivitySubcomponent.Builder get() {
            return new PreviewPhotoActivitySubcomponentBuilder();
          }
        };
    this.chatActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent.Builder get() {
            return new ChatActivitySubcomponentBuilder();
          }
        };
    this.searchPeopleActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_SearchPeopleActivity$app_prodRelease.SearchPeopleActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_SearchPeopleActivity$app_prodRelease.SearchPeopleActivitySubcomponent.Builder get() {
            return new SearchPeopleActivitySubcomponentBuilder();
          }
        };
    this.profileActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent.Builder get() {
            return new ProfileActivitySubcomponentBuilder();
          }
        };
    this.noLocationPermissionActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_NoLocationPermissionActivity$app_prodRelease.NoLocationPermissionActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_NoLocationPermissionActivity$app_prodRelease.NoLocationPermissionActivitySubcomponent.Builder get() {
            return new NoLocationPermissionActivitySubcomponentBuilder();
          }
        };
    this.editProfileActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_EditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_EditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent.Builder get() {
            return new EditProfileActivitySubcomponentBuilder();
          }
        };
    this.changePasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ChangePasswordActivity$app_prodRelease.ChangePasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ChangePasswordActivity$app_prodRelease.ChangePasswordActivitySubcomponent.Builder get() {
            return new ChangePasswordActivitySubcomponentBuilder();
          }
        };
    this.forgotPasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.Builder get() {
            return new ForgotPasswordActivitySubcomponentBuilder();
          }
        };
    this.tagsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_TagsActivity$app_prodRelease.TagsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_TagsActivity$app_prodRelease.TagsActivitySubcomponent.Builder get() {
            return new TagsActivitySubcomponentBuilder();
          }
        };
    this.userProfileActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent.Builder get() {
            return new UserProfileActivitySubcomponentBuilder();
          }
        };
    this.videoChatActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_VideoChatActivity$app_prodRelease.VideoChatActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_VideoChatActivity$app_prodRelease.VideoChatActivitySubcomponent.Builder get() {
            return new VideoChatActivitySubcomponentBuilder();
          }
        };
    this.incomingCallActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_IncomingCallActivity$app_prodRelease.IncomingCallActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_IncomingCallActivity$app_prodRelease.IncomingCallActivitySubcomponent.Builder get() {
            return new IncomingCallActivitySubcomponentBuilder();
          }
        };
    this.searchSettingsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_SearchSettingsActivity$app_prodRelease.SearchSettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_SearchSettingsActivity$app_prodRelease.SearchSettingsActivitySubcomponent.Builder get() {
            return new SearchSettingsActivitySubcomponentBuilder();
          }
        };
    this.blockedUsersActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_BlockedUsersActivity$app_prodRelease.BlockedUsersActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_BlockedUsersActivity$app_prodRelease.BlockedUsersActivitySubcomponent.Builder get() {
            return new BlockedUsersActivitySubcomponentBuilder();
          }
        };
    this.favoritesActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_FavoritesActivity$app_prodRelease.FavoritesActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_FavoritesActivity$app_prodRelease.FavoritesActivitySubcomponent.Builder get() {
            return new FavoritesActivitySubcomponentBuilder();
          }
        };
    this.subscriptionActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_SubscriptionActivity$app_prodRelease.SubscriptionActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_SubscriptionActivity$app_prodRelease.SubscriptionActivitySubcomponent.Builder get() {
            return new SubscriptionActivitySubcomponentBuilder();
          }
        };
    this.termsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_TermsActivity$app_prodRelease.TermsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_TermsActivity$app_prodRelease.TermsActivitySubcomponent.Builder get() {
            return new TermsActivitySubcomponentBuilder();
          }
        };
    this.privacyActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_PrivacyActivity$app_prodRelease.PrivacyActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_PrivacyActivity$app_prodRelease.PrivacyActivitySubcomponent.Builder get() {
            return new PrivacyActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.notificationSettingsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_NotificationSettingsActivity$app_prodRelease.NotificationSettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_NotificationSettingsActivity$app_prodRelease.NotificationSettingsActivitySubcomponent.Builder get() {
            return new NotificationSettingsActivitySubcomponentBuilder();
          }
        };
    this.notificationsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_NotificationActivity$app_prodRelease.NotificationsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_NotificationActivity$app_prodRelease.NotificationsActivitySubcomponent.Builder get() {
            return new NotificationsActivitySubcomponentBuilder();
          }
        };
    // The two service builder providers. They feed the service map, not the activity map.
    this.callServiceSubcomponentBuilderProvider =
        new Provider<ServiceModule_CallService$app_prodRelease.CallServiceSubcomponent.Builder>() {
          @Override
          public ServiceModule_CallService$app_prodRelease.CallServiceSubcomponent.Builder get() {
            return new CallServiceSubcomponentBuilder();
          }
        };
    this.passionMessagingServiceSubcomponentBuilderProvider =
        new Provider<ServiceModule_MessagingService$app_prodRelease.PassionMessagingServiceSubcomponent.Builder>() {
          @Override
          public ServiceModule_MessagingService$app_prodRelease.PassionMessagingServiceSubcomponent.Builder get() {
            return new PassionMessagingServiceSubcomponentBuilder();
          }
        };
    // The two fragment builder providers. Activity and fragment subcomponents read these fields
    // through the outer reference when they build their androidx maps, so the fields must be
    // assigned before any activity is injected; running initialize inside the constructor ensures
    // that.
    this.favoritesFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Builder get() {
            return new FavoritesFragmentSubcomponentBuilder();
          }
        };
    this.matchesFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent.Builder get() {
            return new MatchesFragmentSubcomponentBuilder();
          }
        };
    // Plain copy of the App, read by getPreferencesHelper and by every DataManager constructor
    // call.
    this.seedInstance = builder.seedInstance;
    // Builder.build has already refused a missing App, so the wrapper always holds a non-null
    // instance.
    this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
    // Gson is the first binding because the preferences helper factory and the Retrofit factory
    // capture this field's value at the moment they are created. A factory created before this
    // line would hold null and fail on its first get().
    this.provideGson$app_prodReleaseProvider =
        DoubleCheck.provider(NetworkModule_ProvideGson$app_prodReleaseFactory.create(builder.networkModule));
    // The cache reads only the App wrapper, so it only needs to follow that assignment.
    this.provideCache$app_prodReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideCache$app_prodReleaseFactory.create(
                builder.networkModule, (Provider) seedInstanceProvider));
    // The timeout factory takes only the module and stays unscoped.
    this.provideTimeoutConstant$app_prodReleaseProvider =
        NetworkModule_ProvideTimeoutConstant$app_prodReleaseFactory.create(builder.networkModule);
    // Captures both the App wrapper and the Gson provider, so it must come after both of them.
    this.preferencesHelperProvider =
        PreferencesHelper_Factory.create(
            (Provider) seedInstanceProvider, provideGson$app_prodReleaseProvider);
    // Must follow preferencesHelperProvider, which it captures at creation.
    this.provideTokenInterceptor$app_prodReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideTokenInterceptor$app_prodReleaseFactory.create(
                builder.networkModule, preferencesHelperProvider));
    // Built last among the client's inputs: the cache, timeout, token interceptor and App
    // providers must all be assigned before this factory captures them.
    this.provideOkHttpClient$app_prodReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClient$app_prodReleaseFactory.create(
                builder.networkModule,
                provideCache$app_prodReleaseProvider,
                provideTimeoutConstant$app_prodReleaseProvider,
                provideTokenInterceptor$app_prodReleaseProvider,
                (Provider) seedInstanceProvider));
    // Created before the ErrorManager factory on the next line, which captures it.
    this.rxEventBusProvider = DoubleCheck.provider(RxEventBus_Factory.create());
    // Captures the bus and the preferences helper factory. It feeds Retrofit only.
    this.errorManagerProvider =
        ErrorManager_Factory.create(rxEventBusProvider, preferencesHelperProvider);
    // Retrofit captures Gson, the client and the ErrorManager factory, so all three must be
    // assigned first.
    this.provideBaseRetrofit$app_prodReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBaseRetrofit$app_prodReleaseFactory.create(
                builder.networkModule,
                provideGson$app_prodReleaseProvider,
                provideOkHttpClient$app_prodReleaseProvider,
                errorManagerProvider));
    // Follows Retrofit, which it captures. Every DataManager in the inner classes depends on this
    // field.
    this.provideBaseRestService$app_prodReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBaseRestService$app_prodReleaseFactory.create(
                builder.networkModule, provideBaseRetrofit$app_prodReleaseProvider));
    // Depends only on the App wrapper. It is placed last, but it could sit anywhere after the
    // wrapper is assigned.
    this.permissionsCheckerProvider =
        DoubleCheck.provider(PermissionsChecker_Factory.create((Provider) seedInstanceProvider));
  }

  /**
   * The one injection method the component exposes for the application. It fills the application's
   * dispatcher fields.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Sets the five dispatchers first and calls setInjected last, so the application is marked
   * injected only after all its injector fields hold values. Each dispatcher is a new object built
   * from the provider fields that initialize has already filled.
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
    // Calls DaggerApplication's setInjected hook on the application.
    DaggerApplication_MembersInjector.injectSetInjected(app);
    return app;
  }

  /**
   * Builder for one MatchesFragment injection. The fragment dispatchers in the subcomponents get a
   * new one by calling matchesFragmentSubcomponentBuilderProvider.get(), then seed the fragment
   * and call build.
   */
  private final class MatchesFragmentSubcomponentBuilder
      extends FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent.Builder {
    private MatchesFragment seedInstance;

    @Override
    public FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent build() {
      // A builder used without a seed fails here with an IllegalStateException that names
      // MatchesFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(MatchesFragment.class.getCanonicalName() + " must be set");
      }
      return new MatchesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MatchesFragment instance) {
      // A null fragment fails right here through checkNotNull. build can therefore see null only
      // when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for one FavoritesFragment injection. The fragment dispatchers reach it through
   * favoritesFragmentSubcomponentBuilderProvider.
   */
  private final class FavoritesFragmentSubcomponentBuilder
      extends FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Builder {
    private FavoritesFragment seedInstance;

    @Override
    public FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent build() {
      // A builder used without a seed fails here with an IllegalStateException that names
      // FavoritesFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(FavoritesFragment.class.getCanonicalName() + " must be set");
      }
      return new FavoritesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavoritesFragment instance) {
      // A null fragment is rejected at seeding time, not at build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a FavoritesFragment with a presenter, a child fragment dispatcher and a
   * FavoritesUsersAdapter. It holds no fields of its own: the App, the rest service, Gson and the
   * fragment builder providers all come from the outer component.
   */
  private final class FavoritesFragmentSubcomponentImpl
      implements FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent {
    /**
     * The builder argument is not read. Nothing from it is copied into this object.
     */
    private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(FavoritesFragment favoritesFragment) {
      // Delegates to the private method, which performs every field injection for the fragment.
      injectFavoritesFragment(favoritesFragment);
    }

    /**
     * Fills the two fields the presenter inherits from BasePresenter, each with a newly built
     * object: a PreferencesHelper and a DataManager that holds yet another helper.
     */
    private FavoritesFragmentPresenter injectFavoritesFragmentPresenter(
        FavoritesFragmentPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * Sets the fields in a fixed order: the DaggerFragment child injector, then the BaseFragment
     * presenter, then the BaseFragment child injector, then the adapter. The two child injector
     * fields receive separately built dispatchers with the same two entries.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter is built and fully injected before it is handed to the fragment, so the
      // fragment never holds a presenter without its helper and DataManager.
      BaseFragment_MembersInjector.injectPresenter(instance, getFavoritesFragmentPresenter());
      // BaseFragment keeps its own child injector field, separate from the one DaggerFragment
      // keeps; this call fills it with a second dispatcher.
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The adapter gets its own new PreferencesHelper, not the one held by the presenter.
      FavoritesFragment_MembersInjector.injectAdapter(instance, getFavoritesUsersAdapter());
      return instance;
    }

    /**
     * Lists both support fragments, so a MatchesFragment or FavoritesFragment nested inside this
     * fragment can be injected through the child dispatcher. Capacity 2 matches the two puts.
     */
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

    /**
     * Builds a new dispatcher on each call. injectFavoritesFragment calls it twice.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The App comes from the outer field, since this class declares none; the rest service is the
     * shared cached one; the PreferencesHelper is new. The first DataManager built in the process
     * also triggers the whole network chain behind the rest service.
     */
    private DataManager getDataManager() {
      return new DataManager(
          DaggerApplicationComponent.this.seedInstance,
          DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(),
          getPreferencesHelper());
    }

    /**
     * The factory supplies an uninjected presenter, and injectFavoritesFragmentPresenter then
     * fills its base fields before it is returned.
     */
    private FavoritesFragmentPresenter getFavoritesFragmentPresenter() {
      return injectFavoritesFragmentPresenter(FavoritesFragmentPresenter_Factory.newFavoritesFragmentPresenter());
    }

    /**
     * Builds a new adapter with a fresh PreferencesHelper on each call.
     */
    private FavoritesUsersAdapter getFavoritesUsersAdapter() {
      return new FavoritesUsersAdapter(DaggerApplicationComponent.this.getPreferencesHelper());
    }
  }

  /**
   * Injects a MatchesFragment. The wiring matches FavoritesFragment except that its adapter takes
   * no arguments and the fragment also receives the shared PermissionsChecker.
   */
  private final class MatchesFragmentSubcomponentImpl
      implements FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent {
    private MatchesFragmentSubcomponentImpl(MatchesFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MatchesFragment matchesFragment) {
      injectMatchesFragment(matchesFragment);
    }

    /**
     * Gives the presenter a new PreferencesHelper and a new DataManager, in that order.
     */
    private MatchesPresenter injectMatchesPresenter(MatchesPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * Fills the fields in this order: DaggerFragment child injector, presenter, BaseFragment child
     * injector, adapter, then permissions checker.
     */
    private MatchesFragment injectMatchesFragment(MatchesFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter is fully injected before the fragment receives it.
      BaseFragment_MembersInjector.injectPresenter(instance, getMatchesPresenter());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // MatchesUsersAdapter is built with no dependencies.
      MatchesFragment_MembersInjector.injectAdapter(instance, new MatchesUsersAdapter());
      // The checker is the component-wide cached instance, so this fragment, IncomingCallActivity
      // and UserProfileActivity all hold the same object.
      MatchesFragment_MembersInjector.injectPermissionChecker(
          instance, DaggerApplicationComponent.this.permissionsCheckerProvider.get());
      return instance;
    }

    /**
     * Same two entries as every other fragment map, so fragments nested under a MatchesFragment
     * resolve as well.
     */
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

    /**
     * Builds a new dispatcher per call; injectMatchesFragment calls it twice, once for each child
     * injector field.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Builds a DataManager from the App, the shared rest service and a new PreferencesHelper.
     */
    private DataManager getDataManager() {
      return new DataManager(
          DaggerApplicationComponent.this.seedInstance,
          DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(),
          getPreferencesHelper());
    }

    /**
     * Builds a new presenter through its factory, then injects its base fields.
     */
    private MatchesPresenter getMatchesPresenter() {
      return injectMatchesPresenter(MatchesPresenter_Factory.newMatchesPresenter());
    }
  }

  /**
   * Builder for one CallService injection, looked up through the service map.
   */
  private final class CallServiceSubcomponentBuilder
      extends ServiceModule_CallService$app_prodRelease.CallServiceSubcomponent.Builder {
    private CallService seedInstance;

    @Override
    public ServiceModule_CallService$app_prodRelease.CallServiceSubcomponent build() {
      // A missing seed fails here with an IllegalStateException that names CallService.
      if (seedInstance == null) {
        throw new IllegalStateException(CallService.class.getCanonicalName() + " must be set");
      }
      return new CallServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CallService instance) {
      // A null service is rejected immediately by checkNotNull.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a CallService. Services receive no presenter and no fragment dispatchers, only a
   * DataManager and a PreferencesHelper.
   */
  private final class CallServiceSubcomponentImpl
      implements ServiceModule_CallService$app_prodRelease.CallServiceSubcomponent {
    private CallServiceSubcomponentImpl(CallServiceSubcomponentBuilder builder) {}

    /**
     * Builds the DataManager the service receives: the App, the shared rest service and a fresh
     * PreferencesHelper.
     */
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

    private CallService injectCallService(CallService instance) {
      // The service's DataManager and its PreferencesHelper field are built separately, so the
      // helper inside the DataManager is a different object from the one set on the next line.
      CallService_MembersInjector.injectDataManager(instance, getDataManager());
      // A fresh helper, separate from the one inside the service's DataManager.
      CallService_MembersInjector.injectPreferenceHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Builder for one PassionMessagingService injection, looked up through the service map.
   */
  private final class PassionMessagingServiceSubcomponentBuilder
      extends ServiceModule_MessagingService$app_prodRelease.PassionMessagingServiceSubcomponent.Builder {
    private PassionMessagingService seedInstance;

    @Override
    public ServiceModule_MessagingService$app_prodRelease.PassionMessagingServiceSubcomponent build() {
      // A missing seed fails here with an IllegalStateException that names
      // PassionMessagingService.
      if (seedInstance == null) {
        throw new IllegalStateException(PassionMessagingService.class.getCanonicalName() + " must be set");
      }
      return new PassionMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PassionMessagingService instance) {
      // A null service is rejected immediately by checkNotNull.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a PassionMessagingService with nothing but a PreferencesHelper. No DataManager is
   * built, so injecting this service alone does not start the network chain.
   */
  private final class PassionMessagingServiceSubcomponentImpl
      implements ServiceModule_MessagingService$app_prodRelease.PassionMessagingServiceSubcomponent {
    private PassionMessagingServiceSubcomponentImpl(PassionMessagingServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(PassionMessagingService passionMessagingService) {
      injectPassionMessagingService(passionMessagingService);
    }

    /**
     * Sets the only injected field: a newly built PreferencesHelper.
     */
    private PassionMessagingService injectPassionMessagingService(PassionMessagingService instance) {
      PassionMessagingService_MembersInjector.injectPreferencesHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Builder for one NotificationsActivity injection, reached through
   * notificationsActivitySubcomponentBuilderProvider in the activity map.
   */
  private final class NotificationsActivitySubcomponentBuilder
      extends ActivityModule_NotificationActivity$app_prodRelease.NotificationsActivitySubcomponent.Builder {
    private NotificationsActivity seedInstance;

    @Override
    public ActivityModule_NotificationActivity$app_prodRelease.NotificationsActivitySubcomponent build() {
      // A missing seed fails here with an IllegalStateException that names NotificationsActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationsActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationsActivity instance) {
      // A null activity is rejected immediately by checkNotNull.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a NotificationsActivity with the field set every BaseActivity receives here: a support
   * fragment dispatcher, an empty framework fragment dispatcher, a presenter, the shared bus, a
   * new ErrorManager, a new DataManager and a new PreferencesHelper.
   */
  private final class NotificationsActivitySubcomponentImpl
      implements ActivityModule_NotificationActivity$app_prodRelease.NotificationsActivitySubcomponent {
    private NotificationsActivitySubcomponentImpl(NotificationsActivitySubcomponentBuilder builder) {}

    /**
     * The support fragment map for this activity. It holds MatchesFragment and FavoritesFragment,
     * so either fragment added to this activity can be injected.
     */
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

    /**
     * Builds a new dispatcher over the map above. The string-keyed map is empty.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Builds a DataManager from the App, the shared rest service and a fresh PreferencesHelper. It
     * is called twice per activity injection, once for the presenter and once for the activity.
     */
    private DataManager getDataManager() {
      return new DataManager(
          DaggerApplicationComponent.this.seedInstance,
          DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(),
          DaggerApplicationComponent.this.getPreferencesHelper());
    }

    /**
     * Builds the presenter through its factory, then injects it, so the activity never receives a
     * presenter with empty base fields.
     */
    private NotificationsPresenter getNotificationsPresenter() {
      return injectNotificationsPresenter(NotificationsPresenter_Factory.newNotificationsPresenter());
    }

    @Override
    public void inject(NotificationsActivity notificationsActivity) {
      // Delegates to the private method, which holds the full injection order.
      injectNotificationsActivity(notificationsActivity);
    }

    /**
     * Gives the presenter its own PreferencesHelper and DataManager.
     */
    private NotificationsPresenter injectNotificationsPresenter(NotificationsPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * Injects the fields in this order: the two DaggerAppCompatActivity dispatchers, then the five
     * BaseActivity fields.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      // The support fragment injector comes from this subcomponent's own two-entry map.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The framework fragment injector comes from the outer component and is always empty.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The activity's presenter holds a DataManager and a PreferencesHelper that are separate
      // from the ones the activity itself receives below.
      BaseActivity_MembersInjector.injectPresenter(instance, getNotificationsPresenter());
      // The shared, cached bus; every activity receives this same instance.
      BaseActivity_MembersInjector.injectMRxEventBus(
          instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      // A new ErrorManager built on the shared bus with its own PreferencesHelper.
      BaseActivity_MembersInjector.injectMErrorManager(
          instance, DaggerApplicationComponent.this.getErrorManager());
      // A second DataManager, separate from the presenter's, that shares only the App and the rest
      // service with it.
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      // A fifth separate PreferencesHelper, after the two in the presenter and its DataManager,
      // the one in the ErrorManager and the one in the activity's DataManager.
      BaseActivity_MembersInjector.injectPreferencesHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Builder for one NotificationSettingsActivity injection, registered in the activity map under
   * NotificationSettingsActivity.class.
   */
  private final class NotificationSettingsActivitySubcomponentBuilder
      extends ActivityModule_NotificationSettingsActivity$app_prodRelease.NotificationSettingsActivitySubcomponent.Builder {
    private NotificationSettingsActivity seedInstance;

    @Override
    public ActivityModule_NotificationSettingsActivity$app_prodRelease.NotificationSettingsActivitySubcomponent build() {
      // A missing seed fails here with an IllegalStateException that names
      // NotificationSettingsActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationSettingsActivity instance) {
      // A null activity is rejected immediately by checkNotNull.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a NotificationSettingsActivity with the standard BaseActivity field set and a
   * NotificationSettingsPresenter.
   */
  private final class NotificationSettingsActivitySubcomponentImpl
      implements ActivityModule_NotificationSettingsActivity$app_prodRelease.NotificationSettingsActivitySubcomponent {
    private NotificationSettingsActivitySubcomponentImpl(NotificationSettingsActivitySubcomponentBuilder builder) {}

    /**
     * The activity's support fragment map, with the same two fragment entries as every other
     * subcomponent.
     */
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

    /**
     * A new dispatcher per call over the two-entry map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each call builds a separate DataManager with a fresh PreferencesHelper.
     */
    private DataManager getDataManager() {
      return new DataManager(
          DaggerApplicationComponent.this.seedInstance,
          DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(),
          DaggerApplicationComponent.this.getPreferencesHelper());
    }

    /**
     * The presenter is built by its factory and has its base fields filled before it is returned.
     */
    private NotificationSettingsPresenter getNotificationSettingsPresenter() {
      return injectNotificationSettingsPresenter(NotificationSettingsPresenter_Factory.newNotificationSettingsPresenter());
    }

    /**
     * Entry point the activity dispatcher calls after build; it only delegates.
     */
    @Override
    public void inject(NotificationSettingsActivity notificationSettingsActivity) {
      injectNotificationSettingsActivity(notificationSettingsActivity);
    }

    /**
     * Presenter receives a new helper and a new DataManager.
     */
    private NotificationSettingsPresenter injectNotificationSettingsPresenter(
        NotificationSettingsPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * Same order as the other activities: the two dispatchers, presenter, bus, ErrorManager,
     * DataManager, PreferencesHelper.
     */
    private NotificationSettingsActivity injectNotificationSettingsActivity(
        NotificationSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The presenter is fully injected before the activity gets it.
      BaseActivity_MembersInjector.injectPresenter(instance, getNotificationSettingsPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(
          instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(
          instance, DaggerApplicationComponent.this.getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(
          instance, DaggerApplicationComponent.this.getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Builder for one SplashActivity injection, reached through
   * splashActivitySubcomponentBuilderProvider.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    /**
     * Requires seedInstance to have been called; otherwise build throws.
     */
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
      // A null activity fails immediately, before build can run.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a SplashActivity with the standard BaseActivity fields and a SplashPresenter.
   * Unqualified names such as getPreferencesHelper, getErrorManager and rxEventBusProvider resolve
   * to the outer component, since this class declares none of them.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The support fragment map lists MatchesFragment and FavoritesFragment, read from the outer
     * component's builder provider fields.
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
     * New dispatcher per call; the string-keyed map passed alongside is empty.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The rest service comes from the outer cached provider, and the helper is freshly built.
     */
    private DataManager getDataManager() {
      return new DataManager(
              DaggerApplicationComponent.this.seedInstance,
              provideBaseRestService$app_prodReleaseProvider.get(),
              getPreferencesHelper());
    }

    /**
     * Builds a SplashPresenter through its factory and injects it before returning it.
     */
    private SplashPresenter getSplashPresenter() {
      return injectSplashPresenter(SplashPresenter_Factory.newSplashPresenter());
    }

    /**
     * Fills the presenter's helper first and its DataManager second; each is a new object.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
        BasePresenter_MembersInjector
                .injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector
              .injectDataManager(instance, getDataManager());
        return instance;
    }

    /**
     * Same field order as every activity here; the framework dispatcher is the outer, empty one.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector
              .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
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
   * Builder for one PrivacyActivity injection, reached from the activity map.
   */
  private final class PrivacyActivitySubcomponentBuilder
    extends ActivityModule_PrivacyActivity$app_prodRelease.PrivacyActivitySubcomponent.Builder {
  private PrivacyActivity seedInstance;

  @Override
  public ActivityModule_PrivacyActivity$app_prodRelease.PrivacyActivitySubcomponent build() {
    // A missing seed fails here with an IllegalStateException that names PrivacyActivity.
    if (seedInstance == null) {
      throw new IllegalStateException(PrivacyActivity.class.getCanonicalName() + " must be set");
    }
    return new PrivacyActivitySubcomponentImpl(this);
  }

  @Override
  public void seedInstance(PrivacyActivity instance) {
    // A null activity is rejected immediately by checkNotNull.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }
}

  /**
   * Injects a PrivacyActivity with a PrivacyPresenter and the standard BaseActivity fields.
   */
  private final class PrivacyActivitySubcomponentImpl
    implements ActivityModule_PrivacyActivity$app_prodRelease.PrivacyActivitySubcomponent {
  private PrivacyActivitySubcomponentImpl(PrivacyActivitySubcomponentBuilder builder) {
  }

  @Override
  public void inject(PrivacyActivity activity) {
    injectPrivacyActivity(activity);
  }

  /**
   * Two-entry support fragment map read from the outer builder provider fields.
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

  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
  getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Each call builds a separate DataManager from the shared rest service and a fresh helper.
   */
  private DataManager getDataManager() {
    return new DataManager(
            DaggerApplicationComponent.this.seedInstance,
            provideBaseRestService$app_prodReleaseProvider.get(),
            getPreferencesHelper());
  }

  private PrivacyPresenter getPrivacyPresenter() {
    return injectPrivacyPresenter(PrivacyPresenter_Factory.newPrivacyPresenter());
  }

  /**
   * Presenter gets a new helper and a new DataManager.
   */
  private PrivacyPresenter injectPrivacyPresenter(PrivacyPresenter instance) {
    BasePresenter_MembersInjector
            .injectPreferenceHelper(instance, getPreferencesHelper());
    BasePresenter_MembersInjector
            .injectDataManager(instance, getDataManager());
    return instance;
  }

  /**
   * Standard order: the two dispatchers, presenter, bus, ErrorManager, DataManager,
   * PreferencesHelper.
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
   * Builder for one TermsActivity injection, reached through
   * termsActivitySubcomponentBuilderProvider.
   */
  private final class TermsActivitySubcomponentBuilder
    extends ActivityModule_TermsActivity$app_prodRelease.TermsActivitySubcomponent.Builder {
      private TermsActivity seedInstance;

      @Override
      public ActivityModule_TermsActivity$app_prodRelease.TermsActivitySubcomponent build() {
        // A missing seed fails here with an IllegalStateException that names TermsActivity.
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
   * Injects a TermsActivity with a TermsPresenter and the standard BaseActivity fields.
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

  /**
   * Builds the activity's and the presenter's DataManager; the two calls yield separate objects.
   */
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
   * Standard activity injection order; the presenter is built and injected before the activity
   * receives it.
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
   * Builder for one SubscriptionActivity injection, reached from the activity map.
   */
  private final class SubscriptionActivitySubcomponentBuilder
    extends ActivityModule_SubscriptionActivity$app_prodRelease.SubscriptionActivitySubcomponent
      .Builder {
    private SubscriptionActivity seedInstance;

    @Override
    public ActivityModule_SubscriptionActivity$app_prodRelease.SubscriptionActivitySubcomponent build() {
      // A missing seed fails here with an IllegalStateException that names SubscriptionActivity.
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
   * Injects a SubscriptionActivity with the standard BaseActivity fields plus the component's
   * shared Gson.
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

  /**
   * Builds a DataManager from the App, the shared rest service and a fresh helper.
   */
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
   * Standard order for the BaseActivity fields, then the activity's own Gson field last.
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
    // The same cached Gson that PreferencesHelper and Retrofit receive, not a new instance.
    SubscriptionActivity_MembersInjector
            .injectGson(instance, provideGson$app_prodReleaseProvider.get());
    return instance;
  }
}

  /**
   * Builder for one FavoritesActivity injection, reached through
   * favoritesActivitySubcomponentBuilderProvider.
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
   * Injects a FavoritesActivity with a FavoritesPresenter and the standard fields. Its support
   * fragment map includes FavoritesFragment and MatchesFragment, so the fragments it shows can be
   * injected through it.
   */
  private final class FavoritesActivitySubcomponentImpl
    implements ActivityModule_FavoritesActivity$app_prodRelease.FavoritesActivitySubcomponent {
  private FavoritesActivitySubcomponentImpl(FavoritesActivitySubcomponentBuilder builder) {
  }

  @Override
  public void inject(FavoritesActivity activity) {
    injectFavoritesActivity(activity);
  }

  /**
   * The two fragment entries that let fragments in this activity be injected.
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

  /**
   * Builds the FavoritesPresenter through its factory and injects its base fields.
   */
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
   * Standard order: the two dispatchers, presenter, bus, ErrorManager, DataManager,
   * PreferencesHelper.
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

  /**
   * Builder for one BlockedUsersActivity injection.
   */
  private final class BlockedUsersActivitySubcomponentBuilder extends ActivityModule_BlockedUsersActivity$app_prodRelease.BlockedUsersActivitySubcomponent.Builder {
    private BlockedUsersActivity seedInstance;

    @Override
    public ActivityModule_BlockedUsersActivity$app_prodRelease.BlockedUsersActivitySubcomponent build() {
      // A missing seed fails here with an IllegalStateException that names BlockedUsersActivity.
      if(seedInstance == null) {
        throw new IllegalStateException(BlockedUsersActivity.class.getCanonicalName() + " must be set");
      }
      return new BlockedUsersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BlockedUsersActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a BlockedUsersActivity with the standard fields and a BlockedUsersAdapter.
   */
  private final class BlockedUsersActivitySubcomponentImpl implements ActivityModule_BlockedUsersActivity$app_prodRelease.BlockedUsersActivitySubcomponent {
    private BlockedUsersActivitySubcomponentImpl(BlockedUsersActivitySubcomponentBuilder builder) {}

    /**
     * Same two fragment entries as the other subcomponents, read through the explicit outer
     * reference.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Builds a DataManager with the outer App, the shared rest service and a fresh helper.
     */
    private DataManager getDataManager() {
      return new DataManager(DaggerApplicationComponent.this.seedInstance, DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(), DaggerApplicationComponent.this.getPreferencesHelper());
    }

    private BlockedUsersPresenter getBlockedUsersPresenter() {
      return injectBlockedUsersPresenter(BlockedUsersPresenter_Factory.newBlockedUsersPresenter());
    }

    @Override
    public void inject(BlockedUsersActivity activity) {
      injectBlockedUsersActivity(activity);
    }

    /**
     * Presenter receives a fresh helper and a fresh DataManager.
     */
    private BlockedUsersPresenter injectBlockedUsersPresenter(BlockedUsersPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, DaggerApplicationComponent.this.getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * Standard BaseActivity order, then the activity's own adapter field last.
     */
    private BlockedUsersActivity injectBlockedUsersActivity(BlockedUsersActivity instance) {
      // Support fragment dispatcher built from this subcomponent's two-entry map.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getBlockedUsersPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, DaggerApplicationComponent.this.getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, DaggerApplicationComponent.this.getPreferencesHelper());
      // Each activity instance gets its own adapter.
      BlockedUsersActivity_MembersInjector.injectAdapter(instance, new BlockedUsersAdapter());
      return instance;
    }
  }

  /**
   * Builder for one SearchSettingsActivity injection.
   */
  private final class SearchSettingsActivitySubcomponentBuilder extends ActivityModule_SearchSettingsActivity$app_prodRelease.SearchSettingsActivitySubcomponent.Builder {
    private SearchSettingsActivity seedInstance;

    @Override
    public ActivityModule_SearchSettingsActivity$app_prodRelease.SearchSettingsActivitySubcomponent build() {
      // A missing seed fails here with an IllegalStateException that names SearchSettingsActivity.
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
   * Injects a SearchSettingsActivity with a SearchSettingsPresenter and the standard BaseActivity
   * fields, and nothing else.
   */
  private final class SearchSettingsActivitySubcomponentImpl implements ActivityModule_SearchSettingsActivity$app_prodRelease.SearchSettingsActivitySubcomponent {
    private SearchSettingsActivitySubcomponentImpl(SearchSettingsActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each call returns a separate DataManager.
     */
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

    /**
     * Standard order: the two dispatchers, presenter, bus, ErrorManager, DataManager,
     * PreferencesHelper.
     */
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
   * Builder for one IncomingCallActivity injection.
   */
  private final class IncomingCallActivitySubcomponentBuilder extends ActivityModule_IncomingCallActivity$app_prodRelease.IncomingCallActivitySubcomponent.Builder {
    private IncomingCallActivity seedInstance;

    @Override
    public ActivityModule_IncomingCallActivity$app_prodRelease.IncomingCallActivitySubcomponent build() {
      // A missing seed fails here with an IllegalStateException that names IncomingCallActivity.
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
   * Same wiring as the other subcomponents, plus a permissions checker.
   */
  private final class IncomingCallActivitySubcomponentImpl implements ActivityModule_IncomingCallActivity$app_prodRelease.IncomingCallActivitySubcomponent {
    /**
     * The builder is not read; the subcomponent keeps no state of its own.
     */
    private IncomingCallActivitySubcomponentImpl(IncomingCallActivitySubcomponentBuilder builder) {}

    /**
     * Two-entry support fragment map, as in every activity subcomponent.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Builds a separate DataManager per call from the App, the shared rest service and a fresh
     * helper.
     */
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

    /**
     * Standard BaseActivity order, then the activity's own checker field.
     */
    private IncomingCallActivity injectIncomingCallActivity(IncomingCallActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getIncomingCallPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, DaggerApplicationComponent.this.getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, DaggerApplicationComponent.this.getPreferencesHelper());
      // The shared cached PermissionsChecker, the same object MatchesFragment and
      // UserProfileActivity receive.
      IncomingCallActivity_MembersInjector.injectPermissionChecker(instance, DaggerApplicationComponent.this.permissionsCheckerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for one VideoChatActivity injection.
   */
  private final class VideoChatActivitySubcomponentBuilder extends ActivityModule_VideoChatActivity$app_prodRelease.VideoChatActivitySubcomponent.Builder {
    private VideoChatActivity seedInstance;

    @Override
    public ActivityModule_VideoChatActivity$app_prodRelease.VideoChatActivitySubcomponent build() {
      // A missing seed fails here with an IllegalStateException that names VideoChatActivity.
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
   * Injects a VideoChatActivity with a VideoChatPresenter and the standard BaseActivity fields
   * only.
   */
  private final class VideoChatActivitySubcomponentImpl implements ActivityModule_VideoChatActivity$app_prodRelease.VideoChatActivitySubcomponent {
    private VideoChatActivitySubcomponentImpl(VideoChatActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Separate DataManager per call.
     */
    private DataManager getDataManager() {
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

    /**
     * Standard order: the two dispatchers, presenter, bus, ErrorManager, DataManager,
     * PreferencesHelper.
     */
    private VideoChatActivity injectVideoChatActivity(VideoChatActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getVideoChatPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, DaggerApplicationComponent.this.getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, DaggerApplicationComponent.this.getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Injects a UserProfileActivity with the standard fields plus a photos pager adapter and the
   * shared PermissionsChecker. The unqualified seedInstance inside this class resolves to the
   * outer App field, since the class declares none.
   */
  private final class UserProfileActivitySubcomponentImpl implements ActivityModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent {
    private UserProfileActivitySubcomponentImpl(UserProfileActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>emptyMap());
    }

    /**
     * seedInstance here is the component's App, so the DataManager receives the same App as every
     * other one.
     */
    private DataManager getDataManager() {
      return new DataManager(seedInstance, DaggerApplicationComponent.this.provideBaseRestService$app_prodReleaseProvider.get(), getPreferencesHelper());
    }

    private UserProfilePresenter getUserProfilePresenter() {
      return injectUserProfilePresenter(UserProfilePresenter_Factory.newUserProfilePresenter());
    }

    /**
     * The adapter is built with the App from the outer field, and a new adapter is built per call.
     */
    private UserProfilePhotosPagerAdapter getUserProfilePhotosPagerAdapter() {
      return new UserProfilePhotosPagerAdapter(seedInstance);
    }

    @Override
    public void inject(UserProfileActivity activity) {
      injectUserProfileActivity(activity);
    }

    /**
     * Presenter gets a fresh helper and DataManager.
     */
    private UserProfilePresenter injectUserProfilePresenter(UserProfilePresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * Standard BaseActivity order, then the adapter, then the checker.
     */
    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getUserProfilePresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, DaggerApplicationComponent.this.rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      // A new pager adapter for this activity instance.
      UserProfileActivity_MembersInjector.injectAdapter(instance, getUserProfilePhotosPagerAdapter());
      // The cached component-wide PermissionsChecker.
      UserProfileActivity_MembersInjector.injectPermissionChecker(instance, DaggerApplicationComponent.this.permissionsCheckerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for one UserProfileActivity injection.
   */
  private final class UserProfileActivitySubcomponentBuilder extends ActivityModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent.Builder {
    private UserProfileActivity seedInstance;

    @Override
    public ActivityModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent build() {
      // A missing seed fails here with an IllegalStateException that names UserProfileActivity.
      if(seedInstance == null) {
        throw new IllegalStateException(UserProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new UserProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserProfileActivity activity) {
      // A null activity fails immediately through checkNotNull.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects a TagsActivity with a TagsPresenter and the standard BaseActivity fields.
   */
  private final class TagsActivitySubcomponentImpl implements ActivityModule_TagsActivity$app_prodRelease.TagsActivitySubcomponent {
    private TagsActivitySubcomponentImpl(TagsActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>emptyMap());
    }

    /**
     * seedInstance resolves to the outer App field; the helper is freshly built.
     */
    private DataManager getDataManager() {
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
     * Standard order: the two dispatchers, presenter, bus, ErrorManager, DataManager,
     * PreferencesHelper.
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
   * Builder for one TagsActivity injection.
   */
  private final class TagsActivitySubcomponentBuilder extends ActivityModule_TagsActivity$app_prodRelease.TagsActivitySubcomponent.Builder {
    private TagsActivity seedInstance;

    @Override
    public ActivityModule_TagsActivity$app_prodRelease.TagsActivitySubcomponent build() {
      // A missing seed fails here with an IllegalStateException that names TagsActivity.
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
   * Injects a ForgotPasswordActivity with a ForgotPasswordPresenter and the standard BaseActivity
   * fields.
   */
  private final class ForgotPasswordActivitySubcomponentImpl implements ActivityModule_ForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>emptyMap());
    }

    /**
     * Builds the DataManager from the outer App, the shared rest service and a fresh helper.
     */
    private DataManager getDataManager() {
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

    /**
     * Standard activity injection order.
     */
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
   * Builder for one ForgotPasswordActivity injection.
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
   * Injects a ChangePasswordActivity with a ChangePasswordPresenter and the standard BaseActivity
   * fields.
   */
  private final class ChangePasswordActivitySubcomponentImpl implements ActivityModule_ChangePasswordActivity$app_prodRelease.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) DaggerApplicationComponent.this.matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) DaggerApplicationComponent.this.favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>emptyMap());
    }

    /**
     * Builds a separate DataManager per call.
     */
    private DataManager getDataManager() {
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

    /**
     * Standard order: the two dispatchers, presenter, bus, ErrorManager, DataManager,
     * PreferencesHelper.
     */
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
   * Builder for one ChangePasswordActivity injection.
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

  /**
   * Builder for one SearchPeopleActivity injection.
   */
  private final class SearchPeopleActivitySubcomponentBuilder
      extends ActivityModule_SearchPeopleActivity$app_prodRelease.SearchPeopleActivitySubcomponent.Builder {
    private SearchPeopleActivity seedInstance;

    @Override
    public ActivityModule_SearchPeopleActivity$app_prodRelease.SearchPeopleActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchPeopleActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchPeopleActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchPeopleActivity activity) {
    	// A null activity fails here, so build can see null only when this was never called.
    	seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects a SearchPeopleActivity with a SearchPeoplePresenter and the standard BaseActivity
   * fields.
   */
  private final class SearchPeopleActivitySubcomponentImpl
      implements ActivityModule_SearchPeopleActivity$app_prodRelease.SearchPeopleActivitySubcomponent {
    private SearchPeopleActivitySubcomponentImpl(SearchPeopleActivitySubcomponentBuilder builder) {
    }

    /**
     * Builds the presenter through its factory and injects it before returning it.
     */
    private SearchPeoplePresenter getSearchPeoplePresenter() {
      return injectSearchPeoplePresenter(SearchPeoplePresenter_Factory.newSearchPeoplePresenter());
    }

    /**
     * The App comes from the outer field and the rest service from the outer cached provider.
     */
    private DataManager getDataManager() {
      return new DataManager(
          DaggerApplicationComponent.this.seedInstance,
          provideBaseRestService$app_prodReleaseProvider.get(),
          getPreferencesHelper());
    }

    /**
     * Two-entry support fragment map read from the outer builder provider fields.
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
    public void inject(SearchPeopleActivity activity) {
    	injectSearchPeopleActivity(activity);
    }

    private SearchPeoplePresenter injectSearchPeoplePresenter(SearchPeoplePresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * Standard BaseActivity order; the presenter is fully built before the activity gets it.
     */
    private SearchPeopleActivity injectSearchPeopleActivity(SearchPeopleActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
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
   * Builder for one EditProfileActivity injection.
   */
  private final class EditProfileActivitySubcomponentBuilder
      extends ActivityModule_EditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent.Builder {
    private EditProfileActivity seedInstance;

    @Override
    public ActivityModule_EditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent build() {
      // A missing seed fails here with an IllegalStateException that names EditProfileActivity.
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
   * Injects an EditProfileActivity. It also receives a photos adapter.
   */
  private final class EditProfileActivitySubcomponentImpl
      implements ActivityModule_EditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent {
    /**
     * The builder is not read; the subcomponent holds no fields.
     */
    private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {
    }
    
    private EditProfilePresenter getEditProfilePresenter() {
      return injectEditProfilePresenter(EditProfilePresenter_Factory.newEditProfilePresenter());
    }

    /**
     * Separate DataManager per call with a fresh helper.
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
    public void inject(EditProfileActivity activity) {
    	injectEditProfileActivity(activity);
    }

    /**
     * Presenter gets a fresh helper and DataManager.
     */
    private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * Standard BaseActivity order, then the photos adapter last.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getEditProfilePresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      // EditProfilePhotosAdapter is built with no dependencies, one per injection.
      EditProfileActivity_MembersInjector.injectAdapter(instance, new EditProfilePhotosAdapter());
      return instance;
    }
  }

  /**
   * Builder for one ProfileActivity injection.
   */
  private final class ProfileActivitySubcomponentBuilder
      extends ActivityModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public ActivityModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent build() {
      // A missing seed fails here with an IllegalStateException that names ProfileActivity.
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
   * Injects a ProfileActivity with a ProfilePresenter and the standard BaseActivity fields.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {
    }

    private ProfilePresenter getProfilePresenter() {
      return injectProfilePresenter(ProfilePresenter_Factory.newProfilePresenter());
    }

    /**
     * Builds the DataManager from the outer App, the shared rest service and a fresh helper.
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
    public void inject(ProfileActivity activity) {
    	injectProfileActivity(activity);
    }

    private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * Standard order: the two dispatchers, presenter, bus, ErrorManager, DataManager,
     * PreferencesHelper.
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
   * Builder for one NoLocationPermissionActivity injection.
   */
  private final class NoLocationPermissionActivitySubcomponentBuilder
      extends ActivityModule_NoLocationPermissionActivity$app_prodRelease.NoLocationPermissionActivitySubcomponent.Builder {
    private NoLocationPermissionActivity seedInstance;

    @Override
    public ActivityModule_NoLocationPermissionActivity$app_prodRelease.NoLocationPermissionActivitySubcomponent build() {
      // A missing seed fails here with an IllegalStateException that names
      // NoLocationPermissionActivity.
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
   * Injects a NoLocationPermissionActivity with its presenter and the standard BaseActivity
   * fields. It receives no PermissionsChecker.
   */
  private final class NoLocationPermissionActivitySubcomponentImpl
      implements ActivityModule_NoLocationPermissionActivity$app_prodRelease.NoLocationPermissionActivitySubcomponent {
    private NoLocationPermissionActivitySubcomponentImpl(NoLocationPermissionActivitySubcomponentBuilder builder) {
    }
    
    private NoLocationPermissionPresenter getNoLocationPermissionPresenter() {
      return injectNoLocationPermissionPresenter(NoLocationPermissionPresenter_Factory.newNoLocationPermissionPresenter());
    }

    /**
     * Separate DataManager per call.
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
     * Standard activity injection order.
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

  /**
   * Injects a ChatActivity with a ChatPresenter and the standard BaseActivity fields.
   */
  private final class ChatActivitySubcomponentImpl implements ActivityModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent {
    private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(MatchesFragment.class, (Provider) matchesFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * seedInstance resolves to the outer App field; the rest service is the shared cached one.
     */
    private DataManager getDataManager() {
      return new DataManager(seedInstance, provideBaseRestService$app_prodReleaseProvider.get(), getPreferencesHelper());
    }

    private ChatPresenter getChatPresenter() {
      return injectChatPresenter(ChatPresenter_Factory.newChatPresenter());
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    private ChatPresenter injectChatPresenter(ChatPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * Standard order: the two dispatchers, presenter, bus, ErrorManager, DataManager,
     * PreferencesHelper.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getChatPresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      BaseActivity_MembersInjector.injectMErrorManager(instance, getErrorManager());
      BaseActivity_MembersInjector.injectDataManager(instance, getDataManager());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Builder for one ChatActivity injection.
   */
  private final class ChatActivitySubcomponentBuilder extends ActivityModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent.Builder {
    private ChatActivity seedInstance;

    @Override
    public ActivityModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects a PreviewPhotoActivity. Its presenter is an EmptyPresenter, yet it still receives a
   * helper and a DataManager like every other presenter here.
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
     * Builds the EmptyPresenter through its factory, then fills its base fields.
     */
    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenter_Factory.newEmptyPresenter());
    }

    @Override
    public void inject(PreviewPhotoActivity activity) {
      injectPreviewPhotoActivity(activity);
    }

    /**
     * Same base injection as the other presenters: a fresh helper, then a fresh DataManager.
     */
    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      BasePresenter_MembersInjector.injectPreferenceHelper(instance, getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * Standard BaseActivity order with the EmptyPresenter as the presenter.
     */
    private PreviewPhotoActivity injectPreviewPhotoActivity(PreviewPhotoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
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
   * Builder for one PreviewPhotoActivity injection.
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
   * Injects an AboutUsActivity with an AboutUsPresenter and the standard BaseActivity fields.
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
     * Separate DataManager per call with a fresh helper.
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

    /**
     * Standard activity injection order.
     */
    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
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
   * Builder for one AboutUsActivity injection.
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
   * Injects a RegisterSocialActivity with a RegisterSocialPresenter and the standard BaseActivity
   * fields.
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
     * Builds the DataManager from the outer App, the shared rest service and a fresh helper.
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

    /**
     * Standard order: the two dispatchers, presenter, bus, ErrorManager, DataManager,
     * PreferencesHelper.
     */
    private RegisterSocialActivity injectRegisterSocialActivity(RegisterSocialActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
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
   * Builder for one RegisterSocialActivity injection.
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
   * Injects a RegisterPhotoActivity with a RegisterPhotoPresenter and the standard BaseActivity
   * fields.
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
     * Separate DataManager per call.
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

    /**
     * Standard activity injection order.
     */
    private RegisterPhotoActivity injectRegisterPhotoActivity(RegisterPhotoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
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
   * Builder for one RegisterPhotoActivity injection.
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

  /**
   * Injects a WelcomeActivity with a WelcomePresenter and the standard BaseActivity fields. This
   * class declares its own getPreferencesHelper, so its unqualified calls reach that copy rather
   * than the outer one.
   */
  private final class WelcomeActivitySubcomponentImpl
      implements ActivityModule_WelcomeActivity$app_prodRelease.WelcomeActivitySubcomponent {
    private WelcomeActivitySubcomponentImpl(WelcomeActivitySubcomponentBuilder builder) {}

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
     * Same body as the outer method: a new helper built from the outer App field and the shared
     * Gson on every call.
     */
    private PreferencesHelper getPreferencesHelper() {
      return new PreferencesHelper(
          seedInstance,
          provideGson$app_prodReleaseProvider.get());
    }

    /**
     * Uses this class's own getPreferencesHelper, which builds the same kind of fresh helper.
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

    private WelcomePresenter injectWelcomePresenter(WelcomePresenter instance) {
      // Presenter gets a helper from the local method and a new DataManager.
      BasePresenter_MembersInjector.injectPreferenceHelper(
          instance,
          getPreferencesHelper());
      BasePresenter_MembersInjector.injectDataManager(instance, getDataManager());
      return instance;
    }

    /**
     * Standard BaseActivity order. The ErrorManager explicitly comes from the outer component,
     * which builds its own helper through the outer getPreferencesHelper.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(instance, getWelcomePresenter());
      BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider.get());
      // The explicit outer reference is needed only for clarity, since this class declares no
      // getErrorManager.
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
   * Builder for one WelcomeActivity injection.
   */
  private final class WelcomeActivitySubcomponentBuilder
      extends ActivityModule_WelcomeActivity$app_prodRelease.WelcomeActivitySubcomponent.Builder {
    private WelcomeActivity seedInstance;

    @Override
    public ActivityModule_WelcomeActivity$app_prodRelease.WelcomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WelcomeActivity.class.getCanonicalName() + " must be set");
      }
      return new WelcomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WelcomeActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects a SettingsActivity with a SettingsPresenter and the standard BaseActivity fields.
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
     * The unqualified seedInstance is the outer App field; the helper comes explicitly from the
     * outer component.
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
     * Standard order: the two dispatchers, presenter, bus, ErrorManager, DataManager,
     * PreferencesHelper.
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
   * Builder for one SettingsActivity injection.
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
   * Injects a LoginActivity with a LoginPresenter and the standard BaseActivity fields.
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

    /**
     * Builds a separate DataManager per call from the outer App, the shared rest service and a
     * fresh helper.
     */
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

    /**
     * Standard activity injection order.
     */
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
      // The unqualified call resolves to the outer getPreferencesHelper, since this class declares
      // none.
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
      return instance;
    }
  }

  /**
   * Builder for one LoginActivity injection.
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
   * Injects a RegisterActivity with a RegisterPresenter and the standard BaseActivity fields.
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

    /**
     * Separate DataManager per call with a fresh helper.
     */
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

    /**
     * Standard order: the two dispatchers, presenter, bus, ErrorManager, DataManager,
     * PreferencesHelper.
     */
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
   * Builder for one RegisterActivity injection.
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
   * Collects the App and the network module before the component exists; build hands itself to the
   * private constructor, which reads both fields during initialize.
   */
  private static final class Builder extends ApplicationComponent.Builder {
    /**
     * Private and assigned only inside build, so the component always runs with a default
     * NetworkModule.
     */
    private NetworkModule networkModule;

    /**
     * Must be set through seedInstance before build.
     */
    private App seedInstance;

    /**
     * Private, so instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {}

    @Override
    public ApplicationComponent build() {
      // Supplies the default module before the seed check; if the check then throws, the module is
      // simply discarded.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // A missing App stops the build with an IllegalStateException whose message starts with
      // App's canonical class name, before initialize runs.
      if (seedInstance == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * A null App fails here through checkNotNull, so build can only see null when this was never
     * called.
     */
    @Override
    public void seedInstance(App instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
