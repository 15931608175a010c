package app.storage

import app.data.model.OilEntry
import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.storage.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Passes oil to addMyOil on the shared database's dao; completes when that call returns.
 */
class OilUpserter(private val oil: OilEntry) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val daoAsync = scope.async {
            val context = MyEOApp.instance.applicationContext
            val db = AppDatabase.getInstance(context)
            return@async db.storageDao()
        }
        val dao = daoAsync.await()
        dao.addMyOil(oil)

    }


}
