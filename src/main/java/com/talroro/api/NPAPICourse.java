/*
 * Wraps course operations as asynchronous requests: each public method hands a store, the caller's
 * NPOnClientCallback, a method-name string and its arguments to NPAsyncReflector, and returns
 * nothing, so results reach the caller only through the callback, typed to the expected value.
 * Queries and edits go to the inherited courseStore(), and most append token() as the last
 * argument, while the sync methods target NPAPICourseStore.sharedInstance() directly and pass no
 * token. The first four methods use executeVerifyNetWork and the rest use executeVerifyToken. A
 * single lazily created instance is handed out by sharedInstance.
 */
package com.talroro.api;

import com.talroro.apistore.NPAPICourseStore;
import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.reflector.NPAsyncReflector;
import com.talroro.reflector.NPOnClientCallback;
import com.valnelio.service.course.NPClass;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.course.NPCoursePage;
import com.valnelio.service.course.NPCourseTable;
import com.valnelio.service.course.NPCoursewarePage;
import com.valnelio.service.course.NPStudentApply;
import com.valnelio.service.course.NPUserCourseClassRelation;
import com.valnelio.service.ebook.NPEBook;
import com.valnelio.service.type.NPCourseType;
import com.valnelio.service.type.NPEbookLibOrderByType;
import com.valnelio.service.type.NPQueryOrderByType;

import java.util.List;

/**
* 课程相关接口
*/
public class NPAPICourse extends NPAPIBaseStore {
   // 共享实例
   private static NPAPICourse _instance = null;

   /**
    * Private, so instances come only from sharedInstance.
    */
   private NPAPICourse() {
   }

   /**
    * 共享实例
    * @return 共享实例
    */
   public static NPAPICourse sharedInstance() { // 在第一次创建这个类的时候掉用这个方法创建掉类的实例
       if (_instance == null) { // 如果实例为空创建实例，第一次之后都会判断实例不为空，就不会在创建新的实例。
           _instance = new NPAPICourse();
       }
       return _instance;
   }

   /**
    * 加载推荐课程
    * @param commodityId 商品ID
    * @param callback 回掉函数
    */
   public void listRecommendCourse(long commodityId, NPOnClientCallback<List<NPCourse>> callback) {
	   // The commodity id and token() are forwarded in that order with the name
	   // listRecommendCourse; because the method returns void, the list arrives only in callback.
	   NPAsyncReflector.executeVerifyNetWork(this.courseStore(), callback, "listRecommendCourse", commodityId, token());
   }
   
    /**
    * 加载课程资料库
    * @param requirement 搜索字符串
    * @param subjectCategoryId 科目所属的类型ID
    * @param ebookOrderByType 资料库排序类型
    * @param queryOrderByType 排序字段 
    * @param startIndex   起始位置
    * @param pageCount     每页记录数
    * @param callback 回掉函数
    */
   public void listCourseLibs(String requirement, long subjectCategoryId, NPEbookLibOrderByType ebookOrderByType, NPQueryOrderByType queryOrderByType,
		   					  long startIndex, long pageCount,NPOnClientCallback<NPCoursePage> callback) {
	   // Seven values follow the name in parameter order, with token() appended; startIndex and
	   // pageCount are forwarded untouched, so to page by 20 a caller passes 0, 20, 40 as
	   // startIndex with pageCount 20.
	   NPAsyncReflector.executeVerifyNetWork(this.courseStore(), callback, 
			   "listCourseLibs", requirement, subjectCategoryId, ebookOrderByType, queryOrderByType, startIndex, pageCount, token());
   }
   /**
    * 获取课程详情
    * @param courseId 课程ID
    * @param callback 回掉函数
    */ 
   public void courseDetails(long courseId, NPOnClientCallback<NPCourse> callback){
	   // Same forwarding as listRecommendCourse with only courseId and token(); the detail arrives
	   // as an NPCourse.
	   NPAsyncReflector.executeVerifyNetWork(this.courseStore(), callback, "courseDetails", courseId, token());
   }
   
   /**
    * 根据课程id,加载EBook资料详情
    * @param courseId 课程ID
    * @param callback 回掉函数
    */
   
   public void courseDetailsEBookInfo(long courseId, NPOnClientCallback<NPEBook> callback){
	   // The lookup key is a course id, but the callback is typed NPEBook, so the result is the
	   // e-book record tied to that course.
	   NPAsyncReflector.executeVerifyNetWork(this.courseStore(), callback, "courseDetailsEBookInfo", courseId, token());
   }
   
   /**
    * 获取老师课程服务有效期内是否有授课
    * @param courseID 课程ID
    */
   public void getUsingClosingDataTime(long courseID,NPOnClientCallback<Boolean> callback) { 
	   // From here on, calls go through executeVerifyToken instead of executeVerifyNetWork; the
	   // answer is delivered as a Boolean.
	   NPAsyncReflector.executeVerifyToken(courseStore(), callback, "getUsingClosingDataTime", courseID, token());
   }
   
