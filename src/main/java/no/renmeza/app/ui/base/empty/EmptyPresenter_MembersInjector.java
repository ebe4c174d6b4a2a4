/*
 * Fills the two base-presenter fields of an EmptyPresenter that already exists, delegating each
 * assignment to BasePresenter_MembersInjector's static setters. Unlike the factory, it never
 * constructs the presenter, and injectMembers overwrites whatever those fields held.
 */
package no.renmeza.app.ui.base.empty;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class EmptyPresenter_MembersInjector implements MembersInjector<EmptyPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public EmptyPresenter_MembersInjector(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<EmptyPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new EmptyPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Each call asks both providers anew. Injecting the same presenter twice may therefore assign
   * different objects when the bindings are unscoped.
   */
  @Override
  public void injectMembers(EmptyPresenter instance) {
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
