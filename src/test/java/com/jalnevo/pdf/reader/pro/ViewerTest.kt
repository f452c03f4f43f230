/*
 * Opens PDFs from the home list in PDFActivityJava and checks the viewer's title, page handling,
 * password dialog and options sheet. Every test has Budget.pdf with three pages and locked.pdf
 * with two pages behind a password. open launches MainActivity with both files, taps a row and
 * returns the started viewer after letting it load. The options sheet is reached through the
 * toolbar's more item. Print is checked by replacing PrintManager with CapturingPrintManager,
 * which keeps the adapter it is handed.
 */
package com.jalnevo.pdf.reader.pro

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintJob
import android.print.PrintManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.github.barteksc.pdfviewer.PDFView
import com.jalnevo.pdf.reader.pro.AppDriver.app
import com.jalnevo.pdf.reader.pro.AppDriver.click
import com.jalnevo.pdf.reader.pro.AppDriver.dao
import com.jalnevo.pdf.reader.pro.AppDriver.dialog
import com.jalnevo.pdf.reader.pro.ui.activity.MainActivity
import com.jalnevo.pdf.reader.pro.ui.activity.PDFActivityJava
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The viewer and its options sheet. */
@RunWith(RobolectricTestRunner::class)
class ViewerTest {
    private lateinit var budget: File
    private lateinit var locked: File
    private lateinit var main: MainActivity

    @Before
    fun device() {
        AppDriver.device()
        budget = AppDriver.pdf("Budget.pdf", pages = 3)
        locked = AppDriver.pdf("locked.pdf", pages = 2, password = "secret")
    }

    /**
     * Each call launches a new MainActivity and stores it in main, so later home-list checks read
     * the activity behind the viewer.
     */
    private fun open(name: String): PDFActivityJava {
        main = AppDriver.main(budget, locked)
        AppDriver.row(main, name)
        // The cast throws if the row did not start PDFActivityJava.
        return (AppDriver.next(main) as PDFActivityJava).also { AppDriver.run() }
    }

    private fun pdfView(viewer: PDFActivityJava) = viewer.findViewById<PDFView>(R.id.pdfView_outside)

    private fun sheet(viewer: PDFActivityJava) {
        AppDriver.menu(viewer, R.id.toolbar_pdf_open_outside, R.id.item_more)
        AppDriver.run(300)
    }

    /**
     * page is typed as text, so non-numbers and out-of-range values reach the app's own checks;
     * the runs let the sheet and dialog show first.
     */
    private fun goTo(viewer: PDFActivityJava, page: String) {
        sheet(viewer)
        click(R.id.tv_go_to_page_open_pdf)
        AppDriver.run(400)
        dialog().findViewById<EditText>(R.id.edit_go_to_page).setText(page)
        click(R.id.text_go_page)
        AppDriver.run(300)
    }

    /**
     * Runs pending work after confirming, so a wrong password has time to bring the dialog back.
     */
    private fun password(text: String) {
        dialog().findViewById<EditText>(R.id.edit_password).setText(text)
        click(R.id.text_go)
        AppDriver.run()
    }

    @Test
    fun openedRowShowsItsNameAndPagesAndSavesPageChangesWhileStayingRecent() {
        val viewer = open("Budget.pdf")
        assertEquals("Budget.pdf", AppDriver.title(viewer))
        assertEquals(3, pdfView(viewer).pageCount)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        // jumpTo is zero-based; index 2 of three pages is stored as currentPageRead 2 with
        // totalPage 3.
        pdfView(viewer).jumpTo(2)
        AppDriver.run()
        val stored = dao.checkExistsDocument(budget.path)!!
        assertEquals(2, stored.currentPageRead)
        assertEquals(3, stored.totalPage)
        // Opening alone makes this the only recent document.
        assertEquals(listOf(budget.path), dao.getRecentListDoc()!!.map { it.path })
    }

    @Test
    fun passwordIsAskedAgainWhenWrongAndOpensWhenRight() {
        val viewer = open("locked.pdf")
        assertTrue(dialog().isShowing)
        password("nope")
        // A wrong password brings the dialog back instead of closing the viewer.
        assertTrue(dialog().isShowing)
        password("secret")
        assertFalse(dialog().isShowing)
        assertFalse(viewer.isFinishing)
        assertEquals(2, pdfView(viewer).pageCount)
    }

