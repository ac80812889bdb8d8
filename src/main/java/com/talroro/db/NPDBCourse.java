/*
 * Gives callers one shared object for reading course data. Each public method hands its arguments,
 * its callback and the name of the matching NPDBCourseStore operation to
 * NPAsyncReflector.executeLocal, aimed at the NPDBCourseStore singleton. None of them returns a
 * value: the data typed by each callback's parameter, such as a course page, course, statistics,
 * schedule list, performance evaluation or class list, comes back only through that callback. Get
 * the object from sharedInstance before calling any method.
 */
package com.talroro.db;

import com.talroro.basestore.NPDBBaseStore;
import com.talroro.dbstore.NPDBCourseStore;
import com.talroro.reflector.NPAsyncReflector;
import com.talroro.reflector.NPOnClientCallback;
import com.valnelio.service.course.NPClass;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.course.NPCoursePage;
import com.valnelio.service.course.NPCourseTable;
import com.valnelio.service.course.NPPerformanceEvaluation;
import com.valnelio.service.statistics.NPStatisticsCourseInfo;

import java.util.List;

public class NPDBCourse extends NPDBBaseStore {
    /**
     * 单例
     */
    private static NPDBCourse _instance = null;

    /**
     * 构造函数
     */
    private NPDBCourse() {

    }

    /**
     * 获取课程类单例
     *
     * @return 返回NPDBCourse
     */
    public static NPDBCourse sharedInstance() {
        // The object is created on the first call, and every later call returns that same
        // instance.
        if (_instance == null) {
            _instance = new NPDBCourse();
        }
        return _instance;
    }

    /**
     * 获取课程集合
     *
     * @param pageIndex 页码
     * @param rowCount  每页记录条数
     * @param callback  回调
     */
    public void searchTeacherCreatedCourses(int pageIndex, int rowCount, NPOnClientCallback<NPCoursePage> callback) {
        // The arguments go after the method-name string in the same order as this method's
        // parameters, so pageIndex comes before rowCount.
        NPAsyncReflector.executeLocal(NPDBCourseStore.sharedInstance(), callback, "searchTeacherCreatedCourses", pageIndex, rowCount);
    }

    /**
     * 获取课程详细信息
     *
     * @param courseId 课程ID
     * @param callback 回调
     */
    public void getCourseInfo(long courseId, NPOnClientCallback<NPCourse> callback) {
        NPAsyncReflector.executeLocal(NPDBCourseStore.sharedInstance(), callback, "getCourseInfo", courseId);
    }

    /**
     * 获取课程详细信息(学生端)
     *
     * @param courseId 课程ID
     * @param callback 回调
     */
    public void getStudentCourseInfo(long courseId, NPOnClientCallback<NPCourse> callback) {
        // This has the same signature as getCourseInfo but names the student-side store operation.
        NPAsyncReflector.executeLocal(NPDBCourseStore.sharedInstance(), callback, "getStudentCourseInfo", courseId);
    }

    /**
     * 获取统计课程信息
     *
     * @param courseId 课程ID
     * @param callback 回调
     */
    public void getStatisticsCourseInfo(long courseId, NPOnClientCallback<NPStatisticsCourseInfo> callback) {
        NPAsyncReflector.executeLocal(NPDBCourseStore.sharedInstance(), callback, "getStatisticsCourseInfo", courseId);
    }

    /**
     * 获取课程表集合
     *
     * @param courseId 课程ID
     * @param callback 回调
     */
    public void searchCourseTable(long courseId, NPOnClientCallback<List<NPCourseTable>> callback) {
        NPAsyncReflector.executeLocal(NPDBCourseStore.sharedInstance(), callback, "searchCourseTable", courseId);
    }

    /**
     * 获取绩效考核信息
     * @param courseId 课程ID
     * @param callback 回调
     */
    public void getCoursePerformance(long courseId, NPOnClientCallback<NPPerformanceEvaluation> callback) {
        NPAsyncReflector.executeLocal(NPDBCourseStore.sharedInstance(), callback, "getCoursePerformance", courseId);
    }

    /**
     * 获取课程班级
     * @param courseId      课程ID
     * @param callback      回调
     */
    public void getCourseClass(long courseId, NPOnClientCallback<List<NPClass>> callback){
        // The course's class list reaches the caller through the callback as a List of NPClass.
        NPAsyncReflector.executeLocal(NPDBCourseStore.sharedInstance(), callback, "getCourseClass", courseId);
    }
}
