// Stand-in for the platform's learning analysis service (StatisticsService3): course scores and ranks,
// homework ranks, submission percentages and knowledge point grasp rates, computed from the stored
// homework results (see NPHteHandler) and the course's performance evaluation.
package com.talroro.standin;

import com.valnelio.service.course.NPCourse;
import com.valnelio.service.course.NPExamProportion;
import com.valnelio.service.course.NPPerformanceEvaluation;
import com.valnelio.service.error.NPException;
import com.valnelio.service.statistics.NPHTEPercentageSummary;
import com.valnelio.service.statistics.NPStuCourseScoreRank;
import com.valnelio.service.statistics.NPStuCourseScoreRankSummary;
import com.valnelio.service.statistics.NPStuHTEScoreRankSummary;
import com.valnelio.service.statistics.NPStuKPAvgGraspRateSummary;
import com.valnelio.service.statistics.NPStuSecKPGraspRateSummary;
import com.valnelio.service.statistics.NPStudentKnowledgePointSectionInfo;
import com.valnelio.service.statistics.NPStudetnKnowledgePointItemInfo;
import com.valnelio.service.statistics.StatisticsService3;
import com.valnelio.service.type.NPStatisticsOrderBy;
import com.valnelio.service.user.NPUser;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static com.talroro.standin.NPStandInStore.error;

public class NPStatistics3Handler implements StatisticsService3.Iface {
    private final NPStandInStore store;

    NPStatistics3Handler(NPStandInServer server) {
        store = server.store;
    }

    static double avg(Collection<Double> l) {
        double s = 0;
        for (double d : l) s += d;
        return l.isEmpty() ? 0 : s / l.size();
    }

    /** 学生 uid → 分数，排名（同分同名次）后按 orderBy 排序 */
    static List<NPStuCourseScoreRank> rank(NPStandInStore store, Map<Long, Double> scores, NPStatisticsOrderBy orderBy) {
        List<NPStuCourseScoreRank> l = new ArrayList<NPStuCourseScoreRank>();
        for (Map.Entry<Long, Double> e : scores.entrySet()) {
            int rank = 1;
            for (double d : scores.values()) if (d > e.getValue()) rank++;
            NPUser u = store.users.get(e.getKey());
            l.add(new NPStuCourseScoreRank().setUid(e.getKey()).setName(u == null ? null : u.name).setScore(e.getValue()).setRank(rank));
        }
        Comparator<NPStuCourseScoreRank> c = orderBy != null && orderBy.name().startsWith("studentNo")
                ? (a, b) -> Long.compare(a.uid, b.uid) : (a, b) -> Double.compare(a.score, b.score);
        Collections.sort(l, orderBy == null || orderBy.name().endsWith("Desc") ? Collections.reverseOrder(c) : c);
        return l;
    }

    /** 课程总评（%）：已截止的作业取平均计作业权重，已截止的考试计各自权重，按计入的权重折算 */
    static double courseScore(NPStandInStore store, long courseId, long uid) {
        NPPerformanceEvaluation p = NPCourseHandler.performance(store, courseId);
        Map<Long, Integer> exams = new HashMap<Long, Integer>();
        if (p != null && p.examProportions != null) for (NPExamProportion e : p.examProportions) exams.put(e.hteId, e.examProportion);
        double sum = 0, weight = 0, homework = 0;
        int n = 0;
        for (JSONObject h : NPHteHandler.htes(store, courseId, true)) {
            if (h.optLong("endDateTime") > System.currentTimeMillis()) continue;
            double s = NPHteHandler.score(store, h, uid);
            Integer w = exams.get(h.optLong("uid"));
            if (w != null) {
                sum += s * w;
                weight += w;
            } else {
                homework += s;
                n++;
            }
        }
        int w = p == null ? 100 : p.howeWorkProportion;
        if (n > 0) {
            sum += homework / n * w;
            weight += w;
        }
        return weight == 0 ? 0 : sum / weight;
    }

    /** 这些学生在这些题上的掌握率（%）：已提交并已批改的得分 / 满分 */
    static double grasp(NPStandInStore store, List<JSONObject> exercises, Collection<Long> students) {
        double full = 0, got = 0;
        for (JSONObject e : exercises)
            for (JSONObject r : NPHteHandler.rows(store, "hteResults", "hteId", e.optLong("hteId")))
                if (NPHteHandler.submitted(r) && students.contains(r.optLong("studentId")))
                    for (JSONObject a : NPHteHandler.answers(r))
                        if (a.optLong("exerciseId") == e.optLong("uid") && a.has("score")) {
                            got += a.optDouble("score");
                            full += e.optDouble("fullscore");
                        }
        return full == 0 ? 0 : got * 100 / full;
    }

