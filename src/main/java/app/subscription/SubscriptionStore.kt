package app.subscription

import app.preferences.PreferenceStore

/** The app's preference store as the policy data source reads it (Koin: DefinitionFactory 25). */
class SubscriptionStore(@JvmField val preferences: PreferenceStore)
