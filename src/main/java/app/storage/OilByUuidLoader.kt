package app.storage

import app.data.model.OilEntry
import app.data.model.OilRepository
import com.drarifen.myeo.storage.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class OilByUuidLoader(
    private val scope: CoroutineScope,
    private val uuid: String,
    private val callback: (OilEntry) -> Unit
) {
    /**
     * Looks up one blend by uuid and passes it to the callback on the main thread.
     */
    suspend fun load() {
        val repository: OilRepository = scope.async {
            AppDatabase.getDatabase(MyEOApp.instance.applicationContext).oilRepository()
        }.await()
        // The result is passed through unchecked, so the callback gets whatever findBlend returns
        // for an unknown uuid.
        val oil = repository.findBlend(uuid)
        withContext(Dispatchers.Main){
            callback(oil)
        }
    }
}
