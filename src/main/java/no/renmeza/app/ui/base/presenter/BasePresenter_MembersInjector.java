/*
 * Assigns the preference helper and data manager fields declared on BasePresenter. It does this
 * either through injectMembers with the stored providers, or through the two static setters that
 * the app's presenter factories and injectors call directly. Because the setters are static,
 * subclass injectors reuse these assignments without holding an instance of this class.
 */
package no.renmeza.app.ui.base.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;

public final class BasePresenter_MembersInjector<T> implements MembersInjector<BasePresenter<T>> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public BasePresenter_MembersInjector(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * T is only carried through for type checking, so the same providers serve any BasePresenter<T>.
   */
  public static <T> MembersInjector<BasePresenter<T>> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new BasePresenter_MembersInjector<T>(preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package. A null argument
   * is simply stored.
   */
  public static <T> void injectPreferenceHelper(BasePresenter<T> instance,
      PreferencesHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static <T> void injectDataManager(BasePresenter<T> instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
