/*
 * Holds one process-wide session object with the current user, a fallback user id, and one cached
 * Thrift client per remote service module. Each client accessor builds its client on first use: it
 * forms a URL from the configured HTTP head, the API host and a module name, wraps it in a binary
 * protocol, and stores the client in a field. Later calls return that stored client. The
 * constructor is private, so callers reach the state through sharedSession.
 */
package com.talroro.session;

import com.talroro.config.NPServiceConfig;
import com.talroro.domain.NPBaseSessionStore;
import com.lidroid.xutils.util.LogUtils;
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
import com.valnelio.service.user.NPUser;
import com.valnelio.service.user.UserService;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.THttpClient;

public class NPSessionStore extends NPBaseSessionStore{
	/**
	 * Stays null until the first sharedSession call creates the object.
	 */
	private static NPSessionStore _instance = null;

	private NPSessionStore() {
	}

	/**
	 * Creates the object on the first call and returns that same object on every later call.
	 */
	public static NPSessionStore sharedSession() {
		if(_instance == null)
		{
			_instance = new NPSessionStore();
		}

		return _instance;
	}

	private NPUser currentUser;
	public NPUser getCurrentUser(){
		return currentUser;
	}
	/**
	 * Keeps localUserId in step with the user: a non-null user copies its uid, and null resets the
	 * id to -1.
	 */
	public void setCurrentUser(NPUser currentUser){
		this.currentUser = currentUser;

		if(currentUser!=null ){
			localUserId = currentUser.uid;
		}else{
			localUserId = -1 ;
		}
	}
	private long localUserId;
	/**
	 * The uid of a set user takes precedence over localUserId. For example, after
	 * setCurrentUser(null) and then setLocalUserId(42), the result is 42; with a user of uid 7
	 * set, the result stays 7 whatever localUserId holds.
	 */
	public long getUserId(){
		return (currentUser!=null) ? currentUser.uid:localUserId;
	}
	/**
	 * A later setCurrentUser call overwrites this value.
	 */
	public void setLocalUserId(long localUserId){
		this.localUserId=localUserId;
	}

	/**
	 * Each module name below becomes the last path segment of its service URL and is paired with
	 * the client field that follows it.
	 */
	private String TALRORO_SYSTEMTHRIFT = "system";
	private SystemService.Client systemClient;

	private String TALRORO_DICTIONARYTHRIFT = "dictionary";
	private DictionaryService.Client dictionaryClient;

	private String TALRORO_USERTHRIFT = "user";
	private UserService.Client userClient;

	private String TALRORO_EBOOKTHRIFT = "ebook";
	private EBookService.Client ebookClient;

	private String TALRORO_COURSETHRIFT = "course";
	private CourseService.Client courseClient;

	private String TALRORO_DISCUSSTHRIFT = "discuss";
	private DiscussService.Client discussClient;

	private String TALRORO_STATISTICSTHRIFT = "statistics";
	private StatisticsService.Client statisticsClient;

	private String TALRORO_STATISTICSTHRIFT3 = "statistics3";
	private StatisticsService3.Client statisticsClient3;

	private String TALRORO_NOTIFICATIONTHRIFT = "notification";
	private NotificationService.Client notificationClient;

	private String TALRORO_EXERCISESTHRIFT = "exercise";
	private ExerciseService.Client exercisesClient;

	private String TALRORO_HTETHRIFT = "hte";
	private HteService.Client hteClient;

	/**
	 * Returns null when building the HTTP transport throws, because tbp is only assigned after the
	 * transport is created.
	 */
	private TBinaryProtocol getBinaryProtocolWithHost(String host, String module) {
		THttpClient thc = null;
		TBinaryProtocol tbp = null;

		try {
			// For module "user", the result is getHttpHead() + host + "/ThriftAPI/user.thrift".
			String TALRORO_URL = NPServiceConfig.getHttpHead() + host + "/ThriftAPI/"+module+".thrift";
			thc = new THttpClient(TALRORO_URL);
			tbp = new TBinaryProtocol(thc);
		} catch (TException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if(thc!=null)
				thc.close();
		}

		return tbp;
	}

	/** 获得Thrift协议下的System服务对象 */
	public SystemService.Client systemStore() {
		// If creating the client throws, the exception is logged and the field stays null. This
		// call then returns null, and the next call tries to create the client again.
		try {
			if (systemClient == null) {
				TBinaryProtocol tp = getBinaryProtocolWithHost(NPServiceConfig.getApiHost(),TALRORO_SYSTEMTHRIFT);
				systemClient = new SystemService.Client(tp);
			}
		}catch (final Exception ex){
			LogUtils.e(ex.toString());
		}
		return systemClient;
	}

	/** 获得Thrift协议下的user服务对象 */
	public UserService.Client userStore() {
		// Follows the same build-once pattern as systemStore, using the "user" module.
		try {
			if (userClient == null) {
				TBinaryProtocol tp = getBinaryProtocolWithHost(NPServiceConfig.getApiHost(),TALRORO_USERTHRIFT);
				userClient = new UserService.Client(tp);
			}
		}catch (final Exception ex){
			LogUtils.e(ex.toString());
		}
		return userClient;
	}

