/*
 * Wraps the document DAO taken from the app database and exposes documents as LiveData, paged
 * lists or plain lists, along with write operations. Writes are fire-and-forget: each one launches
 * a coroutine on the main dispatcher, and update and both deletes switch to the IO dispatcher for
 * the DAO call. Reads call the DAO directly and return its result on whatever thread called them.
 */
package com.jalnevo.pdf.reader.pro.data.local.repository

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.jalnevo.pdf.reader.pro.data.DocumentAppDatabase
import com.jalnevo.pdf.reader.pro.data.local.dao.DocumentDao
import com.jalnevo.pdf.reader.pro.model.Document
import com.jalnevo.pdf.reader.pro.model.SortType

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentRepository(application: Application) : CoroutineScope {
    /**
     * The context holds no Job, so coroutines launched here have no parent and nothing in this
     * class cancels them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    /**
     * Set in init from the database. While it is null, every method except getPagedList returns
     * null or does nothing.
     */
    private var documentDao: DocumentDao? = null

    init {
        // Inside run, documentDao() resolves to the database's method, not to this class's
        // property of the same name.
        DocumentAppDatabase.getInstance(application).run {
            documentDao = documentDao()
        }
    }

    fun getPagedList(config: PagedList.Config): LiveData<PagedList<Document>> {
        // Unlike the other methods, the !! throws if the DAO is unset. The builder turns the DAO's
        // DataSource.Factory into LiveData that loads pages according to config as it is observed.
        return LivePagedListBuilder(documentDao!!.getListDocumentDataSource(), config).build()
    }

    private suspend fun updateDocumentBackground(document: Document) {
        withContext(Dispatchers.IO) {
            val result = documentDao?.updateDocument(document)
            // Logs whatever value the DAO returns for the update.
            Log.d("docdebug", "result: $result")
        }
    }

    private suspend fun insertDocumentBackground(document: Document) {
        withContext(Dispatchers.IO) {
            documentDao?.insertDocument(document)
        }
    }

    /**
     * The expression body yields the DAO result, or null without a DAO, but deleteDocument
     * discards it.
     */
    private suspend fun deleteDocumentByIdBackground(documentId: Long) = withContext(Dispatchers.IO) {
        documentDao?.deleteDocument(documentId)
    }

    private suspend fun deleteAllDocumentBackground() = withContext(Dispatchers.IO) {
        documentDao?.deleteAllDocument()
    }

    /**
     * Returns at once; the update finishes later on IO, so a read made right after may not see it.
     */
    fun updateDocument(document: Document) {
        launch {
            updateDocumentBackground(document)
        }
    }

    fun insertDocument(document: Document) {
        // Inserts directly in the launched coroutine, without switching to the IO dispatcher
        launch {
            documentDao?.insertDocument(document)
        }
    }

    fun deleteAllDocument() {
        launch {
            deleteAllDocumentBackground()
        }
    }

    fun deleteDocument(documentId: Long) {
        launch {
            deleteDocumentByIdBackground(documentId)
        }
    }

    fun getListDocumentFavourite(): LiveData<List<Document>>? {
        return documentDao?.getListDocumentFavourite()
    }

    fun getListDocumentRecent(): LiveData<List<Document>>? {
        return documentDao?.getListDocumentRecent()
    }

    /**
     * A null result means either no match or no DAO, and callers cannot tell which.
     */
    fun checkExistsDocument(path: String): Document? {
        return documentDao?.checkExistsDocument(path)
    }

    /**
     * Unit means the DAO call ran, and null means there was no DAO.
     */
    fun deleteDocumentByPath(path: String): Unit? {
        return documentDao?.deleteDocumentByPath(path)

    }

    fun getListDocListInDb(): List<Document>? {
        return documentDao?.getListDocListInDb()
    }


    fun getPagedListDocument(): DataSource.Factory<Int, Document>? {
        return documentDao?.getPagedListDocument()
    }
    fun searchFileName(query:String):MutableList<Document>?{
        return documentDao?.searchFileName(query)
    }

    fun sortDocByName():List<Document>?{
        return documentDao?.sortDocByName()
    }
    fun sortDocByLastModified():List<Document>?{
        return documentDao?.sortDocByLastModified()
    }

    fun sortDocBySize():List<Document>?{
        return documentDao?.sortDocBySize()
    }

    fun getRecentListDoc():List<Document>?{
        return documentDao?.getRecentListDoc()
    }

    fun scanFavouriteList():List<Document>?{
        return documentDao?.scanFavouriteList()
    }

    fun removeAllDocumentFavourite():Unit?{
        return documentDao?.removeAllDocumentFavourite()
    }

    fun removeAllDocumentRecent():Unit?{
        return documentDao?.removeAllDocumentRecent()
    }
    /**
     * The when has no else branch, so a new SortType value needs a branch here before this
     * compiles. BY_LAST_MODIFIED maps to the DAO query without a sort suffix.
     */
    fun getListDocumentLiveData(sortType: SortType):LiveData<List<Document>>?{
        return when(sortType){
            SortType.NAME -> documentDao?.getListDocumentLiveDataSortName()
            SortType.BY_LAST_MODIFIED -> documentDao?.getListDocumentLiveData()
            SortType.BY_SIZE -> documentDao?.getListDocumentLiveDataSortSize()
        }
    }
    /**
     * These three searches mirror getListDocumentLiveData's sort orders for a name query.
     */
    fun searchFileDocumentAndSortName(name:String):LiveData<List<Document>>?{
        return documentDao?.searchFileDocumentAndSortName(name)
    }
    fun searchFileDocumentAndSortLastEdit(name:String):LiveData<List<Document>>?{
        return documentDao?.searchFileDocumentAndSortLastEdit(name)
    }
    fun searchFileDocumentAndSortSize(name:String):LiveData<List<Document>>?{
        return documentDao?.searchFileDocumentAndSortSize(name)
    }
}
