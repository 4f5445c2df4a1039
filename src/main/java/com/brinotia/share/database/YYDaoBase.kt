/*
 * Holds one shared Room database with the YYUserInfo table; getInstance builds it on first call
 * and returns the same object afterwards.
 */
package com.brinotia.share.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [YYUserInfo::class],
    version = 6,
    exportSchema = false
)
abstract class YYDaoBase : RoomDatabase() {
    companion object {
        private var instance: YYDaoBase? = null
        fun getInstance(context: Context): YYDaoBase {
            return instance ?: synchronized(this) {
                // Checking again inside the lock stops two callers that both saw null from each
                // building a database.
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): YYDaoBase {
            // Queries may run on the main thread, and a schema version change drops the tables
            // instead of migrating them.
            return Room.databaseBuilder(
                context,
                YYDaoBase::class.java,
                "yy-base-db",
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }

    }


}
