/*
 * Wraps one private SharedPreferences file named by FILE_NAME, fetched from the application
 * context on every call, with typed put and get helpers and shared key constants. Writes use
 * apply, so they return before reaching disk. Reads fall back to 0, false or an empty string
 * unless a default is passed. clearAll wipes the file but keeps the new-user popup, gift popup,
 * agreement and push version entries by reading them first and writing them back.
 */
package com.draletia.quanyaotong.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.draletia.quanyaotong.core.app.BaseApplication;

public class YSPUtils {

    /**
     * The string values, not the constant names, are the keys stored in the file, so changing a
     * value makes data saved under the old key unreachable.
     */
    public final static String USER_TOKEN = "DEVICE_TOKEN";
    public final static String IM_PASSWORD = "IM_PASSWORD";
    public final static String IM_USER_NAME = "IM_USER_NAME";
    public final static String IS_MULTI_ORDER = "is_multi_order";
    public final static String LOGIN_TYPE = "login_type";
    public final static String PUSH_VERSION = "version";
    public final static String Search_Good = "search_good"; // 商品搜索历史
    public final static String Search_Shop = "search_shop"; // 店铺搜索历史
    public final static String AUTHENTICATION_STATUS = "qualification_auth";


    public final static String HOME_AD_SHOW = "isUp"; //新人弹框
    public final static String HOME_AD_MONTH = "month"; //新人弹框
    public final static String HOME_AD_DAY = "day"; //新人弹框

    public final static String HOME_SMASH_EGG_SHOW = "HOME_SMASH_EGG_SHOW"; //砸金蛋
    public final static String HOME_SMASH_EGG_MONTH = "HOME_SMASH_EGG_MONTH"; //砸金蛋
    public final static String HOME_SMASH_EGG_DAY = "HOME_SMASH_EGG_DAY"; //砸金蛋

    public final static String HOME_GIFT_SHOW = "HOME_GIFT_SHOW"; //新人弹框
    public final static String HOME_GIFT_MONTH = "HOME_GIFT_MONTH"; //新人弹框
    public final static String HOME_GIFT_DAY = "HOME_GIFT_DAY"; //新人弹框

    public final static String MY_POSTER_PATH = "MY_POSTER_PATH"; //海报
    public final static String FIRST_AGREE = "one"; //同意协议

    private final static String FILE_NAME = "quanyaotong";
    /**
     * Shared by all write methods and replaced on each write. Each method uses only the editor it
     * has just created.
     */
    private static SharedPreferences.Editor editor;

    private static SharedPreferences getSharedPreferences() {
        return BaseApplication.get().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 往SP文件中添加值：
     *
     * @param key   需要添加值的key
     * @param value 需要添加的值
     */
    public static void putInt(String key, int value) {
        editor = getSharedPreferences().edit();
        editor.putInt(key, value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following get already sees the new value.
        editor.apply();
    }

    public static void putString(String key, String value) {
        editor = getSharedPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putBoolean(String key, boolean value) {
        editor = getSharedPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * A null Float is unboxed here and throws NullPointerException.
     */
    public static void putFloat(String key, Float value) {
        editor = getSharedPreferences().edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static void putLong(String key, long value) {
        editor = getSharedPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * 根据key取出SP文件中对应的值
     *
     * @param key 键(名字)
     * @return 返回值
     */
    public static int getInt(String key) {
        return getSharedPreferences().getInt(key, 0);
    }


    public static int getInt(String key, int defaultValue) {
        return getSharedPreferences().getInt(key, defaultValue);
    }

    public static String getString(String key) {
        return getSharedPreferences().getString(key, "");
    }
    public static String getString(String key, String defaultValue) {
        return getSharedPreferences().getString(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return getSharedPreferences().getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getSharedPreferences().getBoolean(key, defaultValue);
    }

    public static Float getFloat(String key) {
        // The primitive result is boxed into a Float for callers.
        return getSharedPreferences().getFloat(key, 0);
    }

    public static Float getFloat(String key, float defaultValue) {
        return getSharedPreferences().getFloat(key, defaultValue);
    }

    public static Long getLong(String key) {
        return getSharedPreferences().getLong(key, 0L);
    }

    public static Long getLong(String key, long defaultValue) {
        return getSharedPreferences().getLong(key, defaultValue);
    }

    /**
     * 删除Sp存的一切
     */
    public static void clearAll(){
        // The values to keep are read before clearing. Keys never stored come back as 0 or false,
        // so after clearAll they exist in the file holding those defaults. The smash-egg keys and
        // every other key are not kept.
        int month = getInt(HOME_AD_MONTH);
        int day = getInt(HOME_AD_DAY);
        boolean isUp = getBoolean(HOME_AD_SHOW);
        boolean isFASHOW = getBoolean(FIRST_AGREE);

        boolean isGIFTAd = getBoolean(HOME_GIFT_SHOW);
        int monthGIFT = getInt(HOME_GIFT_MONTH);
        int dayGIFT = getInt(HOME_GIFT_DAY);

        int version = getInt(PUSH_VERSION);//记录推送
        editor = getSharedPreferences().edit();
        // commit clears the file synchronously, so the wipe is on disk before the same editor
        // writes the saved values back and applies them.
        editor.clear().commit();

        //将值存回
        editor.putBoolean(HOME_AD_SHOW, isUp);
        editor.putInt(HOME_AD_MONTH, month);
        editor.putInt(HOME_AD_DAY, day);
        editor.putBoolean(FIRST_AGREE, isFASHOW);

        editor.putBoolean(HOME_GIFT_SHOW, isGIFTAd);
        editor.putInt(HOME_GIFT_MONTH, monthGIFT);
        editor.putInt(HOME_GIFT_DAY, dayGIFT);

        editor.putInt(PUSH_VERSION, version);
        editor.apply();
    }
}
