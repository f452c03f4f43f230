/*
 * Shows an action sheet for one open PDF, with its name, date and size, the current scroll mode
 * and a night-mode switch, and hands each chosen action to the host through OnDialogSelectCallBack
 * before closing itself. onCreateView creates the DocumentViewModel before initView runs, because
 * initView and the rename handler both look up the stored record by path through it. That stored
 * copy, documentLocal, sets the favourite label and decides which favourite callback fires. Rename
 * and go-to-page open child dialogs, and those dialogs' callbacks finish the work.
 */
package com.jalnevo.pdf.reader.pro.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnevo.pdf.reader.pro.R
import com.jalnevo.pdf.reader.pro.model.Document
import com.jalnevo.pdf.reader.pro.utils.Util
import com.jalnevo.pdf.reader.pro.viewmodel.DocumentViewModel
import java.io.File

/**
 * document is what the host passed in and is replaced after a successful rename. indexPage is
 * passed unchanged to DialogPdfGoPage, and the two flags set only how the sheet looks at startup.
 */
class ItemOptionPDFBottomSheetDialog(
    var document: Document?,
    val indexPage: Int,
    private val isNightMode: Boolean,
    private val isHorizontalScroll: Boolean,
    val callBack: OnDialogSelectCallBack
) : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * The sheet calls these methods, then dismisses itself in the same handler. onReName gets the
     * renamed document together with the new path and name.
     */
    interface OnDialogSelectCallBack {
        fun onAddFavourite(document: Document)
        fun onRemoveFavourite(document: Document)
        fun onReName(document: Document, newPath: String, newName: String)
        fun onDelete(document: Document)
        fun onNightMode(nightMode: Boolean)
        fun onJumpToPage(position: Int)
        fun onEnableScrollHorPageViewer(isEnable: Boolean, currentDoc: Document)
        fun onPrint()
    }

    private var documentViewModel: DocumentViewModel? = null


    private var switchCompat: SwitchCompat? = null
    private var tvContPages: TextView? = null
    private var textViewPageByPage: TextView? = null
    private var textNameFile: TextView? = null
    private var textFavoriteFile: TextView? = null
    private var textDeleteFile: TextView? = null
    private var textRenameFile: TextView? = null
    private var textViewGoToPage: TextView? = null
    private var textPrint: TextView? = null
    private var textFileDateAndSize: TextView? = null
    private var tvFileSize: TextView? = null
    /**
     * Holds the stored record found for document's path, or null when none is stored. It is kept
     * apart from document because only the stored copy carries a reliable isFavourite.
     */
    private var documentLocal: Document? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so lookups and updates run through an
        // instance owned by the sheet.
        documentViewModel = ViewModelProvider(this)[DocumentViewModel::class.java]
        documentLocal = document?.path?.let { documentViewModel?.checkExistsDocument(it) }
        val view = inflater.inflate(R.layout.btm_sheet_open_pdf, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        textNameFile = view.findViewById(R.id.tv_title_open_pdf)
        tvContPages = view.findViewById(R.id.tv_cont_pages)
        textViewPageByPage = view.findViewById(R.id.tv_page_by_page)
        textFileDateAndSize = view.findViewById(R.id.tv_date_size_open_pdf)
        textViewGoToPage = view.findViewById(R.id.tv_go_to_page_open_pdf)
        textRenameFile = view.findViewById(R.id.tv_rename_open_pdf)
        textFavoriteFile = view.findViewById(R.id.tv_fav_open_pdf)
        switchCompat = view.findViewById(R.id.switch_night_mode)
        textDeleteFile = view.findViewById(R.id.tv_delete_open_pdf)
        textPrint = view.findViewById(R.id.tv_print_open_pdf)

        textNameFile?.text = document?.name
        // Date and size are joined with " - ". If dateModified or size is null, the string
        // template prints "null" for that half.
        textFileDateAndSize?.text =
            "${document?.dateModified?.let { Util.getDate(it) }} - ${document?.size?.let {
                Util.getSizeFile(
                    it
                )
            }}"
        tvFileSize?.text =
            document?.size?.let {
                Util.getSizeFile(
                    it
                )
            }
        switchCompat?.isChecked = isNightMode
        // A horizontal scroll highlights the page-by-page row in blue, and any other value
        // highlights the continuous row.
        if (isHorizontalScroll) {
            textViewPageByPage?.setTextColor(Color.BLUE)
        } else {
            tvContPages?.setTextColor(Color.BLUE)
        }
        documentLocal = document?.path?.let { documentViewModel?.checkExistsDocument(it) }
        // The label reads "remove" only when a stored record exists and is marked favourite. A
        // document with no stored record counts as not favourite.
        if (documentLocal != null) {
            if (documentLocal!!.isFavourite) {
                textFavoriteFile?.text = getString(R.string.remove_from_fav)
            } else {
                textFavoriteFile?.text = getString(R.string.add_to_favourite)
            }
        } else {
            textFavoriteFile?.text = getString(R.string.add_to_favourite)
        }

        // Each of these views must exist in the layout, because a missing one throws here.
        textRenameFile!!.setOnClickListener(this)
        textFavoriteFile!!.setOnClickListener(this)
        textDeleteFile!!.setOnClickListener(this)
        textViewGoToPage!!.setOnClickListener(this)
        switchCompat!!.setOnClickListener(this)
        textPrint!!.setOnClickListener(this)
        tvContPages!!.setOnClickListener(this)
        textViewPageByPage!!.setOnClickListener(this)
        // This listener is attached after isChecked was set from isNightMode, so the initial state
        // does not report a change or close the sheet. Only a real toggle reaches the host.
        switchCompat!!.setOnCheckedChangeListener { _, isChecked ->
            callBack.onNightMode(isChecked)
            dismiss()
        }

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_rename_open_pdf -> {
                // The rename path needs document to be non-null.
                val dialogRename =
                    DialogPdfRename(document!!, object : DialogPdfRename.OnReNameCallBack {
                        override fun onRenameSuccess(document: Document, newPath: String, name: String) {
                           this@ItemOptionPDFBottomSheetDialog.document=document
                            // The old file no longer existing means the rename took effect on disk
                            val checkFileExists=File(document.path)
                            // If the old file still exists, nothing happens: there is no toast, no
                            // callback and the sheet stays open.
                            if(!checkFileExists.exists()){
                                // The stored record, if any, is looked up by the old path and then
                                // moved to newPath and name. The caller hears of the rename either
                                // way.
                                val existDoc= documentViewModel?.checkExistsDocument(document.path)
                                if(existDoc!=null){
                                   existDoc.path=newPath
                                    existDoc.name=name
                                    documentViewModel?.updateDocument(existDoc)
                                }
                                this@ItemOptionPDFBottomSheetDialog.callBack.onReName(document, newPath, name)
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.txt_rename_success),
                                    Toast.LENGTH_LONG
                                ).show()
                                dismiss()
                            }

                        }

                        // On failure the sheet shows a toast and closes, and the host is not told.
                        override fun onRenameFailed() {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.txt_rename_failed),
                                Toast.LENGTH_LONG
                            ).show()
                            dismiss()
                        }
                    })
                dialogRename.show(childFragmentManager, "dialogRename")
            }

            R.id.tv_fav_open_pdf -> {
                // When a stored record exists, it goes to the host so its own isFavourite chooses
                // add or remove. With no record, the passed-in document is always added.
                if (documentLocal != null) {
                    if (documentLocal!!.isFavourite) {
                       callBack.onRemoveFavourite(documentLocal!!)
                    } else {
                        callBack.onAddFavourite(documentLocal!!)
                    }
                } else {
                    callBack.onAddFavourite(document!!)
                }
                dismiss()
            }

            R.id.tv_cont_pages -> {
                // false selects continuous scrolling. If document is null, no callback is made but
                // the sheet still closes.
                document?.let { callBack.onEnableScrollHorPageViewer(false, it) }
                dismiss()
            }

            R.id.tv_page_by_page -> {
                // true selects page-by-page scrolling, with the same null handling as the
                // continuous row.
                document?.let { callBack.onEnableScrollHorPageViewer(true, it) }
                dismiss()

            }

            R.id.tv_go_to_page_open_pdf -> {
                // The page dialog is built only when document is non-null. The chosen index goes
                // to the host unchanged, for example 4 becomes onJumpToPage(4).
                val dialogPdfGotoPage = document?.let {
                    DialogPdfGoPage(indexPage, object : DialogPdfGoPage.OnGoToPageCallBack {
                        override fun onGoToPage(index: Int) {
                            callBack.onJumpToPage(index)
                            dismiss()
                        }

                        // Cancelling leaves this sheet open, so the user can pick another action.
                        override fun onCancelDialog() {

                        }

                    })
                }
                if (dialogPdfGotoPage != null) {
                    dialogPdfGotoPage.show(childFragmentManager, "dialogRename")
                }
            }

            R.id.tv_delete_open_pdf -> {
                // The sheet only forwards the request, and the host's onDelete carries out the
                // deletion. document must be non-null here.
                callBack.onDelete(document!!)
                dismiss()
            }

            R.id.tv_print_open_pdf -> {
                // No document is passed, so the host prints whatever it has open.
                callBack.onPrint()
                dismiss()
            }
            else -> {
            }
        }


    }


}
