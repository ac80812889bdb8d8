/*
 * Exposes one asynchronous call that syncs the user's e-book library: it forwards the name
 * syncMyEBookLibs with no arguments to NPAPIEBookStore.sharedInstance() through
 * executeVerifyToken, and the callback receives an Integer. The instance is created lazily and
 * shared.
 */
package com.talroro.api;

import com.talroro.apistore.NPAPIEBookStore;
import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.reflector.NPAsyncReflector;
import com.talroro.reflector.NPOnClientCallback;

/**
* 资料库相关的接口
*/
public class NPAPIEBook  extends  NPAPIBaseStore{
   // 共享实例
   private static NPAPIEBook _instance = null;

   private NPAPIEBook() {
   }

   /**
    * 共享资料库实例
    *
    * @return 共享资料库实例
    */
   public static NPAPIEBook sharedInstance() { // 在第一次创建这个类的时候掉用这个方法创建掉类的实例
       if (_instance == null) { // 如果实例为空创建实例，第一次之后都会判断实例不为空，就不会在创建新的实例。
           _instance = new NPAPIEBook();
       }
       return _instance;
   }
   
   /**
    * 从Server端同步我的资料
    */
   public void syncMyEBookLibs(NPOnClientCallback<Integer> callback) {
	   NPAsyncReflector.executeVerifyToken(NPAPIEBookStore.sharedInstance(), callback, "syncMyEBookLibs");
   	}
   
}
