/*
 * Sets up process-wide services when the app starts and offers a one-time static setup that the
 * first Activity must call. onCreate chooses HTTPS service hosts, or plain HTTP to a single host
 * when the talroro.host system property is set. It then configures the image loader and crash
 * handler, while attachBaseContext installs multidex before any of that runs. initApp runs once
 * per process: it registers a connectivity receiver, silences logs outside debug builds,
 * configures the database and records screen metrics. addActivity and exit keep a list of open
 * activities so they can all be finished before the process is killed.
 */
package com.talroro.coursestudent;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.DisplayMetrics;

import com.talroro.config.NPDBConfig;
import com.talroro.config.NPResourceDefinition;
import com.talroro.config.NPServiceConfig;
import com.talroro.coursestudent.fragment.StudentHomeworkTestFragment;
import com.talroro.domain.NPDomain;
import com.talroro.receiver.NPNetWorkReceiver;
import com.talroro.utilitys.NPDebugOrRelease;
import com.talroro.utilitys.NPNetStatus;
import com.talroro.utilitys.font.NPFontSize;
import com.talroro.utils.crash.NPCrashHandler;
import com.talroro.utils.imageloader.NPImageLoader;
import com.lidroid.xutils.util.LogUtils;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import im.fir.sdk.FIR;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class App extends MultiDexApplication {
    /**
     * Filled by setDisplayMetrics; stays null until initApp or setDisplayMetrics has been called
     * with an Activity.
     */
    public static DisplayMetrics mScreenMetric = null;
    /**
     * Passed to NPDBConfig together with schema version 1.
     */
    public static String mDataBaseName = "talroro.sqlite";
    /**
     * Static, so once the first initApp call sets it, every later call in the same process returns
     * at once.
     */
    private static boolean isFistInit = false;
    /**
     * Kept static so the receiver instance stays reachable; it is registered on the application
     * context, not on the calling Activity.
     */
    public static NPNetWorkReceiver mNetWorkReceiver;
    private static App instance;
    /**
     * Pruned of finishing activities on every add, so exit only finishes activities that are still
     * live.
     */
    private List<Activity> activitys = new ArrayList<Activity>();
    /**
     * Takes an Activity rather than a Context because recording screen metrics needs the
     * Activity's window manager.
     */
    public static void initApp(Activity context){
        if (isFistInit)  return;
        isFistInit=true;
        //-------初始化网络检测管理器
        mNetWorkReceiver = new NPNetWorkReceiver();
        //设置网络状态
        NPNetStatus.setNetworkStatus(context.getApplicationContext());
        // The filter carries only CONNECTIVITY_ACTION, so the receiver sees nothing but network
        // changes.
        IntentFilter mFilter = new IntentFilter();
        //动态注册网络检测接收者
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        /**注册接收者*/
        context.getApplicationContext().registerReceiver(mNetWorkReceiver,mFilter);
        //-------设置日志输出
        if (!NPDebugOrRelease.isApkInDebug(context)){
            // When the context reports a non-debug build, xUtils logging is switched off for the
            // whole process.
            LogUtils.closeLog();
        }
        //初始化 数据库配置（参数2为版本）
        NPDBConfig.setDbConfig(context.getApplicationContext(),mDataBaseName,1);
        setDisplayMetrics(context);
    };
    /**
     * Both static fields end up pointing at the same DisplayMetrics object, so calling this again
     * updates App and NPFontSize together.
     */
    public static void  setDisplayMetrics(Activity context){
        DisplayMetrics metric = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        mScreenMetric=metric;
        NPFontSize.mScreenMetric=metric;
    };

    public static App getInstance(){
        if (instance==null)instance=new App();
        return instance;
    }

    public void  addActivity(Activity activity){
        // Walks backwards so that removing by index never skips an entry; for example, with [A
        // finishing, B finishing], index 1 is removed and then index 0.
        for (int i = activitys.size() - 1; i >= 0; i--) {//已结束的界面不再留在列表里
            if (activitys.get(i).isFinishing()) activitys.remove(i);
        }
        // Activities already in the list are not added twice; an empty list takes the new activity
        // directly.
        if (activitys!=null&&activitys.size()>0){
            if (!activitys.contains(activity)){
                activitys.add(activity);
            }
        }else{
            activitys.add(activity);

        }
    }
    /**
     * Finishes every tracked activity and then ends the process with System.exit(0), even when the
     * list is empty.
     */
    public void exit(){
        if (activitys!=null&&activitys.size()>0){

            for (Activity activity:activitys ) {
                activity.finish();
            }
        }
        System.exit(0);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void onCreate() {
        // Default production configuration: HTTPS plus separate API, CMS and courseware hosts.
        NPServiceConfig.setHttpType(NPDomain.NPHttpType.HTTPS);
        NPServiceConfig.setApiHost("thriftapi.edu-platform.example");
        NPServiceConfig.setCmsHost("cms.edu-platform.example");
        NPServiceConfig.setCourseWareHost("course.edu-platform.example");
        // The homework host is built from getHttpHead() after setHttpType, and it is rebuilt in
        // the override branch after the switch to HTTP, so the prefix always follows the scheme
        // chosen last.
        StudentHomeworkTestFragment.HOMEWORK_SERVER_HOST = NPServiceConfig.getHttpHead()+"portal.edu-platform.example";
        // If this property holds a host:port value, the API, CMS, courseware and homework hosts
        // are all pointed at it and the scheme drops to HTTP; if it is absent, the defaults above
        // stay.
        String host = System.getProperty("talroro.host");//设置时所有服务器指向替身服务器（host:port）
        if (host != null) {
            NPServiceConfig.setHttpType(NPDomain.NPHttpType.HTTP);//替身服务器只说 HTTP
            NPServiceConfig.setApiHost(host);
            NPServiceConfig.setCmsHost(host);
            NPServiceConfig.setCourseWareHost(host);
            StudentHomeworkTestFragment.HOMEWORK_SERVER_HOST = NPServiceConfig.getHttpHead() + host;
        }
        NPImageLoader.setmDefaultImage(R.drawable.mycourse_default_img);
        //-----------设置资源域名
        String resourceUrl= NPResourceDefinition.getResourceUrl("");
        //下面初始化图片缓存配置
        NPImageLoader.setmResourcesUrl(resourceUrl);
        // Must run before anything calls ImageLoader to display an image, which is why it happens
        // here at process start.
        initImageLoader(getApplicationContext()); //初始化UILimager
        FIR.init(this); //fir.im 集成
        //捕获异常
        NPCrashHandler crashHandler = NPCrashHandler.getInstance();
        crashHandler.init(getApplicationContext()); //注册crashHandler

    }



    /**
     * Builds the image loader from one download thread, a 5000 ms connect timeout and a 30000 ms
     * read timeout. It uses LIFO ordering, so the most recently requested image is fetched first,
     * and an unlimited disk cache under talroro/Cache/image with MD5 file names. It keeps only one
     * decoded size per image in memory.
     */
    public static void initImageLoader(Context context) {
        //--------大小
        int threadCount = 1;        //配置最大缓存图片线程数
        int timeout_connection = 5*1000;//连接超时时间
        int timeout_socket = 30*1000;//加载超时时间

        //--------路径
        String des_imgpath = "talroro/Cache/image";
        //-------缓存目录

        File cacheDir = StorageUtils.getOwnCacheDirectory(context, des_imgpath);
        //----------获取配置类

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPoolSize(threadCount)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .discCache(new UnlimitedDiskCache(cacheDir))
                .imageDownloader(new BaseImageDownloader(context,timeout_connection, timeout_socket))
                .build();//开始构建
        ImageLoader.getInstance().init(config);
    }



    @Override

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to happen in attachBaseContext, before any class from a secondary
        // dex file is loaded.
        MultiDex.install(this);
    }
}
