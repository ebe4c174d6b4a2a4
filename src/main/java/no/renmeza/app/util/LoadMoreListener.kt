package no.renmeza.app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled down to its last [VISIBLE_THRESHOLD] rows.
 * Page 1 is taken as loaded; pages 2 up to the total set by [setTotalPageCount] are asked for,
 * each once unless [pageFailed] is called. A new request waits until the item count has changed
 * since the last one (the page arrived, failed or the list was replaced).
 */
abstract class LoadMoreListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private var currentPage = 1
    private var totalPageCount = 0
    private var loading = false
    private var itemCountAtRequest = 0

    abstract fun onLoadMore(page: Int)

    fun setTotalPageCount(count: Int) {
        totalPageCount = count
    }

    /**
     * The page asked for last did not come, so the next request asks for it again.
     */
    fun pageFailed() {
        currentPage--
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls can reach the end.
        if (dy <= 0) return

        val itemCount = layoutManager.itemCount
        if (loading && itemCount != itemCountAtRequest) {
            loading = false
        }
        if (loading || currentPage >= totalPageCount) return

        if (layoutManager.findLastVisibleItemPosition() >= itemCount - 1 - VISIBLE_THRESHOLD) {
            loading = true
            currentPage++
            onLoadMore(currentPage)
            // Read after onLoadMore, so a loader row it adds is counted in.
            itemCountAtRequest = layoutManager.itemCount
        }
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 2
    }
}
