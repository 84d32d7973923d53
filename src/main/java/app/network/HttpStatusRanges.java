/*
 * Holds the HTTP status ranges for redirects, client errors and server errors as inclusive
 * IntRanges, so 404 falls in clientErrorRange and 600 falls in none.
 */
package app.network;

import kotlin.ranges.IntRange;

public abstract class HttpStatusRanges {
    public static final IntRange clientErrorRange;
    public static final IntRange redirectRange;
    public static final IntRange serverErrorRange;

    static {
        redirectRange = new IntRange(300, 399);
        serverErrorRange = new IntRange(500, 599);
        clientErrorRange = new IntRange(400, 499);
    }
}