    /** 课程中已发布且已开始的作业 */
    static List<JSONObject> started(NPStandInStore store, long courseId) {
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject h : NPHteHandler.htes(store, courseId, true)) if (h.optLong("publishDateTime") <= System.currentTimeMillis()) l.add(h);
        return l;
    }

    /** 这些作业的题目 */
    static List<JSONObject> exercises(NPStandInStore store, List<JSONObject> htes) {
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject h : htes) l.addAll(NPHteHandler.rows(store, "exercises", "hteId", h.optLong("uid")));
        return l;
    }

    /** 题目按 key（chapterId、knowledgeId）分组 */
    static Map<Long, List<JSONObject>> group(List<JSONObject> exercises, String key) {
        Map<Long, List<JSONObject>> m = new TreeMap<Long, List<JSONObject>>();
        for (JSONObject e : exercises) {
            if (!m.containsKey(e.optLong(key))) m.put(e.optLong(key), new ArrayList<JSONObject>());
            m.get(e.optLong(key)).add(e);
        }
        return m;
    }

    private Set<Long> students(long courseId, long classId) throws NPException {
        NPCourseHandler.joined(store, courseId, store.currentUser());
        if (classId != 0 && (!store.classes.containsKey(classId) || store.classes.get(classId).courseId != courseId))
            throw error("20008", "班级不存在");
        return NPCourseHandler.students(store, courseId, classId);
    }

    @Override
    public NPStuCourseScoreRankSummary getAllStuCourseScoreRank(long courseId, long classId, NPStatisticsOrderBy orderByWay) throws NPException {
        Map<Long, Double> scores = new HashMap<Long, Double>();
        for (long s : students(courseId, classId)) scores.put(s, courseScore(store, courseId, s));
        NPCourse c = store.courses.get(courseId);
        return new NPStuCourseScoreRankSummary().setUid(classId).setClassId(classId)
                .setName(classId == 0 ? c.name : store.classes.get(classId).name).setClassAvg(avg(scores.values()))
                .setStuCourseScoreRankList(rank(store, scores, orderByWay)).setLastUpdateTime(System.currentTimeMillis()).setIsValid(true);
    }

    @Override
    public NPStuHTEScoreRankSummary getStuAllHteScoreRank(long courseId, long stuId) throws NPException {
        Set<Long> all = students(courseId, 0);
        if (!all.contains(stuId)) throw error("20010", "该学生未加入本课程");
        List<NPStuCourseScoreRank> l = new ArrayList<NPStuCourseScoreRank>();
        List<Double> mine = new ArrayList<Double>();
        for (JSONObject h : started(store, courseId)) {
            if (h.optLong("endDateTime") > System.currentTimeMillis()) continue;
            Map<Long, Double> scores = new HashMap<Long, Double>();
            for (long s : all) scores.put(s, NPHteHandler.score(store, h, s));
            for (NPStuCourseScoreRank r : rank(store, scores, NPStatisticsOrderBy.ScoreDesc))
                if (r.uid == stuId) l.add(r.setUid(h.optLong("uid")).setName(h.optString("serialNo") + " " + h.optString("name")));
            mine.add(scores.get(stuId));
        }
        return new NPStuHTEScoreRankSummary().setStudentId(stuId).setAvgScore(avg(mine)).setHteScoreRankList(l);
    }

    @Override
    public NPHTEPercentageSummary getAllHtePercentage(long courseId, long classId) throws NPException {
        Set<Long> s = students(courseId, classId);
        Map<Long, Double> m = new HashMap<Long, Double>();
        for (JSONObject h : started(store, courseId)) {
            int n = 0;
            for (long uid : s) if (NPHteHandler.submitted(NPHteHandler.result(store, h.optLong("uid"), uid))) n++;
            m.put(h.optLong("uid"), s.isEmpty() ? 0 : n * 100.0 / s.size());
        }
        return new NPHTEPercentageSummary().setClassId(classId).setSubmitPercentage(m);
    }

    /** 每个学生各知识点掌握率的平均 */
    @Override
    public NPStuKPAvgGraspRateSummary getAllStuKPGraspRate(long courseId, long classId, NPStatisticsOrderBy orderByWay) throws NPException {
        Map<Long, List<JSONObject>> kps = group(exercises(store, started(store, courseId)), "knowledgeId");
        Map<Long, Double> rates = new HashMap<Long, Double>();
        for (long s : students(courseId, classId)) {
            List<Double> l = new ArrayList<Double>();
            for (List<JSONObject> k : kps.values()) l.add(grasp(store, k, Collections.singleton(s)));
            rates.put(s, avg(l));
        }
        return new NPStuKPAvgGraspRateSummary().setClassId(classId).setClassAvg(avg(rates.values()))
                .setStuGraspRateList(rank(store, rates, orderByWay));
    }

    /** 按章统计的知识点掌握率 */
    private NPStuSecKPGraspRateSummary sections(long courseId, long classId, long stuId, Set<Long> students) {
        List<NPStudentKnowledgePointSectionInfo> l = new ArrayList<NPStudentKnowledgePointSectionInfo>();
        for (List<JSONObject> chapter : group(exercises(store, started(store, courseId)), "chapterId").values()) {
            List<NPStudetnKnowledgePointItemInfo> items = new ArrayList<NPStudetnKnowledgePointItemInfo>();
            for (List<JSONObject> k : group(chapter, "knowledgeId").values())
                items.add(new NPStudetnKnowledgePointItemInfo().setKnowledgeId(k.get(0).optLong("knowledgeId"))
                        .setKnowledgeName(k.get(0).optString("knowledgeName")).setGraspRate(grasp(store, k, students)));
            double rate = grasp(store, chapter, students);
            l.add(new NPStudentKnowledgePointSectionInfo().setUid(chapter.get(0).optLong("chapterId")).setCourseId(courseId)
                    .setClassId(classId).setStudentId(stuId).setChapterId(chapter.get(0).optLong("chapterId"))
                    .setChapterName(chapter.get(0).optString("chapterName")).setGraspRate(rate).setIsMedal(rate >= 90).setItemList(items));
        }
        return new NPStuSecKPGraspRateSummary().setSectionList(l);
    }

    @Override
    public NPStuSecKPGraspRateSummary getStuKPGraspRate(long courseId, long stuId) throws NPException {
        if (!students(courseId, 0).contains(stuId)) throw error("20010", "该学生未加入本课程");
        return sections(courseId, 0, stuId, Collections.singleton(stuId));
    }

    @Override
    public NPStuSecKPGraspRateSummary getClassKPGraspRate(long courseId, long classId) throws NPException {
        return sections(courseId, classId, 0, students(courseId, classId));
    }
}
