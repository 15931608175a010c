package app.storage

import androidx.room.Room
import app.data.model.Note
import app.data.model.StorageDao
import com.drarifen.myeo.storage.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Opens the shared database on first use and returns its DAO.
internal fun openStorageDao(): StorageDao {
    val context = MyEOApp.instance.applicationContext
    // A non-null INSTANCE is returned without locking; only the first build runs under the lock on
    // the AppDatabase companion.
    val database = AppDatabase.INSTANCE ?: synchronized(AppDatabase) {
        val instance = Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java,
            "app_database"
        ).build()
        // Stored before returning so later callers reuse this one database instead of building
        // another.
        AppDatabase.INSTANCE = instance
        instance
    }
    return database.storageDao()
}

class DeleteNoteTask(private val note: Note) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dao = scope.async {
            openStorageDao()
        }.await()
        // The note is passed to removeCategory; nothing here checks whether a matching row exists.
        dao.removeCategory(note)
    }
}
