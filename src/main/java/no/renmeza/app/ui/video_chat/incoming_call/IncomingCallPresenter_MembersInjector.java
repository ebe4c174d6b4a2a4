/*
 * Injects the preferences helper and then the data manager into an existing IncomingCallPresenter
 * through the BasePresenter helpers, taking a fresh value from each stored provider on every
 * injectMembers call. It performs the same field setting that
 * IncomingCallPresenter_Factory.provideInstance applies after construction.
 */
package no.renmeza.app.ui.video_chat.incoming_call;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;

public final class IncomingCallPresenter_MembersInjector implements MembersInjector<IncomingCallPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public IncomingCallPresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Returns the interface type; the providers are not called until injectMembers runs.
   */
  public static MembersInjector<IncomingCallPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new IncomingCallPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(IncomingCallPresenter instance) {
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectDataManager(
        instance, dataManagerProvider.get());
  }
}
