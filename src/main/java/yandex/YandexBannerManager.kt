package yandex

/** The Yandex banner state of the ad provider. */
typealias YandexBannerManager = app.yandex.YandexBannerHelper
