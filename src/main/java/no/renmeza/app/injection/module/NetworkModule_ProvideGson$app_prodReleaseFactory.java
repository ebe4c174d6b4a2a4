/*
 * Supplies a Gson instance to Dagger's object graph by delegating to the NetworkModule it holds.
 * Each get() call asks the module again, and this factory keeps no cached instance of its own.
 */
package no.renmeza.app.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGson$app_prodReleaseFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGson$app_prodReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(NetworkModule module) {
    return proxyProvideGson$app_prodRelease(module);
  }

  public static NetworkModule_ProvideGson$app_prodReleaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGson$app_prodReleaseFactory(module);
  }

  /**
   * If the module returns null, this throws NullPointerException with the given message, so
   * consumers never receive a null Gson.
   */
  public static Gson proxyProvideGson$app_prodRelease(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson$app_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
