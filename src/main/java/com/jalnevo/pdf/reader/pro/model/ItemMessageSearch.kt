/*
 * Carries a search query plus a flag telling whether the search was closed.
 */
package com.jalnevo.pdf.reader.pro.model

data class ItemMessageSearch(
    private val query: String,
    private val isClose: Boolean
) {
    fun getSearchQuery() = query

    fun isClose() = isClose
}
