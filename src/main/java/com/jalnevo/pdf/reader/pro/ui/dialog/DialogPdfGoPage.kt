/*
 * Dialog that asks which page to open, starting from the current zero-based page, and reports the
 * typed number or a cancel through OnGoToPageCallBack. onViewCreated fills and selects the field,
 * wires both buttons and starts a short timer that focuses the field and asks for the soft
 * keyboard.
 */
package com.jalnevo.pdf.reader.pro.ui.dialog

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.jalnevo.pdf.reader.pro.R
import com.jalnevo.pdf.reader.pro.data.local.repository.DocumentRepository

class DialogPdfGoPage(
    val currentPage: Int,
    val callback: OnGoToPageCallBack
) : DialogFragment() {

    interface OnGoToPageCallBack{
        fun onGoToPage(index: Int)
        fun onCancelDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_go_to_page,container,false)
    }

    private var repository: DocumentRepository = DocumentRepository(Application())



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val editGoToPage = view.findViewById<EditText>(R.id.edit_go_to_page)
        val textGo = view.findViewById<TextView>(R.id.text_go_page)
        val textCancel = view.findViewById<TextView>(R.id.text_cancel_go_to_page)

        // currentPage is zero-based but shown one-based: currentPage 4 shows "5", and the whole of
        // it is selected so typing replaces it.
        editGoToPage.setText((currentPage+1).toString())
        editGoToPage.setSelection(0,(currentPage+1).toString().length)
        textGo.setOnClickListener {
            try {
                // The typed number is passed on unchanged, so "5" reaches onGoToPage as 5, the
                // one-based value; it is not range-checked here.
                val index = Integer.parseInt(editGoToPage.text.toString())
                callback.onGoToPage(index)
            }catch (e: NumberFormatException){
                Toast.makeText(requireContext(),requireContext().getString(R.string.please_input_number), Toast.LENGTH_LONG).show()
            }
            // Runs after both a valid number and a parse failure, so bad input closes the dialog
            // with only the toast.
            dismiss()
        }

        textCancel.setOnClickListener {
            callback.onCancelDialog()
            dismiss()
        }

        // One-shot 300 ms timer: onTick does nothing and onFinish focuses the field and requests
        // the keyboard.
        object : CountDownTimer(300, 300) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                editGoToPage.requestFocus()

                val imm = editGoToPage.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editGoToPage, InputMethodManager.SHOW_IMPLICIT)
            }
        }.start()
    }

}
