/*
 * Gives the storage DAO from AppDatabase, reached through the application's context.
 */
package app.storage

import app.data.model.StorageDao
import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.storage.db.AppDatabase

internal fun getMyOilDao() : StorageDao {
    val app = MyEOApp.instance.applicationContext
    return AppDatabase.getInstance(app).storageDao()
}
