/*
 * Supplies EditProfilePhotosAdapter objects to Dagger. create always returns the one shared
 * INSTANCE of this factory, while get and both static builders construct a new adapter on every
 * call.
 */
package no.renmeza.app.ui.profile.edit;

import dagger.internal.Factory;

public final class EditProfilePhotosAdapter_Factory implements Factory<EditProfilePhotosAdapter> {
  private static final EditProfilePhotosAdapter_Factory INSTANCE = new EditProfilePhotosAdapter_Factory();

  @Override
  public EditProfilePhotosAdapter get() {
    return provideInstance();
  }

  public static EditProfilePhotosAdapter provideInstance() {
    return new EditProfilePhotosAdapter();
  }

  public static EditProfilePhotosAdapter_Factory create() {
    return INSTANCE;
  }

  public static EditProfilePhotosAdapter newEditProfilePhotosAdapter() {
    return new EditProfilePhotosAdapter();
  }
}
