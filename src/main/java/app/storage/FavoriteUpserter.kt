package app.storage

import app.data.model.Favorite
import com.drarifen.myeo.storage.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Passes favorite to removeOil on the shared database's dao; completes when that call returns.
 */
class FavoriteUpserter(private val scope: CoroutineScope, private val favorite: Favorite) {

    suspend fun upsert() {
        val daoAsync = scope.async {
            val context = MyEOApp.instance.applicationContext
            val db = AppDatabase.getInstance(context)
            return@async db.getDao()
        }
        val dao = daoAsync.await()
        dao.removeOil(favorite)

    }
}
