package app.nav

/** app.nav.SwitchLambda's insert cases under the name app/geo/GeolocationRepository.java uses. */
class TransactionLambda(
    private val caseIndex: Int,
    private val capturedFirst: Any?,
    private val capturedSecond: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = SwitchLambda(caseIndex, capturedFirst, capturedSecond).invoke(value)
}
