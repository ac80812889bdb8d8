// Stand-in for the platform's exercise service (ExerciseService): an exercise with the students' answers
// (the teacher sees all, a student his own) and the teacher's marking, over the seed's "exercises" and
// "hteResults" (see NPHteHandler). A computer exercise has "subExercises", marked one by one.
package com.talroro.standin;

import com.valnelio.service.Exercise.ExerciseService;
import com.valnelio.service.Exercise.NPComputerExercise;
import com.valnelio.service.Exercise.NPComputerExerciseAndComputerStudentAnswer;
import com.valnelio.service.Exercise.NPExercise;
import com.valnelio.service.Exercise.NPExerciseAndStudentAnswer;
import com.valnelio.service.Exercise.NPMarkStuScore;
import com.valnelio.service.Exercise.NPStudentAnswerAndUser;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.error.NPException;
import com.valnelio.service.user.NPUser;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static com.talroro.standin.NPHteHandler.put;
import static com.talroro.standin.NPHteHandler.rows;
import static com.talroro.standin.NPStandInStore.error;

public class NPExerciseHandler implements ExerciseService.Iface {
    private final NPStandInStore store;

    NPExerciseHandler(NPStandInServer server) {
        store = server.store;
    }

    private JSONObject exercise(long courseId, long hteId, long exerciseId) throws NPException {
        for (JSONObject e : rows(store, "exercises", "uid", exerciseId))
            if (exerciseId != 0 && e.optLong("hteId") == hteId && NPHteHandler.hte(store, hteId).optLong("courseId") == courseId) return e;
        throw error("40001", "题目不存在");
    }

    /** 老师看全部学生的作答，学生只看自己的；截止前学生看不到答案 */
    private List<NPStudentAnswerAndUser> answers(JSONObject e, NPUser u, NPCourse c) {
        List<NPStudentAnswerAndUser> l = new ArrayList<NPStudentAnswerAndUser>();
        for (JSONObject r : rows(store, "hteResults", "hteId", e.optLong("hteId")))
            for (JSONObject a : NPHteHandler.answers(r))
                if (a.optLong("exerciseId") == e.optLong("uid") && (c.teacherId == u.uid || r.optLong("studentId") == u.uid)) {
                    NPStudentAnswerAndUser s = NPStandInStore.struct(a, NPStudentAnswerAndUser.class).setStudentId(r.optLong("studentId"));
                    NPUser student = store.users.get(s.studentId);
                    if (student != null) s.setStudentName(student.name);
                    l.add(s);
                }
        return l;
    }

    @Override
    public NPExerciseAndStudentAnswer GetNPExerciseByExerciseId(long courseId, long hteId, long exerciseId, String token) throws NPException {
        NPUser u = store.checkToken(token);
        NPCourse c = NPCourseHandler.joined(store, courseId, u);
        JSONObject e = exercise(courseId, hteId, exerciseId);
        NPExercise x = NPStandInStore.struct(e, NPExercise.class);
        if (c.teacherId != u.uid && NPHteHandler.hte(store, hteId).optLong("endDateTime") > System.currentTimeMillis()) x.setCorrectAnswer(null);
        return new NPExerciseAndStudentAnswer().setNpExercise(x).setNpStudentAnswerAndUserList(answers(e, u, c));
    }

    @Override
    public NPComputerExerciseAndComputerStudentAnswer GetNPComputerExerciseByExerciseId(long courseId, long hteId, long exerciseId, String token) throws NPException {
        NPUser u = store.checkToken(token);
        NPCourse c = NPCourseHandler.joined(store, courseId, u);
        JSONObject e = exercise(courseId, hteId, exerciseId);
        if (!e.has("subExercises")) throw error("40003", "该题不是上机题");
        JSONObject h = NPHteHandler.hte(store, hteId);
        List<NPExercise> subs = new ArrayList<NPExercise>();
        for (JSONObject s : NPHteHandler.list(e.optJSONArray("subExercises"))) subs.add(NPStandInStore.struct(s, NPExercise.class));
        NPComputerExercise x = NPStandInStore.struct(e, NPComputerExercise.class);
        x.setHteSerialNO(h.optString("serialNo"));
        x.setHteName(h.optString("name"));
        x.setSubExerciseList(subs);
        return new NPComputerExerciseAndComputerStudentAnswer().setNpComputerExercise(x).setNpStudentAnswerAndUserList(answers(e, u, c));
    }

    /** 老师批改：返回 {作答, 题目} */
    private JSONObject[] marking(long studentAnswerId, String token) throws NPException {
        NPUser u = store.checkToken(token);
        for (JSONObject r : rows(store, "hteResults", "hteId", 0))
            for (JSONObject a : NPHteHandler.answers(r))
                if (a.optLong("uid") == studentAnswerId) {
                    NPCourseHandler.taught(store, NPHteHandler.hte(store, r.optLong("hteId")).optLong("courseId"), u);
                    return new JSONObject[]{a, rows(store, "exercises", "uid", a.optLong("exerciseId")).get(0)};
                }
        throw error("40002", "作答记录不存在");
    }

    @Override
    public boolean MarkStudentScore(long studentAnswerId, double score, String teaComment, boolean isShare, String token) throws NPException {
        JSONObject[] m = marking(studentAnswerId, token);
        if (score < 0 || score > m[1].optDouble("fullscore")) throw error("40004", "分数超出本题满分");
        put(put(put(m[0], "score", score), "teaComment", teaComment), "isShare", isShare);
        return true;
    }

    @Override
    public boolean MarkStudentScoreComputer(long studentAnswerId, List<NPMarkStuScore> scoreList, String teaComment, boolean isShare, String token) throws NPException {
        JSONObject[] m = marking(studentAnswerId, token);
        if (!m[1].has("subExercises")) throw error("40003", "该题不是上机题");
        JSONObject sub = new JSONObject();
        double total = 0;
        for (NPMarkStuScore s : scoreList) {
            JSONObject x = null;
            for (JSONObject o : NPHteHandler.list(m[1].optJSONArray("subExercises"))) if (o.optLong("uid") == s.exerciseId) x = o;
            if (x == null) throw error("40001", "题目不存在");
            if (s.score < 0 || s.score > x.optDouble("fullscore")) throw error("40004", "分数超出本题满分");
            put(sub, String.valueOf(s.exerciseId), s.score);
            total += s.score;
        }
        put(put(put(put(m[0], "subScores", sub), "score", total), "teaComment", teaComment), "isShare", isShare);
        return true;
    }
}
