/*
 * Reads the theme divider once when built; RecyclerView then calls two passes. getItemOffsets
 * leaves a gap of the divider's thickness after each row, and onDraw paints the divider into that
 * gap, offset by the row's margin and translation so it follows animated rows. When the theme has
 * no divider, rows get no gap and nothing is drawn.
 */
package no.renmeza.app.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * The theme's list divider (android:listDivider) between rows, like DividerItemDecoration, but
 * inset by [margin] pixels at both ends. No divider follows the last row.
 */
class MarginsDividerDecoration(context: Context, private val orientation: Int, private val margin: Int) : RecyclerView.ItemDecoration() {

    private val divider: Drawable?

    init {
        val a = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        divider = a.getDrawable(0)
        a.recycle()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val childCount = parent.childCount
        // Stops before the last attached child, so with zero or one child on screen nothing is
        // drawn.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == DividerItemDecoration.VERTICAL) {
                val top = child.bottom + params.bottomMargin + Math.round(child.translationY)
                // The margin trims both ends. For example, a 1080-pixel-wide list with no padding
                // and a margin of 48 gets a divider from 48 to 1032.
                divider.setBounds(parent.paddingLeft + margin, top,
                        parent.width - parent.paddingRight - margin, top + divider.intrinsicHeight)
            } else {
                val left = child.right + params.rightMargin + Math.round(child.translationX)
                divider.setBounds(left, parent.paddingTop + margin,
                        left + divider.intrinsicWidth, parent.height - parent.paddingBottom - margin)
            }
            divider.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        if (divider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (orientation == DividerItemDecoration.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }
}
