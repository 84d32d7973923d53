package support

/** The support form state under the name DispatchLambda 11-15 use. */
typealias AdConfig = SupportFormState
