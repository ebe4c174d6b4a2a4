/*
 * Registers VideoChatActivity's subcomponent builder as its injector factory in dagger.android's
 * activity map. Each time the activity is injected, a new PerActivity-scoped subcomponent is built
 * from it.
 */
package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.video_chat.VideoChatActivity;

@dagger.Module(subcomponents = ActivityModule_VideoChatActivity$app_prodRelease.VideoChatActivitySubcomponent.class)
public abstract class ActivityModule_VideoChatActivity$app_prodRelease {
  private ActivityModule_VideoChatActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(VideoChatActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VideoChatActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface VideoChatActivitySubcomponent extends AndroidInjector<VideoChatActivity> {
    /**
     * Seeding through AndroidInjector.Builder makes the VideoChatActivity instance available as a
     * binding inside its own subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoChatActivity> {}
  }
}
