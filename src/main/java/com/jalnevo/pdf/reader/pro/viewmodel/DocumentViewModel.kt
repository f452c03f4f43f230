/*
 * Sits between screens and DocumentRepository for stored PDF records, and also builds new PDF
 * files from picked images. Paging, search, favourite and recent lists pass straight through to
 * the repository. The chosen sort is held in a LiveData and also saved to shared preferences.
 * scanAllDocument runs on the IO dispatcher: it first drops rows whose file is gone, then queries
 * MediaStore for paths ending in .pdf and updates or inserts one row per path. The two
 * image-to-PDF builders decode each Uri through getCapturedImage and return the output path, or an
 * empty string when they fail.
 */
package com.jalnevo.pdf.reader.pro.viewmodel

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.PdfWriter
import com.jalnevo.pdf.reader.pro.data.local.repository.DocumentRepository
import com.jalnevo.pdf.reader.pro.model.Document
import com.jalnevo.pdf.reader.pro.model.FileInfo
import com.jalnevo.pdf.reader.pro.model.SortType
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository is built once in init from the application, so database access does not depend on
 * any activity context. Methods that take a Context use it only for preferences, MediaStore and
 * content reads.
 */
class DocumentViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {
    private var repository: DocumentRepository
    /**
     * Only setSortType writes this value, and init does not load it from preferences, so it stays
     * unset until setSortType is first called.
     */
    private var typeSortLiveData: MutableLiveData<SortType> = MutableLiveData()
    var querySearch: MutableLiveData<String> = MutableLiveData()

    companion object {
        // Pages hold 10 items, and the first load is also 10 instead of the usual larger hint. The
        // next page is fetched once the list is within 10 items of its end. Placeholders are off,
        // so the list size equals the count of rows loaded so far.
        private val config: PagedList.Config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .setPrefetchDistance(10)
            .setEnablePlaceholders(false)
            .build()
    }

    init {
        repository = DocumentRepository(application)
    }

    /**
     * Paging list
     */
    fun getListDocList(): LiveData<PagedList<Document>> {
        return repository.getPagedList(config)
    }

    fun checkExistsDocument(path: String): Document? {
        return repository.checkExistsDocument(path)
    }

    fun getListDocumentPaged(): DataSource.Factory<Int, Document>? {
        return repository.getPagedListDocument()
    }

    fun insertDocument(document: Document) {
        repository.insertDocument(document)
    }

    fun updateDocument(document: Document) {
        repository.updateDocument(document)
    }

    fun deleteDocumentById(documentId: Long) {
        repository.deleteDocument(documentId)
    }

    /**
     * The nullable Unit is the repository's result passed through unchanged.
     */
    fun deleteDocumentByPath(path: String): Unit? {
        return repository.deleteDocumentByPath(path)
    }

    fun deleteAllDocument() {
        repository.deleteAllDocument()
    }

