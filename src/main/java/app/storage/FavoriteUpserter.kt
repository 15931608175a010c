package app.storage

import app.data.model.Favorite
import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.storage.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Passes favorite to addFavorite on the shared database's dao; completes when that call returns.
 */
class FavoriteUpserter(private val favorite: Favorite) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val daoAsync = scope.async {
            val context = MyEOApp.instance.applicationContext
            val db = AppDatabase.getInstance(context)
            return@async db.storageDao()
        }
        val dao = daoAsync.await()
        dao.addFavorite(favorite)

    }
}
