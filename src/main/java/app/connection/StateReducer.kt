/*
 * Provides one Function1 class whose integer id picks which transformation invoke applies, so a
 * single class can serve in place of many lambdas. Ids 0 to 11 take a HomeState and return a copy
 * with some flags, biData or bannerStatus changed. Id 12 configures a JsonBuilder in place. Id 15
 * and every id that matches no branch convert between String and CaseInsensitiveString values,
 * while 13 and 14 do this for the keys of map entries. Each branch casts its argument without
 * checking, so passing the wrong type for an id throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.connection

import app.ads.metrics.BannerStatus
import io.ktor.util.CaseInsensitiveString
import java.util.AbstractMap
import kotlinx.serialization.json.JsonBuilder

/**
 * Shared function object; [id] selects which transformation [invoke] applies.
 */
class StateReducer(val id: Int) : Function1<Any?, Any> {
        /**
         * Each HomeState branch uses copy, so the fields not named keep their values. For example,
         * StateReducer(6) returns the state with only checkUpgradeDataPlan set to false.
         */
        override fun invoke(p1: Any?): Any {
            when (id) {
                // Resets biData to Empty, clears updateEula, and sets checkUpgradeDataPlan to true
                // in one step.
                0 -> {
                    return (p1 as HomeState).copy(
                        biData = ThemeStore.Empty,
                        updateEula = false,
                        checkUpgradeDataPlan = true,
                    )
                }

                // Returns the banner to Default; id 10 moves it to Loading instead.
                1 -> {
                    return (p1 as HomeState).copy(
                        bannerStatus = BannerStatus.Default,
                    )
                }

                2 -> {
                    return (p1 as HomeState).copy(
                        updateSocialLink = false,
                    )
                }

                3 -> {
                    return (p1 as HomeState).copy(
                        reloadRateDialog = false,
                    )
                }

                4 -> {
                    return (p1 as HomeState).copy(
                        reloadRateDialog = false,
                    )
                }

                5 -> {
                    return (p1 as HomeState).copy(
                        reloadInterstitial = false,
                    )
                }

                6 -> {
                    return (p1 as HomeState).copy(
                        checkUpgradeDataPlan = false,
                    )
                }

                // Sets biData to StartChangingServer, whereas id 0 sets it back to Empty.
                7 -> {
                    return (p1 as HomeState).copy(
                        biData = ThemeStore.StartChangingServer,
                    )
                }

                8 -> {
                    return (p1 as HomeState).copy(
                        updateConnectivityChanged = false
                    )
                }

                // Clears updateEula and updateInternetStatus together.
                9 -> {
                    return (p1 as HomeState).copy(
                        updateEula = false,
                        updateInternetStatus = false,
                    )
                }

                10 -> {
                    return (p1 as HomeState).copy(
                        bannerStatus = BannerStatus.Loading,
                    )
                }

                // Sets updateConnectivityChanged to true, the reverse of id 8.
                11 -> {
                    return (p1 as HomeState).copy(
                        updateConnectivityChanged = true
                    )
                }

                12 -> {
                    // Mutates the builder and returns Unit, fitting a Json { } configuration
                    // block. With explicitNulls false, null properties are left out when encoding.
                    // ignoreUnknownKeys skips extra input keys, isLenient accepts relaxed JSON
                    // syntax, and coerceInputValues replaces invalid input values with property
                    // defaults.
                    with(
                        p1 as JsonBuilder
                    ) {
                        explicitNulls = false
                        ignoreUnknownKeys = true
                        isLenient = true
                        coerceInputValues = true
                    }
                    return Unit
                }

                13 -> {
                    // The entry key must be a CaseInsensitiveString. Its content is paired with the
                    // value unchanged.
                    val e = p1 as Map.Entry<*, *>
                    return AbstractMap.SimpleEntry((e.key as CaseInsensitiveString).content, e.value)
                }

                14 -> {
                    val e = p1 as Map.Entry<*, *>
                    // The reverse of id 13: a String key is wrapped in CaseInsensitiveString and
                    // the value is kept. Any key that is not a String throws.
                    return AbstractMap.SimpleEntry(CaseInsensitiveString(e.key as String), e.value)
                }

                15 -> {
                    val e = p1 as CaseInsensitiveString
                    // Unwraps to the original string content.
                    return e.content
                }

                else -> {
                    // Any id outside 0 to 15, including negative ones, wraps its argument, which
                    // must be a String.
                    return CaseInsensitiveString(p1 as String)
                }
            }
        }
    }
