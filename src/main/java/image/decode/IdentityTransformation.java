/*
 * Glide Transformation that returns the same resource unchanged for any requested size and adds
 * nothing to the disk cache key; INSTANCE is its shared instance.
 */
package image.decode;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();
    
    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }
    
    @Override
    public void updateDiskCacheKey(MessageDigest md) {
    }
}
