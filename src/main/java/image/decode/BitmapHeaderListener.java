/*
 * Configures an Android ImageDecoder once the image header is known, using Glide decode options
 * captured in the constructor. It picks hardware or software allocation, limits memory when
 * RGB_565 is preferred, installs a partial-image listener, scales the target size through the
 * DownsampleStrategy, and picks Display P3 or sRGB as the target color space.
 */
package image.decode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;

public final class BitmapHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final HardwareConfigState cache;
    public final int width;
    public final int height;
    public final boolean allowRgb;
    public final DecodeFormat colorPolicy;
    public final DownsampleStrategy scaler;
    public final PreferredColorSpace colorSpace;

    public BitmapHeaderListener(HardwareConfigState cache, int width, int height, boolean allowRgb, DecodeFormat colorPolicy, DownsampleStrategy scaler, PreferredColorSpace colorSpace) {
        this.cache = cache;
        this.width = width;
        this.height = height;
        this.allowRgb = allowRgb;
        this.colorPolicy = colorPolicy;
        this.scaler = scaler;
        this.colorSpace = colorSpace;
    }

    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Allocator 3 is ALLOCATOR_HARDWARE and 1 is ALLOCATOR_SOFTWARE; hardware is used only
        // when Glide's HardwareConfigState permits it for the requested size.
        if (this.cache.isHardwareConfigAllowed(this.width, this.height, this.allowRgb, false)) {
            decoder.setAllocator(3);
        } else {
            decoder.setAllocator(1);
        }
        if (this.colorPolicy == DecodeFormat.PREFER_RGB_565) {
            // Policy 0 is MEMORY_POLICY_LOW_RAM, which lets the decoder trade quality for a
            // smaller bitmap.
            decoder.setMemorySizePolicy(0);
        }
        decoder.setOnPartialImageListener(new PartialImageListener());
        Size size = info.getSize();
        // Integer.MIN_VALUE means no size was requested for that side, so the image's own
        // dimension stands in; requesting MIN_VALUE by 200 for an 800x600 image passes 800x200 to
        // the scaler.
        int resWidth = this.width == Integer.MIN_VALUE ? size.getWidth() : this.width;
        int resHeight = this.height == Integer.MIN_VALUE ? size.getHeight() : this.height;
        int origWidth = size.getWidth();
        int origHeight = size.getHeight();
        float scale = this.scaler.getScaleFactor(origWidth, origHeight, resWidth, resHeight);
        // Rounding is half up; a scale of 0.5 on an 801x600 image gives a target of 401x300.
        int outWidth = Math.round(size.getWidth() * scale);
        int outHeight = Math.round(size.getHeight() * scale);
        if (Log.isLoggable("ImageDecoder", 2)) {
            int width = size.getWidth();
            int height = size.getHeight();
        }
        decoder.setTargetSize(outWidth, outHeight);
        if (Build.VERSION.SDK_INT >= 28) {
            ColorSpace targetColorSpace;
            // Display P3 is used only when it is requested and the source reports a known
            // wide-gamut color space; every other case falls back to sRGB.
            if (this.colorSpace == PreferredColorSpace.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut()) {
                targetColorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else {
                targetColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            }
            decoder.setTargetColorSpace(targetColorSpace);
            // The return skips the sRGB line below, which serves only API levels under 28.
            return;
        }
        decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
    }
}
