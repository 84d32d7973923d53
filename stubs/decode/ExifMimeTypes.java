// Stand-in for Coil's supportsExifOrientation MIME list (io.coil-kt, not on the class path).
package decode;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ExifMimeTypes {
    public static final Set<String> types =
            new HashSet<>(Arrays.asList("image/jpeg", "image/webp", "image/heic", "image/heif"));

    private ExifMimeTypes() {
    }
}
