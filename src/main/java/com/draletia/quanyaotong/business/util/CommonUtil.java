package com.draletia.quanyaotong.business.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.draletia.quanyaotong.core.util.YSPUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CommonUtil {

    private static final String OFFICIAL_PHONE = "400-000-0000";

    /**
     * The stored login flag, which a session expiry clears.
     */
    public static boolean isLogin() {
        return YSPUtils.getBoolean("is_login", false);
    }

    /**
     * True for text that parses as a decimal number, such as a price; false for null and for text
     * such as a "log in to see" placeholder.
     */
    public static boolean isNumber(String str) {
        if (str == null) {
            return false;
        }
        try {
            new BigDecimal(str.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * At most two decimals, without trailing zeros: "8.5" stays "8.5", "8.0" gives "8" and
     * "12.345" gives "12.35".
     */
    public static String saveTwo(String str) {
        return new BigDecimal(str.trim()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * The amount without trailing zeros: "100.00" gives "100" and "99.50" gives "99.5". Text that
     * is not a number is returned as it is.
     */
    public static String getFloatValue(String str) {
        if (!isNumber(str)) {
            return str;
        }
        return new BigDecimal(str.trim()).stripTrailingZeros().toPlainString();
    }

    /**
     * Seconds since the epoch for a local "yyyy-MM-dd HH:mm:ss" time, as text; empty when the
     * text does not parse.
     */
    public static String getTime(String time) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True when the text is made of Latin letters only.
     */
    public static boolean isEnglish(String str) {
        return str != null && str.matches("[a-zA-Z]+");
    }

    /**
     * Opens the dialer with the official service number.
     */
    public static void callOfficialPhone(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + OFFICIAL_PHONE));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the system notification settings of this app.
     */
    public static void goToSetting(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
