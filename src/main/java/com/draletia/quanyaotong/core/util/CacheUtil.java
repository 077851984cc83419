/*
 * Measures and empties the internal and external cache folders by walking them recursively.
 * getTotalCacheSize adds the two folder sizes and formats the sum. clearAllCache deletes
 * everything inside both folders but keeps the folders themselves. A null or missing folder counts
 * as zero bytes and is skipped.
 */
package com.draletia.quanyaotong.core.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Adds up file lengths at every depth; directories contribute only through their contents.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // The children are emptied first because File.delete fails on a non-empty
                // directory.
                deleteContents(child);
                child.delete();
            }
        }
    }

    /**
     * For example 0 gives "0K", 1536 gives "1.5KB" and 3 145 728 gives "3MB".
     */
    private static String formatSize(long size) {
        double kb = size / 1024d;
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = kb;
        int unit = 0;
        // Moves up one unit per factor of 1024 but stops at GB, so 2 TB prints as 2048GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Rounds to two decimals, then drops trailing zeros: 1.50 becomes 1.5. A value of 1000.00
        // strips to 1E+3, which toPlainString writes as 1000.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
