// Stand-in for BaseRecyclerViewAdapterHelper v2's MultiItemEntity (not served by any registry):
// an item that tells BaseMultiItemQuickAdapter which of its layouts to use.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
