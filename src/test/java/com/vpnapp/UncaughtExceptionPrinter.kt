package com.vpnapp

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Gives the test JVM the default handler of uncaught exceptions that Android always has: it
 * prints the exception. Without one, Crashlytics (which chains to the default handler) ends the
 * JVM on the first uncaught exception of any background thread. Registered in pom.xml (surefire).
 */
class UncaughtExceptionPrinter : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.println("Uncaught exception in $thread")
                e.printStackTrace()
            }
        }
    }
}
