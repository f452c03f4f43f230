/*
 * Lists three sort orders: by name, by last modification time, or by size.
 */
package com.jalnevo.pdf.reader.pro.model

enum class SortType {
    NAME, BY_LAST_MODIFIED, BY_SIZE
}
