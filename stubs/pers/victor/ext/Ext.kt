// Stand-in for the pers.victor.ext Kotlin extension library (not served by any registry): the
// view, toast, dp and text-watcher helpers the app calls, written from its call sites.
package pers.victor.ext

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

/**
 * Holds the application context for the context-free helpers below (toast, dp2px). Set once
 * from Application.onCreate through [with].
 */
@SuppressLint("StaticFieldLeak")
object Ext {
    lateinit var ctx: Context

    fun with(app: Application) {
        ctx = app
    }
}

/** Sets a click listener that hands the clicked view to [block]. */
infix fun View.click(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visiable() {
    visibility = View.VISIBLE
}

fun View.invisiable() {
    visibility = View.INVISIBLE
}

/** Shows [msg] as a short toast on the main thread, using the application context. */
fun toast(msg: Any?) {
    val text = msg.toString()
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(Ext.ctx, text, Toast.LENGTH_SHORT).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(Ext.ctx, text, Toast.LENGTH_SHORT).show() }
    }
}

/** Shows the receiver as a short toast. */
@JvmName("toastReceiver")
fun Any?.toast() = toast(this)

/** Converts density-independent pixels to pixels, rounded to the nearest pixel. */
fun dp2px(dp: Int): Int = (dp * Ext.ctx.resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dp2pxReceiver")
fun Int.dp2px(): Int = dp2px(this)

/** Draws the view as it is laid out now into a new bitmap. */
fun View.getBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/** Builder of a TextWatcher: `on { text, start, before, count -> }` runs on every text change. */
class TextWatcherDsl : TextWatcher {
    private var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null

    fun on(block: (CharSequence?, Int, Int, Int) -> Unit) {
        onTextChanged = block
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {}
}

fun TextView.addTextChangedListener(init: TextWatcherDsl.() -> Unit) {
    addTextChangedListener(TextWatcherDsl().apply(init))
}

fun String.equalsIgnoreCase(other: String): Boolean = equals(other, ignoreCase = true)
