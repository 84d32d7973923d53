/*
 * Switches to the main dispatcher and runs a kind 0 BannerLoadContinuation there for the given
 * container, width and height. The caller stays suspended until that banner load or reuse step
 * returns.
 */
package app.ads.impl

import android.view.ViewGroup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerLaunchContinuation(
    val owner: AdRepository
) : suspend (ViewGroup, Int, Int) -> Unit {
    override suspend fun invoke(group: ViewGroup, width: Int, height: Int) {
        // Banner views are created and attached on the main thread
        withContext(
            Dispatchers.Main,
            BannerLoadContinuation(
                owner,
                group,
                width,
                height,
                0
            )
        )
    }
}
