/*
 * Immutable pair of a numeric result code and a message; fromCode builds one with a fixed message
 * when only a code is known.
 */
package device.id.client;

public class VerifyResult {
    public final int code;
    public final String message;

    public VerifyResult(final int resultCode, final String message) {
        this.code = resultCode;
        this.message = message;
    }

    public static VerifyResult fromCode(final int resultCode) {
        final String message = "";
        return new VerifyResult(resultCode, message);
    }

}
