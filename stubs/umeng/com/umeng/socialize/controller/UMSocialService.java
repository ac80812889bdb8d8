// Stand-in for Umeng social SDK (com.umeng.socialize.controller.UMSocialService)：第三方登录服务不在此重建，
// 授权以本类为各平台保存的身份完成（测试可用 setIdentity 设定），用户信息返回该身份的昵称与头像
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMSocialService {

    private static final Map<SHARE_MEDIA, String[]> IDENTITIES = new EnumMap<>(SHARE_MEDIA.class);
    private final SocializeConfig mConfig = new SocializeConfig();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** 设定某平台的身份：uid、access_token、expires_in(秒)、昵称、头像地址 */
    public static void setIdentity(SHARE_MEDIA platform, String uid, String accessToken, String expiresIn,
                                   String nickname, String icon) {
        IDENTITIES.put(platform, new String[]{uid, accessToken, expiresIn, nickname, icon});
    }

    private static String[] identity(SHARE_MEDIA platform) {
        String[] id = IDENTITIES.get(platform);
        String p = platform.name().toLowerCase();
        return id != null ? id : new String[]{p + "_10001", p + "_token_10001", "7776000", p + "用户", ""};
    }

    public SocializeConfig getConfig() {
        return mConfig;
    }

    /**
     * Never calls onError or onCancel, which the Umeng SDK can call for a failed or cancelled
     * login.
     */
    public void doOauthVerify(Context context, final SHARE_MEDIA platform,
                              final SocializeListeners.UMAuthListener listener) {
        listener.onStart(platform);
        final String[] id = identity(platform);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Bundle value = new Bundle();
                value.putString("uid", id[0]);
                value.putString("access_token", id[1]);
                value.putString("expires_in", id[2]);
                listener.onComplete(value, platform);
            }
        });
    }

    /**
     * Always answers with status 200 and only a name and an avatar, while the SDK's map can hold
     * more profile fields.
     */
    public void getPlatformInfo(Context context, SHARE_MEDIA platform,
                                final SocializeListeners.UMDataListener listener) {
        listener.onStart();
        String[] id = identity(platform);
        final Map<String, Object> info = new HashMap<>();
        boolean weixin = platform == SHARE_MEDIA.WEIXIN;
        info.put(weixin ? "nickname" : "screen_name", id[3]);
        info.put(weixin ? "headimgurl" : "profile_image_url", id[4]);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(200, info);
            }
        });
    }
}
