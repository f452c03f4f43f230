/*
 * Exercises a row's options sheet, the home toolbar's options sheet and the viewer's share action
 * on a home list made of a.pdf and b.pdf. Each test opens a sheet, clicks ids in the shown dialog
 * through AppDriver.click, and then reads the files, dao, the toast or the intents that were
 * started. Share actions start a chooser, so shared unwraps the real intent from the chooser's
 * EXTRA_INTENT. Rename, duplicate and delete are checked both on disk and in the refreshed list.
 */
package com.jalnevo.pdf.reader.pro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import com.jalnevo.pdf.reader.pro.AppDriver.app
import com.jalnevo.pdf.reader.pro.AppDriver.click
import com.jalnevo.pdf.reader.pro.AppDriver.dao
import com.jalnevo.pdf.reader.pro.AppDriver.dialog
import com.jalnevo.pdf.reader.pro.ui.activity.MainActivity
import com.jalnevo.pdf.reader.pro.ui.activity.PDFActivityJava
import com.jalnevo.pdf.reader.pro.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A row's options sheet, the home options sheet and the viewer's share. */
@RunWith(RobolectricTestRunner::class)
class RowOptionsTest {
    /**
     * a is built with 3000 filler, so its size differs from b's; both are rebuilt before every
     * test.
     */
    private lateinit var a: File
    private lateinit var b: File
    private lateinit var activity: MainActivity

    @Before
    fun home() {
        AppDriver.device()
        a = AppDriver.pdf("a.pdf", filler = 3000)
        b = AppDriver.pdf("b.pdf")
        // Each test gets a fresh MainActivity listing exactly a and b.
        activity = AppDriver.main(a, b)
    }

    private fun options(name: String) {
        AppDriver.row(activity, name, options = true)
        // The 300 run lets the options sheet show before dialog() looks up its views.
        AppDriver.run(300)
    }

    private fun names() = AppDriver.names(activity)

