/*
 * Scores a password from 0 to 6 by its character classes and its length.
 */
package com.talroro.utilitys.checkstrong;

/**
 * 密码强度检测
 */
public class NPCheckStrong {

    /**
     * 密码强度等级：0 无密码；1-2 弱；3-4 中；5及以上 强
     * 数字、小写字母、大写字母、其它字符每含一种加1，长度达到8位加1，达到12位再加1
     */
    public static int GetPwdSecurityLevel(String pwd) {
        if (pwd == null || pwd.length() == 0) {
            return 0;
        }
        int level = 0;
        if (pwd.matches(".*[0-9].*")) level++;
        if (pwd.matches(".*[a-z].*")) level++;
        if (pwd.matches(".*[A-Z].*")) level++;
        if (pwd.matches(".*[^0-9a-zA-Z].*")) level++;
        // For example, "abc12345" scores 2 for its classes plus 1 for reaching 8 characters,
        // giving 3.
        if (pwd.length() >= 8) level++;
        if (pwd.length() >= 12) level++;
        return level;
    }
}
