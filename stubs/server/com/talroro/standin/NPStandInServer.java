// Stand-in for the platform's servers, which can't be had here: the Thrift API
// (/ThriftAPI/<module>.thrift, binary protocol), the CMS file store and the homework portal
// (its home page "/", which the app opens as the official website, and the homework pages).
// Plain Java on the JDK's HTTP server and the generated Thrift processors; data in memory,
// seeded from seed.json beside this file. Start alone: see README.
package com.talroro.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valnelio.service.Dictionary.DictionaryService;
import com.valnelio.service.ebook.EBookService;
import com.valnelio.service.system.SystemService;
import com.valnelio.service.user.UserService;
import com.valnelio.service.discuss.DiscussService;
import com.valnelio.service.notification.NotificationService;
import com.valnelio.service.Exercise.ExerciseService;
import com.valnelio.service.Hte.HteService;
import com.valnelio.service.course.CourseService;
import com.valnelio.service.statistics.StatisticsService;
import com.valnelio.service.statistics.StatisticsService3;

import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TMemoryInputTransport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class NPStandInServer {
    /** 本次请求头里的 token（THttpClient.set_TOKEN 所发） */
    static final ThreadLocal<String> TOKEN = new ThreadLocal<String>();

    public final NPStandInStore store;
    /** 用户服务（测试从它读取发出的验证码） */
    public final NPUserHandler user;
    private final HttpServer http;
    private final Map<String, TProcessor> modules = new HashMap<String, TProcessor>();

    private NPStandInServer(int port) throws IOException {
        store = new NPStandInStore();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/ThriftAPI/", this::thrift);
        http.createContext("/FileManagement/UpLoadFile_Server", this::upload);
        http.createContext("/FileManage/DownLoad", this::download);
        // 每个模块一个 Thrift 处理器
        modules.put("user", new UserService.Processor<UserService.Iface>(user = new NPUserHandler(this)));
        modules.put("system", new SystemService.Processor<SystemService.Iface>(new NPSystemHandler(this)));
        modules.put("dictionary", new DictionaryService.Processor<DictionaryService.Iface>(new NPDictionaryHandler(this)));
        modules.put("ebook", new EBookService.Processor<EBookService.Iface>(new NPEBookHandler(this)));
        modules.put("discuss", new DiscussService.Processor<DiscussService.Iface>(new NPDiscussHandler(this)));
        modules.put("notification", new NotificationService.Processor<NotificationService.Iface>(new NPNotificationHandler(this)));
        modules.put("course", new CourseService.Processor<CourseService.Iface>(new NPCourseHandler(this)));
        modules.put("hte", new HteService.Processor<HteService.Iface>(new NPHteHandler(this)));
        modules.put("exercise", new ExerciseService.Processor<ExerciseService.Iface>(new NPExerciseHandler(this)));
        modules.put("statistics", new StatisticsService.Processor<StatisticsService.Iface>(new NPStatisticsHandler(this)));
        modules.put("statistics3", new StatisticsService3.Processor<StatisticsService3.Iface>(new NPStatistics3Handler(this)));
        NPHtePortalHandler portal = new NPHtePortalHandler(store);
        http.createContext("/Exercise/DoHteSingle", portal);
        http.createContext("/Exercise/ReviewHteSingle", portal);
        http.createContext("/", ex -> reply(ex, "/".equals(ex.getRequestURI().getPath()) ? 200 : 404, "text/html; charset=utf-8",
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>在线课程平台</title></head><body><h3>在线课程平台</h3></body></html>".getBytes("UTF-8")));
    }

    public static NPStandInServer start(int port) throws IOException {
        NPStandInServer s = new NPStandInServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        NPStandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on 127.0.0.1:" + s.port());
    }

    private void thrift(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String module = path.substring("/ThriftAPI/".length()).replace(".thrift", "");
        TProcessor processor = modules.get(module);
        if (processor == null) {
            reply(ex, 404, "text/plain", ("no module " + module).getBytes("UTF-8"));
            return;
        }
        TOKEN.set(ex.getRequestHeaders().getFirst("token"));
        try {
            TMemoryBuffer out = new TMemoryBuffer(1024);
            processor.process(new TBinaryProtocol(new TMemoryInputTransport(read(ex.getRequestBody()))),
                    new TBinaryProtocol(out));
            reply(ex, 200, "application/x-thrift", java.util.Arrays.copyOf(out.getArray(), out.length()));
        } catch (Exception e) {
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        } finally {
            TOKEN.remove();
        }
    }

    /** CMS 上传：请求体即文件，返回 {"ResourceID": 新的资源 id} */
    private void upload(HttpExchange ex) throws IOException {
        if (store.userByToken(query(ex).get("ssotoken")) == null) {
            reply(ex, 403, "text/plain", "ssotoken invalid".getBytes("UTF-8"));
            return;
        }
        String id = store.putFile(read(ex.getRequestBody()));
        reply(ex, 200, "application/json", ("{\"ResourceID\":\"" + id + "\"}").getBytes("UTF-8"));
    }

    private void download(HttpExchange ex) throws IOException {
        byte[] data = store.getFile(query(ex).get("resourceID"));
        if (data == null) reply(ex, 404, "text/plain", "not found".getBytes("UTF-8"));
        else reply(ex, 200, "application/octet-stream", data);
    }

    static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<String, String>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }
}
