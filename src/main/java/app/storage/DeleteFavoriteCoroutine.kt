package app.storage

import app.data.model.Favorite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.deleteFavorite(favorite : Favorite) {
    // The DAO is awaited first, and only then is the favorite passed to removeFavorite.
    val daoDeferred = async {
        getFavoriteDao()
    }
    val dao = daoDeferred.await()
    dao.removeFavorite(favorite)
}

class DeleteFavoriteCoroutine(private val favorite: Favorite) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.deleteFavorite(favorite)
}
