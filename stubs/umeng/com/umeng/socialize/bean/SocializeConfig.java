// Stand-in for Umeng social SDK (com.umeng.socialize.bean.SocializeConfig)：登录服务不在此重建，SSO 配置无需保存
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {

    /**
     * The handler is dropped here, unlike Umeng, which keeps it for sign-on.
     */
    public void setSsoHandler(UMSsoHandler handler) {
    }
}
