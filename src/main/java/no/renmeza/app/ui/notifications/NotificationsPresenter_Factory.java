/*
 * Produces NotificationsPresenter objects for Dagger. get calls provideInstance, which constructs
 * the presenter with its no-argument constructor and then writes the PreferencesHelper and
 * DataManager fields on BasePresenter from the two providers. A new presenter results from every
 * get call.
 */
package no.renmeza.app.ui.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NotificationsPresenter_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationsPresenter get() {
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Static, so callers can build a presenter from providers alone. Field injection follows
   * construction, so neither field is set while the constructor runs.
   */
  public static NotificationsPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    NotificationsPresenter instance = new NotificationsPresenter();
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static NotificationsPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NotificationsPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Gives a presenter with both BasePresenter fields unset. NotificationsPresenter_MembersInjector
   * can fill them in afterwards.
   */
  public static NotificationsPresenter newNotificationsPresenter() {
    return new NotificationsPresenter();
  }
}
