package image.decode;

import android.content.Context;

import java.security.MessageDigest;

import image.options.ImageTransformation;

import image.resource.DecodedResource;

public final class IdentityTransformation implements ImageTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();
    
    /**
     * No-op: returns the given resource unchanged whatever size is requested.
     */
    @Override
    public DecodedResource transform(Context context, DecodedResource resource, int outWidth, int outHeight) {
        return resource;
    }
    
    /**
     * Adds nothing to the digest, so cache entries are keyed as if no transformation were applied.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest md) {
    }
}
