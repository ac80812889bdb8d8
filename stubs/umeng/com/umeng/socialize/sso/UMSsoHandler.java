// Stand-in for Umeng social SDK (com.umeng.socialize.sso.UMSsoHandler)：各平台 SSO 的基类，客户端视为已安装
package com.umeng.socialize.sso;

public abstract class UMSsoHandler {

    public void addToSocialSDK() {
    }

    public boolean isClientInstalled() {
        return true;
    }
}
