/*
 * Holds shared, mutable SDK settings and static helpers on an abstract listener base class. One
 * helper stores device details and the Android context in the shared SdkStateHolder singleton and
 * starts its periodic scheduler. Two Compose entry points resolve a view model from the current
 * ViewModelStoreOwner and hand it to a screen. The other helpers parse a feature JSON, a nullable
 * Bundle in a Parcel and an '&'-separated query string, and also copy a byte channel, check
 * network interfaces and run a suspend block undispatched. The query parser relies on appendParam,
 * which relies on the two whitespace-trimming index helpers.
 */
package com.bumptech.glide

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.withTestTag
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import cache.CacheProvider
import coroutines.CoroutineBuilders
import coroutines.CoroutineTimeout
import coroutines.DispatchFailure
import coroutines.FailedState
import coroutinescope.ScopedCoroutine
import ignite.IgniteVersionInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.copyTo
import java.io.IOException
import io.ktor.util.StringValues
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import java.io.OutputStream
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import logging.DebugLog
import org.json.JSONObject
import app.composables.FeedbackViewModel
import rate.RateScreenSingletons
import screens.Logger
import sdk.DeviceInfo
import sdk.Options
import app.serverlist.ServerListViewModel
import servers.ServersScreenSingletons
import tracking.PeriodicScheduler
import tracking.SdkStateHolder
import tracking.StateTask
import scopes.ScopeLocals
import viewmodels.ViewModelExtras
import viewmodels.ViewModelResolver

/**
 * Subclasses must implement onMessage; isEnabled accepts every Options unless it is overridden.
 */
public abstract class c {
	public open fun isEnabled(options: Options): Boolean {
		return true
	}

	public abstract fun onMessage(message: String)

