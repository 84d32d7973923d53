/*
 * Declares one shared static Compose composition local, whose default value comes from the factory
 * new i_2(13).
 */
package compose.image;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.room.i_2;

public abstract class ImageCompositionLocals {
    public static final ProvidableCompositionLocal compositionLocal = CompositionLocalKt.staticCompositionLocalOf(new i_2(13));
}
