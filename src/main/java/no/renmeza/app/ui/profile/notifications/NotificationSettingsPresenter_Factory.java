/*
 * Creates NotificationSettingsPresenter objects for Dagger. get() delegates to the static
 * provideInstance, which builds the presenter with its no-argument constructor and then fills the
 * preferences helper and data manager through BasePresenter_MembersInjector. The result is a
 * presenter with both base fields set.
 */
package no.renmeza.app.ui.profile.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

/**
 * Keeps only two providers; every get() call yields a new presenter because provideInstance
 * constructs one each time.
 */
public final class NotificationSettingsPresenter_Factory implements Factory<NotificationSettingsPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NotificationSettingsPresenter_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Static so a caller holding the providers can build a fully set presenter without a factory
   * object. The preferences helper is injected before the data manager.
   */
  public static NotificationSettingsPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // The constructor takes no dependencies; until the two lines below run, the base fields on the
    // new instance are unset.
    NotificationSettingsPresenter instance = new NotificationSettingsPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static NotificationSettingsPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NotificationSettingsPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Returns a bare presenter with no injection performed, so the caller must set the preferences
   * helper and data manager itself before use.
   */
  public static NotificationSettingsPresenter newNotificationSettingsPresenter() {
    return new NotificationSettingsPresenter();
  }
}
