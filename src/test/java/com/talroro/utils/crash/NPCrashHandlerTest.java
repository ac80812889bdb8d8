/*
 * Checks NPCrashHandler in three ways. App start-up must have installed it as the default handler.
 * An uncaught exception must be written to a file under filesDir/crash and then passed on to the
 * handler that was the default before init. A crash report must be built for an exception created
 * on a short-lived thread.
 */
package com.talroro.utils.crash;

import android.content.Context;

import com.talroro.standin.NPServerTestBase;

import im.fir.sdk.utils.CrashUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** 崩溃处理：App.onCreate 注册；未捕获异常记录到本机，再交给原来的处理 */
public class NPCrashHandlerTest extends NPServerTestBase {

    @Test
    public void uncaughtExceptionIsRecordedAndHandedOn() throws Exception {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof NPCrashHandler);
        final Throwable[] handedOn = new Throwable[1];
        // The lambda becomes the default before init, so init takes it as the handler to pass on
        // to. init runs twice, and the second call must still pass on to the lambda, not to the
        // NPCrashHandler the first call installed, or handedOn stays empty.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn[0] = e);
        Context app = RuntimeEnvironment.getApplication();
        NPCrashHandler.getInstance().init(app);
        NPCrashHandler.getInstance().init(app);

        RuntimeException boom = new RuntimeException("崩溃测试");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);
        assertSame(boom, handedOn[0]);
        File[] logs = new File(app.getFilesDir(), "crash").listFiles();
        // Read as UTF-8 so the Chinese message matches what the handler wrote.
        assertTrue(new String(Files.readAllBytes(logs[0].toPath()), "UTF-8").contains("崩溃测试"));
    }

    /** 崩溃报告：后台线程里栈很短（不足五行）的异常也生成报告 */
    @Test
    public void shortStackStillBuildsAReport() throws Exception {
        final Throwable[] ex = new Throwable[1];
        // The exception is created inside the new thread, so its stack holds only that thread's
        // few frames.
        Thread t = new Thread(() -> ex[0] = new RuntimeException("后台线程崩溃"));
        t.start();
        t.join();
        assertTrue(CrashUtil.buildCrashReport(RuntimeEnvironment.getApplication(), ex[0], "r1", 0).contains("后台线程崩溃"));
    }
}
