package subscription

/** The name under which some of the app's files import app.subscription.SubscriptionStore. */
typealias SubscriptionStore = app.subscription.SubscriptionStore
