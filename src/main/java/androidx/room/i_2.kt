/*
 * Supplies a value chosen by kind on each call: a constant, a fresh object, a serializer or
 * element descriptor, a reflective method lookup, a logger, or a thrown
 * UnsupportedAccessException. Kinds that construct a StateHolder, Guard, map, list, serializer or
 * logger build a new one per call, so callers never share them.
 */
package androidx.room

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal

import backends.AndroidBackend

import defaults.DefaultValue

import kotlinx.serialization.builtins.nullable

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

import errors.UnsupportedAccessException

import json.ArrayElement
import json.LiteralElement
import json.NullElement
import json.ObjectElement
import json.PrimitiveElement

import java.util.ArrayList
import java.util.LinkedHashMap

import locks.Guard

import loggers.LoggerWrapper

import network.EntrySerializer

import payloads.PayloadSerializer

import platform.AndroidLogSink

import registry.LoggerRegistry

import serialization.EnumTypeSerializer

import serializers.ElementListSerializer
import kotlinx.serialization.builtins.serializer

import sinks.LogSink

import state.StateHolder

class i_2(
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Default callbacks of the invalidation tracker: kind 2 is onAllowRefresh (a refresh is
            // always allowed), the others are the empty onRefreshScheduled/onRefreshCompleted.
            0, 1, 3, 4 -> Unit
            2 -> true
            // SQLiteDatabase.getThreadSession, reached by reflection; null when absent.
            5 -> try {
                // isAccessible lets the method be invoked even if it is not public; a missing
                // method or denied access yields null instead of an exception.
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
            } catch (e: Throwable) {
                null
            }
            // SQLiteSession.beginTransaction, reached by reflection; null when absent.
            6 -> try {
                // The session class is taken from the return type of getThreadSession, and all
                // four parameter types must match exactly, or the lookup fails and yields null.
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").returnType.getDeclaredMethod(
                    "beginTransaction", Int::class.javaPrimitiveType, SQLiteTransactionListener::class.java,
                    Int::class.javaPrimitiveType, CancellationSignal::class.java,
                )
            } catch (e: Throwable) {
                null
            }
            7 -> StateHolder()
            8 -> EnumTypeSerializer("io.ktor.util.date.WeekDay", WeekDay.values())
            9 -> EnumTypeSerializer("io.ktor.util.date.Month", Month.values())
            // Read anew on each call, so this kind serves as a clock in milliseconds.
            10 -> System.currentTimeMillis()
            11 -> Guard()
            12 -> Unit
            13 -> null
            14 -> throw UnsupportedAccessException()
            15 -> {
                throw UnsupportedAccessException()
            }
            16 -> PrimitiveElement.descriptor
            17 -> NullElement.descriptor
            18 -> LiteralElement.descriptor
            19 -> ObjectElement.descriptor
            20 -> ArrayElement.descriptor
            21 -> DefaultValue(0)
            22 -> {
                val fallback = LogSink(22)
                // Without android.util.Log on the classpath, as on a plain JVM, the fallback sink
                // is used alone and the return leaves invoke at once.
                val logClass = try {
                    Class.forName("android.util.Log")
                } catch (e: ClassNotFoundException) {
                    return LoggerWrapper(fallback)
                }
                // Route through the Android log only when the registry runs on the Android backend.
                if (LoggerRegistry.getInstance().getBackend() !is AndroidBackend) {
                    LoggerWrapper(fallback)
                } else {
                    LoggerWrapper(AndroidLogSink(logClass, fallback))
                }
            }
            23 -> ElementListSerializer(String.serializer(), 0)
            24 -> LinkedHashMap<Any, Any>()
            25 -> ElementListSerializer(PayloadSerializer.instance, 0)
            26 -> ArrayList<Any>()
            27 -> ArrayList<Any>()
            else -> ElementListSerializer(EntrySerializer.instance.nullable, 0)
        }
    }
}
