/*
 * Course reads over the local database that return results directly and let DbException propagate
 * to the caller. Most methods load a main row or list and then attach related rows with follow-up
 * queries keyed by the parent's uid or a foreign key, such as the teacher, week sections or exam
 * proportions. The paged listing works out row and page totals into an NPPage alongside the page
 * of courses. The class list is prefixed with a synthetic entry for all classes.
 */
package com.talroro.dbstore;

import com.talroro.basestore.NPDBBaseStore;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.valnelio.service.common.NPPage;
import com.valnelio.service.course.NPClass;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.course.NPCoursePage;
import com.valnelio.service.course.NPCourseTable;
import com.valnelio.service.course.NPExamProportion;
import com.valnelio.service.course.NPPerformanceEvaluation;
import com.valnelio.service.course.NPWeekSection;
import com.valnelio.service.statistics.NPStatisticsCourseInfo;
import com.valnelio.service.user.NPUser;

import java.util.ArrayList;
import java.util.List;

public class NPDBCourseStore extends NPDBBaseStore {
    /**
     * 单例
     */
    private static NPDBCourseStore _instance = null;

    /**
     * 构造函数
     */
    private NPDBCourseStore() {

    }

    /**
     * 获取课程类单例
     *
     * @return 返回NPDBCourseStore
     */
    public static NPDBCourseStore sharedInstance() {
        if (_instance == null) {
            _instance = new NPDBCourseStore();
        }
        return _instance;
    }

    /**
     * 获取课程列表
     *
     * @param pageIndex 页码
     * @param rowCount  每页记录条数
     * @return 返回NPCoursePage
     *
     * @throws DbException
     */
    public NPCoursePage searchTeacherCreatedCourses(int pageIndex, int rowCount) throws DbException {
        NPCoursePage coursePage = new NPCoursePage();
        coursePage.page = new NPPage();
        // Counting first lets the empty case skip the page query, and the same isValid filter is
        // used in both queries so the totals match the pages.
        coursePage.page.totalRowsCount = dbStore().count(Selector.from(NPCourse.class).where("isValid", "=", true));
        if (coursePage.page.totalRowsCount > 0) {
            // pageIndex is 1-based: pageIndex 3 with rowCount 10 gives offset 20 and returns rows
            // 21 to 30.
            List<NPCourse> courseList = dbStore().findAll(Selector.from(NPCourse.class).where("isValid", "=", true)
                    .orderBy("lastUpdateTime", true)
                    .limit(rowCount).offset((pageIndex - 1) * rowCount));
            // When the offset lies past the last row the query comes back empty and courses is not
            // assigned here.
            if (courseList != null && courseList.size() > 0) {
                coursePage.courses = courseList;
            }
            // Ceiling division: 25 rows with rowCount 10 gives 2 from integer division, and the
            // remainder 5 adds one page, so 3. rowCount must be positive, because zero makes this
            // division throw.
            coursePage.page.totalPagesCount = coursePage.page.totalRowsCount / rowCount;
            if (coursePage.page.totalRowsCount % rowCount > 0) {
                coursePage.page.totalPagesCount = coursePage.page.totalPagesCount + 1;
            }
        } else {
            // With no valid courses totalPagesCount is not assigned, and callers get an empty list
            // rather than null.
            coursePage.courses = new ArrayList<>();
        }
        return coursePage;
    }

    /**
     * 获取课程的详细信息
     *
     * @param courseId 课程主键ID
     * @return 返回NPCourse
     *
     * @throws DbException
     */
    public NPCourse getCourseInfo(long courseId) throws DbException {
        return dbStore().findById(NPCourse.class, courseId);
    }

    /**
     * 获取课程的详细信息（学生端)
     * @param courseId          课程ID
     * @return
     * @throws DbException
     */
    public NPCourse getStudentCourseInfo(long courseId) throws DbException {
        NPCourse course = dbStore().findById(NPCourse.class, courseId);
        if(course != null){
            // The teacher is attached only when the course exists, so a missing course returns
            // null with no further query.
            course.teacher = dbStore().findById(NPUser.class, course.teacherId);
        }
        return course;
    }

    /**
     * 获取统计课程信息
     * @param courseId          课程ID
     * @return                  返回NPStatisticsCourseInfo
     * @throws DbException
     */
    public NPStatisticsCourseInfo getStatisticsCourseInfo(long courseId) throws DbException {
        NPStatisticsCourseInfo statisticsCourseInfo = dbStore().findById(NPStatisticsCourseInfo.class, courseId);
        return statisticsCourseInfo;
    }

    /**
     * 获取课程的课程表集合
     *
     * @param courseId 课程主键ID
     * @return 返回List<NPCourseTable>
     *
     * @throws DbException
     */
    public List<NPCourseTable> searchCourseTable(long courseId) throws DbException {
        List<NPCourseTable> courseTableList = dbStore().findAll(Selector.from(NPCourseTable.class)
                .where("courseId", "=", courseId).and("isValid", "=", true)
                .orderBy("weekBeginDate", false));
        if (courseTableList != null) {
            for (NPCourseTable courseTable : courseTableList) {
                // One extra query per course table fills its sections by courseTableId, so the
                // cost grows with the number of tables.
                courseTable.sections = dbStore().findAll(Selector.from(NPWeekSection.class)
                        .where("courseTableId", "=", courseTable.uid));
            }
        }
        return courseTableList;
    }

    /**
     * 获取课程的绩效考核方案
     * @param courseId          课程ID
     * @return                  返回NPPerformanceEvaluation
     * @throws DbException
     */
    public NPPerformanceEvaluation getCoursePerformance(long courseId) throws DbException {
        NPPerformanceEvaluation performanceEvaluation = dbStore().findFirst(Selector.from(NPPerformanceEvaluation.class).where("courseId", "=", courseId));
        if (performanceEvaluation != null){
            // Exam proportions point at the evaluation through proportionId, which holds the
            // evaluation's uid.
            performanceEvaluation.examProportions = dbStore().findAll(Selector.from(NPExamProportion.class).where("proportionId", "=", performanceEvaluation.uid));
        }
        return performanceEvaluation;
    }

    /**
     * 获取课程班级
     * @param courseId          课程ID
     * @return                  返回List<NPClass>
     * @throws DbException
     */
    public List<NPClass> getCourseClass(long courseId) throws DbException {
        List<NPClass> classList = dbStore().findAll(Selector.from(NPClass.class).where("courseId", "=", courseId));
        if (classList == null){
            classList = new ArrayList<>();
        }
        // A placeholder with uid 0 and the label for all classes is inserted at index 0, so the
        // list always has at least one entry and real classes start at index 1.
        NPClass fillClass = new NPClass();
        fillClass.name = "全部班级";
        fillClass.uid = 0;
        classList.add(0, fillClass);
        return classList;
    }
}
