/*
 * Keeps session state shared across the process: server connection status, user login status,
 * network reachability and a token, all in static fields. The static getters and setters read and
 * write those fields directly. The instance methods only forward to the static ones, so a value
 * set through any instance, or statically, is seen by every other instance. Each field stays null
 * until its setter is first called.
 */
package com.talroro.domain;

import com.talroro.domain.NPDomain.NPConnectServerStatus;
import com.talroro.domain.NPDomain.NPConnectUserStatus;
import com.talroro.domain.NPDomain.NPNetworkStatus;

public class NPBaseSessionStore {
    /**
     * Static, so only one value exists no matter how many instances are created.
     */
    private static NPConnectServerStatus CONNECT_STATUS;
    private static NPConnectUserStatus USER_STATUS;
    private static NPNetworkStatus NETWORK_STATUS;
    private static String SSO_TOKEN;

    public static NPConnectServerStatus getCONNECT_STATUS() {
        return CONNECT_STATUS;
    }

    public static void setCONNECT_STATUS(NPConnectServerStatus cONNECT_STATUS) {
        CONNECT_STATUS = cONNECT_STATUS;
    }

    public static NPConnectUserStatus getUSER_STATUS() {
        return USER_STATUS;
    }

    public static void setUSER_STATUS(NPConnectUserStatus uSER_STATUS) {
        USER_STATUS = uSER_STATUS;
    }

    public static NPNetworkStatus getNETWORK_STATUS() {
        return NETWORK_STATUS;
    }

    public static void setNETWORK_STATUS(NPNetworkStatus nETWORK_STATUS) {
        NETWORK_STATUS = nETWORK_STATUS;
    }

    public static String getSSO_TOKEN() {
        return SSO_TOKEN;
    }

    public static void setSSO_TOKEN(String sSO_TOKEN) {
        SSO_TOKEN = sSO_TOKEN;
    }

    /**
     * Forwards to the static token field. Calling setToken on one instance changes what getToken
     * returns on every instance.
     */
    public String getToken() {
        return NPBaseSessionStore.getSSO_TOKEN();
    }

    public void setToken(String token) {
        NPBaseSessionStore.setSSO_TOKEN(token);
    }

    public NPConnectServerStatus getConnectStatus() {
        return NPBaseSessionStore.getCONNECT_STATUS();
    }

    public void setConnectStatus(NPConnectServerStatus connectStatus) {
        NPBaseSessionStore.setCONNECT_STATUS(connectStatus);
    }

    public NPConnectUserStatus getUserStatus() {
        return NPBaseSessionStore.getUSER_STATUS();
    }

    public void setUserStatus(NPConnectUserStatus userStatus) {
        NPBaseSessionStore.setUSER_STATUS(userStatus);
    }

    public NPNetworkStatus getNetworkStatus() {
        return NPBaseSessionStore.getNETWORK_STATUS();
    }

    public void setNetworkStatus(NPNetworkStatus networkStatus) {
        NPBaseSessionStore.setNETWORK_STATUS(networkStatus);
    }

    public void logout() {

    }

}
