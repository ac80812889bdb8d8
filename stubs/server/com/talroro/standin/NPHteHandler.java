// Stand-in for the platform's homework/test service (HteService). The homework ("htes"), exercises and the
// students' results ("hteResults": submission and answers with their scores) are the seed's arrays, kept
// live in store.seed; completion and scores are computed from them.
package com.talroro.standin;

import com.valnelio.service.Hte.HteService;
import com.valnelio.service.Hte.NPHte;
import com.valnelio.service.Hte.NPStudentHte;
import com.valnelio.service.Hte.NPStudentHteScoreSummary;
import com.valnelio.service.common.NPPage;
import com.valnelio.service.error.NPException;
import com.valnelio.service.statistics.NPStuCourseScoreRank;
import com.valnelio.service.type.NPStatisticsOrderBy;
import com.valnelio.service.user.NPUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.talroro.standin.NPStandInStore.error;

public class NPHteHandler implements HteService.Iface {
    private final NPStandInStore store;

    NPHteHandler(NPStandInServer server) {
        store = server.store;
    }

    static List<JSONObject> list(JSONArray a) {
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (int i = 0; a != null && i < a.length(); i++) l.add(a.optJSONObject(i));
        return l;
    }

    /** 种子数组 key 中 field 等于 value 的行（value 为 0 时全部） */
    static List<JSONObject> rows(NPStandInStore store, String key, String field, long value) {
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject o : list(store.seed.optJSONArray(key))) if (value == 0 || o.optLong(field) == value) l.add(o);
        return l;
    }

    static JSONObject hte(NPStandInStore store, long hteId) throws NPException {
        List<JSONObject> l = rows(store, "htes", "uid", hteId);
        if (hteId == 0 || l.isEmpty()) throw error("30001", "作业不存在");
        return l.get(0);
    }

    /** 课程的作业，按发布时间排序；published 时只取已发布的 */
    static List<JSONObject> htes(NPStandInStore store, long courseId, boolean published) {
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject h : rows(store, "htes", "courseId", courseId)) if (!published || h.optBoolean("isPublish")) l.add(h);
        Collections.sort(l, (a, b) -> Long.compare(a.optLong("publishDateTime"), b.optLong("publishDateTime")));
        return l;
    }

    static JSONObject put(JSONObject o, String key, Object value) {
        try {
            return o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static boolean open(JSONObject h) {
        long now = System.currentTimeMillis();
        return h.optLong("publishDateTime") <= now && now < h.optLong("endDateTime");
    }

    static JSONObject result(NPStandInStore store, long hteId, long studentId) {
        for (JSONObject r : rows(store, "hteResults", "hteId", hteId)) if (r.optLong("studentId") == studentId) return r;
        return null;
    }

    static List<JSONObject> answers(JSONObject result) {
        return list(result == null ? null : result.optJSONArray("answers"));
    }

    static boolean submitted(JSONObject result) {
        return result != null && result.optBoolean("isSubmit");
    }

    /** 学生该次作业的得分率（%），未批改的题按 0 分计 */
    static double score(NPStandInStore store, JSONObject hte, long studentId) {
        double full = 0, got = 0;
        for (JSONObject e : rows(store, "exercises", "hteId", hte.optLong("uid"))) full += e.optDouble("fullscore");
        for (JSONObject a : answers(result(store, hte.optLong("uid"), studentId))) got += a.optDouble("score", 0);
        return full == 0 ? 0 : got * 100 / full;
    }

    private NPStudentHte studentHte(JSONObject h, long uid) {
        JSONObject r = result(store, h.optLong("uid"), uid);
        int n = rows(store, "exercises", "hteId", h.optLong("uid")).size();
        return NPStandInStore.struct(h, NPStudentHte.class).setIsSubmit(submitted(r))
                .setCompletion(n == 0 ? 0 : answers(r).size() * 100.0 / n).setStuScore(score(store, h, uid));
    }

    private static List<NPHte> of(List<JSONObject> l) {
        List<NPHte> out = new ArrayList<NPHte>();
        for (int i = 0; i < l.size(); i++) out.add(new NPHte());
        return out;
    }

    @Override
    public List<NPHte> SearchHteListPaging(long courseId, String token) throws NPException {
        NPCourseHandler.taught(store, courseId, store.checkToken(token));
        return of(htes(store, courseId, false));
    }

    /** 已有学生提交的作业 */
    @Override
    public List<NPHte> SearchHteSubmissionListForCourseHP(long courseId, String token) throws NPException {
        NPCourseHandler.taught(store, courseId, store.checkToken(token));
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject h : htes(store, courseId, true))
            for (JSONObject r : rows(store, "hteResults", "hteId", h.optLong("uid"))) if (submitted(r) && !l.contains(h)) l.add(h);
        return of(l);
    }

    /** 正在进行的作业 */
    @Override
    public List<NPHte> SearchHteSubmissionListForHteHP(long courseId, String token) throws NPException {
        NPCourseHandler.joined(store, courseId, store.checkToken(token));
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject h : htes(store, courseId, true)) if (open(h)) l.add(h);
        return of(l);
    }

    @Override
    public NPStudentHteScoreSummary SearchStudentHteScoreListPaging(long courseId, long classId, long hteId, int pageIndex, int rowsCount,
                                                                   NPStatisticsOrderBy orderBy, String token) throws NPException {
        NPCourseHandler.taught(store, courseId, store.checkToken(token));
        JSONObject h = hte(store, hteId);
        if (h.optLong("courseId") != courseId) throw error("30001", "作业不存在");
        Map<Long, Double> scores = new HashMap<Long, Double>();
        for (long s : NPCourseHandler.students(store, courseId, classId)) scores.put(s, score(store, h, s));
        List<NPStuCourseScoreRank> l = NPStatistics3Handler.rank(store, scores, orderBy);
        int from = Math.min(l.size(), Math.max(0, pageIndex - 1) * rowsCount);
        return new NPStudentHteScoreSummary().setAvgScore(NPStatistics3Handler.avg(scores.values()))
                .setPage(new NPPage().setTotalRowsCount(l.size()).setTotalPagesCount(rowsCount <= 0 ? 1 : (l.size() + rowsCount - 1) / rowsCount))
                .setScoreList(new ArrayList<NPStuCourseScoreRank>(l.subList(from, Math.min(l.size(), from + rowsCount))));
    }

    /** 可作为前置任务的：同课程中更早发布的作业 */
    @Override
    public List<NPHte> SearchPretaskList(long courseId, long hteId, String token) throws NPException {
        NPCourseHandler.taught(store, courseId, store.checkToken(token));
        JSONObject h = hte(store, hteId);
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject o : htes(store, courseId, false)) if (o.optLong("publishDateTime") < h.optLong("publishDateTime")) l.add(o);
        return of(l);
    }

    @Override
    public boolean SetHte(long hteId, long publishDate, long endDate, long preTaskId, boolean isUseTip, String token) throws NPException {
        JSONObject h = hte(store, hteId);
        NPCourseHandler.taught(store, h.optLong("courseId"), store.checkToken(token));
        if (endDate <= publishDate) throw error("30003", "截止时间必须晚于发布时间");
        if (preTaskId != 0 && (preTaskId == hteId || hte(store, preTaskId).optLong("courseId") != h.optLong("courseId")))
            throw error("30004", "前置任务不属于本课程");
        put(put(put(put(h, "publishDateTime", publishDate), "endDateTime", endDate), "preTaskId", preTaskId), "isUseTip", isUseTip);
        return true;
    }

    @Override
    public boolean PublishHte(long hteId) throws NPException {
        JSONObject h = hte(store, hteId);
        NPCourseHandler.taught(store, h.optLong("courseId"), store.currentUser());
        put(h, "isPublish", true);
        return true;
    }

    @Override
    public boolean RemoveHte(long hteId) throws NPException {
        JSONObject h = hte(store, hteId);
        NPCourseHandler.taught(store, h.optLong("courseId"), store.currentUser());
        for (JSONObject r : rows(store, "hteResults", "hteId", hteId)) if (submitted(r)) throw error("30005", "已有学生提交，不能删除");
        for (String key : new String[]{"htes", "exercises", "hteResults"}) {
            JSONArray a = store.seed.optJSONArray(key);
            for (int i = a.length() - 1; i >= 0; i--) if (a.optJSONObject(i).optLong(key.equals("htes") ? "uid" : "hteId") == hteId) a.remove(i);
        }
        return true;
    }

    /** 学生可以去做的作业：进行中且未提交 */
    @Override
    public List<NPHte> SearchDoHteListPaging(long courseId) throws NPException {
        NPUser u = store.currentUser();
        NPCourseHandler.joined(store, courseId, u);
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject h : htes(store, courseId, true)) if (open(h) && !submitted(result(store, h.optLong("uid"), u.uid))) l.add(h);
        return of(l);
    }

    @Override
    public List<NPStudentHte> searchStudentHTECompletionList(long courseId) throws NPException {
        NPUser u = store.currentUser();
        NPCourseHandler.joined(store, courseId, u);
        List<NPStudentHte> l = new ArrayList<NPStudentHte>();
        for (JSONObject h : htes(store, courseId, true)) if (open(h)) l.add(studentHte(h, u.uid));
        return l;
    }

    @Override
    public List<NPStudentHte> searchStudentHTEList(long courseId) throws NPException {
        NPUser u = store.currentUser();
        NPCourseHandler.joined(store, courseId, u);
        List<NPStudentHte> l = new ArrayList<NPStudentHte>();
        for (JSONObject h : htes(store, courseId, true)) l.add(studentHte(h, u.uid));
        return l;
    }
}
