package g4

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The app's Crashlytics instance (the KTX `Firebase.crashlytics`), under the decompiled name. */
fun crashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
