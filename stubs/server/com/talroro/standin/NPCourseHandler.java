// Stand-in for the platform's course service (CourseService): course lists, details, classes, timetables,
// performance evaluations, enrolment. Course state and present rule are computed from the periods and the
// class membership; extra seed keys of a course: subjectCategoryId, popularity, ebookIds, materialIds, applicants
// (students whose enrolment awaits the teacher's approval).
package com.talroro.standin;

import com.valnelio.service.common.NPPage;
import com.valnelio.service.course.CourseService;
import com.valnelio.service.course.NPClass;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.course.NPCourseEBook;
import com.valnelio.service.course.NPCoursePage;
import com.valnelio.service.course.NPCourseTable;
import com.valnelio.service.course.NPCoursewarePage;
import com.valnelio.service.course.NPPerformanceEvaluation;
import com.valnelio.service.course.NPStudentApply;
import com.valnelio.service.course.NPUserCourseClassRelation;
import com.valnelio.service.ebook.NPEBook;
import com.valnelio.service.error.NPException;
import com.valnelio.service.type.NPCourseState;
import com.valnelio.service.type.NPCourseStatePresentRule;
import com.valnelio.service.type.NPCourseType;
import com.valnelio.service.type.NPEbookLibOrderByType;
import com.valnelio.service.type.NPQueryOrderByType;
import com.valnelio.service.user.NPUser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import static com.talroro.standin.NPStandInStore.error;

public class NPCourseHandler implements CourseService.Iface {
    private final NPStandInStore store;
    /** 课程 uid → 种子里的课程（附加键） */
    private final Map<Long, JSONObject> extra = new HashMap<Long, JSONObject>();
    /** "学生uid:课程uid" → 报名、退课的时间，同步“我的课程”用 */
    private final Map<String, Long> stamps = new ConcurrentHashMap<String, Long>();
    private final List<NPCourseTable> tables;

    NPCourseHandler(NPStandInServer server) throws IOException {
        store = server.store;
        JSONArray a = store.seed.optJSONArray("courses");
        for (int i = 0; a != null && i < a.length(); i++) extra.put(a.optJSONObject(i).optLong("uid"), a.optJSONObject(i));
        tables = store.list("courseTables", NPCourseTable.class);
        for (NPCourse c : store.courses.values()) if (c.coverUrl == null) c.setCoverUrl(store.putFile(cover(c)));
    }

