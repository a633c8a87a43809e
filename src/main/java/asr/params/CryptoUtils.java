/*
 * Static helpers for hex text, SHA-256 and HMAC-SHA256 over UTF-8 strings, and Gson serialization
 * of a map. sha256Hex hashes a string and renders the digest through toHex, while hmacSha256
 * returns raw bytes that a caller can pass to toHex or use as the next key.
 */
package asr.params;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static  Map cache = new ConcurrentHashMap();

    /**
     * Each byte becomes two hex digits, high nibble first. Masking with 0xf after the shift drops
     * the sign extension, so byte -1 (0xff) gives 15 and 15, that is "ff", and a 32-byte digest
     * gives 64 characters.
     */
    public static String toHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i<bytes.length; i++){
            char[] chars = {Character.forDigit(bytes[i]>>4 & 0xf,16),
                    Character.forDigit(bytes[i] & 0xf,16)};
            sb.append(new String(chars));
        }
        return sb.toString();
    }

    public static byte [] hmacSha256(byte[] key, String msg) {
        Mac sha256_HMAC = null;
        try {
            sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(key,sha256_HMAC.getAlgorithm());
            sha256_HMAC.init(secret_key);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        // The message is encoded as UTF-8 before signing, the same way sha256Hex encodes it before
        // hashing.
        return sha256_HMAC.doFinal(msg.getBytes(UTF8));
    }

    public static String toJson2(Map obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    public static String sha256Hex(String msg)
    {
        MessageDigest algorithm = null;
        try {
            algorithm = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        byte[] digest = algorithm.digest(msg.getBytes(UTF8));


        String sha2hex = toHex(digest);
        return sha2hex.toLowerCase();
    }
}
