// Stand-in for the myTarget ad SDK's internal periodic scheduler (an obfuscated SDK class): the registered tasks and the tick that nothing real runs.
package tracking;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class PeriodicScheduler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final Map<Object, Boolean> tasks = new HashMap<>();
    public final Runnable tickRunnable = () -> { };
    public long intervalMillis = 10_000L;
}
