package fedup.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's field encryption (AES-128-CBC, PKCS#7 padding, Base64) with the app's key and IV, as
 * the real server applies it. PKCS5Padding is the same padding for AES and is in the plain JDK.
 */
public final class Aes {

    private static final byte[] KEY = "AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "abcdefghijklmnop".getBytes(StandardCharsets.UTF_8);

    private Aes() {
    }

    public static String encrypt(String plain) {
        try {
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE);
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String encrypted) {
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE);
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("not an encrypted field: " + encrypted, e);
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