	/** 获得Thrift协议下的dictionary服务对象 */
	public DictionaryService.Client dictionaryStore() {
		// Builds the dictionary client once; on failure it logs and returns null.
		try{
			if (dictionaryClient == null) {
				TBinaryProtocol tp = getBinaryProtocolWithHost(NPServiceConfig.getApiHost(),TALRORO_DICTIONARYTHRIFT);
				dictionaryClient = new DictionaryService.Client(tp);
			}
		}catch (final Exception ex){
			LogUtils.e(ex.toString());
		}
		return dictionaryClient;
	}

	/** 获得Thrift协议下的ebook服务对象 */
	public EBookService.Client ebookStore() {
		// Builds the ebook client once, and reuses the cached client afterward.
		try{
			if (ebookClient == null) {
				TBinaryProtocol tp = getBinaryProtocolWithHost(NPServiceConfig.getApiHost(),TALRORO_EBOOKTHRIFT);
				ebookClient = new EBookService.Client(tp);
			}
		}catch (final Exception ex){
			LogUtils.e(ex.toString());
		}
		return ebookClient;
	}

	/** 获得Thrift协议下的course服务对象 */
	public CourseService.Client courseStore() {
		// Builds the course client once, and reuses the cached client afterward.
		try{
			if (courseClient == null) {
				TBinaryProtocol tp = getBinaryProtocolWithHost(NPServiceConfig.getApiHost(),TALRORO_COURSETHRIFT);
				courseClient = new CourseService.Client(tp);
			}
		}catch (final Exception ex){
			LogUtils.e(ex.toString());
		}
		return courseClient;
	}

	/** 获得Thrift协议下的discuss服务对象 */
	public DiscussService.Client discussStore() {
		// Builds the discuss client once; on failure it logs and returns null.
		try{
			if (discussClient == null) {
				TBinaryProtocol tp = getBinaryProtocolWithHost(NPServiceConfig.getApiHost(),TALRORO_DISCUSSTHRIFT);
				discussClient = new DiscussService.Client(tp);
			}
		}catch (final Exception ex){
			LogUtils.e(ex.toString());
		}
		return discussClient;
	}

	/** 获得Thrift协议下的statistics服务对象 */
	public StatisticsService.Client statisticsStore() {
		// Uses the "statistics" module, separate from the "statistics3" client below.
		try{
			if (statisticsClient == null) {
				TBinaryProtocol tp = getBinaryProtocolWithHost(NPServiceConfig.getApiHost(),TALRORO_STATISTICSTHRIFT);
				statisticsClient = new StatisticsService.Client(tp);
			}
		}catch (final Exception ex){
			LogUtils.e(ex.toString());
		}
		return statisticsClient;
	}

	/** 获得Thrift协议下的statistics3服务对象 */
	public StatisticsService3.Client statisticsStore3() {
		// Caches in its own field, so it is built independently of statisticsStore.
		try{
			if (statisticsClient3 == null) {
				TBinaryProtocol tp = getBinaryProtocolWithHost(NPServiceConfig.getApiHost(),TALRORO_STATISTICSTHRIFT3);
				statisticsClient3 = new StatisticsService3.Client(tp);
			}
		}catch (final Exception ex){
			LogUtils.e(ex.toString());
		}
		return statisticsClient3;
	}


	/** 获得Thrift协议下的notification服务对象 */
	public NotificationService.Client notificationStore() {
		// Builds the notification client once, and reuses the cached client afterward.
		try{
			if (notificationClient == null) {
				TBinaryProtocol tp = getBinaryProtocolWithHost(NPServiceConfig.getApiHost(),TALRORO_NOTIFICATIONTHRIFT);
				notificationClient = new NotificationService.Client(tp);
			}
		}catch (final Exception ex){
			LogUtils.e(ex.toString());
		}
		return notificationClient;
	}

	/** 获得Thrift协议下的exercise服务对象 */
	public ExerciseService.Client exerciseStore() {
		// Uses the "exercise" module name for the URL, cached in exercisesClient.
		try{
			if (exercisesClient == null) {
				TBinaryProtocol tp = getBinaryProtocolWithHost(NPServiceConfig.getApiHost(),TALRORO_EXERCISESTHRIFT);
				exercisesClient = new ExerciseService.Client(tp);
			}
		}catch (final Exception ex){
			LogUtils.e(ex.toString());
		}
		return exercisesClient;
	}

	/** 获得Thrift协议下的hte服务对象 */
	public HteService.Client hteStore() {
		// Builds the hte client once; on failure it logs, returns null and retries on the next
		// call.
		try{
			if (hteClient == null) {
				TBinaryProtocol tp = getBinaryProtocolWithHost(NPServiceConfig.getApiHost(),TALRORO_HTETHRIFT);
				hteClient = new HteService.Client(tp);
			}
		}catch (final Exception ex){
			LogUtils.e(ex.toString());
		}
		return hteClient;
	}
}
