/*
 * A Glide transformation that centre-crops and then rounds the corners, with the radius fixed in
 * pixels when it is made. equals, hashCode and updateDiskCacheKey all depend only on that pixel
 * radius. Glide therefore treats transforms with the same radius as one and caches their results
 * under one key.
 */
package com.galtenor.luyao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation for cover and head images: centre-crops to the target size, then rounds
 * the corners by a radius given in dp (a radius of 0 only centre-crops).
 */
public class RoundedBitmapTransform extends BitmapTransformation {

    private static final String ID = "com.galtenor.luyao.utils.RoundedBitmapTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radiusPx;

    public RoundedBitmapTransform(Context context, int radiusDp) {
        // For example, 8dp at density 3 gives 24px. Because the key uses pixels, dp values that
        // round to the same pixel count share cache entries.
        this.radiusPx = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // At radius 0 the cropped bitmap is returned as it is, with no second rounding pass.
        return radiusPx > 0 ? TransformationUtils.roundedCorners(pool, cropped, radiusPx) : cropped;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedBitmapTransform && ((RoundedBitmapTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius follows the id as four big-endian bytes, so transforms that differ only in
        // radius get different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusPx).array());
    }
}
