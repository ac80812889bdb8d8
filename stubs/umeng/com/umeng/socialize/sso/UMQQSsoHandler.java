// Stand-in for Umeng social SDK (com.umeng.socialize.sso.UMQQSsoHandler)
package com.umeng.socialize.sso;

import android.app.Activity;

public class UMQQSsoHandler extends UMSsoHandler {

    /**
     * Arguments are ignored here, unlike Umeng, which keeps them for sign-on.
     */
    public UMQQSsoHandler(Activity activity, String appId, String appKey) {
    }
}
