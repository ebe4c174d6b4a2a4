package no.renmeza.app.util

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe handling for "swipe to delete" rows: while a row is swiped, the uncovered strip is painted
 * in [backgroundColor] with [icon] centred vertically at its outer edge. Moving rows is not
 * supported; subclasses act in onSwiped.
 */
abstract class SwipeToDeleteCallback(dragDirs: Int, swipeDirs: Int, private val icon: Drawable?, backgroundColor: Int)
    : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    private val background = ColorDrawable(backgroundColor)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || dX == 0f) return

        val itemView = viewHolder.itemView
        val iconWidth = icon?.intrinsicWidth ?: 0
        val iconHeight = icon?.intrinsicHeight ?: 0
        val iconMargin = (itemView.height - iconHeight) / 2
        val iconTop = itemView.top + iconMargin

        if (dX < 0) {
            // Swiped to the left: the strip opens on the right.
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            icon?.setBounds(itemView.right - iconMargin - iconWidth, iconTop, itemView.right - iconMargin, iconTop + iconHeight)
        } else {
            background.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
            icon?.setBounds(itemView.left + iconMargin, iconTop, itemView.left + iconMargin + iconWidth, iconTop + iconHeight)
        }
        background.draw(c)
        // The icon shows only once the strip is wide enough to hold it.
        if (Math.abs(dX) > iconMargin + iconWidth) {
            icon?.draw(c)
        }
    }
}
