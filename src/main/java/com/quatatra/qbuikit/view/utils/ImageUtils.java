/*
 * Produces tinted drawables and solid-colour bitmaps, with optional rounded corners.
 * createBitmapByColor fills a new ARGB_8888 bitmap with one colour. For a nonzero radius it passes
 * that bitmap to createRoundBmp, which draws a rounded white mask and then draws the source with
 * SRC_IN, so only pixels inside the mask remain.
 */
package com.quatatra.qbuikit.view.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class ImageUtils {
    public static Drawable tintDrawable(Drawable drawable, int color) {
        // wrap may return a different object than its argument, so callers must use the returned
        // drawable for the tint to take effect.
        Drawable mutableDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(mutableDrawable, color);
        return mutableDrawable;
    }

    // 根据颜色值，创建带圆角的bitmap
    public static Bitmap createBitmapByColor(int rgb, int width, int height, int cornerRadius) {
        // 0 is fully transparent (0x00000000) and yields null; opaque black is 0xFF000000, which
        // is nonzero and still drawn.
        if (rgb == 0) {
            return null;
        }
        // A width or height of zero or less makes createBitmap throw IllegalArgumentException.
        Bitmap src_bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(src_bitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setColor(rgb);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, width, height, paint);
        if (cornerRadius != 0) {
            return createRoundBmp(src_bitmap, cornerRadius);
        } else {
            return src_bitmap;
        }
    }

    public static Bitmap createRoundBmp(Bitmap originBitmap, float cornerRadius) {
        Bitmap bitmap = null;
        int bmwidth = originBitmap == null ? 0 : originBitmap.getWidth();
        int bmheight = originBitmap == null ? 0 : originBitmap.getHeight();
        // A null or zero-sized source skips all drawing, and null is returned.
        if (originBitmap != null && originBitmap.getWidth() > 0 && originBitmap.getHeight() > 0 && bmwidth > 0 && bmheight > 0) {
            bitmap = Bitmap.createBitmap(bmwidth, bmheight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setStyle(Paint.Style.FILL);
            // CornerPathEffect rounds the rectangle's corners by this radius, which gives the mask
            // its shape.
            paint.setPathEffect(new CornerPathEffect(cornerRadius));
            canvas.drawRect(new RectF(0, 0, bmwidth, bmheight), paint);
            // The reset drops the white colour and the corner effect so they do not carry into the
            // bitmap draw. SRC_IN then keeps source pixels only where the mask is opaque.
            paint.reset();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            Matrix matrix = new Matrix();
            //在一个方向裁剪时，采用最大值即可，另一个方向会自适应
            float scale = 0;
            // The output has the source's size, so both ratios are 1. For example, 200x100 gives
            // 1.0 against 1.0, takes the else branch, and ends with scale 1 and zero translation,
            // so the source is drawn unchanged.
            if ((bmwidth / (float) originBitmap.getWidth()) > (bmheight / (float) originBitmap.getHeight())) {
                scale = (bmwidth / (float) originBitmap.getWidth());
            } else {
                scale = (bmheight / (float) originBitmap.getHeight());
            }
            //给matrix设置缩放和偏移
            matrix.postTranslate((bmwidth - originBitmap.getWidth()) / 2.0F, (bmheight - originBitmap.getHeight()) / 2.0F);
            matrix.postScale(scale, scale, bmwidth / 2.0F, bmheight / 2.0F);
            canvas.drawBitmap(originBitmap, matrix, paint);
        }
        return bitmap;
    }
}
