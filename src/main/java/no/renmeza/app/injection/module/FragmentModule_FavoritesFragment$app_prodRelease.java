/*
 * Lets FavoritesFragment be injected through dagger.android. The subcomponent builder goes into a
 * map keyed with the support FragmentKey and typed on the androidx Fragment, kept apart from the
 * activity map, and is looked up by the fragment's class.
 */
package no.renmeza.app.injection.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerFragment;
import no.renmeza.app.ui.favorites.favorites.FavoritesFragment;

@dagger.Module(subcomponents = FragmentModule_FavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.class)
public abstract class FragmentModule_FavoritesFragment$app_prodRelease {
  private FragmentModule_FavoritesFragment$app_prodRelease() {}

  /**
   * The key is FavoritesFragment.class exactly, and the value is the builder, which also serves as
   * the factory that creates a subcomponent per fragment injection.
   */
  @Binds
  @IntoMap
  @FragmentKey(FavoritesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FavoritesFragmentSubcomponent.Builder builder);

  /**
   * PerFragment scope ties scoped bindings in this subcomponent to one FavoritesFragment instance,
   * not to its host activity.
   */
  @PerFragment
  @Subcomponent
  public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoritesFragment> {}
  }
}
