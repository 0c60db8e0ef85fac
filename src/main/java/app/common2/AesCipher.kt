/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding, carrying ciphertext as
 * Base64 text. The instance methods use the fixed key and iv fields. decrypt and decryptWithKey
 * turn any failure into "" or null, while encrypt lets exceptions propagate. The companion adds an
 * encrypt variant that takes its own key and vector, plus a lazily created shared instance.
 */
package app.common2

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesCipher {
    @Throws(Exception::class)
    fun decrypt(cipherText: String?): String {
        var ret = ""
        // Null or empty input skips the cipher and returns "", the same result a failed decryption
        // gives.
        if (null != cipherText && 0 != cipherText.length) {
            try {
                // The key is read as US-ASCII here but as UTF-8 in encrypt; the two give the same
                // bytes only while the key is pure ASCII.
                val secretKeySpec = SecretKeySpec(key.toByteArray(Charsets.US_ASCII), "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(iv.toByteArray(Charsets.UTF_8)))
                val cipherData = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT))
                ret = String(cipherData,Charsets.UTF_8)
            } catch (e: Exception) {
            }
        }
        return ret
    }

    @Throws(Exception::class)
    fun decryptWithKey(sSrc: String, key: String): String? {
        // The result stays null when decoding or decryption throws, so a caller can tell failure
        // (null) from an empty plaintext ("").
        var ret: String? = null

        try {
            val secretKeySpec = SecretKeySpec(key.toByteArray(Charsets.US_ASCII), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(iv.toByteArray(Charsets.UTF_8)))
            val cipherData = cipher.doFinal(Base64.decode(sSrc, Base64.DEFAULT))
            ret = String(cipherData,Charsets.UTF_8)
        } catch (e: Exception) {
        }

        return ret
    }

    @Throws(Exception::class)
    fun encrypt(sSrc: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val secretKeySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(iv.toByteArray(Charsets.UTF_8)))

        val data = cipher.doFinal(sSrc.toByteArray(Charsets.UTF_8))
        // NO_WRAP gives single-line Base64 with no trailing newline.
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    private val key: String = "AES_KEY_16_BYTES"
    private val iv: String = "abcdefghijklmnop"

    companion object {
        @Throws(Exception::class)
        fun encryptWithKey(encData: String, s: String?, vector: String): String {
            if (s == null) {
                return ""
            }
            // Length is counted in characters and checked before any cipher work, so a wrong-sized
            // key returns "" instead of throwing; only 16-character keys pass.
            if (s.length != 16) {
                return ""
            }
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            val key = SecretKeySpec(s.toByteArray(Charsets.UTF_8), "AES")
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(vector.toByteArray(Charsets.UTF_8)))
            val data = cipher.doFinal(encData.toByteArray(Charsets.UTF_8))
            // DEFAULT wraps the Base64 output into lines and ends it with a newline, unlike
            // encrypt.
            return Base64.encodeToString(data, Base64.DEFAULT)
        }

        private var instance:AesCipher?=null
        /**
         * Creates the instance on the first call and returns that same object on later calls.
         */
        fun getInstance(): AesCipher {
            if(instance==null)
                instance=AesCipher()
            return instance!!
        }
    }
}
