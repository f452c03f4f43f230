/*
 * Shows a rename dialog for one document's file, prefilled with its current name, and on save
 * renames the file on disk inside its own folder, reporting the outcome through OnReNameCallBack.
 * onCreateView only inflates the layout, and onViewCreated wires the save and cancel buttons and
 * starts a 100 ms timer that focuses the field and raises the keyboard. Every save tap ends in
 * dismiss, whatever the outcome.
 */
package com.jalnevo.pdf.reader.pro.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jalnevo.pdf.reader.pro.R
import com.jalnevo.pdf.reader.pro.model.Document
import com.jalnevo.pdf.reader.pro.utils.Util
import java.io.File

class DialogPdfRename(
    val document: Document,
    val callback: OnReNameCallBack
) : DialogFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_rename, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val edtRename = view.findViewById<EditText>(R.id.edit_rename)
        val textSave = view.findViewById<TextView>(R.id.text_save_rename)
        val textCancel = view.findViewById<TextView>(R.id.text_cancel_rename)
        edtRename.setText(document.name)
        // Selecting up to the last dot leaves the extension unselected, so typing replaces only
        // the base name; for "report.pdf" the index is 6 and "report" is selected. A name with no
        // dot keeps the default cursor.
        val index = document.name.lastIndexOf(".")
        if (index != -1) {
            edtRename.setSelection(0, index)
        }


        textSave.setOnClickListener {
            val name = edtRename.text
            // An empty field is reported as a failure without touching the disk.
            if (name.isNotEmpty()) {
                val folder = File(File(document.path).parent!!)
                // When the parent folder is missing, no callback fires at all; the dialog still
                // dismisses below.
                if (folder.exists()) {
                    val oldfile = File(document.path)
                    // ".pdf" is appended to the typed text less any ".pdf" it still ends in, as when
                    // only the selected base name was typed over; "notes" and "notes.pdf" both
                    // become "notes.pdf".
                    val typed = edtRename.text.toString()
                    val newFile = File(folder, "${if (typed.endsWith(".pdf", true)) typed.dropLast(4) else typed}.pdf")
                    // An existing file at the target name is reported as a failure instead of
                    // being overwritten, and so is a source file that has vanished.
                    if (!newFile.exists()) {
                        if (oldfile.exists()) {
                            Util.renameFile(oldfile, newFile)
                            // The callback gets the original Document plus the new path and file
                            // name; the Document object itself is not changed here, so its path
                            // still points at the old location.
                            callback.onRenameSuccess(document, newFile.path, newFile.name)
                        } else {
                            callback.onRenameFailed()
                        }
                    } else {
                        callback.onRenameFailed()
                    }
                }
            } else {
                callback.onRenameFailed()
            }
            dismiss()


        }

        textCancel.setOnClickListener {
            dismiss()
        }

        // Focus the field and show the keyboard shortly after the dialog appears
        object : CountDownTimer(100, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                edtRename.requestFocus()
                val keyboard =
                    edtRename.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                keyboard.showSoftInput(edtRename, InputMethodManager.SHOW_IMPLICIT)
            }
        }.start()
    }


    interface OnReNameCallBack {
        fun onRenameSuccess(document: Document, newPath: String, name: String)
        fun onRenameFailed()
    }
}
