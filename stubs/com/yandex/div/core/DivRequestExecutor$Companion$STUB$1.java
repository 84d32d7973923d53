/*
 * Stand-in for a class of DivKit (com.yandex.div.core.DivRequestExecutor$Companion$STUB$1, the request
 * executor that does nothing; not served by any registry): only the static step that app/image/CancelableLoad
 * calls when a load is cancelled. Written from the calls in the library-internal switch classes.
 */
package com.yandex.div.core;

public final class DivRequestExecutor$Companion$STUB$1 {
    public static void a() {
    }
}
