package app.ads.impl

import app.di.modules.n_2

class AdConfigCollector(val owner: AdRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The loader state passes through n_2.p and the result is returned untyped.
        return n_2.p(owner.bannerLoader().state())
    }
}
