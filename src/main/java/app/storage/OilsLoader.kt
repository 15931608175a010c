package app.storage

import app.data.model.OilEntry
import app.data.model.OilRepository
import com.drarifen.myeo.storage.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class OilsLoader(
    private val scope: CoroutineScope,
    private val callback: (List<OilEntry>) -> Unit
) {
    /**
     * Loads all blends and delivers the list unchanged to the callback on the main thread.
     */
    suspend fun load() {
        // The database is obtained inside scope, so cancelling that scope also cancels this load.
        val repository: OilRepository = scope.async {
            AppDatabase.getDatabase(MyEOApp.instance.applicationContext).oilRepository()
        }.await()
        val oils = repository.getBlends()

        withContext(Dispatchers.Main){
            callback(oils)
        }
    }
}
