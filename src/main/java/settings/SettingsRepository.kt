package settings

import app.ads.AdUnitIds
import app.selection.db.SelectionDao

/**
 * The app's settings as stored (the settings row of [settingsStorage]) with the build's ad
 * settings (Koin factory of net.jalvovia.plugin.SwitchUpdater 28, built by
 * app.di2.AppModuleDefinitions 4); nothing in the tree reads it yet.
 */
class SettingsRepository(val adUnitIds: AdUnitIds, val settingsStorage: SelectionDao)
