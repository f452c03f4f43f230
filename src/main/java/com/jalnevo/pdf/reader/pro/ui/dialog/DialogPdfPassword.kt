/*
 * Dialog that asks for the password of a given Document and reports the typed text or a cancel
 * through OnOpenPdfPasswordCallback, dismissing itself after either button.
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

class DialogPdfPassword(
    val document: Document,
    val callback: OnOpenPdfPasswordCallback
) : DialogFragment() {
    interface OnOpenPdfPasswordCallback {
        fun onSubmit(document: Document,password: String)
        fun onCancel()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_input_password,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val editPassword = view.findViewById<EditText>(R.id.edit_password)
        val textGo = view.findViewById<TextView>(R.id.text_go)
        val textCancel = view.findViewById<TextView>(R.id.text_cancel)

        textGo.setOnClickListener {
            // The text is passed exactly as typed, including an empty string; whether it opens the
            // document is left to the callback.
            callback.onSubmit(document = document, editPassword.text.toString())
            dismiss()
        }
        textCancel.setOnClickListener {
            callback.onCancel()
            dismiss()
        }

        // After 300 ms the password field takes focus and the soft keyboard is requested, so the
        // user can type without tapping the field.
        object : CountDownTimer(300, 300) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                editPassword.requestFocus()

                val imm = editPassword.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editPassword, InputMethodManager.SHOW_IMPLICIT)
            }
        }.start()
    }
}
