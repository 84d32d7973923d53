/*
 * Lists the running processes that share this app's uid and picks out the current one.
 * getRunningProcesses asks ActivityManager for running processes, drops null entries and other
 * uids, and maps each one to a ProcessInfo that is flagged as default when its name equals the
 * application's processName. getCurrentProcess matches Process.myPid() against that list and
 * builds a fallback entry when no match is found.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import crash.ProcessInfo

object ProcessInfoProvider {
    @JvmStatic
    fun getRunningProcesses(context: Context): ArrayList<ProcessInfo> {
        val appInfo = context.applicationInfo
        val uid = appInfo.uid
        val defaultProcessName = appInfo.processName

        // If the service is missing or is not an ActivityManager, the safe cast gives null and the
        // result is an empty list.
        val sysActivityManager: ActivityManager? =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        val sysRunningProcessInfo: List<ActivityManager.RunningAppProcessInfo?>? =
            sysActivityManager?.runningAppProcesses

        val appProcesses: List<ActivityManager.RunningAppProcessInfo> =
            (sysRunningProcessInfo ?: listOf()).filterNotNull()
        val appProcessesFiltered = appProcesses.filter { process -> process.uid == uid }

        // A matching process that reports a null name throws NullPointerException and is not
        // skipped.
        val processIfo = appProcessesFiltered.map { info ->
            ProcessInfo(
                processName = info.processName ?: throw NullPointerException("Null processName"),
                pid = info.pid,
                importance = info.importance,
                isDefaultProcess = info.processName == defaultProcessName
            )
        }

        return ArrayList(processIfo)
    }

    fun getCurrentProcess(context: Context): ProcessInfo {
        val pid = Process.myPid()
        // The fallback takes its name from the platform API the running SDK offers: myProcessName
        // above TIRAMISU, getProcessName from P, and an empty name below P; importance 0 and not
        // default.
        return getRunningProcesses(context).firstOrNull { it.pid == pid } ?: ProcessInfo(
            processName = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                Process.myProcessName()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName() ?: ""
            } else {
                ""
            },
            pid = pid,
            importance = 0,
            isDefaultProcess = false
        )
    }
}
