// Stand-in for Umeng social SDK (com.umeng.socialize.controller.UMServiceFactory)
package com.umeng.socialize.controller;

public class UMServiceFactory {

    public static UMSocialService getUMSocialService(String descriptor) {
        return new UMSocialService();
    }
}