   /**
    * 获取课程的班级信息
    * @param courseID 课程ID
    */
   public void getCourseClass(long courseID, NPOnClientCallback<List<NPClass>> callback) { 
	   NPAsyncReflector.executeVerifyToken(courseStore(), callback, "getCourseClass", courseID, token());
   }
   
   /**
    * 获取指定课程相关的资源资料
    * @param courseID 课程ID
    */
   public void listCourseResourceMaterial(long courseID, NPOnClientCallback<List<NPEBook>> callback) {
	   NPAsyncReflector.executeVerifyToken(courseStore(), callback, "listCourseResourceMaterial", courseID, token());
   }
   
   /**
    * 申请课程
    */
   public void applyCourseClass(long courseId, NPCourseType courseType, double fee, long classID, String classRegistPso, String studentNo, NPOnClientCallback<Boolean> callback){
		// Six values precede token(), in this order: course id, course type, fee as a double,
		// class id, the class registration string and the student number.
		NPAsyncReflector.executeVerifyToken(courseStore(), callback, "applyCourseClass", courseId, courseType, fee, classID, classRegistPso, studentNo, token());
	}
   /**
    * Takes only the course id, which is forwarded with token(); the outcome is reported as a
    * Boolean.
    */
   public void cancelCourseApply(long courseId, NPOnClientCallback<Boolean> callback){
		NPAsyncReflector.executeVerifyToken(courseStore(), callback, "cancelCourseApply", courseId, token());
	}
   
   /**
    * 删除课程
    */
   public void deleteCourse(long courseId, NPOnClientCallback<Boolean> callback){
		NPAsyncReflector.executeVerifyToken(courseStore(), callback, "deleteCourse", courseId, token());
	}

   /**
    * 课程课件检索(通过关键字，章或者知识点id检索)
    * 
    * @param requirement 搜索关键字
    * @param sectionId 章
    * @param keyPointId 知识点
    */
   
   public void listMicrolectureCourse(long courseId, String requirement, long sectionId, long keyPointId, long startIndex, long pageCount, NPOnClientCallback<NPCoursewarePage> callback){  
	   
	      // Keyword, section id and key-point id are all forwarded together with the paging pair,
	      // so any combination the caller sets reaches the store unchanged.
	      NPAsyncReflector.executeVerifyToken(this.courseStore(), callback, 
				   "listMicrolectureCourse", courseId, requirement, sectionId, keyPointId, startIndex, pageCount, token());

   }
   
   /**
    * 加载当前用户与课程班级的关系
    * @param courseId 课程ID
    */
   public void getUserCourseClassRelation(long courseId, NPOnClientCallback<NPUserCourseClassRelation> callback) {
	   NPAsyncReflector.executeVerifyToken(this.courseStore(), callback, "getUserCourseClassRelation", courseId, token());
   } 
   
   /**
    * 指定课程下加载相关的一组学生信息
    * @param userIDs 学生申请列表
    */
   public void courseStudentApplys(List<NPStudentApply> userIDs, long courseId, NPOnClientCallback<List<NPStudentApply>> callback) {
	   // A list of NPStudentApply goes in, followed by courseId, and a list of the same type comes
	   // back through callback.
	   NPAsyncReflector.executeVerifyToken(this.courseStore(), callback, "courseStudentApplys", userIDs, courseId, token());
   }
   
    /**
    * 查询老师创建课程（分页）
    * @param pageIndex   页码
    * @param pageSize     每页记录数
    * @param callback 回掉函数
    */
   public void SearchTeacherCreatedCoursePaging( int pageIndex, int pageSize,NPOnClientCallback<NPCoursePage> callback) {
	   // Paging here is by page number and page size as int, unlike the start position and long
	   // count used by listCourseLibs; for example, pageIndex 3 with pageSize 10 asks for page 3
	   // of pages sized 10.
	   NPAsyncReflector.executeVerifyToken(this.courseStore(), callback, "SearchTeacherCreatedCoursePaging", pageIndex, pageSize, token());
   }
   
    /**
     * 服务端更新数据-老师课程,与server端同步
     */
    public void SearchTeacherCreatedCourseSync(NPOnClientCallback<Integer> callback) {
    	// Sync calls target NPAPICourseStore.sharedInstance() directly instead of courseStore()
    	// and send neither arguments nor token(); the result comes back as an Integer.
    	NPAsyncReflector.executeVerifyToken(NPAPICourseStore.sharedInstance(), callback, "SearchTeacherCreatedCourseSync");
    } 
    
