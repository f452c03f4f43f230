/*
 * Stores the Application object in a companion field during onCreate, so any code can reach it
 * through instance.
 */
package com.jalnevo.pdf.reader.pro

import android.app.Application

class DocumentApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        singleton = this
    }

    companion object {
        private var singleton: DocumentApplication? = null

        val instance: DocumentApplication
            get() {
                // Before onCreate runs, the getter builds a new object and keeps it.
                if (singleton == null) {
                    singleton = DocumentApplication()
                }
                return singleton!!
            }
    }
}
