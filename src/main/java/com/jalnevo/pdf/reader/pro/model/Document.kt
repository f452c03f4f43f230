/*
 * Defines the Room entity that stores one PDF record. It has helpers that change flags and stamp
 * updateAt just before a database write.
 */
package com.jalnevo.pdf.reader.pro.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Four properties are stored under other column names, so queries must use lastModified,
 * favourite, lastPageIndex and lastEdit.
 */
@Entity(tableName = "document")
data class Document(
    @PrimaryKey(autoGenerate = true) var id: Int?,
    var name: String,
    var path: String,
    var uri: String,
    var mimeType: String,
    @ColumnInfo(name = "lastModified") var dateModified: Long,
    @ColumnInfo(name = "favourite") var isFavourite: Boolean,
    var dateAdded: Long,
    var size: Long,
    @ColumnInfo(name = "lastPageIndex") var currentPageRead: Int?,
    var totalPage: Int,
    @ColumnInfo(name = "lastEdit") var timeLastOpen: Long,
    var isRecentOpen: Boolean,
    var type: Int,
    var createAt: Long,
    var updateAt: Long,
    var showPriority: Int = 0
) : Serializable {
    /**
     * A new file's record: pathUri is its file URI, takeTimeLastOpen its open time (recent when
     * above 0), timeCreate its added and creation time, timeLastEdit its last update.
     */
    @Ignore
    constructor(
        name: String,
        path: String,
        pathUri: String,
        takeTimeLastOpen: Long,
        lastModified: Long,
        size: Long,
        timeCreate: Long,
        timeLastEdit: Long
    ) : this(
        null, name, path, pathUri, "application/pdf", lastModified, false, timeCreate, size,
        0, 0, takeTimeLastOpen, false, 0, timeCreate, timeLastEdit
    )

    /**
     * Clearing id lets Room's autoGenerate assign a new key on insert, instead of reusing the key
     * of the row this object came from.
     */
    fun saveDataBeforeSave() {
        this.id = null
    }

    /**
     * Sets the flag and stamps updateAt with current epoch millis; it only changes this object, so
     * the row still has to be written with an update.
     */
    fun addToFavouriteListBeforeUpdate() {
        this.isFavourite = true
        this.updateAt = System.currentTimeMillis()
    }

    /**
     * Mirrors the add method: it clears the flag and refreshes updateAt the same way.
     */
    fun removeToFavouriteListBeforeUpdate() {
        this.isFavourite = false
        this.updateAt = System.currentTimeMillis()
    }

    /**
     * Marks the record as recent but leaves timeLastOpen unchanged.
     */
    fun addToRecentBeforeUpdate() {
        this.isRecentOpen = true
        this.updateAt = System.currentTimeMillis()
    }
}
