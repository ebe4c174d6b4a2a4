/*
 * Fills CallService's injected fields from two providers. injectMembers fetches one DataManager
 * and one PreferencesHelper at call time and assigns them through the static inject methods. Those
 * methods write the fields directly from another class, so the fields cannot be private. create
 * wraps the providers in an injector, and the static setters can also be called on their own with
 * ready values.
 */
package no.renmeza.app.data.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;

/**
 * Sets CallService's two injected fields. DaggerService declares no injected members, so there is
 * no supertype step.
 */
public final class CallService_MembersInjector implements MembersInjector<CallService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferenceHelperProvider;

  public CallService_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<CallService> create(Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider) {
    return new CallService_MembersInjector(dataManagerProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(CallService instance) {
    // DataManager is set before PreferencesHelper, and each provider is asked once per
    // injectMembers call.
    injectDataManager(instance, dataManagerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectDataManager(CallService instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPreferenceHelper(CallService instance,
      PreferencesHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
