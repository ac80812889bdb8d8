package com.talroro.standin;

import com.talroro.config.NPDBConfig;
import com.talroro.config.NPServiceConfig;
import com.talroro.domain.NPBaseSessionStore;
import com.talroro.domain.NPDomain;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** 测试基类：进程内启动替身服务器，按 App 的方式配置主机、网络状态与数据库 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public abstract class NPServerTestBase {
    protected static NPStandInServer server;

    @Before
    public void setUpServer() throws Exception {
        if (server == null) server = NPStandInServer.start(0);
        String host = "127.0.0.1:" + server.port();
        NPServiceConfig.setHttpType(NPDomain.NPHttpType.HTTP);
        NPServiceConfig.setApiHost(host);
        NPServiceConfig.setCmsHost(host);
        NPBaseSessionStore.setNETWORK_STATUS(NPDomain.NPNetworkStatus.ReachableViaWiFi);
        NPDBConfig.setDbConfig(RuntimeEnvironment.getApplication(), "talroro.sqlite", 1);
    }

    /** 回调结果：get() 运行主线程消息直到回调到达 */
    public static class Result<T> extends NPOnClientCallback<T> {
        public T value;
        public NPError error;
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

        public T get() throws InterruptedException {
            for (int i = 0; i < 1000 && !done; i++) {
                ShadowLooper.idleMainLooper();
                if (!done) Thread.sleep(10);
            }
            if (!done) throw new AssertionError("no callback");
            if (error != null) throw new AssertionError("error " + error.errorCode + " " + error.errorMessage);
            return value;
        }

        public NPError error() throws InterruptedException {
            for (int i = 0; i < 1000 && !done; i++) {
                ShadowLooper.idleMainLooper();
                if (!done) Thread.sleep(10);
            }
            if (error == null) throw new AssertionError("expected an error, got " + value);
            return error;
        }
    }
}
