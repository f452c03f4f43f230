/*
 * Carries the chosen SortType; it is a plain class, so equality is by identity.
 */
package com.jalnevo.pdf.reader.pro.model

class ItemMessageSort(
    val sortType: SortType
)
