/*
 * Converts bitmaps to and from Base64 text and loads drawable resources without density scaling.
 * Decoded bitmaps go into a lazily created LRU cache that is shared across calls and keyed by the
 * full input string. Repeated decodes of the same text therefore return the same bitmap.
 */
package com.quatatra.etamine.utils.captcha

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.LruCache
import android.util.TypedValue

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference

object CaptchaImageUtil {

    /**
     * A value of 0 means not yet sized. The first base64ToBitmap call sets it to one eighth of the
     * maximum heap, in KB.
     */
    private var cacheSize = 0
    private var mMemoryCache: LruCache<String, Bitmap>? = null

    fun bitmapToBase64(bitmap: Bitmap): String {
        var result: String
        var baos: ByteArrayOutputStream? = null
        try {
            baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.flush()
            baos.close()
            val bitmapBytes = baos.toByteArray()
            // DEFAULT flags insert line breaks into the returned text.
            result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        } finally {
            try {
                if (baos != null) {
                    baos.flush()
                    baos.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun base64ToBitmap(base64Data: String): Bitmap? {
        var input: InputStream? = null
        var bitmap: Bitmap? = null
        if (base64Data.isEmpty()) return bitmap
        // Example: a 256 MB max heap gives 268435456 / 1024 / 8 = 32768 KB of cache.
        if (cacheSize == 0) {
            cacheSize = (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()
        }

        // 获取内存
        if (mMemoryCache == null) {
            // The cache is built once on first use, and its capacity and its entry sizes are both
            // counted in KB.
            mMemoryCache = object : LruCache<String, Bitmap>(cacheSize) {
                override fun sizeOf(key: String, bitmap: Bitmap): Int {
                    // 重写LruCache的sizeOf() 方法，表示每个图片占用的内存KB数
                    return bitmap.byteCount / 1024
                }
            }
        }

        try {
            // The lookup uses the raw input, including any prefix, so the same image with a
            // different prefix is cached separately.
            bitmap = mMemoryCache?.get(base64Data)
            if (bitmap != null) {
                return bitmap
            }
            // Invalid Base64 throws here and is caught, so the method returns null.
            val bytes = Base64.decode(stripBase64Prefix(base64Data), Base64.DEFAULT)
            val options = BitmapFactory.Options()
            options.inTempStorage = ByteArray(5 * 1024 * 1024)

            input = ByteArrayInputStream(bytes)
            val softRef = SoftReference(BitmapFactory.decodeStream(input, null, options))
            bitmap = softRef.get()
            softRef.clear()
            // LruCache rejects null values, so when decoding produced no bitmap this throws and
            // the method returns null.
            mMemoryCache?.put(base64Data, bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                input?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            System.gc()
        }
        return bitmap
    }

    /**
     * 剥离base64前缀
     */
    private fun stripBase64Prefix(base64Data: String): String {
        // Drops everything up to and including the first comma, such as a "data:image/png;base64,"
        // header. Text without a comma is returned unchanged.
        val pos = base64Data.indexOf(",")
        return if (pos >= 0) {
            base64Data.substring(pos + 1)
        } else base64Data
    }

    fun getBitmap(context: Context, resId: Int): Bitmap {
        //Make a bitmap from our drawable's ID
        val options = BitmapFactory.Options()
        val value = TypedValue()
        // Opening the raw resource fills value with the density the resource was stored at.
        context.resources.openRawResource(
            resId,
            value
        )
        // Decoding at the resource's own density with scaling off keeps the bitmap's stored pixel
        // size.
        options.inTargetDensity = value.density
        options.inScaled = false
        return BitmapFactory.decodeResource(
            context.resources, resId,
            options
        )
    }
}