	public companion object {
		// These are plain public statics with no synchronization, so an assignment changes the
		// value for every later reader. cacheProvider stays null until something sets it.
		@JvmField
		public var cacheProvider: CacheProvider? = null
		@JvmField
		public var connectTimeout: Int = 10
		@JvmField
		public var readTimeout: Int = 10
		@JvmField
		public var writeTimeout: Int = 10
		@JvmField
		public var pollInterval: Int = 10
		// File limits of the reward, splash, brand and default video cache directories.
		@JvmField
		public var c_3: Int = 10
		@JvmField
		public var b: Int = 10
		@JvmField
		public var d_3: Int = 10
		@JvmField
		public var e: Int = 10

		@JvmStatic
		public fun reportDeviceInfo(
			packageName: String,
			appVersion: String,
			context: Context
		) {
			// Copies OS and hardware fields from Build together with the caller's package and
			// version, then publishes them and the context through the shared
			// SdkStateHolder.instance.
			val info = DeviceInfo()
			info.osVersion = Build.VERSION.RELEASE
			info.device = Build.DEVICE
			info.model = Build.MODEL
			info.manufacturer = Build.MANUFACTURER
			info.packageName = packageName
			info.appVersion = appVersion
			val state = SdkStateHolder.instance
			state.deviceInfo = info
			state.context = context
			// The isEmpty guard comes before startsWith, so an empty name is never prefix-tested.
			// A name with the prefix or equal to either exact name sets isInternalApp; this method
			// only ever sets the flag to true and never clears it.
			if (!TextUtils.isEmpty(info.packageName as String?) && (info.packageName as String).startsWith("com.my.targetdemo5.")
				|| "ru.mail.mailapp" == info.packageName as String? || "com.vkontakte.android" == info.packageName as String?
			) {
				state.isInternalApp = true
			}
			val scheduler = state.scheduler as PeriodicScheduler
			val task = state.task as StateTask
			// The lock keeps the size read and the put together. put returns null only for a newly
			// added task, so calling this again with the same task posts nothing. For example, an
			// empty map (size 0) plus a null from put posts the tick once.
			synchronized(scheduler) {
				val size = scheduler.tasks.size
				// The first registered task starts the periodic tick.
				if (scheduler.tasks.put(task, true) == null && size == 0) {
					PeriodicScheduler.handler.postDelayed(scheduler.tickRunnable, scheduler.intervalMillis)
				}
			}
		}

		@Composable
		@JvmStatic
		public fun showRateScreen(navController: NavHostController) {
			// A missing owner fails fast here, before any view model is resolved.
			val owner = LocalViewModelStoreOwner.current
				?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
			val extras = ViewModelExtras.defaultExtras(owner)
			val scope = ScopeLocals.currentScope()
			// The resolver's result is cast to FeedbackViewModel when it is passed on; any other
			// type throws ClassCastException.
			val model = ViewModelResolver.resolve(
				FeedbackViewModel::class,
				owner.viewModelStore,
				extras,
				scope
			)
			Logger.Screen(
				navController,
				model as FeedbackViewModel,
				RateScreenSingletons.content
			)
		}

		@Composable
		@JvmStatic
		public fun showServersScreen(navController: NavHostController) {
			val owner = LocalViewModelStoreOwner.current
				?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
			val extras = ViewModelExtras.defaultExtras(owner)
			val scope = ScopeLocals.currentScope()
			// This follows the same resolution steps as showRateScreen, but for
			// ServerListViewModel and the servers screen content.
			val model = ViewModelResolver.resolve(
				ServerListViewModel::class,
				owner.viewModelStore,
				extras,
				scope
			)
			Logger.Screen(
				navController,
				model as ServerListViewModel,
				ServersScreenSingletons.content
			)
		}

		/**
		 * [modifier] with the test tag [tag]; a null tag leaves it as it is.
		 */
		@JvmStatic
		public fun o(modifier: Modifier, tag: Any?): Modifier = if (tag == null) modifier else modifier.withTestTag(tag)

		@JvmStatic
		public fun parseIgniteVersion(json: JSONObject): IgniteVersionInfo {
			// These defaults are returned when "data", "igniteVersion" or a matching feature is
			// absent.
			var igniteVersion = ""
			var isGetPropertySupported = false
			try {
				if (json.has("data")) {
					val dataObj = json.optJSONObject("data")
					if (dataObj != null) {
						igniteVersion = dataObj.optString("igniteVersion", "")

						if (dataObj.has("features")) {
							val featureList = dataObj.optJSONArray("features")
							if (featureList != null) {
								// Scans from the last feature to the first and stops at the first
								// entry whose type equals GET_PROPERTY, ignoring case, so
								// "get_property" also counts.
								var i = featureList.length() - 1
								while (i >= 0) {
									val feature = featureList.optJSONObject(i)
									if (feature.has("type") && "GET_PROPERTY".equals(feature.optString("type", ""), ignoreCase = true)) {
										isGetPropertySupported = true
										break
									}
									i--
								}
							}
						}
					}
				}
			} catch (ex: Exception) {
				// Any exception is logged, and the values gathered before it are still returned.
				DebugLog.log("IgniteVersionParser: exception on parse: %s", ex.message)
			}
			return IgniteVersionInfo(isGetPropertySupported, igniteVersion)
		}

		@JvmStatic
		public fun readNullableBundle(parcel: Parcel): Any? {
			// Reads the int marker that writeNullableBundle writes first; a nonzero marker means a
			// Bundle follows. Both methods must keep this order.
			return if (parcel.readInt() != 0) {
				Bundle.CREATOR.createFromParcel(parcel)
			} else null
		}

		@JvmStatic
		public fun writeNullableBundle(parcel: Parcel, bundle: Bundle?, flags: Int) {
			if (bundle != null) {
				// Writes 1 and then the bundle, or just 0 for null, which is the format
				// readNullableBundle expects.
				parcel.writeInt(1)
				bundle.writeToParcel(parcel, flags)
			} else {
				parcel.writeInt(0)
			}
		}

		@JvmStatic
		public fun appendParam(
			builder: ParametersBuilder,
			text: String,
			startIndex: Int,
			equalsIndex: Int,
			endIndex: Int
		) {
			// The segment runs from startIndex up to endIndex, excluding endIndex. Without '=', a
			// non-blank name is added with an empty value list; a blank segment adds nothing.
			if (equalsIndex == -1) {
				val nameStart = trimStartIndex(startIndex, endIndex, text)
				val nameEnd = trimEndIndex(nameStart, endIndex, text)
				if (nameEnd > nameStart) {
					val name = text.substring(nameStart, nameEnd)
					builder.appendAll(name, emptyList())
					return
				}
			} else {
				val nameStart = trimStartIndex(startIndex, equalsIndex, text)
				val nameEnd = trimEndIndex(nameStart, equalsIndex, text)
				// A blank name drops the whole pair, value included. The value may be empty. For
				// "a = b" with '=' at 2 and end 5, the name trims to "a" (0..1) and the value to
				// "b" (4..5).
				if (nameEnd > nameStart) {
					val name = text.substring(nameStart, nameEnd)
					val valueStart = trimStartIndex(equalsIndex + 1, endIndex, text)
					val value = text.substring(valueStart, trimEndIndex(valueStart, endIndex, text))
					builder.append(name, value)
				}
			}
		}

		@JvmStatic
		@Throws(IOException::class)
		public suspend fun copyChannelLimited(channel: ByteReadChannel, out: OutputStream, limit: Long): Long {
			// A negative limit is rejected before any byte is copied.
			if (limit < 0L) {
				throw IllegalArgumentException("Limit shouldn't be negative: $limit".toString())
			}
			// Ktor's ByteReadChannel.copyTo(OutputStream, limit): copies what the channel holds
			// until it is closed for reading and returns the number of bytes written. The
			// channel's buffer segments it walks are internal to Ktor and kotlinx-io.
			return channel.copyTo(out, limit)
		}

		@JvmStatic
		public fun forEach(values: StringValues, block: (String, List<String>) -> Unit) {
			// Passes each key with its full list of values to block, in the order the entry set
			// gives.
			for (entry in values.entries() as Set<Map.Entry<*, *>>) {
				block.invoke(entry.key as String, entry.value as List<String>)
			}
		}

		@JvmStatic
		public fun hasVpnInterface(): Boolean {
			return try {
				// An interface that is down maps to "", which matches none of the substrings, so
				// only interfaces that are up count.
				Collections.list(NetworkInterface.getNetworkInterfaces()).any {
					val name = if (it.isUp) it.name else ""
					name.contains("tun")
							|| name.contains("ppp")
							|| name.contains("pptp")
				}
			} catch (e: SocketException) {
				// If the interfaces cannot be listed, the method reports no VPN.
				e.printStackTrace()
				false
			}
		}

		@JvmStatic
		public fun parseQueryString(query: String): Parameters {
			// An empty query returns Parameters.Empty without creating a builder.
			if (query.lastIndex < 0) {
				return Parameters.Empty
			}
			val builder = ParametersBuilder(1)
			val lastIndex = query.lastIndex
			var count = 0
			var equalsIndex = -1
			var startIndex = 0
			var index = 0
			// At most 1000 parameters are read; the rest of the query is ignored.
			while (index <= lastIndex) {
				// The check runs before each character. Once 1000 '&'-ended segments have been
				// appended, the rest is dropped, including the trailing segment, because of the
				// check below.
				if (count == 1000) {
					break
				}
				val ch = query[index]
				if (ch == '&') {
					appendParam(builder, query, startIndex, equalsIndex, index)
					startIndex = index + 1
					count++
					equalsIndex = -1
				} else if (ch == '=' && equalsIndex == -1) {
					// Only the first '=' in a segment splits it, so "x=1=2" gives name x and value
					// "1=2". "a=1&b" gives a=1, then b with no values.
					equalsIndex = index
				}
				index++
			}
			if (count != 1000) {
				appendParam(builder, query, startIndex, equalsIndex, query.length)
			}
			return builder.build()
		}

		@JvmStatic
		public fun runUndispatched(
			coroutine: ScopedCoroutine,
			alwaysRethrow: Boolean,
			receiver: ScopedCoroutine,
			block: suspend ScopedCoroutine.() -> Any?
		): Any? {
			// Runs block on the current thread with coroutine as its completion. A DispatchFailure
			// completes the coroutine as failed and rethrows its reason; any other throwable
			// becomes a FailedState result.
			var result: Any?
			try {
				result = block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
			} catch (e: DispatchFailure) {
				val reason = e.reason
				coroutine.completeWithState(FailedState(reason, false))
				throw reason
			} catch (e: Throwable) {
				result = FailedState(e, false)
			}
			// A block that suspends, or a completion that must wait for children, returns
			// COROUTINE_SUSPENDED at the end.
			if (result !== COROUTINE_SUSPENDED) {
				val state = coroutine.makeCompletingOnce(result)
				if (state !== CoroutineBuilders.waitingChildren) {
					coroutine.onUndispatchedCompletion()
					if (state is FailedState) {
						// A timeout of this very coroutine hands back the block's own result.
						if (!alwaysRethrow) {
							val cause = state.cause
							// The timeout exception is rethrown unless it belongs to this
							// coroutine and alwaysRethrow is false. In that case the block's raw
							// result is returned without unboxing, or the block's own failure
							// cause is thrown.
							if (cause is CoroutineTimeout && cause.coroutine === coroutine) {
								if (result is FailedState) {
									throw result.cause
								}
								return result
							}
						}
						throw state.cause
					}
					// A completed, non-failed state is unboxed before it is returned.
					return CoroutineBuilders.unboxState(state)
				}
			}
			return COROUTINE_SUSPENDED
		}

		@JvmStatic
		public fun trimEndIndex(startIndex: Int, endIndex: Int, text: String): Int {
			var endIndex = endIndex

			while (endIndex > startIndex) {
				val it = text[endIndex - 1]
				if (!it.isWhitespace()) {
					break
				}

				--endIndex
			}

			return endIndex
		}

		@JvmStatic
		public fun trimStartIndex(startIndex: Int, endIndex: Int, text: String): Int {
			var startIndex = startIndex

			while (startIndex < endIndex) {
				val it = text[startIndex]
				if (!it.isWhitespace()) {
					break
				}

				++startIndex
			}

			return startIndex
		}
	}
}
