package com.brinotia.share.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [WorkoutHistory::class], version = 5, exportSchema = false)
@TypeConverters(ComplexTypeConverters::class)
abstract class WorkoutHistoryDataBase  : RoomDatabase() {
    abstract val historyDao: WorkoutHistoryDao
    companion object {
        @Volatile
        private var INSTANCE: WorkoutHistoryDataBase? = null
        private var USERID = ""
        /**
         * One database file a user: a call naming another user (after a logout and a new sign-in)
         * opens that user's file; a call without a userid returns the one open.
         */
        fun getInstance(context: Context, userid: String=""): WorkoutHistoryDataBase {
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null || (userid.isNotEmpty() && userid != USERID)) {
                    // Uses the application context so no Activity is held. A version change
                    // without a migration drops and recreates the table, losing stored history.
                    instance?.close()
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        WorkoutHistoryDataBase::class.java, "workout_history_db_$userid" )
                        .fallbackToDestructiveMigration()
                        .build()
                    INSTANCE = instance
                    USERID = userid
                }
                return instance
            }
        }
    }
}
