// Stand-in for RichUtilsKt's utilities (not served by any registry): delayed runs on the main
// thread and toasts, as the app calls them.
package pyxis.uzuki.live.richutilskt.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Runs [action] on the main thread after [delayMillis] milliseconds. */
fun runDelayed(delayMillis: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ action() }, delayMillis)
}

/** Shows [message] as a short toast, from any thread. */
fun Context.toast(message: String) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }
}

/** The same helpers reached through an object, as `RichUtils.runDelayed(...)`. */
object RichUtils {
    fun runDelayed(delayMillis: Long, action: () -> Unit) = pyxis.uzuki.live.richutilskt.utils.runDelayed(delayMillis, action)
}
