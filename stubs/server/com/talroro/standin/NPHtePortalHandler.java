// Stand-in for the homework portal's pages /Exercise/DoHteSingle and /Exercise/ReviewHteSingle, which the
// app opens in a WebView. The portal web application itself (answering and reviewing the exercises) is
// not rebuilt: this answers a plain page naming the homework, the course and the user of the ssotoken,
// and refuses an unknown token (403).
package com.talroro.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.user.NPUser;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

class NPHtePortalHandler implements HttpHandler {
    private final NPStandInStore store;

    NPHtePortalHandler(NPStandInStore store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = NPStandInServer.query(ex);
        NPUser u = store.userByToken(q.get("ssotoken"));
        if (u == null) {
            NPStandInServer.reply(ex, 403, "text/plain; charset=utf-8", "登录已失效，请重新登录".getBytes("UTF-8"));
            return;
        }
        JSONObject h = null;
        for (JSONObject o : NPHteHandler.rows(store, "htes", "uid", 0))
            if (String.valueOf(o.optLong("uid")).equals(q.get("HteId")) && String.valueOf(o.optLong("courseId")).equals(q.get("courseId"))) h = o;
        NPCourse c = h == null ? null : store.courses.get(h.optLong("courseId"));
        if (c == null) {
            NPStandInServer.reply(ex, 404, "text/plain; charset=utf-8", "作业不存在".getBytes("UTF-8"));
            return;
        }
        boolean review = ex.getRequestURI().getPath().endsWith("ReviewHteSingle");
        String title = h.optString("serialNo") + "." + h.optString("name");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>课程：" + c.name + "</p><p>学生：" + u.name + "</p><p>"
                + (review ? String.format("得分率：%.2f%%", NPHteHandler.score(store, h, u.uid)) : "作答页面") + "</p></body></html>";
        NPStandInServer.reply(ex, 200, "text/html; charset=utf-8", html.getBytes("UTF-8"));
    }
}
