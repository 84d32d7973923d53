package app.compose

/**
 * How a lifecycle owner and scope compare with the ones a [LifecycleBinding] was made with.
 */
enum class ComparisonResult {
    NO_DIFFERENCE,
    DIFFERENCE_LIFECYCLE,
    DIFFERENCE_LIFECYCLE_AND_SCOPE,
}
