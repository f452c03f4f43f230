/*
 * Holds fixed name, path, size and added and modified times for one file.
 */
package com.jalnevo.pdf.reader.pro.model

data class FileInfo(
    val name: String,
    val path: String,
    val size: Long,
    val dateAdded: Long,
    val dateModified: Long
)
