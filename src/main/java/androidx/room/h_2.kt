/*
 * Adapts a one-argument callback by converting the incoming value into what it expects, chosen by
 * kind: a statement or client config passed through, a string wrapped as UpdateComment, a
 * ListBoxSheetItem id wrapped as a location or protocol selection, and a Boolean wrapped as
 * ToggleEvent or swapped for EmptyEvent. Every branch returns Unit, dropping the delegate's
 * result.
 */
package androidx.room

import androidx.sqlite.SQLiteStatement

import app.compose.controls.ListBoxSheetItem

import app.composables.UpdateComment
import app.config4.LocationSelected
import app.config4.ProtocolSelected

import io.ktor.client.HttpClientConfig

import settings.EmptyEvent
import settings.ToggleEvent

class h_2(
    @JvmField val delegate: (Any?) -> Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // RoomRawQuery's binding function: the statement goes to the bind callback.
            0 -> {
                delegate.invoke(p1 as SQLiteStatement)
                Unit
            }
            1 -> {
                delegate.invoke(UpdateComment(p1 as String))
                Unit
            }
            2 -> {
                delegate.invoke(p1 as HttpClientConfig<*>)
                Unit
            }
            3 -> {
                delegate.invoke(LocationSelected((p1 as ListBoxSheetItem).id))
                Unit
            }
            4 -> {
                delegate.invoke(ProtocolSelected((p1 as ListBoxSheetItem).id))
                Unit
            }
            5 -> {
                // The cast only checks that the argument is a Boolean; its value is not used.
                p1 as Boolean
                delegate.invoke(EmptyEvent.instance)
                Unit
            }
            else -> {
                delegate.invoke(ToggleEvent(p1 as Boolean))
                Unit
            }
        }
    }
}
