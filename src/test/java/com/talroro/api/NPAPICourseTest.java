/*
 * Tests course enrolment, course-library search and how marking one answer shifts course
 * statistics, each starting with loginAs to pick the user. API calls report through a Result; the
 * get helper hands a call a fresh Result and returns what it holds, so a call can sit inside an
 * assertion. Several checks read NPDBCourse right after an API call, so those pairs must stay in
 * order.
 */
package com.talroro.api;

import com.talroro.db.NPDBCourse;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.Exercise.NPExerciseAndStudentAnswer;
import com.valnelio.service.Exercise.NPStudentAnswerAndUser;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.course.NPCoursePage;
import com.valnelio.service.statistics.NPStatisticsCourseInfo;
import com.valnelio.service.statistics.NPStuCourseScoreRankSummary;
import com.valnelio.service.type.NPCourseStatePresentRule;
import com.valnelio.service.type.NPCourseType;
import com.valnelio.service.type.NPEbookLibOrderByType;
import com.valnelio.service.type.NPQueryOrderByType;
import com.valnelio.service.type.NPStatisticsOrderBy;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NPAPICourseTest extends NPServerTestBase {
    /**
     * Takes a lambda that starts an API call on the given Result and returns r.get(), so the
     * caller gets the value in one expression.
     */
    private static <T> T get(Consumer<Result<T>> call) throws Exception {
        Result<T> r = new Result<T>();
        call.accept(r);
        return r.get();
    }

    @Test
    public void enrolWithClassPassword() throws Exception {
        loginAs(1002);
        Result<Boolean> wrong = new Result<Boolean>();
        // The first try at class 4002 of course 3001 uses the wrong class password and must come
        // back as an error carrying the wrong-enrolment-password message, not as a false value.
        NPAPICourse.sharedInstance().applyCourseClass(3001, NPCourseType.PlatformCourse, 0.0, 4002, "123456", "", wrong);
        assertEquals("报名密码错误", wrong.error().errorMessage);
        // The same call with the right password must return true; the explicit <Boolean> sets T
        // because the result is used where a primitive boolean is expected.
        assertTrue(NPAPICourseTest.<Boolean>get(r -> NPAPICourse.sharedInstance().applyCourseClass(3001, NPCourseType.PlatformCourse, 0.0, 4002, "ds5678", "", r)));

        // The sync must report more than zero rows before the local store is read below.
        assertTrue(NPAPICourseTest.<Integer>get(r -> NPAPICourse.sharedInstance().syncStuRegistCourseList(r)) > 0);
        // Reads page 1, ten rows, of courses from NPDBCourse; course 3001 has to be among them.
        NPCoursePage mine = get(r -> NPDBCourse.sharedInstance().searchTeacherCreatedCourses(1, 10, r));
        List<Long> ids = new ArrayList<Long>();
        for (NPCourse c : mine.courses) ids.add(c.uid);
        assertTrue(ids.contains(3001L));
        NPCourse details = get(r -> NPAPICourse.sharedInstance().courseDetails(3001, r));
        // Once enrolled, the course detail must tell the client to enter the course.
        assertEquals(NPCourseStatePresentRule.EnterCourse, details.presentRule);
    }

    @Test
    public void keywordSearchReturnsOnlyMatches() throws Exception {
        loginAs(1001);
        // Keyword 数据 with popularity ordering, page 1 of 10 rows: exactly two names match, in this
        // order, and totalRowsCount is 2 as well.
        NPCoursePage page = get(r -> NPAPICourse.sharedInstance().listCourseLibs("数据", 0, NPEbookLibOrderByType.Popularity,
                NPQueryOrderByType.Sequence, 1, 10, r));
        List<String> names = new ArrayList<String>();
        for (NPCourse c : page.courses) names.add(c.name);
        assertEquals(Arrays.asList("数据结构", "数据库系统原理"), names);
        assertEquals(2, page.page.totalRowsCount);
    }

    @Test
    public void markingChangesStatistics() throws Exception {
        loginAs(2001);
        // The class 4001 ranking is captured before any marking so its average can be compared
        // afterwards.
        NPStuCourseScoreRankSummary before = get(r -> NPAPIStatistics3.sharedInstance().getAllStuCourseScoreRank(3001, 4001, NPStatisticsOrderBy.ScoreDesc, r));
        // The result is discarded; the NPDBCourse read of course 3001 statistics that follows is
        // what gets checked, and it expects one answer awaiting judgement.
        NPAPICourseTest.<Boolean>get(r -> NPAPIStatistics.sharedInstance().getStatisticsCourseInfo(3001, r));
        NPStatisticsCourseInfo info = get(r -> NPDBCourse.sharedInstance().getStatisticsCourseInfo(3001, r));
        assertEquals(1, info.judgeCount);

        NPExerciseAndStudentAnswer ex = get(r -> NPAPIExercise.sharedInstance().getNPExerciseByExerciseId(3001, 5001, 6002, r));
        NPStudentAnswerAndUser unmarked = null;
        // Keeps the last answer without a score; if every answer were scored, unmarked would stay
        // null and the next line would throw NullPointerException.
        for (NPStudentAnswerAndUser a : ex.npStudentAnswerAndUserList) if (!a.isSetScore()) unmarked = a;
        // Copied into a final local because unmarked is reassigned in the loop and so cannot be
        // captured by the lambda.
        final long answerId = unmarked.uid;
        // Gives that answer 18 points and a comment; the call must return true.
        assertTrue(NPAPICourseTest.<Boolean>get(r -> NPAPIExercise.sharedInstance().markStudentScore(answerId, 18, "思路正确", false, r)));

        NPStuCourseScoreRankSummary after = get(r -> NPAPIStatistics3.sharedInstance().getAllStuCourseScoreRank(3001, 4001, NPStatisticsOrderBy.ScoreDesc, r));
        // That one mark lifts the class average from 51.55 to 68.69, each checked within 0.01.
        assertEquals(51.55, before.classAvg, 0.01);
        assertEquals(68.69, after.classAvg, 0.01);
        // Statistics are refreshed again; with the only pending answer now marked, the judge count
        // drops from 1 to 0.
        NPAPICourseTest.<Boolean>get(r -> NPAPIStatistics.sharedInstance().getStatisticsCourseInfo(3001, r));
        info = get(r -> NPDBCourse.sharedInstance().getStatisticsCourseInfo(3001, r));
        assertEquals(0, info.judgeCount);
    }
}
