/*
 * Bottom sheet that collects a file name and an optional password for turning the given image URIs
 * into a PDF. onCreate sets the sheet style, and onCreateView inflates the layout and passes it to
 * initView. initView wires the checkbox, cancel and convert actions. On convert, the URIs, name
 * and password go to OnCreatePdfListener, and the PDF itself is made by whoever handles that
 * callback.
 */
package com.jalnevo.pdf.reader.pro.ui.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalnevo.pdf.reader.pro.R
import com.jalnevo.pdf.reader.pro.ui.activity.MainActivity
import com.jalnevo.pdf.reader.pro.viewmodel.DocumentViewModel

class CreatePdfPictureBottomSheetDialog(
    val documentViewModel: DocumentViewModel,
    private val mainActivity: MainActivity,
    private val uriList: List<Uri>,
    private val callBack: OnCreatePdfListener
) : BottomSheetDialogFragment() {

    interface OnCreatePdfListener {
        fun onSubmit(uriList: List<Uri>, name: String,passWord: String)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            STYLE_NORMAL,
            R.style.DialogStyleBottomSheet
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the custom layout/view
        val view = inflater.inflate(R.layout.btm_sheet_create_pdf, container, false)
        // Resizing the window for the soft keyboard keeps the name and password fields in view
        // while typing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        initView(view)
        return view
    }


    private fun initView(view: View) {
        val textViewCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val textViewConvert = view.findViewById<TextView>(R.id.tv_convert)
        val editPassword = view.findViewById<TextInputEditText>(R.id.text_file_password)
        val textFileName = view.findViewById<TextInputEditText>(R.id.text_file_name)
        val cbPassword = view.findViewById<CheckBox>(R.id.checkbox_password)
        val tilPassword = view.findViewById<TextInputLayout>(R.id.til_password)

        // The checkbox shows or hides the password field. It does not clear any text already typed
        // there, but a hidden password is not used.
        cbPassword.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tilPassword.visibility = View.VISIBLE
            } else tilPassword.visibility = View.GONE
        }

        textViewCancel.setOnClickListener {
            dismiss()
        }

        textViewConvert.setOnClickListener {
            // The sheet closes before the name is checked, so an empty name ends with only a toast
            // and the sheet must be opened again to retry.
            dismiss()
            // isNotEmpty rejects only zero-length text, so a name made only of spaces is still
            // passed on.
            if (textFileName.text.toString().isNotEmpty()){
                // Both values are passed as raw text. The password is empty when the box is unchecked.
                callBack.onSubmit(uriList, textFileName.text.toString(), if (cbPassword.isChecked) editPassword.text.toString() else "")
            } else  Toast.makeText(requireContext(),
                getString(R.string.txt_error_create_file_empty),
                Toast.LENGTH_LONG
            ).show()


        }
    }


}
