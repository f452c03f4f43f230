/*
 * Runs the app from its first screen and follows it screen by screen until it starts nothing more
 * of its own.
 */
package com.jalnevo.pdf.reader.pro

import android.content.Intent
import android.net.Uri
import com.jalnevo.pdf.reader.pro.ui.activity.SplashActivity
import com.jalnevo.pdf.reader.pro.ui.activity.SplashActivity2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric (kept out of the normal test run):
 * mvn test -Dtest=AppLauncher [-Dpdfs=a.pdf,b.pdf] [-Dpdf=file.pdf]
 * The PDFs in pdfs (and pdf) are put on the device; with pdf, the app is opened on it from
 * another app, else from the launcher. Each screen is printed and saved under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        AppDriver.device()
        val given = System.getProperty("pdfs", "").split(',').filter { it.isNotBlank() }.map { File(it) }
        val open = System.getProperty("pdf", "").takeIf { it.isNotBlank() }?.let { File(it) }
        // Every given file is copied into Download, replacing any copy there; e.g.
        // -Dpdfs=a.pdf,b.pdf -Dpdf=c.pdf puts a, b and c on the device in that order.
        val onDevice = (given + listOfNotNull(open)).map { source ->
            File(AppDriver.storage, "Download/${source.name}").also { source.copyTo(it, overwrite = true) }
        }
        var activity = if (open != null) {
            // The file to open was added last, so onDevice.last() is its copy.
            AppDriver.start(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(onDevice.last())))
        } else {
            AppDriver.start(SplashActivity2::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        }
        var shot = 0
        while (true) {
            // Three seconds of looper time per screen let pending work finish before the screen is
            // read.
            AppDriver.run(3000)
            println(AppDriver.describe(activity))
            // Files are numbered in visiting order, e.g. 1-SplashActivity2.png for a launcher
            // start.
            AppDriver.screenshot(activity, File("target/screens/${++shot}-${activity.javaClass.simpleName}.png"))
            activity = AppDriver.next(activity) ?: break
        }
    }
}
