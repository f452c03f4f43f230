/*
 * Scroll listener that calls loadMoreItems once the end of a LinearLayoutManager list is visible,
 * but only while the subclass reports it is neither loading nor on the last page.
 */
package com.jalnevo.pdf.reader.pro.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount: Int = layoutManager.childCount
        val totalItemCount: Int = layoutManager.itemCount
        val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

        if (!isLoading && !isLastPage) {
            // Example: 3 visible children starting at position 7 with 10 items gives 10 >= 10, so
            // more load; -1 from an empty list and totals below PAGE_SIZE never trigger.
            if (((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) && (firstVisibleItemPosition >= 0) && (totalItemCount >= PAGE_SIZE)
            ) {
                loadMoreItems()
            }
        }
    }

    protected abstract fun loadMoreItems()
    abstract val isLastPage: Boolean
    abstract val isLoading: Boolean

    companion object {
        private const val PAGE_START = 1
        private const val PAGE_SIZE = 2
    }


}
