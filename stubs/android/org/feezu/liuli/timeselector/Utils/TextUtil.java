/*
 * Stand-in for TimeSelector (org.feezu.liuli.timeselector): its text check.
 */
package org.feezu.liuli.timeselector.Utils;

public class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
