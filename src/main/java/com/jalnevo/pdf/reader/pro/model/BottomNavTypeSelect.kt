/*
 * Lists the three bottom navigation tabs a user can select: home, recent and favourite.
 */
package com.jalnevo.pdf.reader.pro.model

enum class BottomNavTypeSelect {
    HOME, RECENT, FAVOURITE
}
