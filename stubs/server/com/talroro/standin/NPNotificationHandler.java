// Stand-in for the platform's notification service (NotificationService): notifications sent to
// classes and delivered to their members, each user's copy synced by update time; seeded from seed.json.
package com.talroro.standin;

import com.valnelio.service.course.NPClass;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.error.NPException;
import com.valnelio.service.notification.NPNotification;
import com.valnelio.service.notification.NPNotificationAttachment;
import com.valnelio.service.notification.NPNotificationCourse;
import com.valnelio.service.notification.NotificationService;
import com.valnelio.service.type.NPNotificationType;
import com.valnelio.service.user.NPUser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class NPNotificationHandler implements NotificationService.Iface {
    private final NPStandInStore store;
    private final AtomicLong clock = new AtomicLong();
    /** 用户 uid → 收到的通知（各人一份副本：删除只改自己的 isValid 与 lastUpdateTime） */
    private final Map<Long, Map<Long, NPNotification>> inbox = new ConcurrentHashMap<Long, Map<Long, NPNotification>>();
    /** 用户 uid → 已读的通知 uid */
    private final Map<Long, Set<Long>> read = new ConcurrentHashMap<Long, Set<Long>>();

    public NPNotificationHandler(NPStandInServer server) {
        store = server.store;
        long start = now();
        JSONArray a = store.seed.optJSONArray("notifications");
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            NPNotification n = NPStandInStore.struct(o, NPNotification.class).setLastUpdateTime(o.optLong("createTime")).setIsValid(true).setIsIgnore(false);
            if (o.has("inHours")) n.setActivitiesTime(start + o.optLong("inHours") * 3600000L);
            Set<Long> to = new TreeSet<Long>();
            for (int j = 0; j < o.optJSONArray("to").length(); j++) to.add(o.optJSONArray("to").optLong(j));
            deliver(n, to);
        }
    }

    /** 严格递增的时间，保证同步不漏掉同一毫秒内的更新 */
    private long now() {
        return clock.updateAndGet(t -> Math.max(t + 1, System.currentTimeMillis()));
    }

    private Map<Long, NPNotification> box(long uid) {
        return inbox.computeIfAbsent(uid, k -> new ConcurrentHashMap<Long, NPNotification>());
    }

    private void deliver(NPNotification n, Set<Long> to) {
        for (long uid : to) box(uid).put(n.uid, n.deepCopy());
    }

    private NPNotification mine(long uid, long notificationId) throws NPException {
        NPNotification n = box(uid).get(notificationId);
        if (n == null || !n.isValid) throw NPStandInStore.error("40001", "该通知不存在或已被删除");
        return n;
    }

    @Override
    public List<NPNotification> syncNotification(long lastUpdateTime, String token) throws NPException {
        long uid = store.checkToken(token).uid;
        List<NPNotification> out = new ArrayList<NPNotification>();
        for (NPNotification n : box(uid).values()) {
            if (n.lastUpdateTime > lastUpdateTime) out.add(n.deepCopy().setCreateUser(NPDiscussHandler.author(store, n.createUserId)));
        }
        out.sort(Comparator.comparingLong(n -> n.lastUpdateTime));
        return out;
    }

    @Override
    public List<NPNotificationCourse> listNotificationGroup(String token) throws NPException {
        long uid = store.checkToken(token).uid;
        List<NPNotificationCourse> out = new ArrayList<NPNotificationCourse>();
        for (NPClass c : store.classes.values()) {
            Set<Long> members = store.classMembers.get(c.uid);
            if (!NPDiscussHandler.isTeacher(store, c.courseId, uid) && (members == null || !members.contains(uid))) continue;
            NPCourse course = store.courses.get(c.courseId);
            out.add(new NPNotificationCourse().setGroupId(c.uid).setName(course == null ? c.name : course.name + " " + c.name));
        }
        out.sort(Comparator.comparingLong(g -> g.groupId));
        return out;
    }

    /** 成功返回新通知 ID；-2：无权向该组发送 */
    @Override
    public long sendNotification(String title, String content, String addressee, List<Long> infoGroupIds, List<NPNotificationAttachment> attachments,
                                 boolean isActivity, long activityDate, String token) throws NPException {
        NPUser u = store.checkToken(token);
        if (title == null || title.trim().isEmpty()) throw NPStandInStore.error("40002", "请输入通知标题");
        if (infoGroupIds == null || infoGroupIds.isEmpty()) throw NPStandInStore.error("40003", "请选择班级!");
        Set<Long> groups = new TreeSet<Long>(), to = new TreeSet<Long>(Collections.singleton(u.uid)), courses = new TreeSet<Long>();
        for (NPNotificationCourse g : listNotificationGroup(token)) groups.add(g.groupId);
        for (Long g : infoGroupIds) {
            if (!groups.contains(g)) return -2;
            to.addAll(store.classMembers.getOrDefault(g, Collections.<Long>emptySet()));
            courses.add(store.classes.get(g).courseId);
        }
        long time = now();
        List<NPNotificationAttachment> attach = attachments == null ? new ArrayList<NPNotificationAttachment>() : attachments;
        for (NPNotificationAttachment at : attach) at.setUid(store.newId());
        NPNotification n = new NPNotification().setUid(store.newId()).setTitle(title).setContent(content).setAddressee(addressee)
                .setNotificationType(NPNotificationType.Teacher).setCreateUserId(u.uid).setCreateTime(time).setLastUpdateTime(time)
                .setIsActivities(isActivity).setActivitiesTime(isActivity ? activityDate : 0).setAttachment(attach)
                .setCourseIdList(new ArrayList<Long>(courses)).setIsValid(true).setIsIgnore(false);
        deliver(n, to);
        return n.uid;
    }

    /** 收件人删除自己的一份；发送人删除即撤回，所有送达人都不再看到 */
    @Override
    public boolean removeNotification(long notificationId, String token) throws NPException {
        long uid = store.checkToken(token).uid;
        NPNotification n = mine(uid, notificationId);
        long time = now();
        for (Map<Long, NPNotification> b : n.createUserId == uid ? inbox.values() : Collections.singleton(box(uid))) {
            NPNotification m = b.get(notificationId);
            if (m != null) m.setIsValid(false).setLastUpdateTime(time);
        }
        return true;
    }

    @Override
    public boolean setMarkRead(long notificationId, String token) throws NPException {
        long uid = store.checkToken(token).uid;
        mine(uid, notificationId);
        read.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet()).add(notificationId);
        return true;
    }
}
