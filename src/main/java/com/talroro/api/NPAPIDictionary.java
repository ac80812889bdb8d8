/*
 * Requests dictionary data asynchronously: grades, locales, schools, content providers, subjects,
 * subject courses and subject categories. Each sync method forwards only a method name to
 * NPAPIDictionaryStore.sharedInstance() and reports an Integer through its callback, while
 * searchSubjectCategoryList asks the inherited dictionaryStore() and returns a list of
 * NPSubjectCategory. Every call here goes through executeVerifyNetWork, and none passes token() or
 * any other argument.
 */
package com.talroro.api;

import com.talroro.apistore.NPAPIDictionaryStore;
import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.reflector.NPAsyncReflector;
import com.talroro.reflector.NPOnClientCallback;
import com.valnelio.service.Dictionary.NPSubjectCategory;

import java.util.List;

/**
* 字典项的接口
*/
public class NPAPIDictionary extends NPAPIBaseStore {
   // 共享实例
   private static NPAPIDictionary _instance = null;

   /**
    * Private, so the single instance comes only from sharedInstance.
    */
   private NPAPIDictionary() {
   }

   /**
    * 共享实例
    *
    * @return 共享实例
    */
   public static NPAPIDictionary sharedInstance() { // 在第一次创建这个类的时候掉用这个方法创建掉类的实例
       if (_instance == null) { // 如果实例为空创建实例，第一次之后都会判断实例不为空，就不会在创建新的实例。
           _instance = new NPAPIDictionary();
       }
       return _instance;
   }
   
   /**
    * 从Server端同步年级
    */
   public void syncGrades(NPOnClientCallback<Integer> callback) {
	   // Nothing follows the method name, so the caller cannot narrow what is synced; the same
	   // holds for each sync method below.
	   NPAsyncReflector.executeVerifyNetWork(NPAPIDictionaryStore.sharedInstance(), callback, "syncGrades");
   }
   

   /**
    * 从Server端同步地区
    */
   public void syncLocales(NPOnClientCallback<Integer> callback) {
	   NPAsyncReflector.executeVerifyNetWork(NPAPIDictionaryStore.sharedInstance(), callback, "syncLocales");  
   }

   /**
    * 从Server端同步学校
    */
   public void syncSchools(NPOnClientCallback<Integer> callback) {
	   NPAsyncReflector.executeVerifyNetWork(NPAPIDictionaryStore.sharedInstance(), callback, "syncSchools");
   }
   
   /**
    * 从Server端同步内容供应商数据
    */
   public void syncContentProviders(NPOnClientCallback<Integer> callback) {
	   NPAsyncReflector.executeVerifyNetWork(NPAPIDictionaryStore.sharedInstance(), callback, "syncContentProviders");
   }

   /**
    * 从Server端同步科目数据
    */
   public void syncSubjects(NPOnClientCallback<Integer> callback) {
	   NPAsyncReflector.executeVerifyNetWork(NPAPIDictionaryStore.sharedInstance(), callback, "syncSubjects");
   }
   
   /**
    * 从Server端同步科目领域数据
    */
   public void syncSubjectCourses(NPOnClientCallback<Integer> callback) {
	   NPAsyncReflector.executeVerifyNetWork(NPAPIDictionaryStore.sharedInstance(), callback, "syncSubjectCourses");
   }

   /**
    * 获取类目详细信息
    * @param callback 回掉函数
    */
	public void searchSubjectCategoryList(NPOnClientCallback<List<NPSubjectCategory>> callback)
	{
	   // Unlike the sync methods, this uses dictionaryStore() from NPAPIBaseStore rather than the
	   // shared store instance, and the result is a list rather than an Integer.
	   NPAsyncReflector.executeVerifyNetWork(dictionaryStore(), callback, "searchSubjectCategoryList");
	}

}
