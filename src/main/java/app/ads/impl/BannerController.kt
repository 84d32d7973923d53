package app.ads.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Runs the home banner's show job on the main thread; a new show cancels the previous one first.
 */
class BannerController(val repository: AdvertisementRepositoryImpl) {
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    var job: Job? = null

    fun cancelJob() {
        job?.cancel()
        job = null
    }
}
