/*
 * Provides the OkHttp Cache. get() takes a Context from its provider and passes it to the module's
 * provideCache$app_prodRelease. The result is checked for null. create() assembles the factory
 * from the module and the Context provider.
 */
package no.renmeza.app.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCache$app_prodReleaseFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCache$app_prodReleaseFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, contextProvider);
  }

  public static Cache provideInstance(NetworkModule module, Provider<Context> contextProvider) {
    // The Context provider is called once per request, and the module method runs on every get(),
    // so each call can yield a new Cache unless a scope elsewhere holds one.
    return proxyProvideCache$app_prodRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProvideCache$app_prodReleaseFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCache$app_prodReleaseFactory(module, contextProvider);
  }

  public static Cache proxyProvideCache$app_prodRelease(NetworkModule instance, Context context) {
    // A null Cache from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideCache$app_prodRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
