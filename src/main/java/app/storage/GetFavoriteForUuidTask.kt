/*
 * Finds the favorite for the given uuid through the shared DAO, then passes it, or null, to the
 * callback on the main thread.
 */
package app.storage

import app.data.model.Favorite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetFavoriteForUuidTask(private val uuid: String, private val callback: (favorite : Favorite?) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Awaiting at once means the DAO is open before the lookup, with nothing run alongside it.
        val dao = scope.async {
            openStorageDao()
        }.await()
        val favorite = dao.findFavorite(uuid)
        withContext(Dispatchers.Main) {
            callback(favorite)
        }
    }
}
