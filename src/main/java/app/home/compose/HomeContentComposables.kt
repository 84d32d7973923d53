/*
 * Lays out the home screen by handing all fourteen state holders and callbacks, in declared order,
 * to HomeContentLambda and rendering its Content inside a BoxWithConstraints. The JvmName
 * annotation sets the name of the JVM class that holds this file's top-level function.
 */
@file:JvmName("HomeContentComposables")

package app.home.compose

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.connection.ConnectionState
import app.connection.ProtectionInfo
import app.connection.SelectedServer

@Composable
fun HomeContent(
    selectedServer: State<SelectedServer?>,
    connectionState: State<ConnectionState?>,
    geo: State<ProtectionInfo?>,
    protocol: State<String?>,
    city: State<String?>,
    onSelectServerClick: () -> Unit,
    connectionClick: () -> Unit,
    allowChangeIp: State<Boolean>,
    changeIp: () -> Unit,
    finish: () -> Unit,
    startTimer: () -> Unit,
    stopTimer: () -> Unit,
    thresholdReached: State<Boolean>,
    formattedTime: State<String>
) {
    BoxWithConstraints {
        // A new HomeContentLambda is built each time this block runs, and it receives the State
        // holders themselves rather than their current values.
        HomeContentLambda(
            selectedServer,
            connectionState,
            geo,
            protocol,
            city,
            onSelectServerClick,
            connectionClick,
            allowChangeIp,
            changeIp,
            finish,
            startTimer,
            stopTimer,
            thresholdReached,
            formattedTime
        ).Content()
    }
}
