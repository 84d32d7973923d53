/*
 * Stand-in for a class of AndroidX media3 (androidx.media3.exoplayer.video.CompositingVideoSinkProvider, not
 * in the version the build has): a class of media3 1.4 that the build's media3 1.5.1 no longer has (it
 * became PlaybackVideoGraphWrapper); only the step that app/dispatch/DispatchTask case 6 runs, which does
 * nothing here. Written from the calls in the library-internal switch classes.
 */
package androidx.media3.exoplayer.video;

public class CompositingVideoSinkProvider {
    public static void a(CompositingVideoSinkProvider p0) {
    }
}
