package no.renmeza.app.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renmeza.app.data.manager.ErrorManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit instance for the graph from three inputs: Gson, OkHttpClient and
 * ErrorManager. get() delegates to provideInstance, which pulls one value from each provider and
 * hands them to the module's provideBaseRetrofit$app_prodRelease. A null result is turned into an
 * exception, and create() is the static way to assemble the factory from the module and the three
 * providers.
 */
public final class NetworkModule_ProvideBaseRetrofit$app_prodReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public NetworkModule_ProvideBaseRetrofit$app_prodReleaseFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Each call recomputes everything: the three providers are queried again and the module method
    // runs again, since the factory keeps no result.
    return provideInstance(module, gsonProvider, httpClientProvider, errorManagerProvider);
  }

  public static Retrofit provideInstance(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<ErrorManager> errorManagerProvider) {
    // Java evaluates arguments left to right, so the providers are queried in order (Gson, then
    // OkHttpClient, then ErrorManager). An exception from an earlier provider means the later ones
    // are never called.
    return proxyProvideBaseRetrofit$app_prodRelease(module, gsonProvider.get(), httpClientProvider.get(), errorManagerProvider.get());
  }

  public static NetworkModule_ProvideBaseRetrofit$app_prodReleaseFactory create(
      NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new NetworkModule_ProvideBaseRetrofit$app_prodReleaseFactory(module, gsonProvider, httpClientProvider, errorManagerProvider);
  }

  public static Retrofit proxyProvideBaseRetrofit$app_prodRelease(NetworkModule instance, Gson gson,
      OkHttpClient httpClient, ErrorManager errorManager) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBaseRetrofit$app_prodRelease(gson, httpClient, errorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
