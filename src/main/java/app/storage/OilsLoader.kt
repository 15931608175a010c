/*
 * Reads the oil entries through getMyOils and passes the list to the callback on the main thread,
 * after getting the DAO from an awaited async block in the given scope.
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

class OilsLoader(
    private val callback: (List<OilEntry>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository: StorageDao = scope.async {
            AppDatabase.getInstance(MyEOApp.instance.applicationContext).storageDao()
        }.await()
        val oils = repository.getMyOils()

        // The callback runs exactly once, even for an empty list.
        withContext(Dispatchers.Main){
            callback(oils)
        }
    }
}
