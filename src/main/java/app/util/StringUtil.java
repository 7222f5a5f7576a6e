/*
 * Strips characters that are ISO control codes or unassigned in Unicode from a string, and logs
 * how long the pass took.
 */
package app.util;

import android.text.TextUtils;

/**
 * 描述:字符串工具类
 *
 */

public class StringUtil {

    /**
     * 是否可打印
     */
    public static boolean isPrintableChar(char ch) {
        // ISO controls are U+0000–U+001F and U+007F–U+009F, so tabs and newlines are removed as
        // well.
        if (Character.isISOControl(ch)) {
            return false;
        }
        int tp = Character.getType(ch);
        // Surrogate halves have type SURROGATE, so characters outside the Basic Multilingual Plane
        // survive as pairs.
        if (tp == Character.UNASSIGNED) {
            return false;
        }
        return true;
    }

    /**
     * 过滤不可打印字符
     */
    public static String filterPrintable(String str) {
        // Both null and empty input return an empty string.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        long start = System.currentTimeMillis();
        char[] chs = str.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (char c : chs) {
            if (isPrintableChar(c)) {
                builder.append(c);
            }
        }
        ErrorLogger.logInfo("StringUtil耗时" + (System.currentTimeMillis() - start));
        return builder.toString();
    }

}
