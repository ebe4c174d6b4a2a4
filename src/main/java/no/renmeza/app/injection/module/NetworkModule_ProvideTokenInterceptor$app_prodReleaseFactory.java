/*
 * Supplies the OkHttp Interceptor that the module builds from a PreferencesHelper. get() first
 * resolves the PreferencesHelper from its Provider, then hands it to the module's provider method
 * and rejects a null result. The returned type is the same Interceptor type the OkHttpClient
 * factory takes as its token interceptor input.
 */
package no.renmeza.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideTokenInterceptor$app_prodReleaseFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public NetworkModule_ProvideTokenInterceptor$app_prodReleaseFactory(NetworkModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, preferencesHelperProvider);
  }

  public static Interceptor provideInstance(NetworkModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // The PreferencesHelper is fetched on every call rather than at construction, so the Provider
    // decides whether the same helper is reused.
    return proxyProvideTokenInterceptor$app_prodRelease(module, preferencesHelperProvider.get());
  }

  public static NetworkModule_ProvideTokenInterceptor$app_prodReleaseFactory create(NetworkModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new NetworkModule_ProvideTokenInterceptor$app_prodReleaseFactory(module, preferencesHelperProvider);
  }

  public static Interceptor proxyProvideTokenInterceptor$app_prodRelease(NetworkModule instance,
      PreferencesHelper preferencesHelper) {
    // A null Interceptor from the module is converted into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideTokenInterceptor$app_prodRelease(preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
