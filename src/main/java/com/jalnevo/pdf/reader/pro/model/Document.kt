package com.jalnevo.pdf.reader.pro.model

import java.io.Serializable

/**
 * All fields are mutable vars, so equals and hashCode change after mutation; a Document held in a
 * hashed set or map key can become unfindable.
 */
data class Document(
    var id: Int?,
    var name: String,
    var path: String,
    var uri: String,
    var mimeType: String,
    var dateModified: Long,
    var isFavourite: Boolean,
    var dateAdded: Long,
    var size: Long,
    var currentPageRead: Int,
    var totalPage: Int,
    var timeLastOpen: Long,
    var isRecentOpen: Boolean,
    var type: Int,
    var createAt: Long,
    var updateAt: Long
) : Serializable {
    /**
     * Mutates this instance, so any caller holding it sees id become null.
     */
    fun saveDataBeforeSave() {
        this.id = null
    }

    fun addToFavouriteListBeforeUpdate() {
        this.isFavourite = true
        // Wall-clock milliseconds; createAt stays unchanged.
        this.updateAt = System.currentTimeMillis()
    }

    fun removeToFavouriteListBeforeUpdate() {
        this.isFavourite = false
        this.updateAt = System.currentTimeMillis()
    }

    /**
     * timeLastOpen is not touched here.
     */
    fun addToRecentBeforeUpdate() {
        this.isRecentOpen = true
        this.updateAt = System.currentTimeMillis()
    }
}
