/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding and returns the result as single-line
 * Base64 text. encode handles empty input and errors, and encrypt does the cipher work.
 */
package com.quatatra.etamine.utils.captcha

import android.text.TextUtils
import android.util.Base64

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESUtil {

    private const val ALGORITHM = "AES"
    private const val ALGORITHM_STR = "AES/ECB/PKCS5Padding"

    /**
     * 加密
     */
    fun encode(content: String, key: String): String {
        if (TextUtils.isEmpty(content)) {
            return content
        }
        // An empty key returns the content unchanged. A key of invalid AES length makes the cipher
        // throw, and the catch then returns an empty string.
        return if (key.isNotEmpty()) {
            try {
                val data = Base64.encode(encrypt(key, content), Base64.DEFAULT)
                var result = String(data)
                // Base64.DEFAULT wraps lines, so newlines are removed to give one line.
                if (result.contains("\n")) {
                    result.replace("\n", "")
                } else {
                    result
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }
        } else content
    }

    private fun encrypt(encryptKey: String, content: String): ByteArray {
        // The key's UTF-8 bytes are used directly, so they must be 16, 24 or 32 bytes long.
        val keySpec = SecretKeySpec(encryptKey.toByteArray(), ALGORITHM)
        val cipher = Cipher.getInstance(ALGORITHM_STR)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        return cipher.doFinal(content.toByteArray(Charset.forName("UTF-8")))
    }
}
