// Stand-in for NetEase NERTC SDK ApiCounter (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.api;

public class ApiCounter {
    public static final int INDEX_getConnectionState = 0;
    public static final int INDEX_sendSEIMsg = 1;
    public static final int INDEX_sendSEIMsgWithStreamChannelType = 2;
    private final int[] counts = new int[3];
    public synchronized void addCount(int index) { counts[index]++; }
    public synchronized void flush() { java.util.Arrays.fill(counts, 0); }
}
