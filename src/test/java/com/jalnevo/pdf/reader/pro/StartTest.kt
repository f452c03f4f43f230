/*
 * Starts SplashActivity2 as the launcher and SplashActivity with view intents, then checks which
 * activity each one hands off to. Permission is either granted through AppDriver.device or denied.
 * When denied, the test answers the splash's own request by calling onRequestPermissionsResult.
 * The view tests check three cases: a file Uri opens PDFActivityJava with a Document under
 * PDF_KEY, a content Uri is resolved by name among the device PDFs, and an unmatched Uri passes
 * through as the viewer's data.
 */
package com.jalnevo.pdf.reader.pro

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.jalnevo.pdf.reader.pro.asynctask.PermissionUtils
import com.jalnevo.pdf.reader.pro.model.Document
import com.jalnevo.pdf.reader.pro.ui.activity.MainActivity
import com.jalnevo.pdf.reader.pro.ui.activity.PDFActivityJava
import com.jalnevo.pdf.reader.pro.ui.activity.SplashActivity
import com.jalnevo.pdf.reader.pro.ui.activity.SplashActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launcher splash and opening a PDF from another app. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherWithPermissionOpensMainAfterTheAdsFail() {
        AppDriver.device()
        val splash = AppDriver.start(SplashActivity2::class.java)
        // Nothing starts before the queued work runs, so the hand-off to MainActivity happens only
        // after the ad attempt has ended.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        AppDriver.run()
        // No dialog may still be showing when the splash moves on.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun launcherWithPermissionDeniedCloses() {
        AppDriver.device(grant = false)
        val splash = AppDriver.start(SplashActivity2::class.java)
        val asked = shadowOf(splash).lastRequestedPermission
        // The request must use PermissionUtils.MY_PERMISSIONS_REQUEST, and the answer below denies
        // every permission asked.
        assertEquals(PermissionUtils.MY_PERMISSIONS_REQUEST, asked.requestCode)
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        AppDriver.run()
        assertTrue(splash.isFinishing)
        // A denial closes the splash without starting anything.
        assertNull(AppDriver.next(splash))
    }

    @Test
    fun permissionGrantedWhileTheOpenAdLoadsOpensMainOnce() {
        AppDriver.device(grant = false)
        val splash = AppDriver.start(SplashActivity::class.java, Intent(Intent.ACTION_VIEW))
        val asked = shadowOf(splash).lastRequestedPermission
        // Granting in the shadow app first makes later permission checks agree with the result
        // passed in.
        shadowOf(AppDriver.app).grantPermissions(*asked.requestedPermissions)
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        AppDriver.run()
        // Drains every started intent until none remain, so a second MainActivity start would be
        // counted.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        assertEquals(1, started.count { it.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun viewIntentOpensTheViewerOnTheDocumentAtItsPath() {
        AppDriver.device()
        // Two pages, and the viewer must receive a Document at this exact path.
        val file = AppDriver.pdf("report.pdf", pages = 2)
        val splash = AppDriver.start(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(file)))
        AppDriver.run()
        val viewer = AppDriver.next(splash)!!
        assertTrue(viewer is PDFActivityJava)
        assertEquals(file.path, (viewer.intent.getSerializableExtra("PDF_KEY") as Document).path)
        AppDriver.run()
        // The viewer's title is the file name.
        assertEquals("report.pdf", AppDriver.title(viewer))
    }

    @Test
    fun contentUriWithoutPathIsFoundByItsNameAmongTheDevicePdfs() {
        AppDriver.device()
        // other.pdf is also present, so the match must pick the file whose name equals the Uri's
        // last segment.
        AppDriver.pdf("other.pdf")
        val file = AppDriver.pdf("Shared.pdf")
        val splash = AppDriver.start(SplashActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("content://com.example.mail/attachments/Shared.pdf")))
        AppDriver.run()
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(file.path, (intent.getSerializableExtra("PDF_KEY") as Document).path)
    }

    @Test
    fun uriWithoutExtensionOrMatchOpensTheViewerByUri() {
        AppDriver.device()
        AppDriver.pdf("shared.pdf")
        // One Uri has no extension and the other differs from shared.pdf only in case; neither
        // matches, so the viewer gets the raw Uri as data and no Document.
        for (uri in listOf("content://com.example.mail/attachments/42", "content://com.example.mail/attachments/SHARED.PDF")) {
            val splash = AppDriver.start(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            AppDriver.run()
            val intent = shadowOf(splash).nextStartedActivity
            assertEquals(PDFActivityJava::class.java.name, intent.component!!.className)
            assertNull(intent.getSerializableExtra("PDF_KEY"))
            assertEquals(uri, intent.data.toString())
        }
    }

    @Test
    fun splashWithoutUriOpensMain() {
        AppDriver.device()
        // A view intent without data falls back to MainActivity.
        val splash = AppDriver.start(SplashActivity::class.java, Intent(Intent.ACTION_VIEW))
        AppDriver.run()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
