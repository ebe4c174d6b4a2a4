/*
 * Adds spacing between grid items in a RecyclerView. It splits the horizontal gap between each
 * item's left and right offsets so that neighbouring columns always sum to one spacing. It treats
 * each position as one span, with the column taken as position modulo spanCount. The includeEdge
 * flag decides whether the outer edges also get spacing and whether the gap goes above or below
 * each row.
 */
package no.renmeza.app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;

    private boolean includeEdge;
    /**
     * Multiplier for the top offset of the first row, used only when includeEdge is set.
     */
    private int coefficientEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        // Defaults to no outer edge spacing, with a coefficient of 1.
        this(spanCount, spacing, false, 1);
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int coefficientEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.coefficientEdge = coefficientEdge;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left 30, 20, 10 and right
            // 10, 20, 30. Each inner gap is 30, and each outer edge is 30. Integer division rounds
            // down, so widths match exactly only when spacing is a multiple of spanCount.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only items in the first row get a top offset. Every item gets a bottom offset, so
            // rows stay one spacing apart.
            if (position < spanCount) { // top edge
                outRect.top = spacing * coefficientEdge;
            }
            outRect.bottom = spacing; // item bottom
        } else {

            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left 0, 10, 20 and right 20,
            // 10, 0. Inner gaps are 30 and the outer edges stay flush.
            outRect.left = spacing * column / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Spacing goes above every row except the first, so nothing is added at the top or
            // bottom of the grid.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
