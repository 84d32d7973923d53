package n4

import com.google.firebase.components.Component

/** A Firebase component under the name ReportUtils.wrapComponents uses. */
typealias ComponentInfo = Component<*>
