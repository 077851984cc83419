/*
 * Stores and reads app settings in one private SharedPreferences file named by FILE_NAME. put and
 * get pick the typed setter or getter from the runtime class of the value or of the default.
 * putObject and getObject keep any Serializable object as a Base64 string of its Java
 * serialization. put, remove and clear write through SharedPreferencesCompat, which calls
 * Editor.apply when reflection finds it and commit otherwise. put and get fall back to the
 * BaseApplication context when given null, but remove, clear, contains and getAll need a non-null
 * context.
 */
package com.draletia.quanyaotong.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.draletia.quanyaotong.core.app.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtil {

    public static final String USER_INFO = "user_info";

    public static final String DEVICE_TOKEN = "device_token";

    public static final String TOKEN = "token";

    public static final String isLoadImageIn4G = "wifi";

    public static final String LNG = "lng";

    public static final String LAT = "lat";

    public static final String ADDRESS = "address";

    public static final String IS_LOGIN = "is_login";

    public static final String IS_LOGIN_ACTIVITY_OPEN = "login";

    public static final String LOCATION = "location";

    /**
     * 保存在手机里面的文件名
     */
    private static final String FILE_NAME = "qianruiji";

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     *
     * @param context
     * @param key
     * @param object
     */
    public static void put(Context context, String key, Object object) {
        // The editor is opened before the null check, so a null object leaves it unused and
        // nothing is written; any earlier value under key stays.
        SharedPreferences.Editor editor = context == null ? BaseApplication.get().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit() : context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object == null) {
            return;
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, such as Double, is stored as its toString text, so it must be read
            // back with a String default; 1.5d comes back as "1.5".
            editor.putString(key, object.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     *
     * @param context
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context == null ? BaseApplication.get().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE) : context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The default's class picks the getter. If the stored entry has another type,
        // SharedPreferences throws ClassCastException, for example a value put as Integer 3 and
        // read with default 3L.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else {
            // A null default, or a default of any other class, returns null without reading the
            // file.
            return null;
        }
    }

    /**
     * 移除某个key值已经对应的值
     *
     * @param context
     * @param key
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     *
     * @param context
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     *
     * @param context
     * @return
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * Java-serializes obj, Base64-encodes the bytes and stores them as a string. If obj is not
     * Serializable, writeObject throws, the exception is printed and nothing is stored.
     */
    public static void putObject(String key, Object obj) {

        SharedPreferences.Editor editor = BaseApplication.get().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            String persistString = new String(Base64.encode(baos.toByteArray(),
                    Base64.DEFAULT));
            editor.putString(key, persistString);
            // Unlike put, this calls apply directly instead of going through
            // SharedPreferencesCompat.
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Object getObject(String key) {
        Object obj = null;
        // A missing key yields "", which decodes to zero bytes. The ObjectInputStream constructor
        // then throws EOFException, which is caught, so the method returns null.
        String searialObject = BaseApplication.get().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, "");
        byte[] bytes = Base64.decode(searialObject.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            obj = ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first used, and shared by every later apply
         * call.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         *
         * @return
         */
        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         *
         * @param editor
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // Editor.apply queues the disk write and returns at once.
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException localIllegalArgumentException) {
            } catch (IllegalAccessException localIllegalAccessException) {
            } catch (InvocationTargetException localInvocationTargetException) {
            }
            // Reached when the lookup returned null or the reflective call threw; commit writes
            // synchronously on the calling thread.
            editor.commit();
        }
    }
}
