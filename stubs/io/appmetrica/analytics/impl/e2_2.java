// Stand-in for an obfuscated internal of the AppMetrica SDK, which no registry here serves (called from views/UiTaskRunnable.java, cases 2-6). Does nothing.
package io.appmetrica.analytics.impl;

public class e2_2 {
    public static void a(e2_2 target) {
    }
}