    @Test
    fun cancellingThePasswordClosesTheViewer() {
        val viewer = open("locked.pdf")
        click(R.id.text_cancel)
        // Cancel finishes the viewer rather than leaving it without a document.
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun goToPageMovesThereRejectsTextAndPagesPastTheEndAndCancelsAtOnce() {
        val viewer = open("Budget.pdf")
        goTo(viewer, "2")
        // The typed page is one-based and currentPage zero-based, so 2 lands on index 1.
        assertEquals(1, pdfView(viewer).currentPage)
        goTo(viewer, "abc")
        assertEquals(app.getString(R.string.please_input_number), AppDriver.toast())
        goTo(viewer, "4")
        // 4 is past the last of three pages, so the error toast shows and the page below stays at
        // index 1.
        assertEquals(app.getString(R.string.error_jum_to_page), AppDriver.toast())
        assertEquals(1, pdfView(viewer).currentPage)
        sheet(viewer)
        click(R.id.tv_go_to_page_open_pdf)
        AppDriver.run(100)
        // Cancelling after only 100 leaves the page unchanged.
        click(R.id.text_cancel_go_to_page)
        AppDriver.run()
        assertEquals(1, pdfView(viewer).currentPage)
    }

    @Test
    fun nightModeAndPageByPageReloadWithThoseSettings() {
        val viewer = open("Budget.pdf")
        sheet(viewer)
        // Setting isChecked fires the switch's listener as a user toggle would.
        dialog().findViewById<SwitchCompat>(R.id.switch_night_mode).isChecked = true
        AppDriver.run()
        assertTrue(pdfView(viewer).isNightMode)
        sheet(viewer)
        click(R.id.tv_page_by_page)
        AppDriver.run()
        // Page by page switches to horizontal swiping, and the reload keeps night mode on.
        assertFalse(pdfView(viewer).isSwipeVertical)
        assertTrue(pdfView(viewer).isNightMode)
    }

    @Test
    fun favouriteRenameAndDeleteActOnTheDocumentAndItsFileAndTheViewerFollowsTheRename() {
        val viewer = open("Budget.pdf")
        sheet(viewer)
        click(R.id.tv_fav_open_pdf)
        AppDriver.until { dao.checkExistsDocument(budget.path)!!.isFavourite }
        sheet(viewer)
        click(R.id.tv_rename_open_pdf)
        AppDriver.run(300)
        dialog().findViewById<EditText>(R.id.edit_rename).setText("plan")
        click(R.id.text_save_rename)
        val renamed = File(budget.parent, "plan.pdf")
        // Rename moves the stored row to the new path; waiting on its name covers the dao update.
        AppDriver.until { dao.checkExistsDocument(renamed.path)?.name == "plan.pdf" }
        assertFalse(budget.exists())
        // The viewer's title follows the rename.
        assertEquals("plan.pdf", AppDriver.title(viewer))
        pdfView(viewer).jumpTo(1)
        AppDriver.run()
        // Page saves after the rename land in the new path's row.
        assertEquals(1, dao.checkExistsDocument(renamed.path)!!.currentPageRead)
        sheet(viewer)
        // The sheet's title also uses the new name.
        assertEquals("plan.pdf", dialog().findViewById<TextView>(R.id.tv_title_open_pdf).text.toString())
        click(R.id.tv_delete_open_pdf)
        AppDriver.run()
        // Delete removes both the file and its row and finishes the viewer.
        assertFalse(renamed.exists())
        assertTrue(viewer.isFinishing)
        assertEquals(null, dao.checkExistsDocument(renamed.path))
        // The home list behind the viewer drops the file, leaving locked.pdf.
        AppDriver.until { AppDriver.names(main) == listOf("locked.pdf") }
    }

    @Test
    @Config(shadows = [CapturingPrintManager::class])
    fun printStartsAJobWhoseAdapterWritesThePdf() {
        val viewer = open("Budget.pdf")
        sheet(viewer)
        click(R.id.tv_print_open_pdf)
        // The shadow's print stored the adapter handed to PrintManager.print.
        val adapter = CapturingPrintManager.adapter!!
        var info: PrintDocumentInfo? = null
        // onLayout is called with no old attributes, and the reported document name must be the
        // file name.
        adapter.onLayout(null, PrintAttributes.Builder().build(), CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(documentInfo: PrintDocumentInfo, changed: Boolean) {
                info = documentInfo
            }
        }, Bundle())
        assertEquals("Budget.pdf", info!!.name)
        val out = File(viewer.cacheDir, "printed.pdf")
        // The write callback is left empty; the output must match the original file byte for byte.
        ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_READ_WRITE).use {
            adapter.onWrite(arrayOf(PageRange.ALL_PAGES), it, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {})
        }
        assertArrayEquals(budget.readBytes(), out.readBytes())
    }

    /** The device's print service: takes the job's adapter. */
    @Implements(PrintManager::class)
    class CapturingPrintManager {
        @Implementation
        fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
            // Keeps the adapter for the test and starts no real job.
            adapter = documentAdapter
            return null
        }

        companion object {
            /**
             * Held in the companion, so the adapter stays until the next print call replaces it.
             */
            var adapter: PrintDocumentAdapter? = null
        }
    }
}
