/*
 * Produces UserProfilePhotosPagerAdapter instances from a single Context read from its provider at
 * each get() call; this is the adapter type that UserProfileActivity_MembersInjector places into
 * the activity.
 */
package no.renmeza.app.ui.search_people.user_profile;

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

  public static UserProfilePhotosPagerAdapter provideInstance(
      Provider<Context> mContextProvider) {
    // The Context is fetched per call, so each adapter receives whatever instance the provider
    // returns at that moment.
    return new UserProfilePhotosPagerAdapter(mContextProvider.get());
  }

  public static UserProfilePhotosPagerAdapter_Factory create(
      Provider<Context> mContextProvider) {
    return new UserProfilePhotosPagerAdapter_Factory(mContextProvider);
  }

  public static UserProfilePhotosPagerAdapter newUserProfilePhotosPagerAdapter(
      Context mContext) {
    return new UserProfilePhotosPagerAdapter(mContext);
  }
}
