/*
 * Shows a paged list of Document items in a RecyclerView, with one item_list_document row per
 * holder filled from the Document at that position. PagedListAdapter supplies items through
 * getItem. It uses the companion's diff callback to work out which rows changed when a new paged
 * list is submitted. Taps on a row and on its option icon go to the OnSelectItem callback passed
 * to the constructor.
 */
package com.jalnevo.pdf.reader.pro.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.jalnevo.pdf.reader.pro.R
import com.jalnevo.pdf.reader.pro.model.Document
import com.jalnevo.pdf.reader.pro.utils.Util

class DocumentAdapter(
    private val callBack: OnSelectItem,

    ) :
    PagedListAdapter<Document, DocumentAdapter.DocumentListViewHolder>(diffCallback) {



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocumentListViewHolder {
        val view = LayoutInflater.from(parent.context).
        inflate(R.layout.item_list_document,parent,false)


        return DocumentListViewHolder(view)
    }

    override fun onBindViewHolder(holder: DocumentListViewHolder, position: Int) {

        // getItem can return null for a position whose page is not loaded yet; such rows are
        // skipped and keep whatever the holder last showed.
        val document = getItem(position)


        if (document != null) {
            holder.bindDataToHolder(document)
        }

    }

    interface OnSelectItem {
        fun onTap(document: Document)
        fun onOption(document: Document)
        fun onMark(document: Document)
    }

    inner class DocumentListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        private var textViewName: TextView? = null
        private var textViewDate: TextView? = null
        private var textViewDataSize: TextView? = null
        private var imageViewOption: ImageView? = null
        private var imageViewIconFile: ImageView? = null
        private var imageViewBookMark: ImageView? = null





        /**
         * Views are looked up once per holder, not on every bind, and kept in these fields.
         */
        init {
            textViewName = itemView.findViewById(R.id.tvFileName)
            textViewDate = itemView.findViewById(R.id.tvFileDate)
            textViewDataSize = itemView.findViewById(R.id.tvFileSize)
            imageViewOption = itemView.findViewById(R.id.ivOptions)
            imageViewIconFile = itemView.findViewById(R.id.ivFileIcon)


        }

        fun bindDataToHolder(
            document: Document
        ){
            textViewName?.text = document.name
            textViewDate?.text = Util.getDate(document.createAt)
            textViewDataSize?.text = Util.getSizeFile(document.size)
            // Document type: 0 = PDF, 1 = Word, 2 = PowerPoint, 3 = Excel
            when(document.type) {
                // A type outside 0 to 3 leaves the icon untouched, so a recycled holder keeps the
                // previous row's icon.
                0 -> {
                    imageViewIconFile?.setImageResource(R.drawable.ic_pdf)
                }
                1 -> {
                    imageViewIconFile?.setImageResource(R.drawable.ic_word_new)
                }
                2 -> {
                    imageViewIconFile?.setImageResource(R.drawable.ic_ppt_new)
                }
                3 -> {
                    imageViewIconFile?.setImageResource(R.drawable.ic_excel_new)
                }
            }

            // Listeners are set again on every bind so each lambda captures the document now
            // shown, replacing the one left from an earlier row.
            itemView.setOnClickListener {
                callBack.onTap(document)
            }

            imageViewOption?.setOnClickListener {
                callBack.onOption(document)
            }
        }
    }

    companion object {
        /**
         * Rows are matched by id, so a document whose other fields change is redrawn in place
         * instead of removed and inserted; contents are compared with Document's equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Document>() {
            override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean {
                return oldItem == newItem
            }
        }
    }

}
