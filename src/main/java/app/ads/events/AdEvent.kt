package app.ads.events

/**
 * Events of the home banner that the ad repository reacts to.
 */
sealed class AdEvent

/**
 * The banner is on screen: the repository's event handler reports it.
 */
object AdEventTrigger : AdEvent()
