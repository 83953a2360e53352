// Stand-in for XUtil's FileUtils: the File at a path.
package com.xuexiang.xutil.file;

import java.io.File;

public class FileUtils {

    public static File getFileByPath(String path) {
        return new File(path);
    }
}
