/*
 * Holds one random UUID string in upper case, fixed at construction and returned by toString.
 */
package com.talroro.utilitys.guid;

import java.util.UUID;

/**
 * 随机GUID，toString()返回形如 XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX 的字符串
 */
public class NPRandomGUID {
    private String mGuid = UUID.randomUUID().toString().toUpperCase();

    @Override
    public String toString() {
        return mGuid;
    }
}