    /**
     * Takes the next started activity as a chooser and returns the intent it wraps; it throws if
     * nothing was started or the extra is missing.
     */
    private fun shared(): Intent = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT)!!

    /**
     * Replaces the whole field text, so name is the full base name typed, and it always acts on
     * a.pdf.
     */
    private fun rename(name: String) {
        options("a.pdf")
        click(R.id.tv_rename)
        AppDriver.run(300)
        dialog().findViewById<EditText>(R.id.edit_rename).setText(name)
        click(R.id.text_save_rename)
        AppDriver.run()
    }

    @Test
    fun sheetShowsDateAndSizeAndShareSendsThePdf() {
        options("a.pdf")
        // Date and size must match Util's formatting of the file's own lastModified and length.
        assertEquals(Util.getDate(a.lastModified()), dialog().findViewById<TextView>(R.id.tvFileDate).text.toString())
        assertEquals(Util.getSizeFile(a.length()), dialog().findViewById<TextView>(R.id.tvFileSize).text.toString())
        click(R.id.tv_share_option)
        val send = shared()
        assertEquals(Intent.ACTION_SEND, send.action)
        // The stream is a file Uri for a.
        assertEquals(Uri.fromFile(a), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun renameTypedOverTheSelectedNameChangesFileAndRow() {
        options("a.pdf")
        click(R.id.tv_rename)
        AppDriver.run(300)
        val field = dialog().findViewById<EditText>(R.id.edit_rename)
        // Only the preselected range is replaced; the result report.pdf below shows the selection
        // covers the base name and leaves the extension.
        field.text.replace(field.selectionStart, field.selectionEnd, "report")
        click(R.id.text_save_rename)
        AppDriver.run()
        assertFalse(a.exists())
        assertTrue(File(a.parent, "report.pdf").exists())
        assertEquals(app.getString(R.string.txt_rename_success), AppDriver.toast())
        // Name order puts b.pdf before report.pdf.
        AppDriver.until { names() == listOf("b.pdf", "report.pdf") }
    }

    @Test
    fun renameToAnEmptyOrTakenNameFailsAndCancellingAtOnceKeepsTheFile() {
        // An empty name, and b, which collides with the existing b.pdf, must both fail and leave
        // a.pdf in place.
        for (name in listOf("", "b")) {
            rename(name)
            assertEquals(app.getString(R.string.txt_rename_failed), AppDriver.toast())
            assertTrue(a.exists())
        }
        options("a.pdf")
        click(R.id.tv_rename)
        // Cancelling just 50 after the dialog opens must still close it without renaming.
        AppDriver.run(50)
        click(R.id.text_cancel_rename)
        AppDriver.run()
        assertTrue(a.exists())
        assertEquals(listOf("a.pdf", "b.pdf"), names())
    }

    @Test
    fun aPdfWithAHashInItsNameIsListedAndDuplicates() {
        // A hash in the name must survive both listing and copying.
        val invoice = AppDriver.pdf("Invoice #12.pdf")
        activity = AppDriver.main(a, b, invoice)
        options("Invoice #12.pdf")
        click(R.id.tv_duplicate_option)
        AppDriver.until { "Invoice #12_copy.pdf" in names() }
        // The copy has the same length as the original.
        assertEquals(invoice.length(), File(invoice.parent, "Invoice #12_copy.pdf").length())
    }

    @Test
    fun duplicateAddsACopyBesideItAndATimedCopyWhenTaken() {
        options("a.pdf")
        click(R.id.tv_duplicate_option)
        // The first copy adds _copy before the extension and sorts straight after a.pdf.
        AppDriver.until { names() == listOf("a.pdf", "a_copy.pdf", "b.pdf") }
        assertEquals(a.length(), File(a.parent, "a_copy.pdf").length())
        options("a.pdf")
        click(R.id.tv_duplicate_option)
        AppDriver.until { names().size == 4 }
        // With a_copy.pdf taken, the new copy's name starts with digits and a dash; digits sort
        // before letters, so it is row 0.
        assertTrue(names()[0].matches(Regex("\\d+-a_copy\\.pdf")))
    }

    @Test
    fun favouriteToggles() {
        options("b.pdf")
        // The option's label shows the current mark before each toggle.
        assertEquals(app.getString(R.string.add_to_favourite), dialog().findViewById<TextView>(R.id.tv_fav_option).text)
        click(R.id.tv_fav_option)
        AppDriver.until { dao.checkExistsDocument(b.path)!!.isFavourite }
        options("b.pdf")
        assertEquals(app.getString(R.string.remove_from_fav), dialog().findViewById<TextView>(R.id.tv_fav_option).text)
        click(R.id.tv_fav_option)
        AppDriver.until { !dao.checkExistsDocument(b.path)!!.isFavourite }
    }

    @Test
    fun deleteAfterConfirmRemovesRowAndFile() {
        options("a.pdf")
        click(R.id.tv_delete_option)
        AppDriver.run(300)
        // Delete needs the confirm button in a second dialog, reached after the 300 run.
        click(R.id.text_remove)
        AppDriver.until { names() == listOf("b.pdf") }
        assertFalse(a.exists())
        assertEquals(app.getString(R.string.txt_success_delete_file), AppDriver.toast())
    }

    @Test
    fun browseOpensThePdfChosenInTheSystemChooserInTheViewer() {
        AppDriver.menu(activity, R.id.toolbar, R.id.nav_option)
        click(R.id.tv_browse_more)
        // Browse starts a chooser for a result around a GET_CONTENT intent.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // Feeding b's file Uri back as the result must open it in PDFActivityJava.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(b)))
        val viewer = AppDriver.next(activity) as PDFActivityJava
        AppDriver.run()
        assertEquals(Uri.fromFile(b), viewer.intent.data)
        // The one-page b.pdf must really be loaded, not only passed along.
        assertEquals(1, viewer.findViewById<com.github.barteksc.pdfviewer.PDFView>(R.id.pdfView_outside).pageCount)
    }

    @Test
    fun homeOptionsEachDoWhatTheySay() {
        AppDriver.menu(activity, R.id.toolbar, R.id.nav_option)
        click(R.id.tv_remove_ads)
        AppDriver.run(300)
        // Remove ads only shows an unavailable toast.
        assertEquals(app.getString(R.string.txt_remove_ads_unavailable), AppDriver.toast())
        click(R.id.tv_rate_us)
        // Rate us opens the store details Uri built from this package name.
        assertEquals("market://details?id=${app.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        click(R.id.tv_send_feed_back)
        // Feedback sends with the mail type message/rfc822 inside a chooser.
        assertEquals("message/rfc822", shared().type)
        click(R.id.tv_share_app)
        // The shared text carries the store details reference for this package.
        assertTrue(shared().getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=${app.packageName}"))
        click(R.id.tv_privacy_policy)
        // Privacy policy opens the https store details page for this package.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        click(R.id.tv_change_lang)
        assertEquals(Settings.ACTION_LOCALE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun viewerShareSendsItsFile() {
        AppDriver.row(activity, "b.pdf")
        val viewer = AppDriver.next(activity)!!
        AppDriver.run()
        // Share from the viewer's toolbar sends the opened file b as the stream.
        AppDriver.menu(viewer, R.id.toolbar_pdf_open_outside, R.id.item_share)
        assertEquals(Uri.fromFile(b), shared().getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
