package app.storage

import app.data.model.Note
import app.data.model.StorageDao
import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.storage.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Opens the shared database on first use and returns its DAO.
internal fun openStorageDao(): StorageDao {
    val context = MyEOApp.instance.applicationContext
    return AppDatabase.getInstance(context).storageDao()
}

class DeleteNoteTask(private val note: Note) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = scope.async {
            openStorageDao()
        }.await()
        // The note is passed to removeNote; nothing here checks whether a matching row exists.
        dao.removeNote(note)
    }
}
