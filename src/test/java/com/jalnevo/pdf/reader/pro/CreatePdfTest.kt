/*
 * Drives the create-PDF flow end to end. create starts a fresh device with an empty home list,
 * taps the FAB, answers the picker it launches with two generated pictures, fills the sheet and
 * submits it. Each test then checks the file written to PDFReader, its database row or the screen.
 * The last test instead checks that denying storage closes the main screen.
 */
package com.jalnevo.pdf.reader.pro

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jalnevo.pdf.reader.pro.AppDriver.app
import com.jalnevo.pdf.reader.pro.AppDriver.click
import com.jalnevo.pdf.reader.pro.AppDriver.dao
import com.jalnevo.pdf.reader.pro.AppDriver.dialog
import com.jalnevo.pdf.reader.pro.ui.activity.MainActivity
import com.lowagie.text.exceptions.BadPasswordException
import com.lowagie.text.pdf.PdfName
import com.lowagie.text.pdf.PdfReader
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/** A PDF made from pictures, with or without a password; and browse's permission check. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreatePdfTest {
    /**
     * The folder the app writes created PDFs into, under external storage.
     */
    private val folder get() = File(AppDriver.storage, "PDFReader")

    private fun picture(name: String, color: Int): Uri {
        val file = File(AppDriver.storage, "Pictures/$name").apply { parentFile!!.mkdirs() }
        // A solid 120 by 160 colour, saved as a PNG under Pictures and passed on as a file URI.
        val bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Picks two pictures with the FAB's picker and submits the sheet; returns the activity. */
    private fun create(name: String, password: String = "", protect: Boolean = password.isNotEmpty()): MainActivity {
        AppDriver.device()
        val activity = AppDriver.main()
        activity.findViewById<FloatingActionButton>(R.id.fab).performClick()
        AppDriver.run(300)
        // The FAB starts a picker for a result, and its intent is needed to send the answer back.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        val data = Intent().apply {
            // Two URIs in ClipData, as a multi-select picker returns them: newRawUri carries the
            // first and addItem the second.
            clipData = ClipData.newRawUri("", picture("one.png", Color.RED)).apply { addItem(ClipData.Item(picture("two.png", Color.BLUE))) }
        }
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, data)
        AppDriver.run(300)
        // The box is set from the password before the texts are typed and set to protect only
        // afterwards, so protect = false means a password typed and then unchecked.
        val box = dialog().findViewById<CheckBox>(R.id.checkbox_password).apply { isChecked = password.isNotEmpty() }
        dialog().findViewById<TextInputEditText>(R.id.text_file_name).setText(name)
        dialog().findViewById<TextInputEditText>(R.id.text_file_password).setText(password)
        box.isChecked = protect
        click(R.id.tv_convert)
        AppDriver.run(3000)
        return activity
    }

    private fun imagePages(reader: PdfReader) = (1..reader.numberOfPages).count { page ->
        val xObjects = reader.getPageN(page).getAsDict(PdfName.RESOURCES)?.getAsDict(PdfName.XOBJECT)
        // A page counts when one of its XObjects has subtype Image; a page with no resources or no
        // XObjects gives null, which == true turns into false.
        xObjects?.keys?.any { (PdfReader.getPdfObject(xObjects.get(it)) as com.lowagie.text.pdf.PdfDictionary).get(PdfName.SUBTYPE) == PdfName.IMAGE } == true
    }

    @Test
    fun picturesBecomeAStoredPdfThatOpensInTheViewer() {
        val activity = create("trip #1")
        val file = File(folder, "trip #1.pdf")
        PdfReader(file.path).use { assertEquals(2, imagePages(it)) }
        // The database row's size must match the bytes actually written.
        assertEquals(file.length(), dao.checkExistsDocument(file.path)!!.size)
        // After creating, the app moves on to the viewer, whose title is the name without .pdf.
        val viewer = AppDriver.next(activity)!!
        AppDriver.run()
        assertEquals("trip #1", AppDriver.title(viewer))
    }

    @Test
    fun aPdfMadeFromPicturesRenamesFromItsRow() {
        val activity = create("scan")
        AppDriver.row(activity, "scan", options = true)
        AppDriver.run(300)
        click(R.id.tv_rename)
        AppDriver.run(300)
        dialog().findViewById<EditText>(R.id.edit_rename).setText("receipts")
        click(R.id.text_save_rename)
        // The renamed row shows as receipts.pdf, with the extension added.
        AppDriver.until { AppDriver.names(activity) == listOf("receipts.pdf") }
        assertTrue(File(folder, "receipts.pdf").exists())
    }

    @Test
    fun anEmptyNameToastsAndWritesNothing() {
        create("")
        assertEquals(app.getString(R.string.txt_error_create_file_empty), AppDriver.toast())
        // Passes when PDFReader is missing or empty.
        assertFalse(folder.exists() && folder.list()!!.isNotEmpty())
    }

    @Test
    fun aPasswordEncryptsTheStoredFileBesideThePlainOneWhichGoes() {
        create("trip", password = "pw")
        // The encrypted copy carries an Encrypt prefix, e.g. trip becomes Encrypttrip.pdf, and the
        // plain trip.pdf must be gone.
        val encrypted = File(folder, "Encrypttrip.pdf")
        assertFalse(File(folder, "trip.pdf").exists())
        val stored = dao.checkExistsDocument(encrypted.path)!!
        assertEquals(encrypted.length(), stored.size)
        assertEquals(Uri.fromFile(encrypted).toString(), stored.uri)
        // Opening without the password must throw BadPasswordException; any other outcome,
        // including a clean open, fails the test.
        try {
            PdfReader(encrypted.path).close()
            throw AssertionError("opened without the password")
        } catch (expected: BadPasswordException) {
        }
        PdfReader(encrypted.path, "pw".toByteArray()).use { assertEquals(2, imagePages(it)) }
    }

    @Test
    fun aPasswordTypedAndThenUncheckedLeavesThePdfOpen() {
        create("trip", password = "pw", protect = false)
        PdfReader(File(folder, "trip.pdf").path).use { assertEquals(2, imagePages(it)) }
    }

    @Test
    fun browseAsksForStorageAndADenialClosesMain() {
        AppDriver.device(grant = false)
        val activity = AppDriver.main()
        AppDriver.menu(activity, R.id.toolbar, R.id.nav_option)
        AppDriver.run(300)
        val asked = shadowOf(activity).lastRequestedPermission
        // Every requested permission is answered as denied, as if the user refused the dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        AppDriver.run(300)
        assertTrue(activity.isFinishing)
    }
}
