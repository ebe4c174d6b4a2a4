// Stand-in for CardStackView's StackFrom (not served by any registry): where the cards under the
// top one show. None stacks them exactly under it.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None
}
