package reducers

import app.pool.PoolParamsState
import app.pool.PoolParamsViewModel
import billing.PoolSettings

/**
 * The pool params screen after a pasted config was parsed: the cache times of [config] are
 * shown (empty for a missing, zero or negative value) and the error is cleared.
 */
class ApplyPoolConfig(
    private val viewModel: PoolParamsViewModel,
    private val config: PoolSettings,
) : (PoolParamsState) -> PoolParamsState {
    override fun invoke(state: PoolParamsState): PoolParamsState = state.copy(
        poolConfigError = null,
        readUrlCacheSec = PoolParamsViewModel.positiveLongToString(config.cache.readUrlSec),
        readNodesCacheSec = PoolParamsViewModel.positiveLongToString(config.cache.readNodesSec),
        payloadReadUrlCacheSec = PoolParamsViewModel.positiveLongToString(config.payloadCache.readUrlSec),
        payloadReadNodesCacheSec = PoolParamsViewModel.positiveLongToString(config.payloadCache.readNodesSec),
    )
}
