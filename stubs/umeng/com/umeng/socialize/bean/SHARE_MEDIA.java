// Stand-in for Umeng social SDK (com.umeng.socialize.bean.SHARE_MEDIA)：第三方登录平台
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only four platforms here; Umeng defines many more.
     */
    SINA, QQ, RENREN, WEIXIN
}
