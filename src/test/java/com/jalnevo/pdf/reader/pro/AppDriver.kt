/*
 * Test-side helpers shared by the Robolectric tests and AppLauncher. device resets process-wide
 * singletons and installs a MediaStore stub. pdf writes real files into external storage, and run
 * and until advance the main looper so background work can finish. next follows the app's own
 * started activities. rows, texts and describe read the screen, while click, menu and row act on
 * it.
 */
package com.jalnevo.pdf.reader.pro

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.ads.ez.admob.AdmobOpenAdUtils
import com.google.android.gms.ads.ez.v2.AdmobUtilsV2
import com.jalnevo.pdf.reader.pro.data.DocumentAppDatabase
import com.jalnevo.pdf.reader.pro.devicestub.MediaStoreProvider
import com.jalnevo.pdf.reader.pro.ui.activity.MainActivity
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Plays the device's and the user's part for the start and the tests: storage, permissions,
 * MediaStore, letting the main looper run, following started activities, reading the screen.
 */
object AppDriver {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val storage: File get() = Environment.getExternalStorageDirectory()

    /** A new device: static app state of an earlier test is dropped, then storage is set up. */
    fun device(grant: Boolean = true) {
        // Static fields outlive a single test, so the database, ad and view-model factory
        // singletons are nulled here; otherwise the next test would reuse ones bound to an earlier
        // test's application.
        DocumentAppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        AdmobOpenAdUtils::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        AdmobUtilsV2.INSTANCE = null
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Registers MediaStoreProvider under the MediaStore authority, so the app's MediaStore
        // queries, such as FileUtils.getPdfFileList, reach it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    /** Writes a PDF of the given pages into Download, optionally with a user password. */
    fun pdf(name: String, pages: Int = 1, password: String? = null, filler: Int = 0): File {
        val file = File(storage, "Download/$name").apply { parentFile!!.mkdirs() }
        val document = Document()
        val writer = PdfWriter.getInstance(document, FileOutputStream(file))
        // The same bytes serve as user and owner password, so opening needs that password;
        // printing is the only permission granted.
        if (password != null) writer.setEncryption(password.toByteArray(), password.toByteArray(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128)
        document.open()
        // Each page gets one paragraph naming the file and page, plus filler x's to grow the file;
        // e.g. pdf("a.pdf", 2) writes "a.pdf page 1" and "a.pdf page 2".
        repeat(pages) { document.add(Paragraph("$name page ${it + 1} " + "x".repeat(filler))); document.newPage() }
        document.close()
        return file
    }

    /** Lets the main looper and the app's background work run for about the given time. */
    fun run(millis: Long = 1500) {
        // Advances in 50 ms steps with 10 ms of real sleep after each for other threads; e.g. the
        // default 1500 ms is 30 steps, and anything under 50 ms does nothing.
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    fun until(millis: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        // Polls in 100 ms looper steps until the condition holds or the wall-clock limit passes,
        // then fails with "condition not met" if it still doesn't hold.
        while (!condition() && System.currentTimeMillis() < end) run(100)
        check(condition()) { "condition not met" }
    }

    /** Starts the next activity of the app's that the given one started, if any. */
    fun next(activity: Activity): Activity? {
        var intent: Intent
        // Intents for other packages, or with no component such as a chooser, are skipped, and an
        // empty queue ends with null.
        do intent = shadowOf(activity).nextStartedActivity ?: return null
        while (intent.component?.packageName != activity.packageName)
        val name = intent.component!!.className
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<Activity>
        // setup() takes the activity through create, start and resume, as if the user had arrived
        // there.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun title(activity: Activity): String =
        ((activity as? AppCompatActivity)?.supportActionBar?.title ?: activity.title).toString()

    /** The texts of each row of the shown lists, read through their adapters. */
    fun rows(activity: Activity): List<String> =
        all(activity.window.decorView).filter { it is RecyclerView && it.isShown }.flatMap { v ->
            val list = v as RecyclerView
            @Suppress("UNCHECKED_CAST")
            val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            (0 until adapter.itemCount).map {
                // A fresh holder is bound for every position, so rows scrolled out of view are
                // read too.
                val holder = adapter.createViewHolder(list, adapter.getItemViewType(it))
                adapter.bindViewHolder(holder, it)
                texts(holder.itemView).joinToString(" | ")
            }
        }

    /** The name (first text) of each row of the shown lists. */
    fun names(activity: Activity): List<String> = rows(activity).map { it.substringBefore(" | ") }

    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped, so an empty label adds no empty field between separators.
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun describe(activity: Activity): String {
        // Only a dialog still showing is described, but the latest toast is reported even if it
        // appeared on an earlier screen.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return buildString {
            appendLine("screen: ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finished)" else ""}")
            appendLine("  title: ${title(activity)}")
            rows(activity).forEach { appendLine("  row: $it") }
            dialog?.window?.decorView?.let { appendLine("  dialog: ${texts(it).joinToString(" | ")}") }
            ShadowToast.getTextOfLatestToast()?.let { appendLine("  toast: $it") }
        }
    }

    fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        // A view not yet laid out has zero width or height, which createBitmap rejects, so each
        // side is at least one pixel.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    val dao get() = DocumentAppDatabase.getInstance(app).documentDao()

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Fails unless the view had a click listener to report the click as handled.
     */
    fun click(id: Int) = check(dialog().findViewById<View>(id).performClick())

    fun menu(activity: Activity, toolbar: Int, item: Int) {
        activity.findViewById<Toolbar>(toolbar).menu.performIdentifierAction(item, 0)
    }

    /** Starts MainActivity on a device holding the given PDFs and waits for its home list. */
    fun main(vararg pdfs: File): MainActivity {
        // The PDFs must already be on storage; only their count is used, and the wait lasts until
        // both the list and the database hold that many.
        val activity = start(MainActivity::class.java) as MainActivity
        until { rows(activity).size == pdfs.size && dao.getListDocListInDb().size == pdfs.size }
        return activity
    }

    /** Taps the row showing the given name (or its options button). */
    fun row(activity: Activity, name: String, options: Boolean = false) {
        val list = activity.findViewById<View>(R.id.frame_container).let { all(it).filterIsInstance<RecyclerView>().first { r -> r.isShown } }
        // Only rows the list has laid out are searched, matched on their first text.
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).first() == name }
        check(if (options) item.findViewById<View>(R.id.ivOptions).performClick() else item.performClick())
    }

    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun start(cls: Class<out Activity>, intent: Intent = Intent(app, cls)): Activity =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()
}
