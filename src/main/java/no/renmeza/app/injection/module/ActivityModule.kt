/*
 * Lists the activities that can be injected through the application component. Each abstract
 * method marked @ContributesAndroidInjector makes Dagger build a subcomponent for the activity
 * type it returns. The @PerActivity scope means bindings with that scope live once per activity
 * instance. ApplicationComponent includes this module, and injection looks up the subcomponent by
 * the activity's class. The methods are never called; only their return types and annotations
 * matter.
 */
package no.renmeza.app.injection.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import no.renmeza.app.injection.scope.PerActivity
import no.renmeza.app.ui.about.AboutUsActivity
import no.renmeza.app.ui.blocked_users.BlockedUsersActivity
import no.renmeza.app.ui.chat.ChatActivity
import no.renmeza.app.ui.chat.preview.PreviewPhotoActivity
import no.renmeza.app.ui.favorites.FavoritesActivity
import no.renmeza.app.ui.forgot_password.ForgotPasswordActivity
import no.renmeza.app.ui.login.LoginActivity
import no.renmeza.app.ui.no_location_permission.NoLocationPermissionActivity
import no.renmeza.app.ui.notifications.NotificationsActivity
import no.renmeza.app.ui.privacy.PrivacyActivity
import no.renmeza.app.ui.profile.ProfileActivity
import no.renmeza.app.ui.profile.edit.EditProfileActivity
import no.renmeza.app.ui.profile.edit.change_password.ChangePasswordActivity
import no.renmeza.app.ui.profile.notifications.NotificationSettingsActivity
import no.renmeza.app.ui.profile.tags.TagsActivity
import no.renmeza.app.ui.register.RegisterActivity
import no.renmeza.app.ui.register.photo.RegisterPhotoActivity
import no.renmeza.app.ui.register.social.RegisterSocialActivity
import no.renmeza.app.ui.search_people.SearchPeopleActivity
import no.renmeza.app.ui.search_settings.SearchSettingsActivity
import no.renmeza.app.ui.settings.SettingsActivity
import no.renmeza.app.ui.splash.SplashActivity
import no.renmeza.app.ui.subscription.SubscriptionActivity
import no.renmeza.app.ui.terms.TermsActivity
import no.renmeza.app.ui.user_profile.UserProfileActivity
import no.renmeza.app.ui.video_chat.VideoChatActivity
import no.renmeza.app.ui.video_chat.incoming_call.IncomingCallActivity
import no.renmeza.app.ui.welcome.WelcomeActivity

/**
 * Contributes one injector subcomponent per activity. An activity missing here cannot be injected.
 */
@Module
abstract class ActivityModule {

    /**
     * No modules are given to the annotation, so each subcomponent sees only the parent's bindings
     * plus the activity instance. The order of the methods has no effect, but each activity class
     * may appear only once, because two entries for the same class would clash in the injector
     * map.
     */
    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun welcomeActivity(): WelcomeActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun settingsActivity(): SettingsActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun loginActivity(): LoginActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun registerActivity(): RegisterActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun registerPhotoActivity(): RegisterPhotoActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun registerSocialActivity(): RegisterSocialActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun aboutUsActivity(): AboutUsActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun previewPhotoActivity(): PreviewPhotoActivity

    /**
     * PreviewPhotoActivity sits under the chat package but is a separate activity. ChatActivity's
     * entry does not cover it, so it needs an entry of its own.
     */
    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun chatActivity(): ChatActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun searchPeopleActivity(): SearchPeopleActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun profileActivity(): ProfileActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun noLocationPermissionActivity(): NoLocationPermissionActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun editProfileActivity(): EditProfileActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun changePasswordActivity(): ChangePasswordActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun forgotPasswordActivity(): ForgotPasswordActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun tagsActivity(): TagsActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun userProfileActivity(): UserProfileActivity

    /**
     * VideoChatActivity and IncomingCallActivity are separate entries, so each call screen gets
     * its own scoped objects. Both still reach the application singletons from the parent
     * component.
     */
    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun videoChatActivity(): VideoChatActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun incomingCallActivity(): IncomingCallActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun searchSettingsActivity(): SearchSettingsActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun blockedUsersActivity(): BlockedUsersActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun favoritesActivity(): FavoritesActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun subscriptionActivity(): SubscriptionActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun termsActivity(): TermsActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun privacyActivity(): PrivacyActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun splashActivity(): SplashActivity

    /**
     * NotificationSettingsActivity and NotificationsActivity are different classes and need
     * separate entries.
     */
    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun notificationSettingsActivity(): NotificationSettingsActivity

    /**
     * The method name only labels the subcomponent; the return type, NotificationsActivity,
     * decides which class it injects.
     */
    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun notificationActivity(): NotificationsActivity
}
