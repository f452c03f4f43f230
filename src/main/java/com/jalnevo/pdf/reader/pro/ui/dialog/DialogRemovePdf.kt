/*
 * Asks the user to confirm removing one document and passes the choice to OnRemoveFile: the remove
 * button calls onRemoveFile and the cancel button calls onCancelDialog, each followed by dismiss.
 * The dialog deletes nothing itself; the caller decides what removal means.
 */
package com.jalnevo.pdf.reader.pro.ui.dialog

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jalnevo.pdf.reader.pro.R
import com.jalnevo.pdf.reader.pro.data.local.repository.DocumentRepository
import com.jalnevo.pdf.reader.pro.model.Document

class DialogRemovePdf(val document: Document, val callback: OnRemoveFile) :
    DialogFragment() {

    private var repository: DocumentRepository = DocumentRepository(Application())


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_remove_file, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textRemove = view.findViewById<TextView>(R.id.text_remove)
        val textCancel = view.findViewById<TextView>(R.id.text_cancel_remove)

        // The callback runs before dismiss, so a host that dismisses itself from inside it, as
        // ItemOptionBottomSheetDialog does, closes first.
        textRemove.setOnClickListener {
            callback.onRemoveFile()
            dismiss()
        }
        textCancel.setOnClickListener {
            callback.onCancelDialog()
            dismiss()
        }
    }


    interface OnRemoveFile {
        fun onRemoveFile()
        fun onCancelDialog()
    }
}
