/*
 * Builds PreferencesHelper instances for dependency injection from a Context provider and a Gson
 * provider. get() hands both providers to the static provideInstance, which reads them only at
 * that moment. create wraps the providers in a factory. newPreferencesHelper skips providers for
 * callers that already hold both values.
 */
package no.renmeza.app.data.local;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new PreferencesHelper on each get(). Neither the Context nor the Gson is cached in
 * this factory.
 */
public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public PreferencesHelper_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesHelper get() {
    return provideInstance(contextProvider, gsonProvider);
  }

  /**
   * The providers are asked in the order the constructor takes its arguments: the context first,
   * then the gson.
   */
  public static PreferencesHelper provideInstance(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new PreferencesHelper(contextProvider.get(), gsonProvider.get());
  }

  public static PreferencesHelper_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new PreferencesHelper_Factory(contextProvider, gsonProvider);
  }

  public static PreferencesHelper newPreferencesHelper(Context context, Gson gson) {
    return new PreferencesHelper(context, gson);
  }
}
