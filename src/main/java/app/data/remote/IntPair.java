/*
 * Mutable holder for two int values, exposed as public fields.
 */
package app.data.remote;

/**
 * 定义实体类
 */
public class IntPair {
    public int first;
    public int second;
    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
