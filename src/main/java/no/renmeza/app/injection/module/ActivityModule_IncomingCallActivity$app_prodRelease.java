package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.video_chat.incoming_call.IncomingCallActivity;

/**
 * Declares the subcomponent that injects IncomingCallActivity, so this module must be installed in a
 * parent component for that activity to be injectable.
 */
@dagger.Module(subcomponents = ActivityModule_IncomingCallActivity$app_prodRelease.IncomingCallActivitySubcomponent.class)
public abstract class ActivityModule_IncomingCallActivity$app_prodRelease {
  private ActivityModule_IncomingCallActivity$app_prodRelease() {}

  /**
   * Adds the builder to the map of Activity injector factories. Without it, injecting
   * IncomingCallActivity finds no factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(IncomingCallActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      IncomingCallActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface IncomingCallActivitySubcomponent extends AndroidInjector<IncomingCallActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IncomingCallActivity> {}
  }
}
