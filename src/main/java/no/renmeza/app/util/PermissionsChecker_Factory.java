/*
 * Dagger factory for PermissionsChecker. get() and provideInstance() read the context from the
 * provider on every call and build a new checker; newPermissionsChecker takes the context
 * directly. The factory keeps nothing but the provider.
 */
package no.renmeza.app.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsChecker_Factory implements Factory<PermissionsChecker> {
  private final Provider<Context> contextProvider;

  public PermissionsChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsChecker get() {
    return provideInstance(contextProvider);
  }

  public static PermissionsChecker provideInstance(Provider<Context> contextProvider) {
    return new PermissionsChecker(contextProvider.get());
  }

  public static PermissionsChecker_Factory create(Provider<Context> contextProvider) {
    return new PermissionsChecker_Factory(contextProvider);
  }

  public static PermissionsChecker newPermissionsChecker(Context context) {
    return new PermissionsChecker(context);
  }
}
