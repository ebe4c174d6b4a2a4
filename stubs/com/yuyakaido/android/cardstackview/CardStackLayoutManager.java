// Stand-in for CardStackView's CardStackLayoutManager (not served by any registry): lays the
// adapter's items out as a stack, the item at getTopPosition() on top. A horizontal drag moves and
// tilts the top card; released past the swipe threshold (or sent by swipe()) it leaves the stack,
// getTopPosition() advances and the listener hears onCardSwiped(direction).
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    /** The top card and the one under it, which shows while the top card is dragged away. */
    private static final int VISIBLE_COUNT = 2;
    /** How far past the edge a swiped card travels, in widths of the stack. */
    private static final float OUT_DISTANCE = 1.5f;

    private final Context context;
    private final CardStackListener listener;

    private int topPosition = 0;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    /**
     * Stored but never read here, so no overlay is drawn, while the library uses this interpolator
     * for the card overlays' alpha during a drag.
     */
    private Interpolator overlayInterpolator = new LinearInterpolator();
    /**
     * Stored but never read: the cards under the top one are laid out unscaled in the same place,
     * while the library offsets them by StackFrom and shrinks them by its scale interval.
     */
    private StackFrom stackFrom = StackFrom.None;
    private float maxDegree = 20f;
    /**
     * Direction has only Left and Right here, and only horizontal drags are handled, while the
     * library can also swipe Top and Bottom when those are allowed.
     */
    private List<Direction> directions = Direction.HORIZONTAL;
    private float swipeThreshold = 0.3f;

    /** Horizontal offset of the top card: positive to the right. */
    private float dragX = 0f;
    private ValueAnimator animator;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    /** Share of the stack's width a drag must reach for the card to be swiped on release. */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    // ------------------------------------------------------------------ layout

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        // The number of cards laid out is fixed at two here, while the library's setVisibleCount
        // lets callers choose it.
        int last = Math.min(topPosition + VISIBLE_COUNT, itemCount) - 1;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Added from the bottom card up, so the top card is drawn last, above the others.
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, left, top,
                    left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            view.setTranslationX(0f);
            view.setRotation(0f);
        }
        applyTopTransform();
    }

    /** notifyDataSetChanged: the adapter holds a new list, shown from its first item. */
    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        if (animator != null) {
            animator.cancel();
        }
        topPosition = 0;
        dragX = 0f;
    }

    // ------------------------------------------------------------------ dragging

    @Override
    public boolean canScrollHorizontally() {
        return animator == null && topPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!canScrollHorizontally()) {
            return 0;
        }
        float limit = stackWidth() * OUT_DISTANCE;
        float wanted = dragX - dx;
        float next = Math.max(-limit, Math.min(limit, wanted));
        int consumed = Math.round(dragX - next);
        dragX = next;
        applyTopTransform();
        if (dragX != 0f) {
            listener.onCardDragging(directionOf(dragX), Math.min(1f, Math.abs(dragX) / stackWidth()));
        }
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && animator == null && dragX != 0f) {
            releaseDrag();
        }
    }

    private void releaseDrag() {
        final Direction direction = directionOf(dragX);
        if (Math.abs(dragX) / stackWidth() >= swipeThreshold && directions.contains(direction)) {
            animateTo(outTarget(direction), Duration.Normal.duration, new LinearInterpolator(), new Runnable() {
                @Override
                public void run() {
                    completeSwipe(direction);
                }
            });
        } else {
            animateTo(0f, Duration.Normal.duration, new DecelerateInterpolator(), new Runnable() {
                @Override
                public void run() {
                    listener.onCardCanceled();
                }
            });
        }
    }

    // ------------------------------------------------------------------ swiping

    /** Called by CardStackView.swipe(): moves the top card out as the SwipeAnimationSetting says. */
    void swipeTop() {
        if (animator != null || topPosition >= getItemCount()) {
            return;
        }
        final Direction direction = swipeAnimationSetting.getDirection();
        animateTo(outTarget(direction), swipeAnimationSetting.getDuration(),
                swipeAnimationSetting.getInterpolator(), new Runnable() {
                    @Override
                    public void run() {
                        completeSwipe(direction);
                    }
                });
    }

    private void completeSwipe(Direction direction) {
        int swipedPosition = topPosition;
        View swiped = findViewByPosition(swipedPosition);
        topPosition++;
        dragX = 0f;
        if (swiped != null) {
            listener.onCardDisappeared(swiped, swipedPosition);
        }
        // The swiped view keeps its offset until the next layout takes it off the stack.
        requestLayout();
        listener.onCardSwiped(direction);
        View next = findViewByPosition(topPosition);
        if (next != null) {
            listener.onCardAppeared(next, topPosition);
        }
    }

    private void animateTo(final float target, int duration, Interpolator interpolator, final Runnable onEnd) {
        animator = ValueAnimator.ofFloat(dragX, target);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dragX = (float) animation.getAnimatedValue();
                applyTopTransform();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                if (canceled) {
                    return;
                }
                dragX = target;
                applyTopTransform();
                onEnd.run();
            }
        });
        animator.start();
    }

    // ------------------------------------------------------------------ helpers

    private void applyTopTransform() {
        View top = findViewByPosition(topPosition);
        if (top == null) {
            return;
        }
        top.setTranslationX(dragX);
        top.setRotation(maxDegree * Math.max(-1f, Math.min(1f, dragX / stackWidth())));
    }

    private float outTarget(Direction direction) {
        float distance = stackWidth() * OUT_DISTANCE;
        return direction == Direction.Left ? -distance : distance;
    }

    private static Direction directionOf(float offset) {
        return offset < 0 ? Direction.Left : Direction.Right;
    }

    private float stackWidth() {
        int width = getWidth();
        if (width > 0) {
            return width;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
