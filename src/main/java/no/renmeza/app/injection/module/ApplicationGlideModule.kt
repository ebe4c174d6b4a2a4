package no.renmeza.app.injection.module

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module; GlideApp is named after it. It keeps Glide's default configuration.
 */
@GlideModule
class ApplicationGlideModule : AppGlideModule()
