/*
 * Immutable holder for a single identifier string, which may be null because the constructor does
 * not check it.
 */
package device.id.client;

public final class IdHolder {
    public final String value;

    public IdHolder(String str) {
        this.value = str;
    }
}
