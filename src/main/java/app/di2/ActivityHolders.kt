package app.di2

import androidx.appcompat.app.AppCompatActivity
import lifecycle.ActivityTracker

/** The activity in front, as AppModuleDefinitions 16 reads it from the application's holder. */
val ActivityTracker.activity: AppCompatActivity? get() = getCurrentActivity()
