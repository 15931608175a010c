package app.storage

import app.data.model.Note
import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.storage.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Fetches one Note by uuid and delivers it to the callback on the main thread; invoke must be
 * called from a coroutine. The callback gets null when no note is stored for the uuid.
 */
class NoteForItemUuidFetcher(
    private val uuid: String,
    private val callback: (Note?) -> Unit
) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {

        val daoAsync = scope.async {
            val context = MyEOApp.instance.applicationContext
            val db = AppDatabase.getInstance(context)
            return@async db.storageDao()
        }
        val dao = daoAsync.await()
        val note = dao.findNote(uuid)
        // Switching to Main lets the callback touch UI state; invoke suspends until the callback
        // returns.
        withContext(Dispatchers.Main) {
            callback(note)
        }
    }
}
