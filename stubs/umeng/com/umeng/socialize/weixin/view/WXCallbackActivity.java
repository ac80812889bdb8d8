// Stand-in for Umeng social SDK (com.umeng.socialize.weixin.view.WXCallbackActivity)：微信回调页
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Empty here, unlike Umeng's, which handles the WeChat reply.
 */
public class WXCallbackActivity extends Activity {
}
