package config

import app.ads.AdUnitIds

/**
 * The ad configuration the ad helpers and the main activity share: the app's ad unit ids. One
 * instance for the app (Koin single, app.di.modules.ModuleFactory case 6).
 */
class ConfigHolder(val adUnitIds: AdUnitIds)
