/*
 * Builds VideoChatPresenter instances. get() delegates to provideInstance, which calls the
 * no-argument constructor and then sets the preferences helper and data manager through the
 * BasePresenter helpers, so the presenter is fully populated before it is returned.
 */
package no.renmeza.app.ui.video_chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class VideoChatPresenter_Factory implements Factory<VideoChatPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public VideoChatPresenter_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VideoChatPresenter get() {
    // Each call constructs a new presenter and asks both providers again.
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static VideoChatPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    VideoChatPresenter instance = new VideoChatPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the two providers without calling them.
   */
  public static VideoChatPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new VideoChatPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Creates a bare presenter with neither base field set, unlike provideInstance.
   */
  public static VideoChatPresenter newVideoChatPresenter() {
    return new VideoChatPresenter();
  }
}
