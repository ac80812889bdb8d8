// Stand-in for the fir.im crash-report SDK (im.fir.sdk.utils.TaskExecutor)：后台线程池
package im.fir.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class TaskExecutor {

    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "fir-task");
            t.setDaemon(true);
            return t;
        }
    });

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
