// Stand-in for Umeng social SDK (com.umeng.socialize.sso.RenrenSsoHandler)
package com.umeng.socialize.sso;

import android.content.Context;

public class RenrenSsoHandler extends UMSsoHandler {

    /**
     * Arguments are ignored here, unlike Umeng, which keeps them for sign-on.
     */
    public RenrenSsoHandler(Context context, String appId, String apiKey, String secret) {
    }
}
