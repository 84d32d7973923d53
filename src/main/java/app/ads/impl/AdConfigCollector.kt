package app.ads.impl

import kotlinx.coroutines.flow.first

class AdConfigCollector(val owner: AdRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The first loader state is returned untyped.
        return owner.bannerLoader().state().first()
    }
}