	   /**
	    * 查询学生注册(报名)课程（分页）
	    * @param pageIndex   页码
	    * @param rowCount     每页记录数
	    * @param callback 回掉函数
	    */
	   public void searchStuRegistCourseListPaging( int pageIndex, int rowCount, NPOnClientCallback<NPCoursePage> callback) {
		   // Only pageIndex and rowCount follow the name; no token() is appended here.
		   NPAsyncReflector.executeVerifyToken(this.courseStore(), callback, "searchStuRegistCourseListPaging", pageIndex, rowCount);
	   }

	   /**
	    * 服务端更新数据-课程数据,与server端同步
	    */
	    public void syncStuRegistCourseList(NPOnClientCallback<Integer> callback) {
	    	// Like SearchTeacherCreatedCourseSync, this targets the shared store with no
	    	// arguments.
	    	NPAsyncReflector.executeVerifyToken(NPAPICourseStore.sharedInstance(), callback, "syncStuRegistCourseList");
	    }
	    
	   /**
	    * 从Server端同步数据（只有用户登录后才能调用该函数）
	    */
	   public void syncCourses(NPOnClientCallback<Integer> callback) {
		   NPAsyncReflector.executeVerifyToken(NPAPICourseStore.sharedInstance(), callback, "syncCourses");
	   }
	   
	   /**
	    * 根据courseId同步courseEBook
	    */
	   public void syncCourseEBook(long courseId, NPOnClientCallback<Integer> callback) {
		   // The per-course sync methods from here on pass courseId as their only argument to the
		   // shared NPAPICourseStore, without token().
		   NPAsyncReflector.executeVerifyToken(NPAPICourseStore.sharedInstance(), callback, "syncCourseEBook", courseId);
	   }
	   
	   /**
	    * 根据courseId同步课程班级Class
	    */
	    public void syncCourseClass(long courseId, NPOnClientCallback<Integer> callback) {
	    	NPAsyncReflector.executeVerifyToken(NPAPICourseStore.sharedInstance(), callback, "syncCourseClass", courseId);
	    }
	    
	       /**
	     * 根据courseId同步成绩Performance
	     */
	     public void syncCoursePerformance(long courseId, NPOnClientCallback<Integer> callback) {
	     	NPAsyncReflector.executeVerifyToken(NPAPICourseStore.sharedInstance(), callback, "syncCoursePerformance", courseId);
	     }
	     
	      /**
	     * 根据courseId同步课表CourseTable
	     */
	     public void syncCourseTable(long courseId, NPOnClientCallback<Integer> callback) {
	     	NPAsyncReflector.executeVerifyToken(NPAPICourseStore.sharedInstance(), callback, "syncCourseTable", courseId);
	     }
	   
	   /**
	    * 获取精华帖课程
	    */
	   public void searchExcellentCourseList(NPOnClientCallback<List<NPCourse>> callback) {
		   // The forwarded name starts with a capital S, unlike this Java method; the string, not
		   // the Java name, is what the reflector receives, so renaming this method leaves the
		   // store call unchanged.
		   NPAsyncReflector.executeVerifyToken(this.courseStore(), callback, "SearchExcellentCourseList");
	   }
	   
	   /**
	    * 获取最新帖课程
	    */
	   public void searchLastestCourseList(NPOnClientCallback<List<NPCourse>> callback) {
		   // Same shape as searchExcellentCourseList, with nothing after the name.
		   NPAsyncReflector.executeVerifyToken(this.courseStore(), callback, "SearchLastestCourseList");
	   }
	   
	   /**
	    * 获取推荐帖课程
	    */
	   public void searchSlipCourseList(NPOnClientCallback<List<NPCourse>> callback) {
		   NPAsyncReflector.executeVerifyToken(this.courseStore(), callback, "SearchSlipCourseList");
	   }
	   
	   /**
	    * 获取学生报名课程
	    */
	   public void searchStuRegistCourseList(NPOnClientCallback<List<NPCourse>> callback) {
		   // The caller supplies nothing besides the callback, so no value from the caller narrows
		   // this list.
		   NPAsyncReflector.executeVerifyToken(this.courseStore(), callback, "SearchStuRegistCourseList");
	   }
	   
	   /**
	    * 获取课程的课表
	    * @param courseID 课程ID
	    * @param callback 回掉函数
	    */
	   public void getCourseTable( long courseID, NPOnClientCallback<List<NPCourseTable>> callback) {
		   // Reuses the store name syncCourseTable, but through courseStore(), with courseID, a
		   // fixed 0L and token(), and expects a list of NPCourseTable instead of the Integer that
		   // syncCourseTable reports.
		   NPAsyncReflector.executeVerifyToken(this.courseStore(), callback, "syncCourseTable", courseID, 0L, token());
	   }
   
}
