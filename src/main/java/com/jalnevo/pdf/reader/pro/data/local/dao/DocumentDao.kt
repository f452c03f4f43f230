/*
 * Declares Room queries over the document table: lookups by path or id, name substring searches,
 * and listings by name, size or lastModified. LiveData methods emit a fresh list whenever the
 * table changes, while List methods run once on the calling thread. Favourites are rows with
 * favourite = 1, and recents are rows with lastEdit above 0.
 */
package com.jalnevo.pdf.reader.pro.data.local.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalnevo.pdf.reader.pro.model.Document

@Dao
interface DocumentDao {

    @Query("Select * from document WHERE favourite = 0")
    fun getListDocument(): List<Document>

    @Query("DELETE FROM document WHERE id = :documentId")
    fun deleteDocument(documentId: Long)

    @Query("DELETE FROM document WHERE path = :path")
    fun deleteDocumentByPath(path: String)

    @Query("DELETE FROM document")
    fun deleteAllDocument()

    /**
     * NOCASE folds ASCII case, so apple sorts before Banana.
     */
    @Query("SELECT * FROM document  ORDER BY name COLLATE NOCASE ASC")
    fun sortDocByName() :  List<Document>

    @Query("SELECT * FROM document  ORDER BY size DESC")
    fun sortDocBySize() :  List<Document>

    @Query("SELECT * FROM document  ORDER BY lastModified DESC")
    fun sortDocByLastModified() :  List<Document>

    /**
     * Room re-runs this query and emits a new list whenever the table changes.
     */
    @Query("SELECT * FROM document  ORDER BY name COLLATE NOCASE ASC")
    fun getListDocumentLiveDataSortName() : LiveData<List<Document>>

    @Query("SELECT * FROM document  ORDER BY size DESC")
    fun getListDocumentLiveDataSortSize() : LiveData<List<Document>>

    @Query("SELECT * FROM document  ORDER BY lastModified DESC")
    fun getListDocumentLiveData() : LiveData<List<Document>>

    @Query("SELECT * FROM document ORDER BY lastModified DESC")
    fun getPagedListDocument(): DataSource.Factory<Int, Document>

    @Query("Select * from document")
    fun getListDocListInDb(): List<Document>

    /**
     * Returns only non-favourite rows with lastEdit above 0, newest edit first, at most 20 of
     * them.
     */
    @Query("SELECT * FROM document WHERE lastEdit > 0 AND favourite = 0 ORDER BY lastEdit DESC LIMIT 20")
    fun getListDocumentRecent(): LiveData<List<Document>>

    @Query("SELECT * FROM document WHERE favourite = 1  ORDER BY name COLLATE NOCASE ASC")
    fun getListDocumentFavourite(): LiveData<List<Document>>

    /**
     * Null when no row has this path.
     */
    @Query("SELECT * FROM document WHERE path = :path")
    fun checkExistsDocument(path: String): Document?

    @Query("SELECT * FROM document WHERE id = :documentId")
    fun getDetailDocument(documentId: Long): Document?

    @Query("SELECT * FROM document WHERE name LIKE '%' || :name || '%' ORDER BY name COLLATE NOCASE ASC")
    fun searchFileDocumentAndSortName(name: String?): LiveData<List<Document>>

    /**
     * In this and the neighbouring searches, LIKE ignores ASCII case and treats % or _ in the
     * argument as wildcards; a null argument makes the pattern NULL, so nothing matches.
     */
    @Query("SELECT * FROM document WHERE name LIKE '%' || :name || '%' ORDER BY size DESC")
    fun searchFileDocumentAndSortSize(name: String?): LiveData<List<Document>>

    /**
     * Orders by lastModified, not lastEdit.
     */
    @Query("SELECT * FROM document WHERE name LIKE '%' || :name || '%' ORDER BY lastModified DESC")
    fun searchFileDocumentAndSortLastEdit(name: String?): LiveData<List<Document>>

    /**
     * Higher showPriority comes first, and ties go to the most recent lastEdit.
     */
    @Query("SELECT * FROM document where favourite = 1 ORDER BY showPriority DESC, lastEdit DESC")
    fun scanFavouriteList() : List<Document>

    /**
     * REPLACE deletes any row with a clashing key before inserting, and the result is the new
     * rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDocument(document: Document): Long

    /**
     * Returns how many rows changed, which is 0 when no row has this primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateDocument(document: Document): Int

    @Query("Select * from document WHERE lastEdit > 0 AND favourite = 0 ORDER BY lastEdit DESC LIMIT 20")
    fun getRecentListDoc(): List<Document>?

    @Query("Select * from document ORDER BY lastModified DESC")
    fun getListDocumentDataSource(): DataSource.Factory<Int, Document>

    @Query("SELECT * FROM document WHERE name LIKE '%' || :query || '%'")
    fun searchFileName(query: String): MutableList<Document>

    /**
     * Only clears the flag, so these rows come back in getListDocument.
     */
    @Query("UPDATE document SET favourite = 0 where favourite = 1")
    fun removeAllDocumentFavourite()

    /**
     * Setting lastEdit to 0 drops these rows from both recent queries.
     */
    @Query("UPDATE document SET lastEdit = 0, lastPageIndex = null where lastEdit > 0")
    fun removeAllDocumentRecent()

}
