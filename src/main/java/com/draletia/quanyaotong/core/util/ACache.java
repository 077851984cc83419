package com.draletia.quanyaotong.core.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Small file cache with expiry: one file per key in the app's cache folder, holding the expiry
 * time in milliseconds, a newline and the value.
 */
public class ACache {

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        dir.mkdirs();
        return new ACache(dir);
    }

    /**
     * Keeps value for saveTime seconds. A null value removes the key.
     */
    public void put(String key, String value, int saveTime) {
        File file = file(key);
        if (value == null) {
            file.delete();
            return;
        }
        long expiry = System.currentTimeMillis() + saveTime * 1000L;
        try (OutputStream out = new FileOutputStream(file)) {
            out.write((expiry + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The value, or null when the key is missing or has expired.
     */
    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String content = new String(bytes, 0, read, StandardCharsets.UTF_8);
            int newline = content.indexOf('\n');
            if (newline < 0 || System.currentTimeMillis() > Long.parseLong(content.substring(0, newline))) {
                file.delete();
                return null;
            }
            return content.substring(newline + 1);
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    private File file(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }
}
