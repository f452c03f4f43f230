package com.jalnevo.pdf.reader.pro

import android.Manifest
import android.app.Activity
import android.app.Application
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
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.jalnevo.pdf.reader.pro.devicestub.MediaStoreProvider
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

    fun device(grant: Boolean = true) {
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    /** Writes a PDF of the given pages into Download, optionally with a user password. */
    fun pdf(name: String, pages: Int = 1, password: String? = null, filler: Int = 0): File {
        val file = File(storage, "Download/$name").apply { parentFile!!.mkdirs() }
        val document = Document()
        val writer = PdfWriter.getInstance(document, FileOutputStream(file))
        if (password != null) writer.setEncryption(password.toByteArray(), password.toByteArray(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128)
        document.open()
        repeat(pages) { document.add(Paragraph("$name page ${it + 1} " + "x".repeat(filler))); document.newPage() }
        document.close()
        return file
    }

    /** Lets the main looper and the app's background work run for about the given time. */
    fun run(millis: Long = 1500) {
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    fun until(millis: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) run(100)
        check(condition()) { "condition not met" }
    }

    /** Starts the activity the given one started last, if it is one of the app's. */
    fun next(activity: Activity): Activity? {
        val intent = shadowOf(activity).nextStartedActivity ?: return null
        val name = intent.component?.className ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun title(activity: Activity): String =
        ((activity as? AppCompatActivity)?.supportActionBar?.title ?: activity.title).toString()

    fun rows(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is RecyclerView && v.isShown) {
                for (i in 0 until v.childCount) out.add(texts(v.getChildAt(i)).joinToString(" | "))
            } else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun describe(activity: Activity): String {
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
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun start(cls: Class<out Activity>, intent: Intent = Intent(app, cls)): Activity =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()
}
