package mo

/** The HTTP user agent under the name DispatchLambda 23 and 25 read it by. */
object c {
    /** The platform's default HTTP user agent (empty when the platform gives none). */
    @JvmStatic
    fun l(): String = System.getProperty("http.agent").orEmpty()
}
