package com.talroro.standin;

import com.talroro.config.NPDBConfig;
import com.talroro.coursestudent.App;
import com.talroro.domain.NPBaseSessionStore;
import com.talroro.domain.NPDomain;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.session.NPSessionStore;

import org.apache.thrift.transport.THttpClient;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

/** 测试基类：App 启动前在本机启动替身服务器，并用 talroro.host 指向它 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NPServerTestBase.TestApp.class)
public abstract class NPServerTestBase {
    /**
     * Static, so one server outlives every test and application instance in the process. It is
     * null until the first TestApp.onCreate; tests reach its data through server.store.
     */
    protected static NPStandInServer server;

    /** 先启动替身服务器，再按 App 自己的方式启动 */
    public static class TestApp extends App {
        @Override
        public void onCreate() {
            try {
                // Robolectric creates the application again for each test; the null check keeps a
                // single server for the whole process.
                if (server == null) server = NPStandInServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("talroro.host", "127.0.0.1:" + server.port());
            super.onCreate();
        }
    }

    /** App.initApp 只在进程首次运行；每个测试有新的数据目录，数据库与网络状态按它重设 */
    @Before
    public void setUpServer() {
        // Network status is static and a test may set it to NotReachable, so it is put back to
        // WiFi before every test.
        NPBaseSessionStore.setNETWORK_STATUS(NPDomain.NPNetworkStatus.ReachableViaWiFi);
        NPDBConfig.setDbConfig(RuntimeEnvironment.getApplication(), App.mDataBaseName, 1);
    }

    /** 像登录后的 App 一样使用该用户的会话 */
    protected static void loginAs(long uid) {
        // The same token goes to the session store, to the current user, and to THttpClient's
        // static token, so both app code and the transport send this session.
        String token = server.store.newSession(uid);
        NPSessionStore.sharedSession().setToken(token);
        NPSessionStore.sharedSession().setCurrentUser(server.store.users.get(uid));
        THttpClient.set_TOKEN(token);
    }

    /** 运行主线程消息，直到条件成立（API 回调在后台线程完成后投递到主线程） */
    public static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // At most 1000 rounds of a 10 ms sleep, about 10 s; it then returns even if the condition
        // is still false, so callers must check it themselves, as Result does. The final idle runs
        // messages posted in the round that made the condition true.
        for (int i = 0; i < 1000 && !done.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** 回调结果：get() 运行主线程消息直到回调到达 */
    public static class Result<T> extends NPOnClientCallback<T> {
        public T value;
        public NPError error;
        /**
         * volatile because the callback may run on a thread other than the polling one. value and
         * error are written before done, so once done reads true they are visible too.
         */
        private volatile boolean done;

        @Override
        public void onError(NPError e) {
            error = e;
            done = true;
        }

        @Override
        public void onSuccess(T r) {
            value = r;
            done = true;
        }

        /**
         * Fails with "no callback" on timeout, or with the code and message if onError ran.
         * Otherwise it returns the value, which may be null.
         */
        public T get() throws Exception {
            idleUntil(() -> done);
            if (!done) throw new AssertionError("no callback");
            if (error != null) throw new AssertionError("error " + error.errorCode + " " + error.errorMessage);
            return value;
        }

        /**
         * On timeout error is still null, so this reports "expected an error, got null" rather
         * than returning null.
         */
        public NPError error() throws Exception {
            idleUntil(() -> done);
            if (error == null) throw new AssertionError("expected an error, got " + value);
            return error;
        }
    }
}
