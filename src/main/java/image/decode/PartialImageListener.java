/*
 * Tells ImageDecoder not to keep a partly decoded image: a decode error then fails the decode
 * instead of leaving the missing part blank.
 */
package image.decode;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {

    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}
