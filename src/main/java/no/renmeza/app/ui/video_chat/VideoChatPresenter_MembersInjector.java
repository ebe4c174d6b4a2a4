/*
 * Sets the two BasePresenter fields, preferences helper then data manager, on a VideoChatPresenter
 * that already exists, taking a value from each stored provider on every injectMembers call. The
 * field setting matches what VideoChatPresenter_Factory.provideInstance does right after
 * construction.
 */
package no.renmeza.app.ui.video_chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;

public final class VideoChatPresenter_MembersInjector implements MembersInjector<VideoChatPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public VideoChatPresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<VideoChatPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new VideoChatPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(VideoChatPresenter instance) {
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectDataManager(
        instance, dataManagerProvider.get());
  }
}
