package no.renmeza.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.location.Location
import android.text.format.DateUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import jp.wasabeef.glide.transformations.CropCircleTransformation

import no.renmeza.app.R
import no.renmeza.app.injection.module.NetworkModule

import okhttp3.HttpUrl

/**
 * Runs [f] with the receiver when it is not null.
 */
inline fun <T> T?.notNull(f: (T) -> Unit) {
    if (this != null) f(this)
}

/**
 * Runs [f] with [value] when it is not null (the call form of [notNull] without a receiver).
 */
@JvmName("notNullValue")
inline fun <T> notNull(value: T?, f: (T) -> Unit) {
    if (value != null) f(value)
}

/**
 * Base address of the backend, the same system property NetworkModule builds Retrofit with.
 */
private fun backendUrl(): String =
        System.getProperty(NetworkModule.BACKEND_URL_PROPERTY, NetworkModule.DEFAULT_BACKEND_URL)

/**
 * Makes a server media path absolute: a full URL is kept as it is, a path such as
 * "/uploads/1.jpg" is resolved against the backend address.
 */
fun String.formatImageUrl(): String {
    if (startsWith("http://", ignoreCase = true) || startsWith("https://", ignoreCase = true)) {
        return this
    }
    return HttpUrl.parse(backendUrl())?.resolve(this)?.toString() ?: this
}

/**
 * Placeholder for a photo: [placeholder] when given, else, with [withPlaceholder], the avatar
 * placeholder for [gender] ("male" gets the men's one); 0 for none.
 */
private fun placeholderFor(placeholder: Int, withPlaceholder: Boolean, gender: String?): Int = when {
    placeholder != 0 -> placeholder
    withPlaceholder && gender.equals("male", ignoreCase = true) -> R.drawable.ic_avatar_men_placeholder
    withPlaceholder -> R.drawable.ic_avatar_placeholder
    else -> 0
}

private fun imageOptions(fitCenter: Boolean, oval: Boolean, placeholderId: Int, isVideo: Boolean): RequestOptions {
    var options = RequestOptions()
    options = when {
        oval -> options.transform(CropCircleTransformation())
        fitCenter -> options.fitCenter()
        else -> options.centerCrop()
    }
    if (placeholderId != 0) {
        options = options.placeholder(placeholderId).error(placeholderId).fallback(placeholderId)
    }
    if (isVideo) {
        // The first frame stands for the video.
        options = options.frame(0)
    }
    return options
}

/**
 * Loads a server image (or, with [isVideo], a frame of a video) into the view.
 * [fitCenter] shows the whole image instead of filling the view; [oval] crops it to a circle;
 * [withPlaceholder]/[gender]/[placeholder] choose what shows while loading and when there is no
 * image (see placeholderFor).
 */
fun ImageView.loadImage(url: String?,
                        fitCenter: Boolean = false,
                        oval: Boolean = false,
                        withPlaceholder: Boolean = false,
                        gender: String? = null,
                        placeholder: Int = 0,
                        isVideo: Boolean = false) {
    Glide.with(this)
            .load(if (url.isNullOrEmpty()) null else url.formatImageUrl())
            .apply(imageOptions(fitCenter, oval, placeholderFor(placeholder, withPlaceholder, gender), isVideo))
            .into(this)
}

/**
 * Loads a local image (or, with [isVideo], a video frame) into the view.
 * [centerCrop] fills the view, otherwise the whole image is shown. A file that is not on the
 * server yet ([isNetwork] false) may be rewritten under the same path, so it bypasses Glide's
 * caches. [removeAfterLoad] deletes the file once it is shown; [fromGallery] only marks a gallery
 * pick and deletes nothing.
 */
fun ImageView.loadImage(file: File?,
                        isVideo: Boolean = false,
                        centerCrop: Boolean = true,
                        removeAfterLoad: Boolean = false,
                        withPlaceholder: Boolean = false,
                        fromGallery: Boolean = false,
                        isNetwork: Boolean = false) {
    var options = imageOptions(!centerCrop, false, placeholderFor(0, withPlaceholder, null), isVideo)
    if (!isNetwork) {
        options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    }
    var request = Glide.with(this).load(file).apply(options)
    if (file != null && removeAfterLoad) {
        request = request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean =
                    false

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?,
                                         isFirstResource: Boolean): Boolean {
                file.delete()
                return false
            }
        })
    }
    request.into(this)
}

/**
 * A round avatar, with the avatar placeholder while loading or when there is no photo.
 */
fun ImageView.loadCircleImage(url: String?) {
    loadImage(url, oval = true, withPlaceholder = true)
}

/**
 * Cancels any load into the view and leaves it without an image (its background shows).
 */
fun ImageView.loadEmptyImage() {
    Glide.with(this).clear(this)
    setImageDrawable(null)
}

/**
 * The number with [digits] decimals, e.g. 12.6f.format(0) gives "13".
 */
fun Float.format(digits: Int): String = String.format("%.${digits}f", this)

/**
 * Full years since a birth date given as "dd.MM.yyyy" (as the date pickers write it) or
 * "yyyy-MM-dd"; "0" when the date is missing or unreadable.
 */
fun getAge(dateOfBirth: String?): String {
    if (dateOfBirth.isNullOrEmpty()) return "0"
    val birth = Calendar.getInstance()
    birth.time = listOf("dd.MM.yyyy", "yyyy-MM-dd").asSequence().mapNotNull {
        try {
            SimpleDateFormat(it, Locale.US).apply { isLenient = false }.parse(dateOfBirth)
        } catch (e: ParseException) {
            null
        }
    }.firstOrNull() ?: return "0"
    val today = Calendar.getInstance()
    var age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
    // Not a year older before this year's birthday.
    if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
            today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
        age--
    }
    return age.toString()
}

/**
 * How long ago [timestampMillis] was, e.g. "5 minutes ago"; a date once it is a week or more.
 */
fun getElapsedTime(timestampMillis: Long, context: Context): String {
    val now = System.currentTimeMillis()
    return if (now - timestampMillis < DateUtils.WEEK_IN_MILLIS) {
        DateUtils.getRelativeTimeSpanString(timestampMillis, now, DateUtils.MINUTE_IN_MILLIS).toString()
    } else {
        DateUtils.formatDateTime(context, timestampMillis, DateUtils.FORMAT_SHOW_DATE)
    }
}

inline fun <reified T : Activity> Activity.launchActivity() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : Activity> Activity.launchActivity(requestCode: Int) {
    startActivityForResult(Intent(this, T::class.java), requestCode)
}

/**
 * Town (first) and country (second) of a location, from the Geocoder; nulls when it knows none or
 * cannot be reached.
 */
fun address(location: Location, context: Context): Pair<String?, String?> {
    return try {
        val found = Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        Pair(found?.locality, found?.countryName)
    } catch (e: IOException) {
        Pair(null, null)
    }
}

/**
 * Density-independent pixels to pixels on this device's screen.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * True when the field no longer shows [value]: for an empty or null value, when the field has any
 * text; otherwise when its text differs.
 */
fun validateNonChanged(view: TextView, value: String?): Boolean =
        if (value.isNullOrEmpty()) {
            view.text.isNotEmpty()
        } else {
            value != view.text.toString()
        }
