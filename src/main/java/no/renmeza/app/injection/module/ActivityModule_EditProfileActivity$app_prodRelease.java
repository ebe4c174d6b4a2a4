package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.profile.edit.EditProfileActivity;

/**
 * Declares the subcomponent that injects EditProfileActivity, so this module must be installed in a
 * parent component for that activity to be injectable.
 */
@dagger.Module(subcomponents = ActivityModule_EditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent.class)
public abstract class ActivityModule_EditProfileActivity$app_prodRelease {
  private ActivityModule_EditProfileActivity$app_prodRelease() {}

  /**
   * Adds the builder to the map of Activity injector factories. Without it, injecting
   * EditProfileActivity finds no factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(EditProfileActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      EditProfileActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> {}
  }
}
