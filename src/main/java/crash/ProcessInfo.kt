package crash

/**
 * One running process of the app, as ProcessInfoProvider lists it: its name, pid, importance
 * (ActivityManager.RunningAppProcessInfo.importance) and whether it is the app's default process.
 */
data class ProcessInfo(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean,
)
