/*
 * Builds EmptyPresenter objects for Dagger. The factory keeps two providers, and each get call
 * constructs a fresh presenter, then sets its preference helper and data manager through
 * BasePresenter_MembersInjector's static setters before returning it. Static create wraps the
 * providers in a new factory, while newEmptyPresenter constructs a presenter and sets neither
 * field.
 */
package no.renmeza.app.ui.base.empty;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class EmptyPresenter_Factory implements Factory<EmptyPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public EmptyPresenter_Factory(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EmptyPresenter get() {
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Both providers are asked at every call, preference helper first and then data manager. Whether
   * they return shared or new objects depends on their bindings.
   */
  public static EmptyPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    EmptyPresenter instance = new EmptyPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static EmptyPresenter_Factory create(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new EmptyPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Skips the providers entirely, so the two base fields keep their default values unless the
   * caller injects them.
   */
  public static EmptyPresenter newEmptyPresenter() {
    return new EmptyPresenter();
  }
}
