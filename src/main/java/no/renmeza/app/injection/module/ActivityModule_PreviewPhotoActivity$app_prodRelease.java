package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.chat.preview.PreviewPhotoActivity;

/**
 * Declares the subcomponent that injects PreviewPhotoActivity, so this module must be installed in a
 * parent component for that activity to be injectable.
 */
@dagger.Module(subcomponents = ActivityModule_PreviewPhotoActivity$app_prodRelease.PreviewPhotoActivitySubcomponent.class)
public abstract class ActivityModule_PreviewPhotoActivity$app_prodRelease {
  private ActivityModule_PreviewPhotoActivity$app_prodRelease() {}

  /**
   * Adds the builder to the map of Activity injector factories. Without it, injecting
   * PreviewPhotoActivity finds no factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(PreviewPhotoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PreviewPhotoActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface PreviewPhotoActivitySubcomponent extends AndroidInjector<PreviewPhotoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PreviewPhotoActivity> {}
  }
}
