/*
 * Forwards Hte operations to hteStore() through NPAsyncReflector.executeVerifyToken, with results
 * delivered only through the caller's callback. The operations list, set, publish and remove Hte
 * items and read student progress for a course. Most store names start with a capital letter,
 * while the last two are lower case; the forwarded string, not the Java method name, is what the
 * store call uses. Six methods append token() and the other five do not. A single instance is
 * created lazily and shared.
 */
package com.talroro.api;

import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.reflector.NPAsyncReflector;
import com.talroro.reflector.NPOnClientCallback;
import com.valnelio.service.Hte.NPHte;
import com.valnelio.service.Hte.NPStudentHte;
import com.valnelio.service.Hte.NPStudentHteScoreSummary;
import com.valnelio.service.type.NPStatisticsOrderBy;

import java.util.List;

/**
* 作课、预习相关接口
*/
public class NPAPIHte extends  NPAPIBaseStore {
   // 共享实例
   private static NPAPIHte _instance = null;

   private NPAPIHte() {
   }

   /**
    * 共享实例
    * @return 共享实例
    */
   public static NPAPIHte sharedInstance() { // 在第一次创建这个类的时候掉用这个方法创建掉类的实例
       if (_instance == null) { // 如果实例为空创建实例，第一次之后都会判断实例不为空，就不会在创建新的实例。
           _instance = new NPAPIHte();
       }
       return _instance;
   }

	 /**
	  * 作课作业列表（老师用） SearchHteListPaging
	  */
	public void searchHteListPaging(long courseId, NPOnClientCallback<List<NPHte>> callback) {
		// Only courseId and token() are sent; no page index or size is passed, and the result is a
		// List of NPHte.
		NPAsyncReflector.executeVerifyToken(hteStore(), callback, "SearchHteListPaging", courseId,
				token());
	}

	/**
	 * 课程作业和课程预习列表（老师用） SearchHteSubmissionListForCourseHP
	 */
	public void searchHteSubmissionListForCourseHP(long courseId, NPOnClientCallback<List<NPHte>> callback) {
		// This method and the next take the same arguments and differ only in the forwarded store
		// name, CourseHP versus HteHP.
		NPAsyncReflector.executeVerifyToken(hteStore(), callback, "SearchHteSubmissionListForCourseHP",
				courseId, token());
	}
	
	/**
	 * 课程作业和课程预习列表（首页） SearchHteSubmissionListForHteHP
	 */
	public void searchHteSubmissionListForHteHP(long courseId, NPOnClientCallback<List<NPHte>> callback) {
		NPAsyncReflector.executeVerifyToken(hteStore(), callback, "SearchHteSubmissionListForHteHP",
				courseId, token());
	}

	/**
	 * 根据课程ID、作课ID、班级ID，获取学生作课统计列表（老师用） SearchStudentHteScoreListPaging
	 */
	public void searchStudentHteScoreListPaging(long courseId, long classId, long hteID, int pageIndex, int rowsCount,
			NPStatisticsOrderBy stuNo,
			NPOnClientCallback<NPStudentHteScoreSummary> callback) {
		// Paging uses pageIndex and rowsCount as ints, and the NPStatisticsOrderBy value named
		// stuNo sets the ordering; all seven values precede token() in the order shown.
		NPAsyncReflector.executeVerifyToken(hteStore(), callback, "SearchStudentHteScoreListPaging",
				courseId, classId, hteID, pageIndex, rowsCount, stuNo, token());
	} 
   
    /**
    * 获取指定预习任务的前向预习任务
    */
   public void searchPretaskList(long courseId, long hteId,
		   			NPOnClientCallback<List<NPHte>> callback){
	   // Given the course and an Hte id, this asks for the tasks that precede that one, returned
	   // as a list of NPHte.
	   NPAsyncReflector.executeVerifyToken(hteStore(), callback, "SearchPretaskList", courseId, hteId, token());
   }
	   
    /**
    * 设置作课/预习基本信息
    */
   public void setHte(long hteID, long publishDate, long endDate, long preTaskId, boolean isUseTip,
		   		NPOnClientCallback<Boolean> callback){
	   // publishDate and endDate are forwarded as raw long values with no conversion, so callers
	   // must supply them in the form the store expects; preTaskId and isUseTip follow, then
	   // token().
	   NPAsyncReflector.executeVerifyToken(hteStore(), callback, "SetHte",
			   		hteID, publishDate, endDate, preTaskId, isUseTip, token());
   }
   
    /**
     * 发布作课
     */
    public void publishHte(long hteID, NPOnClientCallback<Boolean> callback){
    	// Sends only the Hte id, without token(); removeHte below has the same shape.
    	NPAsyncReflector.executeVerifyToken(hteStore(), callback, "PublishHte", hteID);
    }
    
     /**
     * 删除作课
     */
   public void removeHte(long hteID,NPOnClientCallback<Boolean> callback) {
	   NPAsyncReflector.executeVerifyToken(hteStore(), callback, "RemoveHte",hteID);
   }

    /**
    * 作课列表（数据库）
    */
   public void searchDoHteListPaging(long courseId, NPOnClientCallback<List<NPHte>> callback) {
	   NPAsyncReflector.executeVerifyToken(hteStore(), callback, "SearchDoHteListPaging", courseId);
   }
   
  	/**
	 * 查询指定课程下的学生作课完成状态列表
	 */
   public void searchStudentHTECompletionList(long courseId, NPOnClientCallback<List<NPStudentHte>> callback) {
	   // Both student queries from here on use lower-case store names and pass only the course id.
	   NPAsyncReflector.executeVerifyToken(hteStore(), callback, "searchStudentHTECompletionList", courseId);
	}

   	/**
	 * 查询指定课程下的学生作课列表
	 */
	public void searchStudentHTEList(long courseId, NPOnClientCallback<List<NPStudentHte>> callback) {
		 NPAsyncReflector.executeVerifyToken(hteStore(), callback, "searchStudentHTEList", courseId);
	}
}
