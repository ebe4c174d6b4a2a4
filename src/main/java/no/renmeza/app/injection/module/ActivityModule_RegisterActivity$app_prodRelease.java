/*
 * Wires RegisterActivity into dagger.android member injection. The abstract @Binds method puts the
 * subcomponent builder into the class-keyed factory map, where the dispatching injector looks it
 * up when the activity injects itself.
 */
package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.register.RegisterActivity;

@dagger.Module(subcomponents = ActivityModule_RegisterActivity$app_prodRelease.RegisterActivitySubcomponent.class)
public abstract class ActivityModule_RegisterActivity$app_prodRelease {
  private ActivityModule_RegisterActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RegisterActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {}
  }
}
