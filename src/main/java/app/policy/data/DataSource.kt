package app.policy.data

import app.subscription.SubscriptionStore

/**
 * Where the privacy policy answer is kept (Koin: DefinitionFactory 23): the preferences of
 * [storage].
 */
class DataSource(@JvmField val storage: SubscriptionStore)
