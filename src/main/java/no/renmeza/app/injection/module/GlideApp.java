package no.renmeza.app.injection.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The entry point for interacting with Glide for Applications.
 *
 * <p>Written in the shape Glide's annotation processor gives it for {@link ApplicationGlideModule};
 * the processor is not run in this build, so requests are plain {@link RequestManager}s.
 *
 * @see Glide
 */
public final class GlideApp {
  private GlideApp() {
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static RequestManager with(@NonNull Context context) {
    return Glide.with(context);
  }
}
