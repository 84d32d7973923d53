package app.network;

import app.ranges.NumberRange;

public abstract class HttpStatusRanges {
    public static final NumberRange clientErrorRange;
    public static final NumberRange redirectRange;
    public static final NumberRange serverErrorRange;

    static {
        // Each range covers one hundred band of status codes, so a 2xx code matches none of them.
        redirectRange = new NumberRange(300, 399, 1);
        serverErrorRange = new NumberRange(500, 599, 1);
        clientErrorRange = new NumberRange(400, 499, 1);
    }
}
