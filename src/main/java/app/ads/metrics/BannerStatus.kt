package app.ads.metrics

/**
 * State of the home banner: the providers publish Loaded, NoFill or Failed; the home state holds
 * Default, Loading, Success or Disabled.
 */
enum class BannerStatus {
    Default,
    Loading,
    Loaded,
    Success,
    NoFill,
    Failed,
    Disabled,
}
