package app.storage

import app.model.FeedObject
import app.data.model.StorageDao
import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.storage.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Loads feed items from storage and hands them to the callback as FeedObject values,
 * one per item, in stored order.
 */
class FeedObjectsLoader(
    private val callback: (List<FeedObject>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository: StorageDao = scope.async {
            AppDatabase.getInstance(MyEOApp.instance.applicationContext).storageDao()
        }.await()
        val feedItems = repository.getFeedItems()

        // The callback runs on the main thread; an empty list still invokes it with an
        // empty list.
        withContext(Dispatchers.Main){
            val result = ArrayList<FeedObject>()
            for (feedItem in feedItems) {
                result.add(
                    FeedObject(
                        feedItem.dateCreated,
                        feedItem.imageURL,
                        feedItem.caption
                    )
                )
            }

            callback(result)
        }
    }
}
