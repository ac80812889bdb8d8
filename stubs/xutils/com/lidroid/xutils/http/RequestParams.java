// Stand-in for xUtils 2.x (com.lidroid.xutils): the headers and body of an HttpUtils request.
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private final List<String[]> headers = new ArrayList<>();
    private HttpEntity bodyEntity;

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public List<String[]> getHeaders() {
        return headers;
    }

    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
    }

    public HttpEntity getEntity() {
        return bodyEntity;
    }
}
