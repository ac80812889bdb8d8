/*
 * Runs a method chosen by name through reflection on a background thread and delivers its result
 * or error to a callback on the main thread. Each public entry point queues a task on a
 * single-thread executor; two of them first check the stored network status, and one also checks
 * the stored token, throwing before any call when a check fails. The task resolves and invokes the
 * method in reflector and then posts onSuccess. Any exception along the way goes to
 * exceptionDispose, which posts onError instead.
 */
package com.talroro.reflector;

import android.os.Handler;
import android.os.Looper;

import com.talroro.definition.NPNotificationDefinition;
import com.talroro.domain.NPBaseSessionStore;
import com.talroro.domain.NPDomain;
import com.talroro.error.NPError;
import com.talroro.error.NPTException;
import com.lidroid.xutils.util.LogUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NPAsyncReflector {
	/**
	 * Shared by the network-checked and token-checked calls, so those run one at a time in
	 * submission order, in a queue separate from executeLocal's.
	 */
	private static ExecutorService sThreadExecutor = null;
	private static ExecutorService sThreadExecutorLocal = null;
	/**
	 * Maps each boxed wrapper to its primitive type, so a boxed argument is looked up as a
	 * primitive parameter; for example, an Integer argument searches for an int parameter.
	 */
	public static final Map<Class<?>, Class<?>> PRIMITIVE_MAP;
	static {
		PRIMITIVE_MAP = new HashMap<Class<?>, Class<?>>();
		PRIMITIVE_MAP.put(Boolean.class, Boolean.TYPE);
		PRIMITIVE_MAP.put(Byte.class, Byte.TYPE);
		PRIMITIVE_MAP.put(Short.class, Short.TYPE);
		PRIMITIVE_MAP.put(Character.class, Character.TYPE);
		PRIMITIVE_MAP.put(Integer.class, Integer.TYPE);
		PRIMITIVE_MAP.put(Long.class, Long.TYPE);
		PRIMITIVE_MAP.put(Float.class, Float.TYPE);
		PRIMITIVE_MAP.put(Double.class, Double.TYPE);

		sThreadExecutor = Executors.newSingleThreadExecutor();
		sThreadExecutorLocal = Executors.newSingleThreadExecutor();
	}

	public static <T> void executeLocal(final Object receiver, final NPOnClientCallback<T> callback, final String function,final Object... args) {
		// Bound to the main looper so both success and error callbacks run on the main thread,
		// whichever thread called this.
		final Handler handler = new Handler(Looper.getMainLooper());
		try {
			sThreadExecutorLocal.execute(new Runnable() {
				public void run() {// 新开线程执行
					try {
						// Unlike the other entry points, no network or token check is made here.
						reflector(receiver, callback, function, handler, args);
					} catch (final Exception ex) {
						exceptionDispose(callback, ex, handler);
					}
				}
			});
		} catch (final Exception ex) {
			// Catches failures in submitting the task itself, such as the executor rejecting it,
			// and still reports them through onError.
			exceptionDispose(callback, ex, handler);
		}
	}
	
	public static <T> void executeVerifyNetWork(final Object receiver, final NPOnClientCallback<T> callback, final String function,final Object... args) {
		final Handler handler = new Handler(Looper.getMainLooper());
		try {
			sThreadExecutor.execute(new Runnable() {
				public void run() {// 新开线程执行
					try {
						//检测网络状态
						if (NPBaseSessionStore.getNETWORK_STATUS() == null || NPBaseSessionStore.getNETWORK_STATUS() == NPDomain.NPNetworkStatus.NotReachable) {
							// A status that was never set counts the same as no connection.
							throw new NPTException(NPNotificationDefinition.Defind_NoNetworkConnection);
						}
						
						reflector(receiver, callback, function, handler, args);
					} catch (final Exception ex) {
						exceptionDispose(callback, ex, handler);
					}
				}
			});
		} catch (final Exception ex) {
			exceptionDispose(callback, ex, handler);
		}
	}
	
	public static <T> void executeVerifyToken(final Object receiver, final NPOnClientCallback<T> callback, final String function,final Object... args) {
		final Handler handler = new Handler(Looper.getMainLooper());
		try {
			sThreadExecutor.execute(new Runnable() {
				public void run() {// 新开线程执行
					try {
						//检测网络状态
						if (NPBaseSessionStore.getNETWORK_STATUS() == null || NPBaseSessionStore.getNETWORK_STATUS() == NPDomain.NPNetworkStatus.NotReachable) {
							throw new NPTException(NPNotificationDefinition.Defind_NoNetworkConnection);
						}
						
						//检测Token
						if (NPBaseSessionStore.getSSO_TOKEN() == null || NPBaseSessionStore.getSSO_TOKEN().length() <= 0) {
							// An unset or empty token fails here, before any reflective call is
							// made.
							throw new NPTException(NPNotificationDefinition.Defind_DomainVerifyTokenError);
						}
						
						reflector(receiver, callback, function, handler, args);
					} catch (final Exception ex) {
						exceptionDispose(callback, ex, handler);
					}
				}
			});
		} catch (final Exception ex) {
			exceptionDispose(callback, ex, handler);
		}
	}

	private static <T> void reflector(final Object receiver, final NPOnClientCallback<T> callback, final String function, final Handler handler,final Object[] args){
		try {
			// Argument runtime types drive the method lookup; a null argument has no class, so
			// Object stands in for it.
			Class<?>[] classes = new Class<?>[args.length];
			for (int i = 0; i < args.length; i++) {
				if (args[i] == null) {
					classes[i] = Object.class;
				}  else if (PRIMITIVE_MAP.containsKey(args[i].getClass())) {
					classes[i] = PRIMITIVE_MAP.get((args[i]).getClass());
				} else {
					classes[i] = args[i].getClass();
				}
			}
			final T answer;// 返回值
			Method method = null;
			try {
				// A Class receiver means the lookup is on that class itself, which lets static
				// methods be called; otherwise the object's runtime class is searched.
				if (receiver instanceof Class<?>) {
					method = ((Class<?>) receiver).getMethod(function, classes);
				} else {
					method = receiver.getClass().getMethod(function, classes);
				}
			} catch (final Exception ex) {
				// getMethod finds only public methods with exactly these parameter types; a miss
				// is logged and the fallback search below runs.
				LogUtils.e(ex.toString());
			}
			if (method == null) {
				Class<?> clazz;
				if (receiver instanceof Class<?>) {
					clazz = (Class<?>) receiver;
				} else {
					clazz = receiver.getClass();
				}
				// Fallback: scans the methods declared on the class itself for the name and
				// argument count, taking the first whose parameters accept every argument.
				for (Method m : clazz.getDeclaredMethods()) {
					if (m.getName().equals(function)) {
						boolean find = true;
						Class<?>[] paramType = m.getParameterTypes();
						if (paramType.length == classes.length) {
							for (int i = 0; i < classes.length; i++) {
								// A parameter rejects an argument only if both checks fail and the
								// argument is non-null, so null matches any parameter; an Integer
								// 5 mapped to int fails isAssignableFrom on an Integer parameter
								// but passes isInstance, so it matches.
								if (!paramType[i].isAssignableFrom(classes[i]) && !paramType[i].isInstance(args[i]) && args[i] != null) {
									find = false;
									break;
								}
							}
							if (find) {
								method = m;
								break;
							}
						}
					}
				}
			}
			// Unchecked cast to T; a type mismatch only shows once the callback uses the value.
			answer = (T) method.invoke(receiver, args);
			// 返回给主程序
			Runnable run = new Runnable() {
				public void run() {// 主线程执行
					try {
						if (callback != null) {
							callback.onSuccess(answer);
						} else {
							LogUtils.e("CallBack为NULL");
						}
					} catch (final Exception ex) {
						LogUtils.e(ex.toString());
						// An exception thrown by onSuccess is reported through onError as well.
						exceptionDispose(callback, ex, handler);
					}
				}
				
			};
			handler.post(run);
		} catch (final Exception ex) {
			exceptionDispose(callback, ex, handler);
		}
	}
	
	private static <T> void exceptionDispose(final NPOnClientCallback<T> callback, final Exception ex, final Handler handler){
		LogUtils.e(ex.toString());
		// Wraps the exception on the calling thread before the error is posted to the main thread.
		final NPError errorModule = new NPError(ex);
		// 返回给主程序
		handler.post(new Runnable() {
			public void run() {
				try {
					if (callback != null) {
						callback.onError(errorModule);
					} else {
						LogUtils.e("CallBack为NULL");
					}
				} catch (final Exception ex) {
					LogUtils.e(ex.toString());
				}
			}
		});
	}
}
