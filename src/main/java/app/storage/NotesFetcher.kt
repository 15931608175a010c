package app.storage

import app.data.model.Note
import com.drarifen.myeo.storage.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Loads every Note through getCategories and hands the full list to the callback on the main
 * thread.
 */
class NotesFetcher(private val scope: CoroutineScope, private val callback: (List<Note>) -> Unit) {
    suspend fun fetch() {

        // The database instance is obtained inside scope, so fetch waits on that scope's job
        // before querying.
        val daoAsync = scope.async {
        val context = MyEOApp.instance.applicationContext
        val db = AppDatabase.getInstance(context)
            return@async db.getDao()}
        val dao = daoAsync.await()
        val notes = dao.getCategories()
        withContext(Dispatchers.Main) {
            callback(notes)
        }
    }


}
