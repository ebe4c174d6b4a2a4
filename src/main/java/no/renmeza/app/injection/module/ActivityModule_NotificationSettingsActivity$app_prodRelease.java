package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.profile.notifications.NotificationSettingsActivity;

/**
 * Declares the subcomponent that injects NotificationSettingsActivity, so this module must be installed in a
 * parent component for that activity to be injectable.
 */
@dagger.Module(subcomponents = ActivityModule_NotificationSettingsActivity$app_prodRelease.NotificationSettingsActivitySubcomponent.class)
public abstract class ActivityModule_NotificationSettingsActivity$app_prodRelease {
  private ActivityModule_NotificationSettingsActivity$app_prodRelease() {}

  /**
   * Adds the builder to the map of Activity injector factories. Without it, injecting
   * NotificationSettingsActivity finds no factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(NotificationSettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NotificationSettingsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface NotificationSettingsActivitySubcomponent extends AndroidInjector<NotificationSettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationSettingsActivity> {}
  }
}
