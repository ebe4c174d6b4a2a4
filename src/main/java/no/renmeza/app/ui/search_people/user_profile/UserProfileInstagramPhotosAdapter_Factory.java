/*
 * Hands out UserProfileInstagramPhotosAdapter objects that need no dependencies, so the factory
 * itself has no state.
 */
package no.renmeza.app.ui.search_people.user_profile;

import dagger.internal.Factory;

public final class UserProfileInstagramPhotosAdapter_Factory implements Factory<UserProfileInstagramPhotosAdapter> {
  /**
   * Being stateless, one shared factory is enough; create() always returns this instance while
   * get() still builds a new adapter per call.
   */
  private static final UserProfileInstagramPhotosAdapter_Factory INSTANCE = new UserProfileInstagramPhotosAdapter_Factory();

  @Override
  public UserProfileInstagramPhotosAdapter get() {
    return provideInstance();
  }

  public static UserProfileInstagramPhotosAdapter provideInstance() {
    return new UserProfileInstagramPhotosAdapter();
  }

  public static UserProfileInstagramPhotosAdapter_Factory create() {
    return INSTANCE;
  }

  public static UserProfileInstagramPhotosAdapter newUserProfileInstagramPhotosAdapter() {
    return new UserProfileInstagramPhotosAdapter();
  }
}
