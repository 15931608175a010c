/*
 * Deletes all feed items by awaiting the DAO from an async child and then calling
 * deleteAllFeedItems; the class wraps this for a scope.
 */
package app.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.deleteAllFeeds() {
    val daoDeferred = async {
        getAllFeedsDao()
    }
    val dao = daoDeferred.await()
    dao.deleteAllFeedItems()
}

class DeleteAllFeedsCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.deleteAllFeeds()
}
