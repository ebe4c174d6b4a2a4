/*
 * Registers how Dagger's Android support injects CallService. A per-service subcomponent's builder
 * is bound into the map of service injector factories, keyed by the service class. When a
 * CallService asks to be injected, the dispatching injector looks up its class in that map and
 * uses this builder to create the subcomponent.
 */
package no.renmeza.app.injection.module;

import android.app.Service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.data.service.CallService;
import no.renmeza.app.injection.scope.PerService;

/**
 * Binds the injector factory of {@link CallService} into the map of service injector factories.
 */
@dagger.Module(subcomponents = ServiceModule_CallService$app_prodRelease.CallServiceSubcomponent.class)
public abstract class ServiceModule_CallService$app_prodRelease {
  /**
   * The class only carries annotations, and this private constructor means it is never
   * instantiated.
   */
  private ServiceModule_CallService$app_prodRelease() {}

  @Binds
  @IntoMap
  @ServiceKey(CallService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(CallServiceSubcomponent.Builder builder);

  /**
   * The subcomponent is scoped with PerService, so scoped bindings live as long as one
   * subcomponent, and one subcomponent is built for each injection.
   */
  @Subcomponent
  @PerService
  public interface CallServiceSubcomponent extends AndroidInjector<CallService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CallService> {}
  }
}
