/*
 * Bottom sheet of actions for one document: share, rename, duplicate, favourite toggle and delete.
 * onCreateView gets a DocumentViewModel scoped to this fragment and looks up the stored record for
 * the document's path, then initView fills in name, date and size and labels the favourite row
 * from that record. onClick routes each row by view id: share goes straight to Util, rename and
 * delete open child dialogs whose callbacks report back, and duplicate and favourite act inline.
 * Results reach the host through OnDeleteDialogSelectCallBack; most actions close the sheet
 * afterwards, while share leaves it open.
 */
package com.jalnevo.pdf.reader.pro.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnevo.pdf.reader.pro.R
import com.jalnevo.pdf.reader.pro.model.Document
import com.jalnevo.pdf.reader.pro.utils.Util
import com.jalnevo.pdf.reader.pro.viewmodel.DocumentViewModel
import java.io.File

class ItemOptionBottomSheetDialog(
    var document: Document,
    val callBack: OnDeleteDialogSelectCallBack
) : BottomSheetDialogFragment(), View.OnClickListener {

    private var textNameFile: TextView? = null
    private var textFileDate: TextView? = null
    private var tvFileSize: TextView? = null
    private var textShareFile: TextView? = null
    private var textRenameFile: TextView? = null
    private var textDuplicate: TextView? = null
    private var textFavoriteFile: TextView? = null
    private var textDeleteFile: TextView? = null
    private var documentViewModel:DocumentViewModel?=null
    /**
     * Stored record for the document's path, or null when none exists; both the favourite label
     * and the favourite tap read it.
     */
    private var documentLocal: Document? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        documentViewModel = ViewModelProvider(this).get(DocumentViewModel::class.java)
        // checkExistsDocument is called here and again in initView; the second result replaces
        // this one.
        documentLocal = documentViewModel?.checkExistsDocument(document.path)
        val rootView = inflater.inflate(R.layout.btm_sheet_option_item, container, false)
        initView(rootView)
        return rootView
    }

    private fun initView(view: View) {
        textNameFile = view.findViewById(R.id.tv_title_option)
        textFileDate = view.findViewById(R.id.tvFileDate)
        tvFileSize = view.findViewById(R.id.tvFileSize)
        textShareFile = view.findViewById(R.id.tv_share_option)
        textRenameFile = view.findViewById(R.id.tv_rename)
        textDuplicate = view.findViewById(R.id.tv_duplicate_option)
        textFavoriteFile = view.findViewById(R.id.tv_fav_option)
        textDeleteFile = view.findViewById(R.id.tv_delete_option)


        textNameFile?.text = document.name
        textFileDate?.text = Util.getDate(document.dateModified)
        tvFileSize?.text = Util.getSizeFile(document.size)
        documentLocal = documentViewModel?.checkExistsDocument(document.path  )
        // A document with no stored record is labelled as not favourite.
        if (documentLocal != null) {
            if (documentLocal!!.isFavourite) {
                textFavoriteFile?.text = getString(R.string.remove_from_fav)
            } else {
                textFavoriteFile?.text = getString(R.string.add_to_favourite)
            }
        } else {
            textFavoriteFile?.text = getString(R.string.add_to_favourite)
        }


        // The !! calls require the layout to contain all five rows; a missing id throws here.
        textShareFile!!.setOnClickListener(this)
        textRenameFile!!.setOnClickListener(this)
        textDuplicate!!.setOnClickListener(this)
        textFavoriteFile!!.setOnClickListener(this)
        textDeleteFile!!.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_share_option -> {
                Util.shareFile(requireContext(), document.path)
            }

            R.id.tv_rename -> {
                // Shown on childFragmentManager, so the rename dialog belongs to this sheet.
                val dialogRename = DialogPdfRename(
                    document,
                    object : DialogPdfRename.OnReNameCallBack {
                        override fun onRenameSuccess(document: Document, newPath: String,name:String) {
                            // The Document passed back is the one given to DialogPdfRename, so
                            // document.path still holds the old path.
                            this@ItemOptionBottomSheetDialog.document = document
                            val checkFileExists = File(document.path)
                            // Work goes on only when no file remains at the old path; otherwise
                            // nothing is reported and the sheet stays open.
                            if(!checkFileExists.exists()){
                                val checkDb =
                                    documentViewModel?.checkExistsDocument(document.path)
                                // checkDb is null when the document has no stored record, and then
                                // only the host callback learns of the new path and name.
                                checkDb?.apply {
                                    checkDb.path = newPath
                                    checkDb.name = name
                                    documentViewModel?.updateDocument(checkDb)
                                }
                                callBack.onReName(document,newPath,name)
                                dismiss()
                                Toast.makeText(requireContext(), getString(R.string.txt_rename_success), Toast.LENGTH_LONG).show()
                            }

                        }

                        override fun onRenameFailed() {
                            Toast.makeText(requireContext(), getString(R.string.txt_rename_failed), Toast.LENGTH_LONG).show()
                            dismiss()
                        }
                    })

                dialogRename.show(childFragmentManager, "dialogRename")
            }

            R.id.tv_duplicate_option -> {
                try {
                    val oldFile = File(document.path)
                    val folder = File(oldFile.parent!!)
                    // Builds the copy name from the base name: "report.pdf" gives
                    // "report_copy.pdf", and the result always ends in .pdf whatever the original
                    // extension. With no dot, lastIndexOf returns -1 and substring throws into the
                    // catch below.
                    val nameFile = "${document.name.substring(0, document.name.lastIndexOf("."))}_copy.pdf"
                    var newFile = File(folder, nameFile)
                    // If "report_copy.pdf" already exists, the current epoch milliseconds are
                    // prefixed, as in "<millis>-report_copy.pdf"; that second name is not checked.
                    if (newFile.exists()) newFile = File(
                        folder,
                        "${System.currentTimeMillis()}-$nameFile"
                    )
                    Util.copyFile(oldFile, newFile)
                    dismiss()

                    // A new Document with a null first argument is built from the copy's name,
                    // path, extension, last-modified time and length and handed to the host, which
                    // decides whether to store it.
                    callBack.addDuplicate(Document(
                        null,
                        newFile.name,
                        newFile.path,
                        "",
                        newFile.extension,
                        newFile.lastModified(),
                        false,
                        newFile.lastModified(),
                        newFile.length(),
                        0,
                        0,
                        newFile.lastModified(),
                        false,
                        0,
                        System.currentTimeMillis(),
                        System.currentTimeMillis()
                    ))


                } catch (e: Exception) {
                    // Any failure in naming or copying is only printed; the sheet is not dismissed
                    // and no callback fires.
                    e.printStackTrace()
                }

            }

            R.id.tv_fav_option -> {
                // Without a stored record the tap only dismisses; the host receives the stored
                // record, not the document passed in.
                if (documentLocal != null) {
                    if (documentLocal!!.isFavourite) {
                        callBack.onRemoveFavourite(documentLocal!!)
                    } else {
                        callBack.onAddFavourite(documentLocal!!)
                    }
                }
                dismiss()
            }

            R.id.tv_delete_option -> {
                // The sheet is dismissed after either button, but only removal reaches the host.
                val removeDialog =
                    DialogRemovePdf(document, object : DialogRemovePdf.OnRemoveFile {
                        override fun onRemoveFile() {
                            callBack.onDelete(document)
                            dismiss()
                        }

                        override fun onCancelDialog() {
                            dismiss()
                        }
                    })
                removeDialog.show(childFragmentManager, "dialogRemove")

            }
        }
    }


    /**
     * Host hooks; rename and duplicate have already changed the disk before these are called,
     * while deletion and favourite changes are left entirely to the host.
     */
    interface OnDeleteDialogSelectCallBack {
        fun onDelete(document: Document)
        fun addDuplicate(document: Document)
        fun onReName(document: Document, newPath: String,newName:String)
        fun onAddFavourite(document: Document)
        fun onRemoveFavourite(document: Document)
    }
}
