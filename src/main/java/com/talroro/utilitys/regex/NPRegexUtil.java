/*
 * Regex checks for e-mail addresses and phone numbers, where null gives false.
 */
package com.talroro.utilitys.regex;

public class NPRegexUtil {

    // 是否为邮箱
    public static boolean isEmail(String email) {
        return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    // 是否为手机号
    public static boolean isMobileNO(String mobiles) {
        // Needs exactly 11 digits: a 1, then a digit from 3 to 9, then nine more.
        return mobiles != null && mobiles.matches("^1[3-9]\\d{9}$");
    }
}
