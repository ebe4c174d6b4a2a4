/*
 * Injects the preferences helper and data manager into a RegisterSocialPresenter that already
 * exists. It uses the same BasePresenter helpers as the factory's provideInstance but does not
 * create the object.
 */
package no.renmeza.app.ui.register.social;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

/**
 * The only state is the two final providers, so one injector can be applied to many presenters.
 */
public final class RegisterSocialPresenter_MembersInjector
    implements MembersInjector<RegisterSocialPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public RegisterSocialPresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RegisterSocialPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new RegisterSocialPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(RegisterSocialPresenter instance) {
    // Each provider is read once per call, and calling injectMembers again on the same presenter
    // fetches new values from both providers.
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
