/*
 * Base class that gives subclasses the local database handle and the remote service clients. Each
 * client accessor, and token(), asks the shared NPSessionStore session on every call. Nothing is
 * cached here, so results follow whatever that session holds at call time. dbStore() instead reads
 * the static handle that NPDBConfig.setDbConfig builds, so that setup must run before database
 * use.
 */
package com.talroro.basestore;

import com.talroro.config.NPDBConfig;
import com.talroro.session.NPSessionStore;
import com.lidroid.xutils.DbUtils;
import com.valnelio.service.Dictionary.DictionaryService;
import com.valnelio.service.Exercise.ExerciseService;
import com.valnelio.service.Hte.HteService;
import com.valnelio.service.course.CourseService;
import com.valnelio.service.discuss.DiscussService;
import com.valnelio.service.ebook.EBookService;
import com.valnelio.service.notification.NotificationService;
import com.valnelio.service.statistics.StatisticsService;
import com.valnelio.service.statistics.StatisticsService3;
import com.valnelio.service.system.SystemService;
import com.valnelio.service.user.UserService;

public class NPAPIBaseStore {


    /**
     * Returns null until NPDBConfig.setDbConfig has run, because the handle is a static field
     * assigned only there.
     */
    public DbUtils dbStore(){
        return NPDBConfig.getDbUtils();
    }

    //返回系统接口的客户端对象
    public SystemService.Client  systemStore(){

        // The client is looked up on each call rather than kept in a field, so a change of session
        // is seen by later calls.
        return NPSessionStore.sharedSession().systemStore();
    }
    //返回用户接口客户端对象
    public UserService.Client  userStore(){

        return NPSessionStore.sharedSession().userStore();
    }
    //返回字典接口客户端对象
    public DictionaryService.Client  dictionaryStore(){

        return NPSessionStore.sharedSession().dictionaryStore();
    }
    //返回电子书结构客户端对象
    public EBookService.Client  ebookStore(){

        return NPSessionStore.sharedSession().ebookStore();
    }
    //返回课程结构客户端对象
    public CourseService.Client  courseStore(){

        return NPSessionStore.sharedSession().courseStore();
    }
    //返回讨论接口结构客户端对象
    public DiscussService.Client  discussStore(){

        return NPSessionStore.sharedSession().discussStore();
    }
    //返回统计接口客户端对象
    public StatisticsService.Client statisticsStore(){

        return NPSessionStore.sharedSession().statisticsStore();
    }
    /**
     * A second statistics client, distinct from statisticsStore(), obtained through its own
     * session accessor.
     */
    public StatisticsService3.Client statisticsStore3(){

        return NPSessionStore.sharedSession().statisticsStore3();
    }

    //返回通知接口客户端对象
    public NotificationService.Client  notificationStore(){

        return NPSessionStore.sharedSession().notificationStore();
    }
    /**
     返回作业测验客户端对象
     */
    public ExerciseService.Client  exerciseStore(){

        return NPSessionStore.sharedSession().exerciseStore();
    }
    //返回教学客户端对象
    public HteService.Client  hteStore(){

        return NPSessionStore.sharedSession().hteStore();
    }

    /**
     * Protected, so only subclasses and same-package code read the session token; it is read fresh
     * from the shared session each time.
     */
    protected String token(){
        return  NPSessionStore.sharedSession().getToken();
    }
}