    /** 封面：按课程取色的纯色图片，存进 CMS */
    private static byte[] cover(NPCourse c) throws IOException {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(Color.getHSBColor(c.uid % 7 / 7f, 0.45f, 0.85f));
        g.fillRect(0, 0, 320, 180);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static NPCourse course(NPStandInStore store, long courseId) throws NPException {
        NPCourse c = store.courses.get(courseId);
        if (c == null || !c.isValid) throw error("20001", "课程不存在");
        return c;
    }

    /** 课程的老师或学生才能访问 */
    static NPCourse joined(NPStandInStore store, long courseId, NPUser u) throws NPException {
        NPCourse c = course(store, courseId);
        if (c.teacherId != u.uid && classOf(store, courseId, u.uid) == null) throw error("20010", "您还未加入该课程");
        return c;
    }

    static NPCourse taught(NPStandInStore store, long courseId, NPUser u) throws NPException {
        NPCourse c = course(store, courseId);
        if (c.teacherId != u.uid) throw error("20002", "您不是该课程的老师");
        return c;
    }

    /** 学生在该课程里的班级，未加入为 null */
    static NPClass classOf(NPStandInStore store, long courseId, long uid) {
        for (NPClass k : store.classes.values())
            if (k.courseId == courseId && store.classMembers.containsKey(k.uid) && store.classMembers.get(k.uid).contains(uid)) return k;
        return null;
    }

    /** 课程（classId 不为 0 时只取该班）的学生 uid */
    static Set<Long> students(NPStandInStore store, long courseId, long classId) {
        Set<Long> s = new TreeSet<Long>();
        for (NPClass k : store.classes.values())
            if (k.courseId == courseId && (classId == 0 || k.uid == classId) && store.classMembers.containsKey(k.uid)) s.addAll(store.classMembers.get(k.uid));
        return s;
    }

    /** 报名待老师批准的学生 */
    private boolean applying(NPCourse c, long uid) {
        JSONArray a = extra.containsKey(c.uid) ? extra.get(c.uid).optJSONArray("applicants") : null;
        for (int i = 0; a != null && i < a.length(); i++) if (a.optLong(i) == uid) return true;
        return false;
    }

    static NPPerformanceEvaluation performance(NPStandInStore store, long courseId) {
        for (NPPerformanceEvaluation p : store.list("performances", NPPerformanceEvaluation.class)) if (p.courseId == courseId) return p;
        return null;
    }

    static NPCourseState state(NPCourse c) {
        long now = System.currentTimeMillis();
        return now < c.applyStartTime ? NPCourseState.Unpublished : now < c.startTime
                ? (now <= c.applyEndTime ? NPCourseState.Registing : NPCourseState.ComingSoon)
                : now < c.endTime ? NPCourseState.Opening : NPCourseState.Finished;
    }

    /** 给某用户看的课程：老师不带密码，状态与呈现规则按时间和该用户是否已加入（或任教） */
    private NPCourse view(NPCourse c, NPUser u) {
        NPCourse v = new NPCourse(c);
        NPUser t = store.users.get(c.teacherId);
        if (t != null) v.setTeacher(new NPUser(t).setUserPwd(null));
        NPCourseState s = state(c);
        long now = System.currentTimeMillis();
        v.setCourseState(u != null && applying(c, u.uid) ? NPCourseState.WaitForApprove : s);
        if (u != null && (c.teacherId == u.uid || classOf(store, c.uid, u.uid) != null))
            v.setPresentRule(s == NPCourseState.Opening || s == NPCourseState.Finished ? NPCourseStatePresentRule.EnterCourse : NPCourseStatePresentRule.RegisteredCourse);
        else v.setPresentRule(now >= c.applyStartTime && now <= c.applyEndTime && s != NPCourseState.Finished
                ? NPCourseStatePresentRule.NotRegisterCourse : NPCourseStatePresentRule.NoPresent);
        Long stamp = u == null ? null : stamps.get(u.uid + ":" + c.uid);
        if (stamp != null && stamp > c.lastUpdateTime) v.setLastUpdateTime(stamp);
        return v;
    }

    private List<NPCourse> views(NPUser u, Comparator<NPCourse> order, boolean published, boolean mine, boolean teaching) {
        List<NPCourse> l = new ArrayList<NPCourse>();
        for (NPCourse c : store.courses.values())
            if (c.isValid && (!published || state(c) != NPCourseState.Unpublished) && (!mine || classOf(store, c.uid, u.uid) != null)
                    && (!teaching || c.teacherId == u.uid)) l.add(view(c, u));
        Collections.sort(l, order);
        return l;
    }

    private long popularity(NPCourse c) {
        return extra.containsKey(c.uid) ? extra.get(c.uid).optLong("popularity") : 0;
    }

    private final Comparator<NPCourse> byPopularity = (a, b) -> Long.compare(popularity(b), popularity(a));
    private final Comparator<NPCourse> byNewest = (a, b) -> Long.compare(b.applyStartTime, a.applyStartTime);

    private static NPCoursePage page(List<NPCourse> all, long pageIndex, long rows) {
        int from = (int) Math.min(all.size(), Math.max(0, pageIndex - 1) * rows);
        return new NPCoursePage().setPage(new NPPage().setTotalRowsCount(all.size())
                .setTotalPagesCount(rows <= 0 ? 1 : (all.size() + rows - 1) / rows))
                .setCourses(new ArrayList<NPCourse>(all.subList(from, (int) Math.min(all.size(), from + rows))));
    }

    private static <T> List<T> first(List<T> l, int n) {
        return new ArrayList<T>(l.subList(0, Math.min(n, l.size())));
    }

    private List<NPEBook> ebooks(NPCourse c, String key) {
        List<NPEBook> l = new ArrayList<NPEBook>();
        JSONArray a = extra.containsKey(c.uid) ? extra.get(c.uid).optJSONArray(key) : null;
        for (int i = 0; a != null && i < a.length(); i++) l.add(new NPEBook().setUid(a.optLong(i)).setLastUpdateTime(c.lastUpdateTime));
        return l;
    }

    private void stamp(long uid, long courseId) {
        stamps.put(uid + ":" + courseId, System.currentTimeMillis());
    }

    @Override
    public List<NPCourse> SearchTeacherCreatedCourseSync(long lastUpdateTime, String token) throws NPException {
        NPUser u = store.checkToken(token);
        List<NPCourse> l = new ArrayList<NPCourse>();
        for (NPCourse c : store.courses.values()) if (c.teacherId == u.uid && c.lastUpdateTime > lastUpdateTime) l.add(view(c, u));
        return l;
    }

    @Override
    public List<NPCourse> syncStuRegistCourseList(long lastUpdateTime) throws NPException {
        NPUser u = store.currentUser();
        List<NPCourse> l = new ArrayList<NPCourse>();
        for (NPCourse c : store.courses.values()) {
            boolean member = classOf(store, c.uid, u.uid) != null || applying(c, u.uid);
            if (!member && !stamps.containsKey(u.uid + ":" + c.uid)) continue;
            NPCourse v = view(c, u);
            if (!member) v.setIsValid(false);
            if (v.lastUpdateTime > lastUpdateTime) l.add(v);
        }
        return l;
    }

    @Override
    public List<NPCourse> syncCourses(long lastUpdateTime, String token) throws NPException {
        NPUser u = store.checkToken(token);
        List<NPCourse> l = new ArrayList<NPCourse>();
        for (NPCourse c : store.courses.values()) if (c.lastUpdateTime > lastUpdateTime) l.add(view(c, u));
        return l;
    }

    @Override
    public List<NPCourseEBook> syncCourseEBook(long courseId, long lastUpdateTime, String token) throws NPException {
        NPCourse c = joined(store, courseId, store.checkToken(token));
        List<NPCourseEBook> l = new ArrayList<NPCourseEBook>();
        for (NPEBook b : ebooks(c, "ebookIds")) if (b.lastUpdateTime > lastUpdateTime) l.add(new NPCourseEBook().setUid(b.uid).setLastUpdateTime(b.lastUpdateTime));
        return l;
    }

    @Override
    public List<NPClass> syncCourseClass(long courseId, long lastUpdateTime, String token) throws NPException {
        List<NPClass> l = new ArrayList<NPClass>();
        for (NPClass k : getCourseClass(courseId, token)) if (k.lastUpdateTime > lastUpdateTime) l.add(k);
        return l;
    }

    @Override
    public NPPerformanceEvaluation syncCoursePerformance(long courseId, long lastUpdateTime, String token) throws NPException {
        joined(store, courseId, store.checkToken(token));
        NPPerformanceEvaluation p = performance(store, courseId);
        if (p == null) throw error("20005", "该课程尚未设置成绩权重");
        return p;
    }

    @Override
    public List<NPCourseTable> syncCourseTable(long courseId, long lastUpdateTime, String token) throws NPException {
        store.checkToken(token);
        course(store, courseId);
        List<NPCourseTable> l = new ArrayList<NPCourseTable>();
        for (NPCourseTable t : tables) if (t.courseId == courseId && t.isValid && t.lastUpdateTime > lastUpdateTime) l.add(t);
        Collections.sort(l, (a, b) -> Long.compare(a.weekBeginDate, b.weekBeginDate));
        return l;
    }

    @Override
    public List<NPCourse> listRecommendCourse(long commodityId, String token) throws NPException {
        NPCourse c = course(store, commodityId);
        long subject = extra.get(c.uid).optLong("subjectCategoryId");
        List<NPCourse> l = new ArrayList<NPCourse>();
        for (NPCourse v : views(store.userByToken(token), byPopularity, true, false, false))
            if (v.uid != c.uid && extra.get(v.uid).optLong("subjectCategoryId") == subject) l.add(v);
        return l;
    }

    @Override
    public NPCoursePage listCourseLibs(String requirement, long subjectCategoryId, NPEbookLibOrderByType ebookOrderByType,
                                       NPQueryOrderByType queryOrderByType, long startIndex, long pageCount, String token) {
        String key = requirement == null ? "" : requirement.trim();
        Comparator<NPCourse> order = ebookOrderByType == NPEbookLibOrderByType.Newest ? byNewest : byPopularity;
        if (queryOrderByType == NPQueryOrderByType.InvertedOrder) order = Collections.reverseOrder(order);
        List<NPCourse> l = new ArrayList<NPCourse>();
        for (NPCourse v : views(store.userByToken(token), order, true, false, false))
            if ((subjectCategoryId == 0 || extra.get(v.uid).optLong("subjectCategoryId") == subjectCategoryId)
                    && (v.name.contains(key) || v.serialNumber.contains(key))) l.add(v);
        return page(l, startIndex, pageCount);
    }

    @Override
    public NPCourse courseDetails(long courseId, String token) throws NPException {
        return view(course(store, courseId), store.userByToken(token));
    }

    @Override
    public NPEBook courseDetailsEBookInfo(long courseId, String token) throws NPException {
        List<NPEBook> l = ebooks(course(store, courseId), "ebookIds");
        if (l.isEmpty()) throw error("20006", "该课程没有电子书");
        return l.get(0);
    }

    @Override
    public boolean getUsingClosingDataTime(long courseId, String token) throws NPException {
        store.checkToken(token);
        return state(course(store, courseId)) == NPCourseState.Opening;
    }

    @Override
    public List<NPClass> getCourseClass(long courseId, String token) throws NPException {
        store.checkToken(token);
        course(store, courseId);
        List<NPClass> l = new ArrayList<NPClass>();
        for (NPClass k : store.classes.values()) if (k.courseId == courseId) l.add(new NPClass(k).setPassword(null)); // 报名密码只在服务器上核对，不发给客户端
        Collections.sort(l);
        return l;
    }

    @Override
    public List<NPEBook> listCourseResourceMaterial(long courseId, String token) throws NPException {
        store.checkToken(token);
        return ebooks(course(store, courseId), "materialIds");
    }

    @Override
    public boolean applyCourseClass(long courseId, NPCourseType courseType, double fee, long classId, String classRegistPso,
                                    String studentNo, String token) throws NPException {
        NPUser u = store.checkToken(token);
        NPCourse c = course(store, courseId);
        long now = System.currentTimeMillis();
        if (now < c.applyStartTime || now > c.applyEndTime) throw error("20003", "不在报名时间内");
        if (classOf(store, courseId, u.uid) != null) throw error("20004", "您已报名该课程");
        if (fee != c.applyPice) throw error("20007", "报名费用不符");
        boolean open = c.courseType == NPCourseType.OpenCourse || c.courseType == NPCourseType.OpenCourse3;
        NPClass k = store.classes.get(classId);
        if (open && classId == 0) k = getCourseClass(courseId, token).get(0);
        if (k == null || k.courseId != courseId) throw error("20008", "请选择班级");
        if (!open && !k.password.equals(classRegistPso)) throw error("20009", "报名密码错误");
        store.classMembers.computeIfAbsent(k.uid, id -> ConcurrentHashMap.newKeySet()).add(u.uid);
        stamp(u.uid, courseId);
        return true;
    }

    @Override
    public boolean cancelCourseApply(long courseId, String token) throws NPException {
        NPUser u = store.checkToken(token);
        NPClass k = classOf(store, course(store, courseId).uid, u.uid);
        if (k == null) throw error("20010", "您还未报名该课程");
        if (state(store.courses.get(courseId)) == NPCourseState.Opening) throw error("20011", "课程已开课，不能取消报名");
        store.classMembers.get(k.uid).remove(u.uid);
        stamp(u.uid, courseId);
        return true;
    }

    @Override
    public boolean deleteCourse(long courseId, String token) throws NPException {
        NPUser u = store.checkToken(token);
        NPCourse c = course(store, courseId);
        if (c.teacherId == u.uid) {
            c.setIsValid(false).setLastUpdateTime(System.currentTimeMillis());
            return true;
        }
        NPClass k = classOf(store, courseId, u.uid);
        if (k == null) throw error("20010", "您还未加入该课程");
        store.classMembers.get(k.uid).remove(u.uid);
        stamp(u.uid, courseId);
        return true;
    }

    @Override
    public NPCoursewarePage listMicrolectureCourse(long courseId, String requirement, long sectionId, long keyPointId,
                                                   long startIndex, long pageCount, String token) throws NPException {
        joined(store, courseId, store.checkToken(token));
        return new NPCoursewarePage();
    }

    @Override
    public NPUserCourseClassRelation getUserCourseClassRelation(long courseId, String token) throws NPException {
        NPUser u = store.checkToken(token);
        if (classOf(store, course(store, courseId).uid, u.uid) == null) throw error("20010", "您还未加入该课程");
        return new NPUserCourseClassRelation();
    }

    @Override
    public List<NPStudentApply> courseStudentApplys(List<NPStudentApply> userIDs, long courseId, String token) throws NPException {
        taught(store, courseId, store.checkToken(token));
        List<NPStudentApply> l = new ArrayList<NPStudentApply>();
        for (int i = students(store, courseId, 0).size(); i > 0; i--) l.add(new NPStudentApply());
        return l;
    }

    @Override
    public NPCoursePage SearchTeacherCreatedCoursePaging(int pageIndex, int pageSize, String token) throws NPException {
        return page(views(store.checkToken(token), byNewest, false, false, true), pageIndex, pageSize);
    }

    @Override
    public NPCoursePage searchStuRegistCourseListPaging(int pageIndex, int rowCount) throws NPException {
        return page(SearchStuRegistCourseList(), pageIndex, rowCount);
    }

    @Override
    public List<NPCourse> SearchExcellentCourseList() {
        return first(views(store.userByToken(NPStandInServer.TOKEN.get()), byPopularity, true, false, false), 4);
    }

    @Override
    public List<NPCourse> SearchLastestCourseList() {
        return first(views(store.userByToken(NPStandInServer.TOKEN.get()), byNewest, true, false, false), 4);
    }

    /** 轮播：正在报名或开课中的热门课程 */
    @Override
    public List<NPCourse> SearchSlipCourseList() {
        List<NPCourse> l = new ArrayList<NPCourse>();
        for (NPCourse v : views(store.userByToken(NPStandInServer.TOKEN.get()), byPopularity, true, false, false))
            if (v.courseState == NPCourseState.Registing || v.courseState == NPCourseState.Opening) l.add(v);
        return first(l, 3);
    }

    @Override
    public List<NPCourse> SearchStuRegistCourseList() throws NPException {
        return views(store.currentUser(), byNewest, false, true, false);
    }
}
