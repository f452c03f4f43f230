/*
 * Wraps a refresh message string, which onRefresh returns unchanged.
 */
package com.jalnevo.pdf.reader.pro.model

data class ItemMessageRefresh(
    private val message: String
) {
    fun onRefresh() = message
}
