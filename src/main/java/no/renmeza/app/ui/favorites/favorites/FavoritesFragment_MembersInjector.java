/*
 * Fills a favorites fragment's fields from the outermost base class inward. First comes the child
 * fragment injector held by the Dagger fragment base, then the presenter and child fragment
 * injector of the app's base fragment, then the fragment's own list adapter. All three providers
 * are stored at construction and read again on every injectMembers call.
 */
package no.renmeza.app.ui.favorites.favorites;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.ui.base.view.BaseFragment_MembersInjector;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FavoritesFragmentPresenter> presenterProvider;

  private final Provider<FavoritesUsersAdapter> adapterProvider;

  public FavoritesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FavoritesFragmentPresenter> presenterProvider,
      Provider<FavoritesUsersAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FavoritesFragmentPresenter> presenterProvider,
      Provider<FavoritesUsersAdapter> adapterProvider) {
    return new FavoritesFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // The child-injector provider is read twice, once for each base class's field, and whether
    // both fields get the same object depends on that provider.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The adapter is set last, after both base-class layers are filled.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so adapter has to be visible from this package rather than
   * private.
   */
  public static void injectAdapter(FavoritesFragment instance, FavoritesUsersAdapter adapter) {
    instance.adapter = adapter;
  }
}
