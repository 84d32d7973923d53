// Stand-in for an internal (Kotlin-internal) helper of Okio (okio.-SegmentedByteString.checkOffsetAndCount).
// Only the members the app code calls.
package mo;

/** Range checks of Okio. */
public final class RangeChecks {
    private RangeChecks() {
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
