/*
 * Supplies ErrorManager instances to the injection graph from an event-bus provider and a
 * PreferencesHelper provider. get() passes both providers to the static provideInstance, which
 * reads them at that moment and hands the values to the ErrorManager constructor. create builds
 * the factory itself, while newErrorManager builds directly from values the caller already has.
 */
package no.renmeza.app.data.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.util.RxEventBus;

/**
 * Creates a new ErrorManager on each get(). The event bus and the PreferencesHelper are fetched
 * from their providers every time.
 */
public final class ErrorManager_Factory implements Factory<ErrorManager> {
  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public ErrorManager_Factory(Provider<RxEventBus> mRxEventBusProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mRxEventBusProvider = mRxEventBusProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  @Override
  public ErrorManager get() {
    return provideInstance(mRxEventBusProvider, mPreferencesHelperProvider);
  }

  public static ErrorManager provideInstance(Provider<RxEventBus> mRxEventBusProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    // Whether two get() calls share one bus or one helper depends on the scoping of the providers
    // themselves, since this factory keeps nothing between calls.
    return new ErrorManager(mRxEventBusProvider.get(), mPreferencesHelperProvider.get());
  }

  public static ErrorManager_Factory create(Provider<RxEventBus> mRxEventBusProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new ErrorManager_Factory(mRxEventBusProvider, mPreferencesHelperProvider);
  }

  public static ErrorManager newErrorManager(RxEventBus mRxEventBus,
      PreferencesHelper mPreferencesHelper) {
    return new ErrorManager(mRxEventBus, mPreferencesHelper);
  }
}
