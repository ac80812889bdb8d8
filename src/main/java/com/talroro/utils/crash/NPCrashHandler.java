/*
 * A process-wide uncaught-exception handler. init stores a context, keeps the current default
 * handler and installs the singleton in its place. On a crash, the thread name and stack trace go
 * to a new file named by the current millisecond time, and the exception is then passed on to the
 * kept handler. init must run first, because uncaughtException reads the stored context.
 */
package com.talroro.utils.crash;

import android.content.Context;

import java.io.File;
import java.io.PrintWriter;

/**
 * 未捕获异常处理：把异常信息记录到本机文件(files/crash/)，再交给系统默认处理
 */
public class NPCrashHandler implements Thread.UncaughtExceptionHandler {
    private static NPCrashHandler mInstance;
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    public static NPCrashHandler getInstance() {
        if (mInstance == null) mInstance = new NPCrashHandler();
        return mInstance;
    }

    public void init(Context context) {
        mContext = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) mDefaultHandler = current; // 再次初始化时不把自己当作默认处理
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            File dir = new File(mContext.getFilesDir(), "crash");
            dir.mkdirs();
            PrintWriter writer = new PrintWriter(new File(dir, "crash-" + System.currentTimeMillis() + ".log"));
            writer.println("线程：" + thread.getName());
            ex.printStackTrace(writer);
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If there was no default handler before init, nothing more happens after the log is
        // written.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
