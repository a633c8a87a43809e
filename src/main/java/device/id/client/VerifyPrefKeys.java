/*
 * Wraps a private SharedPreferences file under fixed key names for a token and a result. The
 * constructor opens the file, and reads and writes go through the preferences field.
 */
package device.id.client;

import android.content.Context;
import android.content.SharedPreferences;

public class VerifyPrefKeys {

    public final static String prefsName = decodeString(new char[] {  }, "");

    public static VerifyPrefKeys instance = null;

    /**
     * Preference keys for the cached token and result. A change here orphans values already stored
     * under the old keys.
     */
    public final static String KEY_TOKEN = "token";

    public final static String RESULT = "result";

    public final SharedPreferences preferences;

    public VerifyPrefKeys(Context context) {
        // MODE_PRIVATE limits the file to the calling app.
        preferences = context.getSharedPreferences(decodeString(new char[] {  }, ""), Context.MODE_PRIVATE);
    }

    /**
     * Uses the same offsets as LibraryNameMapper.decodeString. Characters above 255 are XORed with
     * the key byte, and the rest are transformed within 0..255.
     */
    public static String decodeString(char[] cArr, String str) {
        final int keyLen = str.length();
        final int len = cArr.length;
        for (int i = 0; i < len; i++) {
            char c = cArr[i];
            if (c > 255) {
                cArr[i] = (char) (((int) c ^ ((int) str.charAt(i % keyLen) & 255)) & 65535);
                
            } else {
                int ii = (((((int) ((int) (c << 7) | (c >> 1)) & 255) + i) & 255 ^ i) & 255) + 186 & 255;
                int jj = ((((ii << 7) & 255) ^ ((ii >> 1) & 255)) & 255) - 70 & 255;
                c = (char) ((((jj << 5) & 255) | ((jj >> 3) & 255)) & 255);
                cArr[i] = (char) ((int) (c ^ str.charAt(i % keyLen) & 255) & 255);
                
            }
        }
        String input = new String(cArr, 0, len);
        
        return input;
    }
}
