/*
 * Stateless helpers used across the app: date and size formatting for file lists, plus sharing,
 * copying and moving files. The two formatters are @JvmStatic, so Java callers such as FileUtils
 * reach them without the object instance.
 */
package com.jalnevo.pdf.reader.pro.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Util {
    /**
     * Formats epoch milliseconds as day/month/year.
     */
    @JvmStatic
    fun getDate(time: Long): String =
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(time))

    /**
     * A size in bytes in the largest unit that keeps it at least 1, e.g. 1536 gives "1.5 KB".
     */
    @JvmStatic
    fun getSizeFile(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = size.toDouble()
        var unit = 0
        // The unit index stops at GB, so larger sizes stay in GB; e.g. 5,242,880 bytes divides
        // twice down to 5.0 and reads "5.0 MB".
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // Plain bytes print as the whole number, and other units get one decimal with a dot,
        // whatever the device locale.
        return if (unit == 0) "$size B" else String.format(Locale.US, "%.1f %s", value, units[unit])
    }

    /**
     * Sends the file through the system chooser; the new-task flag lets any context start it.
     */
    fun shareFile(context: Context, path: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(path)))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, "Share file")
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    fun copyFile(source: File, target: File) {
        source.copyTo(target)
    }

    /**
     * Moves the file; when a plain rename is refused, it is copied and the original deleted.
     */
    fun renameFile(oldFile: File, newFile: File) {
        if (!oldFile.renameTo(newFile)) {
            // copyTo is called without overwrite, so the fallback throws when newFile already
            // exists, and the original is then left in place.
            oldFile.copyTo(newFile)
            oldFile.delete()
        }
    }
}
