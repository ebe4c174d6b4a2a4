// Stand-in for CardStackView's CardStackListener (not served by any registry): what happens to the
// top card, reported by CardStackLayoutManager.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    /** The top card is being dragged towards direction; ratio is how far, from 0 to 1. */
    void onCardDragging(Direction direction, float ratio);

    /** The top card has left the stack; getTopPosition() already names the next card. */
    void onCardSwiped(Direction direction);

    void onCardRewound();

    /** A drag ended short of the swipe threshold and the card went back. */
    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
