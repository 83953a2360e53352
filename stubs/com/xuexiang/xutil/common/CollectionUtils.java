// Stand-in for XUtil's CollectionUtils: the index of an item in an array.
package com.xuexiang.xutil.common;

import java.util.Arrays;

public class CollectionUtils {

    /** The first index whose element equals item, or -1. */
    public static int arrayIndexOf(Object[] array, Object item) {
        return Arrays.asList(array).indexOf(item);
    }
}
