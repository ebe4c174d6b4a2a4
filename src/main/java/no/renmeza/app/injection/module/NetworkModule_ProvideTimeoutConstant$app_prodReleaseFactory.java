/*
 * Exposes the module's timeout value to Dagger as an Integer, asking the module afresh on each
 * get().
 */
package no.renmeza.app.injection.module;

import dagger.internal.Factory;

public final class NetworkModule_ProvideTimeoutConstant$app_prodReleaseFactory implements Factory<Integer> {
  private final NetworkModule module;

  public NetworkModule_ProvideTimeoutConstant$app_prodReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static Integer provideInstance(NetworkModule module) {
    return proxyProvideTimeoutConstant$app_prodRelease(module);
  }

  public static NetworkModule_ProvideTimeoutConstant$app_prodReleaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideTimeoutConstant$app_prodReleaseFactory(module);
  }

  /**
   * The module returns a primitive int, so no null check is needed here. provideInstance autoboxes
   * the value to Integer to satisfy the Factory contract.
   */
  public static int proxyProvideTimeoutConstant$app_prodRelease(NetworkModule instance) {
    return instance.provideTimeoutConstant$app_prodRelease();
  }
}
