package app.storage

import app.data.model.OilEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.deleteMyOil(oil : OilEntry) {
    // The entry is passed to removeMyOil only after the DAO lookup completes.
    val daoDeferred = async {
        getMyOilDao()
    }
    val dao = daoDeferred.await()
    dao.removeMyOil(oil)
}

class DeleteMyOilCoroutine(private val oil: OilEntry) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.deleteMyOil(oil)
}
