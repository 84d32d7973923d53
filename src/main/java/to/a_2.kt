package to

import kotlin.reflect.KClass
import org.koin.ext.getFullName

/** Koin's class-name helper under the name SwitchUpdater 19 calls. */
object a_2 {
    /** The full name of [kClass], as Koin keys its definitions. */
    @JvmStatic
    fun a(kClass: KClass<*>): String = kClass.getFullName()
}
