// Stand-in for an obfuscated internal of the AppMetrica SDK, which no registry here serves (called from views/UiTaskRunnable.java, cases 2-6). Does nothing.
package io.appmetrica.analytics.impl;

public class u1_2 {
    public void e() {
    }

    public static void a(Object[] targets) {
    }
}
