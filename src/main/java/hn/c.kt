package hn

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer

/** kotlinx.serialization's collection serializers under the name the merged classes call: kind 0 a list, else a set. */
@Suppress("UNCHECKED_CAST")
fun c(element: KSerializer<*>, kind: Int): KSerializer<*> =
    if (kind == 0) ListSerializer(element as KSerializer<Any?>) else SetSerializer(element as KSerializer<Any?>)
