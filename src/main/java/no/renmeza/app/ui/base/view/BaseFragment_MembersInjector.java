/*
 * Sets the injected fields of a BaseFragment: its child fragment injector and its presenter of
 * type P. injectMembers first fills the child injector through DaggerFragment's setter, then the
 * presenter. It then assigns childFragmentInjector again through this class's own setter, which
 * writes the field as seen from the BaseFragment type.
 */
package no.renmeza.app.ui.base.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.ui.base.presenter.BasePresenter;

public final class BaseFragment_MembersInjector<P extends BasePresenter<?>> implements MembersInjector<BaseFragment<P>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<P> presenterProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<P> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter<?>> MembersInjector<BaseFragment<P>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<P> presenterProvider) {
    return new BaseFragment_MembersInjector<P>(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    // The child injector provider is called here and again two steps below, so the two assignments
    // receive separate get results. For an unscoped binding these can be distinct objects.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static <P extends BasePresenter<?>> void injectPresenter(BaseFragment<P> instance,
      P presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes instance.childFragmentInjector through the BaseFragment type, which resolves to the
   * field visible from this package.
   */
  public static <P extends BasePresenter<?>> void injectChildFragmentInjector(
      BaseFragment<P> instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
