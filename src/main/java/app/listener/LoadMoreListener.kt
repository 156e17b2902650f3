/*
 * No-argument callback; what to load next is left to the implementer.
 */
package app.listener

/** Asked by the paged list adapters when their last row is bound. */
interface LoadMoreListener {
    fun onLoadMore()
}
