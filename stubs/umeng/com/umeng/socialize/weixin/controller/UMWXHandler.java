// Stand-in for Umeng social SDK (com.umeng.socialize.weixin.controller.UMWXHandler)
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {

    /**
     * Ignores its arguments, unlike Umeng's handler, which uses the WeChat app id and secret for
     * login.
     */
    public UMWXHandler(Context context, String appId, String appSecret) {
    }
}
