package app.connection

/**
 * A home state change chosen by [id], for ConnectionManager.updateState:
 * 8 and 9 close the rate prompt (its answer was taken), 11 opens it; any other id leaves the
 * state as it is.
 */
class StateUpdate(val id: Int) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState): HomeState = when (id) {
        8, 9 -> state.copy(reloadRateDialog = false)
        11 -> state.copy(reloadRateDialog = true)
        else -> state
    }
}
