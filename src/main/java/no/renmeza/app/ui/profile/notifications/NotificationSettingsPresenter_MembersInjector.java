/*
 * Fills the two BasePresenter fields on a NotificationSettingsPresenter that already exists.
 * injectMembers performs the same two setter calls that the factory's provideInstance makes, so a
 * presenter built either way ends with both fields set.
 */
package no.renmeza.app.ui.profile.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

/**
 * Used when the presenter is created outside the factory, such as through
 * newNotificationSettingsPresenter, and still needs its fields set.
 */
public final class NotificationSettingsPresenter_MembersInjector implements MembersInjector<NotificationSettingsPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NotificationSettingsPresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<NotificationSettingsPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NotificationSettingsPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Each call fetches new values from both providers, so calling it twice on one presenter
   * overwrites the first values with whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(NotificationSettingsPresenter instance) {
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
