// Stand-in for Umeng social SDK (com.umeng.socialize.sso.SinaSsoHandler)
package com.umeng.socialize.sso;

import android.content.Context;

public class SinaSsoHandler extends UMSsoHandler {

    /**
     * The context is ignored here, unlike Umeng's handler.
     */
    public SinaSsoHandler(Context context) {
    }
}
