package billing

/** The pool-params repository under the name DefinitionFactory 26 asks for (the first commit's name). */
typealias BillingManager = BillingClient
