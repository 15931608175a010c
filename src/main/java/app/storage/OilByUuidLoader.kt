/*
 * Looks up one stored oil entry by its uuid and hands it to the callback on the main thread;
 * invoking it with a scope fetches the DAO, runs the query, then switches dispatcher.
 */
package app.storage

import app.data.model.OilEntry
import app.data.model.StorageDao
import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.storage.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class OilByUuidLoader(
    private val uuid: String,
    private val callback: (OilEntry?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The DAO is built in a child coroutine of the given scope and awaited at once, so the
        // query below starts only after it exists.
        val repository: StorageDao = scope.async {
            AppDatabase.getInstance(MyEOApp.instance.applicationContext).storageDao()
        }.await()
        // An unknown uuid gives the callback null.
        val oil = repository.findMyOil(uuid)
        // Only the callback runs on the main thread; the query has already finished.
        withContext(Dispatchers.Main){
            callback(oil)
        }
    }
}
