// Stand-in for xUtils 2.x (com.lidroid.xutils): holds the HttpMethod enum that HttpUtils.send takes.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod {
        GET, POST
    }
}
