/*
 * Wraps the storage permission request in a callback: requestPermissionStorage either answers from
 * the current state or holds the callback until onRequestPermissionsResult arrives.
 */
package org.document.reader.pemission

import androidx.appcompat.app.AppCompatActivity
import com.jalnevo.pdf.reader.pro.asynctask.PermissionUtils

/**
 * Asks for the storage permissions and tells the caller whether they were granted.
 */
open class BaseActivity : AppCompatActivity() {
    private var storageCallback: ((Boolean) -> Unit)? = null

    /**
     * Answers at once when the permission is held; otherwise after the user's answer.
     */
    fun requestPermissionStorage(callback: (Boolean) -> Unit) {
        if (PermissionUtils.checkPermission(this)) {
            callback(true)
        } else {
            // Only one callback waits at a time; a second request before the answer replaces the
            // first.
            storageCallback = callback
            PermissionUtils.requestPermission(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionUtils.MY_PERMISSIONS_REQUEST) {
            val callback = storageCallback
            // Cleared before the call, so a callback that asks again starts a new wait; the answer
            // comes from checking again, not from grantResults.
            storageCallback = null
            callback?.invoke(PermissionUtils.checkPermission(this))
        }
    }
}
