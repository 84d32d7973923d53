// Stand-in for a logging library's Android backend (androidx.room.i_2 kind 22; library not on the class path).
package backends;

public final class AndroidBackend {
}
