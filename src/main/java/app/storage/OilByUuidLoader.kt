package app.storage

import app.data.model.OilEntry
import app.data.model.OilRepository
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
    /**
     * Looks up one blend by uuid and passes it to the callback on the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val repository: OilRepository = scope.async {
            AppDatabase.getInstance(MyEOApp.instance.applicationContext).storageDao()
        }.await()
        // The result is passed through unchecked, so the callback gets whatever findBlend returns
        // for an unknown uuid.
        val oil = repository.findBlend(uuid)
        withContext(Dispatchers.Main){
            callback(oil)
        }
    }
}
