/*
 * Keeps one Room database per process, in the file "app_database", and exposes its StorageDao.
 */
package com.drarifen.myeo.storage.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.model.StorageDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun storageDao(): StorageDao

    companion object {
        @JvmField @Volatile var INSTANCE: AppDatabase? = null

        /**
         * The second check inside the lock makes threads racing on the first call build only one
         * database; the application context keeps no Activity alive.
         */
        @JvmStatic fun getInstance(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database").build().also { INSTANCE = it }
            }
        }
    }
}
