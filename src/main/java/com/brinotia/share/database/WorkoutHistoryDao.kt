/*
 * Declares Room queries on the yy_history table, and Room generates their implementation. Lookups
 * by syncId return one row either directly or as LiveData. The list reads sort rows by start_date,
 * newest first.
 */
package com.brinotia.share.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface WorkoutHistoryDao {
    /**
     * With REPLACE, inserting a row whose key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: WorkoutHistory)

    @Update
    fun update(history: WorkoutHistory)

    @Query("DELETE FROM yy_history")
    fun clear()

    @Query("DELETE  from yy_history WHERE _id = :id")
    fun delHistoryWithId(id: String)

    /**
     * Returns null when no row has that syncId.
     */
    @Query("SELECT * from yy_history WHERE syncId = :key")
    fun get(key: String): WorkoutHistory?

    @Query("SELECT * from yy_history WHERE syncId = :key")
    fun getHistoryWithId(key: String): LiveData<WorkoutHistory?>

    @Query("SELECT * from yy_history WHERE isSync = 0")
    fun getUnsyncHistory(): List<WorkoutHistory>

    @Query("SELECT * FROM yy_history ORDER BY start_date DESC")
    fun getAllHistory(): List<WorkoutHistory>

    @Query("SELECT * FROM yy_history ORDER BY start_date DESC LIMIT 10")
    fun getRecentHistory(): List<WorkoutHistory>

    @Query("SELECT * FROM yy_history ORDER BY start_date DESC LIMIT 1")
    fun getLatestHistory(): WorkoutHistory?
}
