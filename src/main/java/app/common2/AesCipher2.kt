/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS7 padding, and passes ciphertext
 * around as unwrapped Base64. The password pair hashes the password with SHA-256 into a key. It
 * passes that key and the fixed ZERO_IV to encryptBytes or decryptBytes, which build a fresh
 * Cipher on each call. encryptWithDefaultKey instead uses the bytes of PASSWORD_KEY and IV_STRING
 * directly as key and IV. Text from encrypt can be read back only by decrypt with the same
 * password, because both use the same IV.
 */
package app.common2

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher2 {

    const val CHARSET_NAME = "UTF-8"
    const val ALGORITHM = "AES"

    const val TRANSFORMATION = "AES/CBC/PKCS7Padding"
    const val HASH_ALGORITHM = "SHA-256"

    @JvmField
    val ZERO_IV =
        byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

    /**
     * A 5-byte message is padded to one 16-byte block and gives 24 Base64 characters. A 16-byte
     * message gains a full padding block, giving 32 bytes or 44 characters.
     */
    @Throws(GeneralSecurityException::class)
    fun encrypt(password: String, message: String): String = try {
        Base64.encodeToString(
            encryptBytes(
                deriveKey(password), ZERO_IV, message.toByteArray(charset(CHARSET_NAME))
            ),
            Base64.NO_WRAP
        )
    } catch (e: UnsupportedEncodingException) {
        throw GeneralSecurityException(e)
    }

    /**
     * A wrong password usually shows up as a padding failure in doFinal, which is a
     * GeneralSecurityException. Input that is not valid Base64 makes Base64.decode throw
     * IllegalArgumentException instead.
     */
    @Throws(GeneralSecurityException::class)
    fun decrypt(password: String, base64EncodedCipherText: String): String =
        try {
            String(
                decryptBytes(
                    deriveKey(password),
                    ZERO_IV,
                    Base64.decode(base64EncodedCipherText, Base64.NO_WRAP)
                ),
                charset(CHARSET_NAME)
            )
        } catch (e: UnsupportedEncodingException) {
            throw GeneralSecurityException(e)
        }

    const val PASSWORD_KEY = "YOUR_AES_KEY_16B"
    const val IV_STRING = "abcdefghijklmnop"

    /**
     * The constants' bytes are used as they are, so the key must encode to 16, 24 or 32 bytes and
     * IV_STRING to exactly 16 bytes, or cipher.init throws.
     */
    @Throws(GeneralSecurityException::class)
    fun encryptWithDefaultKey(message: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        val skeySpec = SecretKeySpec(PASSWORD_KEY.toByteArray(), ALGORITHM)
        cipher.init(
            Cipher.ENCRYPT_MODE,
            skeySpec,
            IvParameterSpec(IV_STRING.toByteArray())
        )
        val byteContent = message.toByteArray(StandardCharsets.UTF_8)
        return Base64.encodeToString(cipher.doFinal(byteContent), Base64.NO_WRAP)
    }

    /**
     * Any password, including an empty one, gives a 32-byte digest, so the returned key is always
     * AES-256.
     */
    @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
    fun deriveKey(password: String): SecretKeySpec {
        val digest = MessageDigest.getInstance(HASH_ALGORITHM)
        val md = password.toByteArray(Charset.forName(CHARSET_NAME))
        digest.update(md, 0, md.size)
        val key = digest.digest()
        return SecretKeySpec(key, ALGORITHM)
    }

    @Throws(GeneralSecurityException::class)
    fun encryptBytes(
        key: SecretKeySpec,
        iv: ByteArray,
        message: ByteArray
    ): ByteArray {
        // A Cipher keeps state between init and doFinal, so each call gets its own instance
        // instead of sharing one through this object.
        val cipher = Cipher.getInstance(TRANSFORMATION)
        val ivSpec = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)
        return cipher.doFinal(message)
    }

    @Throws(GeneralSecurityException::class)
    fun decryptBytes(
        key: SecretKeySpec,
        iv: ByteArray,
        decodedCipherText: ByteArray
    ): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        val ivSpec = IvParameterSpec(iv)
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
        return cipher.doFinal(decodedCipherText)
    }
}
