package ads

/** The Yandex ads helper as BootstrapTask kind 12 names it. */
typealias YandexAdsManager = app.yandex.AppMetricaHelper
