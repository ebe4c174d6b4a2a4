package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.chat.ChatActivity;

/**
 * Declares the subcomponent that injects ChatActivity, so this module must be installed in a
 * parent component for that activity to be injectable.
 */
@dagger.Module(subcomponents = ActivityModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent.class)
public abstract class ActivityModule_ChatActivity$app_prodRelease {
  private ActivityModule_ChatActivity$app_prodRelease() {}

  /**
   * Adds the builder to the map of Activity injector factories. Without it, injecting
   * ChatActivity finds no factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(ChatActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChatActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatActivity> {}
  }
}
