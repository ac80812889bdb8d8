// Stand-in for the platform's statistics service (StatisticsService): a course's counts and the teacher's
// per-exercise submission figures, computed from the stored homework results (see NPHteHandler).
package com.talroro.standin;

import com.valnelio.service.error.NPException;
import com.valnelio.service.statistics.NPExerciseTotalInfoTeaDTO;
import com.valnelio.service.statistics.NPStatisticsCourseInfo;
import com.valnelio.service.statistics.StatisticsService;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NPStatisticsHandler implements StatisticsService.Iface {
    private final NPStandInStore store;

    NPStatisticsHandler(NPStandInServer server) {
        store = server.store;
    }

    /** 学生数；已提交的作答数（answerCount）、其中未批改的题数（judgeCount）和含未批改题的作业份数（approvalCount） */
    @Override
    public NPStatisticsCourseInfo getStatisticsCourseInfo(long courseId, String token) throws NPException {
        NPCourseHandler.joined(store, courseId, store.checkToken(token));
        int answers = 0, unmarked = 0, papers = 0;
        for (JSONObject h : NPHteHandler.htes(store, courseId, false))
            for (JSONObject r : NPHteHandler.rows(store, "hteResults", "hteId", h.optLong("uid"))) {
                if (!NPHteHandler.submitted(r)) continue;
                int n = 0;
                for (JSONObject a : NPHteHandler.answers(r)) if (!a.has("score")) n++;
                answers += NPHteHandler.answers(r).size();
                unmarked += n;
                if (n > 0) papers++;
            }
        return new NPStatisticsCourseInfo().setUid(courseId).setCourseId(courseId).setApprovalCount(papers).setJudgeCount(unmarked)
                .setAnswerCount(answers).setStudentCount(NPCourseHandler.students(store, courseId, 0).size())
                .setLastUpdateTime(System.currentTimeMillis()).setIsValid(true);
    }

    /** 每道题：提交人数、未批改数、已批改的平均分 */
    @Override
    public List<NPExerciseTotalInfoTeaDTO> getExerciseSubInfoByTea(long courseId, String token) throws NPException {
        NPCourseHandler.taught(store, courseId, store.checkToken(token));
        List<NPExerciseTotalInfoTeaDTO> l = new ArrayList<NPExerciseTotalInfoTeaDTO>();
        for (JSONObject h : NPHteHandler.htes(store, courseId, false))
            for (JSONObject e : NPHteHandler.rows(store, "exercises", "hteId", h.optLong("uid"))) {
                int submit = 0, unmarked = 0;
                double sum = 0;
                for (JSONObject r : NPHteHandler.rows(store, "hteResults", "hteId", h.optLong("uid")))
                    for (JSONObject a : NPHteHandler.answers(r))
                        if (NPHteHandler.submitted(r) && a.optLong("exerciseId") == e.optLong("uid")) {
                            submit++;
                            if (a.has("score")) sum += a.optDouble("score");
                            else unmarked++;
                        }
                l.add(new NPExerciseTotalInfoTeaDTO().setUid(e.optLong("uid")).setCourseId(courseId)
                        .setName(h.optString("serialNo") + " 第" + e.optString("sequence") + "题").setSubmitCount(submit)
                        .setUnMarkCount(unmarked).setAvgScore(submit == unmarked ? 0 : sum / (submit - unmarked)));
            }
        return l;
    }
}
