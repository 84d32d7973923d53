package ym

/** A source of states, the one app.state.AppConfigStore.collectStates collects from (its frame keeps it). */
interface StateSource
