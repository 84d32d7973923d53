package app.ui.connection

import androidx.lifecycle.ViewModel
import app.ads.AdUnitIds
import app.notification.NotificationManager
import feedbackdata.FeedbackRepository
import settings.SettingsRepository

/**
 * A connection screen's view model (Koin factory of app.di.ModuleInitializer 28, built by
 * app.config3.DefinitionFactory 7); no screen in the tree asks for it yet.
 */
class ConnectionViewModel(
    val feedbackRepository: FeedbackRepository,
    val adUnitIds: AdUnitIds,
    val notificationController: NotificationManager,
    val settingsStore: SettingsRepository,
) : ViewModel()
