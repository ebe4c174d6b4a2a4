/*
 * Animates a view's height by rewriting its layout height on each frame and requesting layout.
 */
package no.renmeza.app.ui.custom

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeAnimation(internal var view: View, private val targetHeight: Int, private var startHeight: Int, private var scaleUp: Boolean = false) : Animation() {


    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // With scaleUp, targetHeight is added to startHeight as an amount. From 100 toward 300, it
        // ends at 400, while the other branch ends at 300.
        val newHeight = if (scaleUp) {
            (startHeight + targetHeight * interpolatedTime).toInt()
        } else {
            (startHeight + (targetHeight - startHeight) * interpolatedTime).toInt()
        }
        view.layoutParams.height = newHeight
        view.requestLayout()
    }

    /**
     * Returning true marks each frame as changing the view's bounds.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }
}
