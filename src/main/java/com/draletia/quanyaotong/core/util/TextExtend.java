/*
 * Formats display strings with spans and checks input formats. Each span helper builds a
 * SpannableStringBuilder from the text and finds a range, either by regex or by the last position
 * of a marker character. It then enlarges, shrinks or colors that range. The validators test phone
 * numbers, ID card numbers, decimals and bank cards, the last by recomputing the Luhn check digit.
 * formatStorage turns a byte count into a GB, MB, KB or B label.
 */
package com.draletia.quanyaotong.core.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description . 文字显示处理相关
 */
public class TextExtend {

    /**
     * Colors the first run that starts with digits and doubles its size; "¥12.50起" matches "12.50"
     * at 1 to 6. With no digits, start and end stay 0, so both spans cover nothing.
     */
    public static SpannableStringBuilder getSalePrice(String text, int color) {
        String regEx = "[\\d]+.?[\\d]*";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(text);
        int start = 0;
        int end = 0;
        if (m.find()) {
            start = m.start();
            end = m.end();
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(color);
        builder.setSpan(greenSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(2.0f);
        builder.setSpan(relativeSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * Colors the text after the last full-width colon, else after the last space, else the whole
     * string; "价格：100" colors "100" from index 3.
     */
    public static SpannableStringBuilder getMultiColorText(String string, int color) {
        int endIndex = string.length();
        int startIndex = 0;
        if (string.contains("：")) {
            startIndex = string.lastIndexOf("：") + 1;
        } else if (string.contains(" ")) {
            startIndex = string.lastIndexOf(" ") + 1;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        builder.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * Shrinks to 0.7 the tail starting at the last ".", else 万, else 元, else "/", checked in that
     * order, else only the last character. For "1.5万" the tail is ".5万" because "." is checked
     * first. An empty string gives an empty range, and a leading ¥ is shrunk too.
     */
    public static SpannableStringBuilder getMultiSizeText(String string) {
        int endIndex = string.length();
        int startIndex;
        if (string.contains(".")) {
            startIndex = string.lastIndexOf(".");
        } else if (string.contains("万")) {
            startIndex = string.lastIndexOf("万");
        } else if (string.contains("元")) {
            startIndex = string.lastIndexOf("元");
        } else if (string.contains("/")) {
            startIndex = string.lastIndexOf("/");
        } else {
            startIndex = Math.max(0, string.length() - 1);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        builder.setSpan(sizeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (string.startsWith("¥")) {
            RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(0.7f);
            builder.setSpan(sizeSpan1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    public static SpannableStringBuilder getMultiSizeText1(String string) {
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        if (string.startsWith("¥")) {
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
            builder.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Adds a line break after each 天 and 分, then shrinks to 0.8 the range from the last 天 to the
     * end, or the whole text if there is no 天. "2天3时" becomes "2天\n3时", shrunk from index 1.
     */
    public static SpannableStringBuilder getCountDownText(String string) {
        String text = string.replace("天", "天\n").replace("分", "分\n");
        int endIndex = text.length();
        int startIndex;
        if (text.contains("天")) {
            startIndex = text.lastIndexOf("天");
        } else {
            startIndex = 0;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
        builder.setSpan(sizeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    public static boolean isMobile(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // The anchors make find match only the whole string: an optional 0, 86 or 17951 prefix, a
        // listed three-digit prefix, then eight digits, as in "13812345678".
        Pattern p = Pattern.compile("^(0|86|17951)?(13[0-9]|15[0-9]|17[0-9]|18[0-9]|14[57])[0-9]{8}$");
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * str must not be null. Strings longer than nine characters must be an area code followed by 5
     * to 10 digits; shorter ones must be 6 to 9 digits with a non-zero first digit.
     */
    public static boolean isPhone(String str) {
        String REGEX_MOBILE3 = "^(010|02[0-9]|0[3456789][1-9][0-9])[0-9]{5,10}$";
        String REGEX_MOBILE4 = "^[1-9]{1}[0-9]{5,8}$";

        Pattern p1 = Pattern.compile(REGEX_MOBILE3);
        Pattern p2 = Pattern.compile(REGEX_MOBILE4);

        if (str.length() > 9) {
            Matcher m = p1.matcher(str);
            return m.matches();
        } else {
            Matcher m = p2.matcher(str);
            return m.matches();
        }
    }

    /**
     * 判断是否是数字
     *
     * @param search 字符串
     * @return true 代表是数字
     */
    public static boolean isNumber(String search) {
        if (TextUtils.isEmpty(search)) {
            return false;
        }
        // Plain digit strings return here. Otherwise the regex below looks anywhere in the text
        // for a signed decimal with a point, such as "-3.", ".5" or "+1.25".
        if (TextUtils.isDigitsOnly(search)) {
            return true;
        }
        Pattern p = Pattern.compile("[-+]{0,1}\\d+\\.\\d*|" + "[-+]{0,1}\\d*\\.\\d+");//代表可以带小数点的数字
        Matcher m = p.matcher(search);
        return m.find();
    }

    public static boolean isNotMobile(String iPhoneNum) {
        return !isMobile(iPhoneNum);
    }

    /**
     * 存储格式化
     *
     * @param totalSpace 存储大小
     * @return 格式化后的结果
     */
    public static String formatStorage(long totalSpace) {

        // 1024 cubed, 1073741824, still fits in an int.
        int GB = 1024 * 1024 * 1024;
        int MB = 1024 * 1024;
        int KB = 1024;

        if (totalSpace >= GB) {
            return String.format("%.1f GB", (float) totalSpace / GB);
        } else if (totalSpace >= MB) {
            float f = (float) totalSpace / MB;
            // Above 100 the decimal is dropped: 150 * 1024 bytes gives "150 KB", while 1536 bytes
            // gives "1.5 KB".
            return String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
        } else if (totalSpace >= KB) {
            float f = (float) totalSpace / KB;
            return String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
        } else
            return String.format("%d B", totalSpace);

    }

    /**
     * Accepts 15 digits, 18 digits, or 17 digits followed by X, x, Y or y; null gives false.
     */
    public static boolean isIDCard(String input) {
        if (input != null)
            return input
                    .matches("(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x|Y|y)$)");
        else
            return false;
    }

    public static boolean isNotIDCard(String id) {
        return !isIDCard(id);
    }

    public static boolean isNotBankCard(String bankCard) {
        if (!isBankCard(bankCard)) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是银行卡
     */
    public static boolean isBankCard(String bankCard) {
        // bankCard must not be null. A string of zero or one characters leaves an empty body,
        // which yields 'N' and so false.
        int bankLen = bankCard.length();
        char bit = getBankCardCheckCode(bankCard.substring(0, Math.max(0, bankLen - 1)));
        if (bit == 'N') {
            return false;
        }
        return bankCard.charAt(bankCard.length() - 1) == bit;
    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     *
     * @return 校验位
     */
    private static char getBankCardCheckCode(String nonCheckCodeBankCard) {
        if (nonCheckCodeBankCard == null
                || nonCheckCodeBankCard.trim().length() == 0
                || !nonCheckCodeBankCard.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeBankCard.trim().toCharArray();
        int luhmSum = 0;
        // Walking from the rightmost digit, an even j marks a doubled digit, because the check
        // digit will sit to its right. A doubled value above 9 has its digits summed, so 8 becomes
        // 16 and then 7.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // Returns the digit that brings the sum up to a multiple of 10. For "7992739871" the sum
        // is 67, so the digit is '3'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    public static void setSpanTextView(TextView content, String contentString, SpanColorHolder... holders) {

        if (holders == null || holders.length == 0) {
            content.setText(contentString);
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(contentString);

        for (int i = 0; i < holders.length; i++) {
            SpanColorHolder spanColorHolder = holders[i];
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(spanColorHolder.color);
            // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a span's end takes its color. start
            // and end must lie within contentString.
            builder.setSpan(colorSpan, spanColorHolder.start, spanColorHolder.end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        content.setText(builder);

    }

    /**
     * Holds the range and color for one span in setSpanTextView; end is exclusive.
     */
    public static class SpanColorHolder {

        public SpanColorHolder(int start, int end, int color) {
            this.start = start;
            this.end = end;
            this.color = color;
        }

        int start;
        int end;
        int color;
    }
}
