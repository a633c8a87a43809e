// Stand-in for NetEase NERTC SDK MD5 (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.base.encrypt;

import java.security.MessageDigest;

public class MD5 {
    /** Hex MD5 of s; length cuts the hex string when it is between 1 and 32. */
    public static String md5(String s, int length) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return length > 0 && length < hex.length() ? hex.substring(0, length) : hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
