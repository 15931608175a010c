package app.storage

import app.data.model.Note
import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.storage.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Loads every Note through getNotes and hands the full list to the callback on the main
 * thread.
 */
class NotesFetcher(private val callback: (List<Note>) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // The database instance is obtained inside scope, so invoke waits on that scope's job
        // before querying.
        val daoAsync = scope.async {
        val context = MyEOApp.instance.applicationContext
        val db = AppDatabase.getInstance(context)
            return@async db.storageDao()}
        val dao = daoAsync.await()
        val notes = dao.getNotes()
        withContext(Dispatchers.Main) {
            callback(notes)
        }
    }


}
