package app.storage

import app.data.model.OilRepository
import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.storage.db.AppDatabase

/**
 * Every call fetches the shared database's storage DAO.
 */
internal fun getMyOilDao() : OilRepository {
    val app = MyEOApp.instance.applicationContext
    return AppDatabase.getInstance(app).storageDao()
}
