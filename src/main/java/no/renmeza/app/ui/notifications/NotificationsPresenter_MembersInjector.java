/*
 * Writes the PreferencesHelper and DataManager fields declared on BasePresenter into a
 * NotificationsPresenter that has already been constructed. Each injectMembers call draws one
 * value from each provider. These are the same two steps NotificationsPresenter_Factory performs
 * after construction, for presenters that did not come from that factory.
 */
package no.renmeza.app.ui.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;

public final class NotificationsPresenter_MembersInjector implements MembersInjector<NotificationsPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NotificationsPresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<NotificationsPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NotificationsPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsPresenter instance) {
    // The order matches the factory: the preference helper first, then the data manager. Each
    // value is fetched from its provider on every call.
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
