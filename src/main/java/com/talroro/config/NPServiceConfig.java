/*
 * Holds process-wide static server settings: the URL scheme prefix and the host strings for the
 * single sign-on, API, CMS and courseware servers. Callers set these once and read them back
 * through the static getters.
 */
package com.talroro.config;

import com.talroro.domain.NPDomain;

/**
 *
 * Description  服务器访问配置信息类
 */
public class NPServiceConfig {

    //当前http类型信息，http://或者https://
    private static String HTTP_HEAD = "http://";
    //当前http类型
    private static NPDomain.NPHttpType HTTP_TYPE;
    //单点登录认证服务器地址
    private static String SSO_SERVER_HOST;
    //后台接口访问地址
    private static String API_SERVER_HOST;
    //CMS服务器访问地址
    private static String CMS_SERVER_HOST;
    //课件服务器访问地址
    private static String COURSEWARE_SERVER_HOST;


    public static String getHttpHead() {
        return HTTP_HEAD;
    }
    public static NPDomain.NPHttpType getHttpType() {
        return HTTP_TYPE;
    }

    public static void setHttpType(NPDomain.NPHttpType httpType) {
        switch (httpType) {
            case HTTPS:
                NPServiceConfig.HTTP_HEAD = "https://";
                break;
            default:
                NPServiceConfig.HTTP_HEAD = "http://";
                break;
        }
        NPServiceConfig.HTTP_TYPE = httpType;
    }

    /**
     * Each host getter returns null until its setter has been called.
     */
    public static String getSsoHost() {
        return SSO_SERVER_HOST;
    }

    public static void setSsoHost(String ssoHost) {
        SSO_SERVER_HOST = ssoHost;
    }

    public static String getApiHost() {
        return API_SERVER_HOST;
    }

    public static void setApiHost(String apiHost) {
        API_SERVER_HOST = apiHost;
    }

    public static String getCmsHost() {
        return CMS_SERVER_HOST;
    }

    public static void setCmsHost(String cmsHost) {
        CMS_SERVER_HOST = cmsHost;
    }

    public static String getCourseWareHost() {
        return COURSEWARE_SERVER_HOST;
    }

    public static void setCourseWareHost(String courseWareHost) {
        COURSEWARE_SERVER_HOST = courseWareHost;
    }

}
