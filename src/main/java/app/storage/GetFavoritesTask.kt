package app.storage

import app.data.model.Favorite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The callback receives the whole list on the main thread once getFavorites returns.
 */
class GetFavoritesTask(private val callback: (favorites: List<Favorite>) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = scope.async {
            openStorageDao()
        }.await()
        val favorites = dao.getFavorites()
        withContext(Dispatchers.Main) {
            callback(favorites)
        }
    }
}
