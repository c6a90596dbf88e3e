/*
 * Glide transformation that centre-crops to the requested size, then paints the crop through a
 * shader into a same-sized bitmap filled only inside a rounded-rectangle path. The radius and the
 * four corner flags decide both the path and the cache identity, so transform, updateDiskCacheKey,
 * equals and hashCode all read the same five values.
 */
package com.welrevan.im.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the image and rounds the chosen corners (all by default).
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "com.welrevan.im.util.RoundedCornersTransform";
    private final float radius;
    /**
     * All four corners start rounded; setNeedCorner can turn single corners off.
     */
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /** Which corners are rounded. */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Same size as the crop, so the CLAMP shader maps source pixels one to one; pool.get hands
        // back a cleared bitmap, so the area outside the path stays transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radius;
        // Path.addRoundRect wants x/y radius pairs clockwise from top-left, so rightBottom comes
        // before leftBottom here, unlike the setNeedCorner argument order. Example: radius 10 with
        // setNeedCorner(true, true, false, false) gives {10,10,10,10,0,0,0,0}, rounding only the
        // top.
        float[] radii = {
                leftTop ? r : 0, leftTop ? r : 0,
                rightTop ? r : 0, rightTop ? r : 0,
                rightBottom ? r : 0, rightBottom ? r : 0,
                leftBottom ? r : 0, leftBottom ? r : 0};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is ID, radius and flags in a row, e.g. radius 10 with all corners gives ID
        // + "10.0truetruetruetrue"; a new field must join this, equals and hashCode, or
        // differently rounded images share cache entries.
        messageDigest.update((ID + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        // Radius is compared with ==, so 10f and 10.0001f count as different transforms.
        return radius == other.radius && leftTop == other.leftTop && rightTop == other.rightTop
                && leftBottom == other.leftBottom && rightBottom == other.rightBottom;
    }

    @Override
    public int hashCode() {
        return (ID + radius + leftTop + rightTop + leftBottom + rightBottom).hashCode();
    }
}
