/*
 * Creates UserProfilePhotosPagerAdapter objects from a Context. get asks the stored provider for a
 * Context on each call and passes it to the adapter constructor. newUserProfilePhotosPagerAdapter
 * accepts a Context directly and skips the provider.
 */
package no.renmeza.app.ui.user_profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilePhotosPagerAdapter_Factory implements Factory<UserProfilePhotosPagerAdapter> {
  private final Provider<Context> mContextProvider;

  public UserProfilePhotosPagerAdapter_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public UserProfilePhotosPagerAdapter get() {
    return provideInstance(mContextProvider);
  }

  public static UserProfilePhotosPagerAdapter provideInstance(Provider<Context> mContextProvider) {
    // The Context is resolved when the adapter is built, not when the factory is created, so each
    // adapter receives whatever the provider returns at that moment.
    return new UserProfilePhotosPagerAdapter(mContextProvider.get());
  }

  public static UserProfilePhotosPagerAdapter_Factory create(Provider<Context> mContextProvider) {
    return new UserProfilePhotosPagerAdapter_Factory(mContextProvider);
  }

  public static UserProfilePhotosPagerAdapter newUserProfilePhotosPagerAdapter(Context context) {
    return new UserProfilePhotosPagerAdapter(context);
  }
}
