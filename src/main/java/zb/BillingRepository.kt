package zb

/** The name under which some of the app's files import billing.BillingRepository. */
typealias BillingRepository = billing.BillingRepository
