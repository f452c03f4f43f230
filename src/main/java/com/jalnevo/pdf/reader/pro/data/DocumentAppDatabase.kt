/*
 * Defines the Room database over Document rows and hands out one shared instance, built on the
 * first request.
 */
package com.jalnevo.pdf.reader.pro.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jalnevo.pdf.reader.pro.data.local.dao.DocumentDao
import com.jalnevo.pdf.reader.pro.model.Document

@Database(entities = [Document::class], version = 1, exportSchema = false)
abstract class DocumentAppDatabase : RoomDatabase() {

    abstract fun documentDao(): DocumentDao

    companion object {
        @Volatile
        private var INSTANCE: DocumentAppDatabase? = null

        fun getInstance(context: Context): DocumentAppDatabase =
            INSTANCE ?: synchronized(DocumentAppDatabase::class) {
                // A schema version change drops the tables rather than migrating them.
                INSTANCE ?: Room.databaseBuilder(
                    context,
                    DocumentAppDatabase::class.java, "pdf_db"
                )
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
