/*
 * Builds matches-screen presenters in two steps: construct with no arguments, then set the
 * preference helper and data manager through the base presenter's field injector. These are the
 * same steps used for the favorites presenter. Each get reads both providers and returns a new
 * presenter.
 */
package no.renmeza.app.ui.favorites.matches;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class MatchesPresenter_Factory implements Factory<MatchesPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MatchesPresenter_Factory(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MatchesPresenter get() {
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static MatchesPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // Until the two injections below run, the presenter's base fields are unset.
    MatchesPresenter instance = new MatchesPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static MatchesPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new MatchesPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * A bare presenter with no fields injected; callers must set both dependencies themselves.
   */
  public static MatchesPresenter newMatchesPresenter() {
    return new MatchesPresenter();
  }
}
