// Stand-in for Ktor's close token (io.ktor.utils.io.CloseToken, internal in ktor-io): the cause a
// channel was closed with (null for a normal end).
package io.ktor.utils.io;

public final class m0_2 {
    public final Throwable cause;

    public m0_2(Throwable cause) {
        this.cause = cause;
    }
}
