/*
 * Supplies AppService to the graph. get() pulls a Retrofit from its provider, passes it to the
 * module's provideBaseRestService$app_prodRelease, and rejects a null result. create() builds the
 * factory from the module and the Retrofit provider, and the static methods let callers run the
 * same steps without a factory object.
 */
package no.renmeza.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renmeza.app.data.remote.AppService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBaseRestService$app_prodReleaseFactory implements Factory<AppService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBaseRestService$app_prodReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppService get() {
    // Nothing is cached here: each get() asks the provider for a Retrofit and runs the module
    // method again, so whether callers share one AppService depends on how this factory is used.
    return provideInstance(module, retrofitProvider);
  }

  public static AppService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideBaseRestService$app_prodRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBaseRestService$app_prodReleaseFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBaseRestService$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static AppService proxyProvideBaseRestService$app_prodRelease(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message, so null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideBaseRestService$app_prodRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