    fun setSortType(sortType: SortType, context: Context) {
        // Assigning .value rather than postValue means this method must be called on the main
        // thread.
        typeSortLiveData.value = sortType

        val sharedPreference = context.getSharedPreferences("PREFERENCE_SORT_TYPE", Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.putString("current_sort", sortType.name)
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit()
    }

    fun getSortTypeLiveData(): MutableLiveData<SortType> {
        return typeSortLiveData
    }

    fun getSortTypeSharedPreference(context: Context): String? {
        val sharedPreference = context.getSharedPreferences("PREFERENCE_SORT_TYPE", Context.MODE_PRIVATE)
        // Returns the stored enum name, or NAME's name when nothing has been saved, so callers
        // must map the string back with SortType.valueOf.
        return sharedPreference.getString("current_sort", SortType.NAME.name)
    }

    fun searchFileDocument(name: String, sortType: SortType): LiveData<List<Document>>? {
        // This when is an expression with no else branch, so it covers every SortType value;
        // adding a new SortType will not compile until it gets a branch here.
        return when (sortType) {
            SortType.NAME -> {
                repository.searchFileDocumentAndSortName(name)
            }
            SortType.BY_LAST_MODIFIED -> {
                repository.searchFileDocumentAndSortLastEdit(name)
            }
            SortType.BY_SIZE -> {
                repository.searchFileDocumentAndSortSize(name)
            }
        }
    }

    /**
     * Coroutines
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Uses android.graphics.pdf.PdfDocument to make one page per image, each page the bitmap's
     * pixel size with the bitmap drawn at the top-left corner. Returns the absolute path, or an
     * empty string if any step throws.
     */
    suspend fun createPDFWithPhotosApi19(
        context: Context,
        listUri: List<Uri>,
        isPortrait: Boolean,
        namePDF: String,
        password: String
    ): String = coroutineScope {
        return@coroutineScope withContext(Dispatchers.IO) {
            var path: String = ""
            val pdfDocument = PdfDocument()
            try {

                // The folder is created under the external storage root, and mkdirs' result is not
                // checked before writing.
                val pdfFolder = File(
                    Environment.getExternalStorageDirectory()
                        .toString() + "/PDFReader"
                )

                if (!pdfFolder.exists()) {
                    pdfFolder.mkdirs()
                    Log.i("pdfdev", "Folder successfully created")
                }

                var myPDF: File =
                    File(Environment.getExternalStorageDirectory().toString() + "/PDFReader/" + namePDF + ".pdf")
                // On a name collision the output moves to Documents/PDFReader with a millisecond
                // suffix, so "scan" becomes Documents/PDFReader/scan-<millis>.pdf, and parent
                // folders are created first.
                if (myPDF.exists()) {
                    myPDF =
                        File(Environment.getExternalStorageDirectory().toString() + "/Documents/PDFReader/" + namePDF + "-" + System.currentTimeMillis() + ".pdf")
                    myPDF.parentFile?.mkdirs()
                    myPDF.createNewFile()
                }
                // FileOutputStream creates the target file or truncates it if it already exists.
                val output = FileOutputStream(myPDF)

                if (listUri.isNotEmpty()) {
                    for (i in listUri.indices) {
                        val bitmap: Bitmap =
                            getCapturedImage(context, listUri[i])
                        val stream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)

                        // one page per image, sized to the bitmap
                        val pageInfo: PdfDocument.PageInfo =
                            PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, i).create()
                        // PdfDocument allows only one open page at a time, so finishPage must run
                        // before the next startPage.
                        val page = pdfDocument.startPage(pageInfo)
                        val canvas: Canvas = page.canvas
                        canvas.drawBitmap(bitmap, 0F, 0F, null)
                        pdfDocument.finishPage(page)
                    }
                }
                // writeTo has to come before close, because a closed PdfDocument cannot be
                // written. path is assigned only after both succeed, so a failure leaves it empty.
                pdfDocument.writeTo(output)
                pdfDocument.close()
                path = myPDF.absolutePath
                output.close()
            } catch (e: Exception) {
                // Exceptions are logged and swallowed, and the method returns an empty path
                // instead of throwing.
                e.printStackTrace()
            }
            return@withContext path
        }
    }

    /**
     * Builds the PDF with iText on A4 pages, rotated to landscape when isPortrait is false, with
     * 50-point margins. Each image goes on its own page, scaled to fit and centered. path is set
     * only when the list is non-empty and the document closed, so an empty list leaves a newly
     * created file behind and returns "".
     */
    suspend fun createPDFWithPhotos(
        context: Context,
        listUri: List<Uri>,
        isPortrait: Boolean,
        namePDF: String,
        password: String
    ): String = coroutineScope {
        return@coroutineScope withContext(Dispatchers.IO) {
            var path: String = ""
            try {

                val pdfFolder = File(Environment.getExternalStorageDirectory(), "PDFReader")
                if (!pdfFolder.exists()) {
                    pdfFolder.mkdirs()
                    Log.i("pdfdev", "Folder successfully created")
                }

                val newFile =
                    File(Environment.getExternalStorageDirectory().toString() + "/PDFReader/" + namePDF + ".pdf")
                // Unlike the PdfDocument builder, an existing file with the same name is
                // overwritten here.
                val output = FileOutputStream(newFile)

                if (listUri.isNotEmpty()) {
                    var document: com.itextpdf.text.Document
                    if (isPortrait) document =
                        com.itextpdf.text.Document(PageSize.A4, 50f, 50f, 50f, 50f) else document =
                        com.itextpdf.text.Document(PageSize.A4.rotate(), 50f, 50f, 50f, 50f)

                    // The writer must be bound to the document before open, or the added content
                    // never reaches the output stream.
                    PdfWriter.getInstance(document, output)
                    document.open()

                    for (i in 0..(listUri.size - 1)) {

                        val bitmap: Bitmap =
                            getCapturedImage(context, listUri[i])

                        val stream = ByteArrayOutputStream()
                        var time = System.currentTimeMillis()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        time = System.currentTimeMillis() - time
                        Log.e("pdfdev", "compressed image into stream: $time")
                        val byteArray: ByteArray = stream.toByteArray()
                        val img: Image = Image.getInstance(byteArray)
                        // Each later scaling call replaces the scaled size set before it, so
                        // scaleToFit decides the final size. For example, a 1200x1600 image on
                        // portrait A4 (595x842 points) scales by min(595/1200, 842/1600) ≈ 0.496
                        // to about 595x793.
                        img.scalePercent(
                            40f
                        )
                        img.setAlignment(Image.MIDDLE)
                        img.scaleAbsolute(PageSize.A4.width, PageSize.A4.height)

                        // fit the image into the page and center it
                        if (isPortrait) {
                            img.scaleToFit(PageSize.A4)
                            // The absolute position ignores the margins. The example image lands
                            // at x = 0 and y = (842 − 793) / 2 ≈ 24.
                            img.setAbsolutePosition(
                                (PageSize.A4.width - img.scaledWidth) / 2,
                                (PageSize.A4.height - img.scaledHeight) / 2
                            )
                        } else {
                            img.scaleToFit(PageSize.A4.rotate())
                            img.setAbsolutePosition(
                                (PageSize.A4.rotate().width - img.scaledWidth) / 2,
                                (PageSize.A4.rotate().height - img.scaledHeight) / 2
                            )
                        }

                        document.add(img)

                        document.newPage()
                    }
                    // Closing the document finishes the PDF, and the writer also closes the output
                    // stream.
                    document.close()
                    path = newFile.absolutePath
                }
            } catch (e: Exception) {
                // path is non-empty here only if it was assigned before the throw, and the length
                // check keeps an empty path from being passed to delete.
                val newFile = File(path)

                if (path.length > 0) newFile.delete()
                e.printStackTrace()
            }

            return@withContext path
        }
    }

    /**
     * Reads src and writes an encrypted copy to outputStream with the same user and owner
     * password, printing as the only permission, AES-128, and metadata left unencrypted. src must
     * not be the file behind outputStream. Exceptions propagate to the caller.
     */
    fun encryptPdf(src: String?, outputStream: FileOutputStream, password: String) {
        val reader = PdfReader(src)
        val stamper = PdfStamper(reader, outputStream)
        stamper.setEncryption(
            password.toByteArray(), password.toByteArray(), PdfWriter.ALLOW_PRINTING,
            PdfWriter.ENCRYPTION_AES_128 or PdfWriter.DO_NOT_ENCRYPT_METADATA
        )
        stamper.close()
        reader.close()
    }

    /**
     * Below API 28 the bitmap comes from MediaStore.getBitmap; from 28 on, it is decoded from a
     * read-only file descriptor. Either way the image is decoded at full size, so a 4000x3000
     * ARGB_8888 photo takes about 48 MB.
     */
    fun getCapturedImage(context: Context, selectedPhotoUri: Uri): Bitmap {
        val bitmap: Bitmap

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, selectedPhotoUri)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            bitmap = getBitmapFromUri(context, selectedPhotoUri)
        } else {
            bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, selectedPhotoUri)
        }
        return bitmap
    }

    private fun getBitmapFromUri(context: Context, uri: Uri): Bitmap {
        val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
        // The !! throws if the provider returns no descriptor for the Uri.
        val image = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor!!.fileDescriptor)
        parcelFileDescriptor.close()
        return image
    }

    /**
     * Removes stored rows whose path no longer points to an existing file. Each item has its own
     * try, so one failing row does not stop the rest.
     */
    private fun removeAllFileInDbNotExists() {
        val listDocInDb = getListDocListInDb()
        listDocInDb?.let {
            for (item in listDocInDb) {
                try {
                    val file = File(item.path)
                    // isFile is false for both missing paths and directories, so either kind of
                    // row is deleted.
                    if (!file.isFile || !file.exists()) {
                        deleteDocumentByPath(item.path)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun getPdfFileList(context: Context?): ArrayList<FileInfo> {
        // Without a context there is nothing to query, so an empty list is returned.
        if (context == null) {
            return ArrayList()
        }

        // Matching is by the DATA path's suffix only, not by MIME type.
        val pdfExt = MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'"
        val documentsUri: Uri = MediaStore.Files.getContentUri("external")
        // The column order matters: queryFilesFromDevice reads only column 0 as the path, and it
        // takes the size from the file itself.
        val docsProjection = arrayOf(
            MediaStore.Files.FileColumns.DATA,  //Displays the data path.
            MediaStore.Files.FileColumns.SIZE, //Size in bytes.
            MediaStore.Files.FileColumns.MIME_TYPE // The MIME type of the media item.
        )

        return queryFilesFromDevice(documentsUri, docsProjection, pdfExt, context)
    }

    private fun queryFilesFromDevice(
        uri: Uri,
        projection: Array<String>,
        selection: String,
        context: Context
    ): ArrayList<FileInfo> {
        Log.e("getFile", "queryFilesFromDevice: $projection")
        val arrFile = ArrayList<FileInfo>()
        val cr: ContentResolver = context.contentResolver
        // A null cursor yields an empty list.
        val cursor = cr.query(uri, projection, selection, null, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val path: String = cursor.getString(0)
                // Takes the text after the last slash, so "/storage/x/a.pdf" gives "a.pdf". A path
                // with no slash gives index -1 + 1 = 0, which keeps the whole string.
                val name = path.substring(path.lastIndexOf("/") + 1)
                val pdf: File = File(path)
                // File.length and lastModified both return 0 for a path that no longer exists.
                val pdfSize = pdf.length()
                arrFile.add(
                    FileInfo(
                        name,
                        path,
                        pdfSize,
                        pdf.lastModified(),
                        pdf.lastModified()
                    )
                )
                Log.e("getFile", "queryFilesFromDevice: " + cursor.getString(0))
            }

            cursor.close()
        }

        return arrFile
    }

    private fun getListDocListInDb(): List<Document>? {
        return repository.getListDocListInDb()
    }

    /**
     * Scans MediaStore for PDFs and matches them to stored rows by path, after dropping the rows
     * whose file is gone. A row that already exists keeps its other fields; only its name and
     * updateAt are refreshed. The try wraps the whole loop, so one exception ends the scan for the
     * remaining files.
     */
    fun scanAllDocument(context: Context): Job {
        return launch {
            // All repository calls in this block run directly on the IO dispatcher.
            withContext(Dispatchers.IO) {
                try {
                    removeAllFileInDbNotExists()
                    val listDocAdd =
                        getPdfFileList(context)
                    for (item in listDocAdd) {
                        val file = File(item.path)
                        // MediaStore can list paths whose files are gone, so each one is checked
                        // again before touching the database.
                        if (file.isFile && file.exists()) {
                            val nameDocAdd = item.path.substring(item.path.lastIndexOf("/") + 1)
                            val sizeDocAdd = file.length()
                            // Rows are matched by the exact path string, so the same file under a
                            // different path is stored as a separate row.
                            val docExists = checkExistsDocument(item.path)
                            docExists?.let {
                                docExists.name = nameDocAdd
                                docExists.updateAt = System.currentTimeMillis()
                                updateDocument(docExists)
                            } ?: kotlin.run {
                                // not in the database yet -> insert it
                                insertDocument(
                                    Document(
                                        null,
                                        nameDocAdd,
                                        item.path,
                                        Uri.fromFile(file).toString(),
                                        "application/pdf",
                                        item.dateModified,
                                        false,
                                        item.dateAdded,
                                        sizeDocAdd,
                                        0,
                                        0,
                                        0L,
                                        false,
                                        0,
                                        System.currentTimeMillis(),
                                        System.currentTimeMillis()
                                    )
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun deleteFileInLocal(path: String): Boolean {
        // Returns false without trying when the path is missing, and otherwise returns
        // File.delete's result, which is false for a non-empty directory.
        var fDelete = File(path)
        if (fDelete.exists()) {
            return fDelete.delete()
        } else return false
    }

    fun removeAllDocumentFavourite(): Job {
        // Starts in this class's main-thread context. The returned Job lets the caller wait for
        // the clear to finish or cancel it.
        return launch {
            repository.removeAllDocumentFavourite()
        }
    }

    fun removeAllDocumentRecent(): Job {
        // Works the same as the favourite clear, but calls the repository's recent-list removal.
        return launch {
            repository.removeAllDocumentRecent()
        }
    }

    fun getListDocumentFavourite(): LiveData<List<Document>>? {
        return repository.getListDocumentFavourite()
    }

    fun getListDocumentRecent(): LiveData<List<Document>>? {
        return repository.getListDocumentRecent()
    }

    fun getListDocumentLiveData(sortType: SortType): LiveData<List<Document>>? {
        Log.e("Check", "initList: 0")
        return repository.getListDocumentLiveData(sortType)
    }

}
