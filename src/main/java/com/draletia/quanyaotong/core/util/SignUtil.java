/*
 * Builds request signatures from strings. sign concatenates the sorted map entries with SALT and
 * hashes the result with SHA-1 through EncryptUtil. strSign wraps one string as "Android" + str +
 * SALT and returns its MD5 as 32 lowercase hex digits.
 */
package com.draletia.quanyaotong.core.util;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SignUtil {

    private static final String SALT = "YOUR_SIGN_SALT";

    /**
     * 按键排序后拼接非空键值对，加盐后做sha1签名
     *
     * @param map
     * @return 有效签名字符串
     */
    public static String sign(Map<String, String> map) {
        // For example, {b:"2", a:"1", c:""} gives "a1b2" + SALT, because keys are sorted and c is
        // skipped for its empty value.
        StringBuilder encryptString = new StringBuilder();
        //添加参数
        if (map != null) {
            //遍历签名
            Set<String> set = map.keySet();
            List<String> keyList = new ArrayList<>(set);
            Collections.sort(keyList);
            for (int i = 0; i < keyList.size(); i++) {
                if (!TextUtils.isEmpty(keyList.get(i)) && !TextUtils.isEmpty(map.get(keyList.get(i)))) {
                    encryptString.append(keyList.get(i)).append(map.get(keyList.get(i)));
                }
            }
        }
        //拼接salt
        encryptString.append(SALT);
        if (!TextUtils.isEmpty(encryptString.toString())) {
            //sha1加密
            return EncryptUtil.encryptSHA1(encryptString.toString());
        }
        return null;
    }

    public static String strSign(String str) {
        String encryptString = "Android" + str + SALT;
        return md5(encryptString);
    }

    public static String md5(String keyStr) {
        //MessageDigest类：信息摘要算法
        MessageDigest md;
        try {
            //获取MD5算法的信息摘要对象
            md = MessageDigest.getInstance("MD5");
            //指定编码格式，获取明文字符串的byte数组
            md.update(keyStr.getBytes());
            //获取摘要之后的byte数组
            byte[] buffer = md.digest();
            //对摘要之后的数组进行16进制运算
            BigInteger bigInt = new BigInteger(1, buffer);
            // BigInteger drops leading zeros, so a digest starting with byte 0x0f prints only 31
            // digits; the loop below inserts one "0" to restore 32.
            StringBuilder md5 = new StringBuilder(bigInt.toString(16));

            //如果字符串不足32位，则进行补0操作
            while (md5.length() < 32) {
                md5.insert(0, "0");
            }
            return md5.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有md5这个算法！");
        }
    }
}
