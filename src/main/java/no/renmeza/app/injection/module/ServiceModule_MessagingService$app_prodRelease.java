/*
 * Registers how Dagger's Android support injects PassionMessagingService. The builder of a
 * per-service subcomponent is bound into the map of service injector factories under that
 * service's class. Injecting the service looks up its class in that map and builds a fresh
 * subcomponent through this builder.
 */
package no.renmeza.app.injection.module;

import android.app.Service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.data.service.PassionMessagingService;
import no.renmeza.app.injection.scope.PerService;

/**
 * Binds the injector factory of {@link PassionMessagingService} into the map of service injector factories.
 */
@dagger.Module(subcomponents = ServiceModule_MessagingService$app_prodRelease.PassionMessagingServiceSubcomponent.class)
public abstract class ServiceModule_MessagingService$app_prodRelease {
  /**
   * The class only carries annotations, and this private constructor means it is never
   * instantiated.
   */
  private ServiceModule_MessagingService$app_prodRelease() {}

  /**
   * The key must be the exact service class. A service whose class has no entry in the map cannot
   * be injected through this map.
   */
  @Binds
  @IntoMap
  @ServiceKey(PassionMessagingService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(PassionMessagingServiceSubcomponent.Builder builder);

  /**
   * Bindings scoped with PerService live for one subcomponent, which is created for each injection
   * of the service.
   */
  @Subcomponent
  @PerService
  public interface PassionMessagingServiceSubcomponent extends AndroidInjector<PassionMessagingService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PassionMessagingService> {}
  }
}
