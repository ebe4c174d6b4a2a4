/*
 * Assigns the PreferencesHelper from which PassionMessagingService reads its signed-in user.
 * injectMembers asks the provider once per call and passes the value to the static
 * injectPreferencesHelper, which writes the lateinit property's field directly.
 */
package no.renmeza.app.data.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;

/**
 * Sets PassionMessagingService's one injected field. Its push-listener supertype declares no
 * injected members, so there is no supertype step.
 */
public final class PassionMessagingService_MembersInjector
    implements MembersInjector<PassionMessagingService> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PassionMessagingService_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<PassionMessagingService> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PassionMessagingService_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(PassionMessagingService instance) {
    // Until this runs, reading preferencesHelper in the service throws.
    // PassionMessagingService.onCreate triggers this step through AndroidInjection before it calls
    // super.onCreate.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(PassionMessagingService instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
