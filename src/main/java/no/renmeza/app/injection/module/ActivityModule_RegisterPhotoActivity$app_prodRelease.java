/*
 * Makes RegisterPhotoActivity injectable through dagger.android. Its subcomponent builder becomes
 * the map value under RegisterPhotoActivity.class, and the dispatching injector picks it by the
 * activity's class and builds a subcomponent per injection.
 */
package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.register.photo.RegisterPhotoActivity;

@dagger.Module(subcomponents = ActivityModule_RegisterPhotoActivity$app_prodRelease.RegisterPhotoActivitySubcomponent.class)
public abstract class ActivityModule_RegisterPhotoActivity$app_prodRelease {
  private ActivityModule_RegisterPhotoActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RegisterPhotoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RegisterPhotoActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface RegisterPhotoActivitySubcomponent extends AndroidInjector<RegisterPhotoActivity> {
    /**
     * The builder seeds the RegisterPhotoActivity instance into the subcomponent before build(),
     * so bindings inside it can depend on the activity itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterPhotoActivity> {}
  }
}
