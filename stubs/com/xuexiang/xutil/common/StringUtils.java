// Stand-in for XUtil's StringUtils: the empty check.
package com.xuexiang.xutil.common;

public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
