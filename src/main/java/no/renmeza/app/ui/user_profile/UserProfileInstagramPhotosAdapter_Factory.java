/*
 * Supplies UserProfileInstagramPhotosAdapter objects, which need no dependencies. create always
 * returns the one shared factory, yet each get call still constructs a new adapter.
 */
package no.renmeza.app.ui.user_profile;

import dagger.internal.Factory;

public final class UserProfileInstagramPhotosAdapter_Factory implements Factory<UserProfileInstagramPhotosAdapter> {
  /**
   * The factory holds no state, so a single instance can serve every caller.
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
