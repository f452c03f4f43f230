/*
 * Records the position passed to each onBind, then calls the subclass's clear() so old view state
 * is reset before the holder is filled again.
 */
package com.jalnevo.pdf.reader.pro.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var currentPosition: Int? = null
        private set

    open fun onBind(position: Int) {
        currentPosition = position
        clear()
    }

    protected abstract fun clear()

}
