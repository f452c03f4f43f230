package com.jalnevo.pdf.reader.pro.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * With REPLACE, inserting a row whose primary key already exists deletes that row and writes the
 * new one instead of failing.
 */
@Dao
interface BaseDao<T> {
    /**
     * Insert an object in the database.
     *
     * @param obj object to be inserted or updated
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T): Unit

    /**
     * Insert an object in the database.
     *
     * @param obj object to be inserted
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T): Unit

    /**
     * Update an object from the database.
     *
     * @param obj object to be updated
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: T): Unit

    /**
     * Delete an object from the database
     *
     * @param obj object to be deleted
     */
    @Delete
    fun delete(obj: T): Unit
}
