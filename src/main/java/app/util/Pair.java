/*
 * Mutable holder for one key and one value of any types, with public, non-final fields.
 */
package app.util;

public class Pair<K, V> {
    public K key;
    public V value;

    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
