package pl

import app.crashlytics.ReportUtils
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor

/** Firebase's registrar processor under the name ReportUtils implements: it wraps the named components' factories. */
interface ReportComponent : ComponentRegistrarProcessor {
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> =
        ReportUtils.wrapComponents(registrar)
}
