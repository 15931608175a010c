package app.storage

import app.data.model.OilEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.deleteMyOil(oil : OilEntry) {
    // The entry is passed to removeBlend only after the DAO lookup completes.
    val getMyOilDaoDeferred = async {
        getMyOilDao()
    }
    val storageDaoAsyncGetMyOil = getMyOilDaoDeferred.await()
    storageDaoAsyncGetMyOil.removeBlend(oil)
}
