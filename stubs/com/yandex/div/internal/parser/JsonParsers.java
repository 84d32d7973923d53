/*
 * Stand-in for a class of DivKit (com.yandex.div.internal.parser.JsonParsers, not served by any
 * registry): its pass-through value converter, the only member that the library-internal switch
 * class app.lambdas.DispatchLambda (case 18) calls.
 */
package com.yandex.div.internal.parser;

public final class JsonParsers {
    private JsonParsers() {
    }

    /** Gives the value back unconverted. */
    public static Object b(Object value) {
        return value;
    }
}
