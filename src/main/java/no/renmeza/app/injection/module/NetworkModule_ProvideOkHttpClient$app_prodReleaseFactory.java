/*
 * Builds the OkHttpClient for Dagger's graph from four dependencies: an HTTP cache, a timeout
 * value, a token interceptor and an Android Context. The constructor and create() store the module
 * and one Provider per dependency. get() resolves every Provider at call time, passes the results
 * to the module's provider method and rejects a null result. No client is cached here, so each
 * get() reaches the module again.
 */
package no.renmeza.app.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClient$app_prodReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Integer> timeoutProvider;

  private final Provider<Interceptor> tokenInterceptorProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClient$app_prodReleaseFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<Integer> timeoutProvider,
      Provider<Interceptor> tokenInterceptorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.timeoutProvider = timeoutProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider, timeoutProvider, tokenInterceptorProvider, contextProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module, Provider<Cache> cacheProvider,
        Provider<Integer> timeoutProvider, Provider<Interceptor> tokenInterceptorProvider, Provider<Context> contextProvider) {

    // Java evaluates arguments left to right, so the cache, timeout, interceptor and context are
    // resolved in that order. The Integer from timeoutProvider is unboxed to int, which throws
    // NullPointerException if that provider yields null.
    return proxyProvideOkHttpClient$app_prodRelease(module, cacheProvider.get(), timeoutProvider.get(),
            tokenInterceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$app_prodReleaseFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<Integer> timeoutProvider,
      Provider<Interceptor> tokenInterceptorProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClient$app_prodReleaseFactory(module, cacheProvider, timeoutProvider,
            tokenInterceptorProvider, contextProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient$app_prodRelease(NetworkModule instance,
        Cache cache, int timeoutConstant, Interceptor tokenInterceptor, Context context) {
    // A null client from the module becomes a NullPointerException carrying this message instead
    // of reaching callers.
    return Preconditions.checkNotNull(instance.provideOkHttpClient$app_prodRelease(cache,
            timeoutConstant, tokenInterceptor, context),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
