/*
 * Adds a FeedItem through the storage DAO inside a coroutine, and the class wraps that call as a
 * suspend (CoroutineScope) -> Unit block that can be passed to launch.
 */
package app.storage

import app.data.model.FeedItem
import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.storage.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.saveFeedObject(feedObject: FeedItem) {
    // The async block inherits the scope's dispatcher, and await returns the DAO before the insert
    // runs.
    val dao = async {
        val context = MyEOApp.instance
            .applicationContext
        val db = AppDatabase
            .getInstance(context)
        db.storageDao()
    }.await()

    dao.addFeedItem(feedObject)
}

class SaveFeedCoroutine(private val feedObject: FeedItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.saveFeedObject(feedObject)
}
