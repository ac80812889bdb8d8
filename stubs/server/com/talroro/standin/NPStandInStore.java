// Stand-in for the platform's servers: the in-memory store shared by the services, seeded at
// start from seed.json (JSON objects whose keys are the Thrift field names).
package com.talroro.standin;

import com.valnelio.service.course.NPClass;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.error.NPException;
import com.valnelio.service.user.NPUser;

import org.apache.thrift.TBase;
import org.apache.thrift.TEnum;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TType;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class NPStandInStore {
    public final JSONObject seed;
    private final AtomicLong ids = new AtomicLong(100000);
    public final Map<Long, NPUser> users = new ConcurrentHashMap<Long, NPUser>();
    /** token → 用户 uid */
    public final Map<String, Long> sessions = new ConcurrentHashMap<String, Long>();
    public final Map<Long, NPCourse> courses = new ConcurrentHashMap<Long, NPCourse>();
    public final Map<Long, NPClass> classes = new ConcurrentHashMap<Long, NPClass>();
    /** 班级 uid → 班级学生 uid */
    public final Map<Long, Set<Long>> classMembers = new ConcurrentHashMap<Long, Set<Long>>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
    /** 邮件 {账号（收件人，意见反馈时为发件人）, 主题, 正文} */
    public final List<String[]> mails = new CopyOnWriteArrayList<String[]>();

    NPStandInStore() {
        try (InputStream in = NPStandInStore.class.getResourceAsStream("/seed.json")) {
            seed = new JSONObject(new String(NPStandInServer.read(in), "UTF-8"));
            for (NPUser u : list("users", NPUser.class)) users.put(u.uid, u);
            for (NPCourse c : list("courses", NPCourse.class)) courses.put(c.uid, c);
            for (NPClass c : list("classes", NPClass.class)) classes.put(c.uid, c);
            JSONObject seedFiles = seed.optJSONObject("files"); // 种子数据引用的 CMS 资源（base64）
            for (int i = 0; seedFiles != null && i < seedFiles.length(); i++) {
                String id = seedFiles.names().optString(i);
                files.put(id, Base64.getDecoder().decode(seedFiles.optString(id)));
            }
            JSONObject members = seed.optJSONObject("classMembers");
            for (int i = 0; members != null && i < members.length(); i++) {
                String classId = members.names().optString(i);
                JSONArray uids = members.optJSONArray(classId);
                Set<Long> set = ConcurrentHashMap.newKeySet();
                for (int j = 0; j < uids.length(); j++) set.add(uids.optLong(j));
                classMembers.put(Long.valueOf(classId), set);
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
    }

    public long newId() {
        return ids.incrementAndGet();
    }

    public static NPException error(String code, String message) {
        NPException e = new NPException();
        e.setErrorCode(code);
        e.setErrorMessage(message);
        return e;
    }

    public NPUser userByToken(String token) {
        Long uid = token == null ? null : sessions.get(token);
        return uid == null ? null : users.get(uid);
    }

    /** token 无效时抛出服务器错误 */
    public NPUser checkToken(String token) throws NPException {
        NPUser u = userByToken(token);
        if (u == null) throw error("10003", "登录已失效，请重新登录");
        return u;
    }

    /** 不带 token 参数的方法用请求头里的 token */
    public NPUser currentUser() throws NPException {
        return checkToken(NPStandInServer.TOKEN.get());
    }

    public String newSession(long uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, uid);
        return token;
    }

    String putFile(byte[] data) {
        String id = String.valueOf(newId());
        files.put(id, data);
        return id;
    }

    byte[] getFile(String id) {
        return id == null ? null : files.get(id);
    }

    /** seed.json 中某个数组转为 Thrift 结构 */
    public <T extends TBase<?, ?>> List<T> list(String key, Class<T> cls) {
        List<T> out = new ArrayList<T>();
        JSONArray a = seed.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++) out.add(struct(a.optJSONObject(i), cls));
        return out;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends TBase<?, ?>> T struct(JSONObject o, Class<T> cls) {
        try {
            TBase t = cls.newInstance();
            Map<? extends TFieldIdEnum, FieldMetaData> meta = FieldMetaData.getStructMetaDataMap((Class) cls);
            for (Map.Entry<? extends TFieldIdEnum, FieldMetaData> e : meta.entrySet()) {
                String name = e.getKey().getFieldName();
                if (o.has(name) && !o.isNull(name)) {
                    t.setFieldValue(e.getKey(), value(o.get(name), e.getValue().valueMetaData));
                }
            }
            return (T) t;
        } catch (Exception e) {
            throw new IllegalArgumentException(cls.getSimpleName() + ": " + e, e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object value(Object v, FieldValueMetaData m) throws Exception {
        switch (m.type) {
            case TType.BOOL: return (Boolean) v;
            case TType.BYTE: return ((Number) v).byteValue();
            case TType.I16: return ((Number) v).shortValue();
            case TType.I32: return ((Number) v).intValue();
            case TType.I64: return ((Number) v).longValue();
            case TType.DOUBLE: return ((Number) v).doubleValue();
            case TType.STRING: return String.valueOf(v);
            case TType.STRUCT: return struct((JSONObject) v, (Class) ((StructMetaData) m).structClass);
            case TType.ENUM: {
                Class<? extends TEnum> ec = ((EnumMetaData) m).enumClass;
                return v instanceof Number ? ec.getMethod("findByValue", int.class).invoke(null, ((Number) v).intValue())
                        : Enum.valueOf((Class) ec, (String) v);
            }
            case TType.LIST:
            case TType.SET: {
                FieldValueMetaData elem = m.type == TType.LIST ? ((ListMetaData) m).elemMetaData : ((SetMetaData) m).elemMetaData;
                JSONArray a = (JSONArray) v;
                List<Object> l = new ArrayList<Object>();
                for (int i = 0; i < a.length(); i++) l.add(value(a.get(i), elem));
                return m.type == TType.LIST ? l : new HashSet<Object>(l);
            }
            default: throw new IllegalArgumentException("type " + m.type);
        }
    }
}
