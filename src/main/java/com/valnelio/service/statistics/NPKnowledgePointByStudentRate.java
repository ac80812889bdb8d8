/*
 * Holds one per-student rate record: course, class, knowledge-point and student ids, three display
 * strings, a double graspRate, a timestamp, a validity flag and three local bookkeeping fields. It
 * can be stored in a local database table, sent through Apache Thrift protocols, and passed
 * through Java serialization. Primitive fields record whether they are present in a private
 * bitfield; String fields count as present when they are non-null. The setters, equals, compareTo,
 * toString and both wire schemes all consult this presence state, so unset fields are skipped
 * everywhere. read and write look up the scheme that matches the protocol and hand the whole
 * object to it.
 */
package com.valnelio.service.statistics;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@Table(name = "t_NPKnowledgePointByStudentRate")
public class NPKnowledgePointByStudentRate implements TBase<NPKnowledgePointByStudentRate, NPKnowledgePointByStudentRate._Fields>, java.io.Serializable, Cloneable, Comparable<NPKnowledgePointByStudentRate> {
    /**
     * Struct name that the standard scheme passes to writeStructBegin before the fields.
     */
    private static final TStruct STRUCT_DESC = new TStruct("NPKnowledgePointByStudentRate");

    /**
     * Each descriptor pairs a field name with its wire type and numeric id. The standard scheme
     * writes a descriptor before each value, and the reader switches on the id. The ids here, the
     * _Fields constants and the cases in the read switch must therefore stay identical, or values
     * written earlier will land in the wrong field or be skipped.
     */
    private static final TField UID_FIELD_DESC = new TField("uid", TType.I64, (short)1);
    private static final TField COURSE_ID_FIELD_DESC = new TField("courseId", TType.I64, (short)2);
    private static final TField CLASS_ID_FIELD_DESC = new TField("classId", TType.I64, (short)3);
    private static final TField CLASS_NAME_FIELD_DESC = new TField("className", TType.STRING, (short)4);
    private static final TField KNOWLEDGE_ID_FIELD_DESC = new TField("knowledgeId", TType.I64, (short)5);
    private static final TField STUDENT_ID_FIELD_DESC = new TField("studentId", TType.I64, (short)6);
    private static final TField STUDENT_NO_FIELD_DESC = new TField("studentNo", TType.STRING, (short)7);
    private static final TField STUDENT_NAME_FIELD_DESC = new TField("studentName", TType.STRING, (short)8);
    private static final TField STUDENT_AVATAR_FIELD_DESC = new TField("studentAvatar", TType.STRING, (short)9);
    private static final TField GRASP_RATE_FIELD_DESC = new TField("graspRate", TType.DOUBLE, (short)10);
    private static final TField LAST_UPDATE_TIME_FIELD_DESC = new TField("lastUpdateTime", TType.I64, (short)11);
    private static final TField IS_VALID_FIELD_DESC = new TField("isValid", TType.BOOL, (short)12);
    /**
     * The three local fields use ids 101–103, so the range 13–100 is left free and no id in the
     * first block collides with them.
     */
    private static final TField _LOCAL_GUID_FIELD_DESC = new TField("_localGUID", TType.STRING, (short)101);
    private static final TField _LOCAL_PARENT_ID_FIELD_DESC = new TField("_localParentId", TType.STRING, (short)102);
    private static final TField _LOCAL_INDEX_FIELD_DESC = new TField("_localIndex", TType.I64, (short)103);

    /**
     * Maps a scheme class to the factory that makes it. read and write look up the class reported
     * by the protocol, and only the standard and tuple kinds are registered. Each lookup calls
     * getScheme on the factory, which builds a new scheme object on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Entries are added in the static initializer, so both factories are ready before any
        // instance can be read or written.
        schemes.put(StandardScheme.class, new NPKnowledgePointByStudentRateStandardSchemeFactory());
        schemes.put(TupleScheme.class, new NPKnowledgePointByStudentRateTupleSchemeFactory());
    }

    /**
     * A primitive can't be null, so presence for this field and the other long, double and boolean
     * fields is kept in __isset_bitfield. A field holding 0 with its bit clear counts as absent
     * and is neither written nor compared.
     */
    @Id
    @NoAutoIncrement
    public long uid; // optional
    public long courseId; // optional
    public long classId; // optional
    /**
     * For String fields, presence is simply being non-null, so there is no bit for them. Assigning
     * null is the same as unsetting the field.
     */
    public String className; // optional
    public long knowledgeId; // optional
    public long studentId; // optional
    public String studentNo; // optional
    public String studentName; // optional
    public String studentAvatar; // optional
    /**
     * The code here enforces no range on this double; any value, including NaN, is stored and sent
     * as given.
     */
    public double graspRate; // optional
    /**
     * The metadata tags this field with the name "Timestamp", but it is stored and sent as a plain
     * long with no unit check.
     */
    public long lastUpdateTime; // optional
    public boolean isValid; // optional
    public String _localGUID; // optional
    public String _localParentId; // optional
    public long _localIndex; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries its wire id and field name. The declaration order is also the
         * order compareTo walks the fields and the bit order the tuple scheme uses.
         */
        UID((short)1, "uid"),
        COURSE_ID((short)2, "courseId"),
        CLASS_ID((short)3, "classId"),
        CLASS_NAME((short)4, "className"),
        KNOWLEDGE_ID((short)5, "knowledgeId"),
        STUDENT_ID((short)6, "studentId"),
        STUDENT_NO((short)7, "studentNo"),
        STUDENT_NAME((short)8, "studentName"),
        STUDENT_AVATAR((short)9, "studentAvatar"),
        GRASP_RATE((short)10, "graspRate"),
        LAST_UPDATE_TIME((short)11, "lastUpdateTime"),
        IS_VALID((short)12, "isValid"),
        _LOCAL_GUID((short)101, "_localGUID"),
        _LOCAL_PARENT_ID((short)102, "_localParentId"),
        _LOCAL_INDEX((short)103, "_localIndex");

        /**
         * Filled once in the static block from getFieldName, so keys are the exact camel-case
         * field names and lookups are case-sensitive.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a wire id to its constant. Ids 13–100, anything above 103 and anything below 1
            // fall to default and return null. For example, 101 gives _LOCAL_GUID and 13 gives
            // null.
            switch(fieldId) {
                case 1: // UID
                    return UID;
                case 2: // COURSE_ID
                    return COURSE_ID;
                case 3: // CLASS_ID
                    return CLASS_ID;
                case 4: // CLASS_NAME
                    return CLASS_NAME;
                case 5: // KNOWLEDGE_ID
                    return KNOWLEDGE_ID;
                case 6: // STUDENT_ID
                    return STUDENT_ID;
                case 7: // STUDENT_NO
                    return STUDENT_NO;
                case 8: // STUDENT_NAME
                    return STUDENT_NAME;
                case 9: // STUDENT_AVATAR
                    return STUDENT_AVATAR;
                case 10: // GRASP_RATE
                    return GRASP_RATE;
                case 11: // LAST_UPDATE_TIME
                    return LAST_UPDATE_TIME;
                case 12: // IS_VALID
                    return IS_VALID;
                case 101: // _LOCAL_GUID
                    return _LOCAL_GUID;
                case 102: // _LOCAL_PARENT_ID
                    return _LOCAL_PARENT_ID;
                case 103: // _LOCAL_INDEX
                    return _LOCAL_INDEX;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns the null from findByThriftId into an exception. For example, 999 throws
            // IllegalArgumentException with the message "Field 999 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for any name not in byName. "uid" finds UID, but "UID" finds nothing
            // because the keys are the field names, not the constant names.
            return byName.get(name);
        }

        /**
         * The id and name are fixed at construction and read back by the getters below, which are
         * part of the TFieldIdEnum contract.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __UID_ISSET_ID = 0;
    /**
     * Together with the uid index above, these are bit positions 0 through 8 in __isset_bitfield,
     * one per primitive field. String fields have no position because null marks them unset.
     */
    private static final int __COURSEID_ISSET_ID = 1;
    private static final int __CLASSID_ISSET_ID = 2;
    private static final int __KNOWLEDGEID_ISSET_ID = 3;
    private static final int __STUDENTID_ISSET_ID = 4;
    private static final int __GRASPRATE_ISSET_ID = 5;
    private static final int __LASTUPDATETIME_ISSET_ID = 6;
    private static final int __ISVALID_ISSET_ID = 7;
    private static final int ___LOCALINDEX_ISSET_ID = 8;
    /**
     * Nine of the sixteen bits in this short are used. For example, setUid followed by
     * setGraspRate sets bits 0 and 5, giving 33; a later unsetUid leaves 32. The copy constructor
     * copies the whole value at once.
     */
    private short __isset_bitfield = 0;
    private _Fields optionals[] = {_Fields.UID,_Fields.COURSE_ID,_Fields.CLASS_ID,_Fields.CLASS_NAME,_Fields.KNOWLEDGE_ID,_Fields.STUDENT_ID,_Fields.STUDENT_NO,_Fields.STUDENT_NAME,_Fields.STUDENT_AVATAR,_Fields.GRASP_RATE,_Fields.LAST_UPDATE_TIME,_Fields.IS_VALID,_Fields._LOCAL_GUID,_Fields._LOCAL_PARENT_ID,_Fields._LOCAL_INDEX};
    /**
     * Read-only metadata for each field, keyed by constant. All fifteen entries are OPTIONAL,
     * which is why no field is ever required on read or write.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps its entries in enum declaration order, so iterating the finished map
        // follows the field order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.UID, new FieldMetaData("uid", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.COURSE_ID, new FieldMetaData("courseId", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CLASS_ID, new FieldMetaData("classId", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CLASS_NAME, new FieldMetaData("className", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.KNOWLEDGE_ID, new FieldMetaData("knowledgeId", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.STUDENT_ID, new FieldMetaData("studentId", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.STUDENT_NO, new FieldMetaData("studentNo", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.STUDENT_NAME, new FieldMetaData("studentName", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.STUDENT_AVATAR, new FieldMetaData("studentAvatar", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.GRASP_RATE, new FieldMetaData("graspRate", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.DOUBLE)));
        // "Timestamp" is only a type name kept in the metadata; the value type on the wire is
        // still I64.
        tmpMap.put(_Fields.LAST_UPDATE_TIME, new FieldMetaData("lastUpdateTime", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I64 , "Timestamp")));
        tmpMap.put(_Fields.IS_VALID, new FieldMetaData("isValid", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.BOOL)));
        // "Guid" is likewise only a type name in the metadata; both local id fields go on the wire
        // as STRING.
        tmpMap.put(_Fields._LOCAL_GUID, new FieldMetaData("_localGUID", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.STRING , "Guid")));
        tmpMap.put(_Fields._LOCAL_PARENT_ID, new FieldMetaData("_localParentId", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.STRING , "Guid")));
        tmpMap.put(_Fields._LOCAL_INDEX, new FieldMetaData("_localIndex", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I64)));
        // The map is wrapped read-only before it is published and then registered under this
        // class, so FieldMetaData can return it to callers that look up the class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(NPKnowledgePointByStudentRate.class, metaDataMap);
    }

    /**
     * Leaves every field unset: the bitfield starts at 0 and all Strings start at null.
     */
    public NPKnowledgePointByStudentRate() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public NPKnowledgePointByStudentRate(NPKnowledgePointByStudentRate other) {
        // The bitfield is copied first so primitive presence matches the source. Primitives are
        // then copied even when unset, which does no harm because an unset value is ignored
        // everywhere. Strings are copied only when present, and sharing the references is enough
        // because String is immutable. Passing null for other throws NullPointerException on this
        // first line.
        __isset_bitfield = other.__isset_bitfield;
        this.uid = other.uid;
        this.courseId = other.courseId;
        this.classId = other.classId;
        if (other.isSetClassName()) {
            this.className = other.className;
        }
        this.knowledgeId = other.knowledgeId;
        this.studentId = other.studentId;
        if (other.isSetStudentNo()) {
            this.studentNo = other.studentNo;
        }
        if (other.isSetStudentName()) {
            this.studentName = other.studentName;
        }
        if (other.isSetStudentAvatar()) {
            this.studentAvatar = other.studentAvatar;
        }
        this.graspRate = other.graspRate;
        this.lastUpdateTime = other.lastUpdateTime;
        this.isValid = other.isValid;
        if (other.isSet_localGUID()) {
            this._localGUID = other._localGUID;
        }
        if (other.isSet_localParentId()) {
            this._localParentId = other._localParentId;
        }
        this._localIndex = other._localIndex;
    }

    /**
     * Delegates to the copy constructor, so the copy's presence state and values match this object
     * field by field.
     */
    public NPKnowledgePointByStudentRate deepCopy() {
        return new NPKnowledgePointByStudentRate(this);
    }

    /**
     * Resets every primitive to its default and clears its bit, and sets every String to null,
     * which is its unset state. Afterwards equals treats this object as equal to a freshly
     * constructed one.
     */
    @Override
    public void clear() {
        setUidIsSet(false);
        this.uid = 0;
        setCourseIdIsSet(false);
        this.courseId = 0;
        setClassIdIsSet(false);
        this.classId = 0;
        this.className = null;
        setKnowledgeIdIsSet(false);
        this.knowledgeId = 0;
        setStudentIdIsSet(false);
        this.studentId = 0;
        this.studentNo = null;
        this.studentName = null;
        this.studentAvatar = null;
        setGraspRateIsSet(false);
        this.graspRate = 0.0;
        setLastUpdateTimeIsSet(false);
        this.lastUpdateTime = 0;
        setIsValidIsSet(false);
        this.isValid = false;
        this._localGUID = null;
        this._localParentId = null;
        set_localIndexIsSet(false);
        this._localIndex = 0;
    }

    public long getUid() {
        return this.uid;
    }

    /**
     * Stores the value and sets its presence bit in one call, then returns this so calls can be
     * chained, for example new NPKnowledgePointByStudentRate().setUid(1).setGraspRate(0.5).
     */
    public NPKnowledgePointByStudentRate setUid(long uid) {
        this.uid = uid;
        setUidIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit and leaves the stored number. After setUid(7) and unsetUid(),
     * getUid() still returns 7 while isSetUid() returns false, so check presence before trusting
     * the getter.
     */
    public void unsetUid() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __UID_ISSET_ID);
    }

    /** Returns true if field uid is set (has been assigned a value) and false otherwise */
    public boolean isSetUid() {
        // Reads bit 0 of the shared bitfield; the other primitive fields read their own index in
        // the same way.
        return EncodingUtils.testBit(__isset_bitfield, __UID_ISSET_ID);
    }

    /**
     * Changes the bit without touching the value. setUidIsSet(true) on a new object marks the
     * default 0 as present, so it will then be written, printed and compared.
     */
    public void setUidIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __UID_ISSET_ID, value);
    }

    public long getCourseId() {
        return this.courseId;
    }

    /**
     * Uses the same pattern as uid at bit index 1: the value and presence bit are set together and
     * this is returned for chaining.
     */
    public NPKnowledgePointByStudentRate setCourseId(long courseId) {
        this.courseId = courseId;
        setCourseIdIsSet(true);
        return this;
    }

    public void unsetCourseId() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COURSEID_ISSET_ID);
    }

    /** Returns true if field courseId is set (has been assigned a value) and false otherwise */
    public boolean isSetCourseId() {
        return EncodingUtils.testBit(__isset_bitfield, __COURSEID_ISSET_ID);
    }

    public void setCourseIdIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COURSEID_ISSET_ID, value);
    }

    public long getClassId() {
        return this.classId;
    }

    public NPKnowledgePointByStudentRate setClassId(long classId) {
        this.classId = classId;
        setClassIdIsSet(true);
        return this;
    }

    /**
     * Clears only bit 2; getClassId keeps returning the old number afterwards.
     */
    public void unsetClassId() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CLASSID_ISSET_ID);
    }

    /** Returns true if field classId is set (has been assigned a value) and false otherwise */
    public boolean isSetClassId() {
        return EncodingUtils.testBit(__isset_bitfield, __CLASSID_ISSET_ID);
    }

    public void setClassIdIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLASSID_ISSET_ID, value);
    }

    public String getClassName() {
        return this.className;
    }

    /**
     * Has no separate presence step because presence is the field being non-null. Passing null
     * here unsets the field.
     */
    public NPKnowledgePointByStudentRate setClassName(String className) {
        this.className = className;
        return this;
    }

    public void unsetClassName() {
        this.className = null;
    }

    /** Returns true if field className is set (has been assigned a value) and false otherwise */
    public boolean isSetClassName() {
        // Any non-null String, whatever its length, counts as set and is sent on the wire.
        return this.className != null;
    }

    /**
     * Only false has an effect, nulling the field. Passing true cannot mark a null String present,
     * which is why both read schemes assign the String before calling this.
     */
    public void setClassNameIsSet(boolean value) {
        if (!value) {
            this.className = null;
        }
    }

    public long getKnowledgeId() {
        return this.knowledgeId;
    }

    /**
     * Uses the same pattern at bit index 3: the value and presence bit are set together.
     */
    public NPKnowledgePointByStudentRate setKnowledgeId(long knowledgeId) {
        this.knowledgeId = knowledgeId;
        setKnowledgeIdIsSet(true);
        return this;
    }

    public void unsetKnowledgeId() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __KNOWLEDGEID_ISSET_ID);
    }

    /** Returns true if field knowledgeId is set (has been assigned a value) and false otherwise */
    public boolean isSetKnowledgeId() {
        return EncodingUtils.testBit(__isset_bitfield, __KNOWLEDGEID_ISSET_ID);
    }

    public void setKnowledgeIdIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __KNOWLEDGEID_ISSET_ID, value);
    }

    public long getStudentId() {
        return this.studentId;
    }

    /**
     * Uses the same pattern at bit index 4.
     */
    public NPKnowledgePointByStudentRate setStudentId(long studentId) {
        this.studentId = studentId;
        setStudentIdIsSet(true);
        return this;
    }

    public void unsetStudentId() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STUDENTID_ISSET_ID);
    }

    /** Returns true if field studentId is set (has been assigned a value) and false otherwise */
    public boolean isSetStudentId() {
        return EncodingUtils.testBit(__isset_bitfield, __STUDENTID_ISSET_ID);
    }

    public void setStudentIdIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STUDENTID_ISSET_ID, value);
    }

    public String getStudentNo() {
        return this.studentNo;
    }

    /**
     * Like className, presence here is non-null, so setStudentNo(null) unsets the field.
     */
    public NPKnowledgePointByStudentRate setStudentNo(String studentNo) {
        this.studentNo = studentNo;
        return this;
    }

    public void unsetStudentNo() {
        this.studentNo = null;
    }

    /** Returns true if field studentNo is set (has been assigned a value) and false otherwise */
    public boolean isSetStudentNo() {
        return this.studentNo != null;
    }

    /**
     * Passing true leaves studentNo unchanged; passing false nulls it.
     */
    public void setStudentNoIsSet(boolean value) {
        if (!value) {
            this.studentNo = null;
        }
    }

    public String getStudentName() {
        return this.studentName;
    }

    /**
     * Assigns without a bit; a null argument leaves studentName unset.
     */
    public NPKnowledgePointByStudentRate setStudentName(String studentName) {
        this.studentName = studentName;
        return this;
    }

    public void unsetStudentName() {
        this.studentName = null;
    }

    /** Returns true if field studentName is set (has been assigned a value) and false otherwise */
    public boolean isSetStudentName() {
        return this.studentName != null;
    }

    public void setStudentNameIsSet(boolean value) {
        if (!value) {
            this.studentName = null;
        }
    }

    public String getStudentAvatar() {
        return this.studentAvatar;
    }

    /**
     * Assigns without a bit; a null argument leaves studentAvatar unset.
     */
    public NPKnowledgePointByStudentRate setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
        return this;
    }

    public void unsetStudentAvatar() {
        this.studentAvatar = null;
    }

    /** Returns true if field studentAvatar is set (has been assigned a value) and false otherwise */
    public boolean isSetStudentAvatar() {
        return this.studentAvatar != null;
    }

    public void setStudentAvatarIsSet(boolean value) {
        if (!value) {
            this.studentAvatar = null;
        }
    }

    /**
     * Returns 0.0 when the field is unset as well, so use isSetGraspRate to tell an absent rate
     * from a real 0.0.
     */
    public double getGraspRate() {
        return this.graspRate;
    }

    /**
     * Uses bit index 5, and any double is accepted, since there is no range check here.
     */
    public NPKnowledgePointByStudentRate setGraspRate(double graspRate) {
        this.graspRate = graspRate;
        setGraspRateIsSet(true);
        return this;
    }

    public void unsetGraspRate() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __GRASPRATE_ISSET_ID);
    }

    /** Returns true if field graspRate is set (has been assigned a value) and false otherwise */
    public boolean isSetGraspRate() {
        return EncodingUtils.testBit(__isset_bitfield, __GRASPRATE_ISSET_ID);
    }

    public void setGraspRateIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __GRASPRATE_ISSET_ID, value);
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    /**
     * Uses bit index 6. The long is stored as given, and setting 0 still marks the field present.
     */
    public NPKnowledgePointByStudentRate setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        setLastUpdateTimeIsSet(true);
        return this;
    }

    public void unsetLastUpdateTime() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
    }

    /** Returns true if field lastUpdateTime is set (has been assigned a value) and false otherwise */
    public boolean isSetLastUpdateTime() {
        return EncodingUtils.testBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
    }

    public void setLastUpdateTimeIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID, value);
    }

    /**
     * Returns false both when the flag is false and when it was never set; isSetIsValid tells the
     * two cases apart.
     */
    public boolean isIsValid() {
        return this.isValid;
    }

    /**
     * Uses bit index 7. setIsValid(false) still marks the field present, so false is written and
     * compared.
     */
    public NPKnowledgePointByStudentRate setIsValid(boolean isValid) {
        this.isValid = isValid;
        setIsValidIsSet(true);
        return this;
    }

    public void unsetIsValid() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISVALID_ISSET_ID);
    }

    /** Returns true if field isValid is set (has been assigned a value) and false otherwise */
    public boolean isSetIsValid() {
        return EncodingUtils.testBit(__isset_bitfield, __ISVALID_ISSET_ID);
    }

    public void setIsValidIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISVALID_ISSET_ID, value);
    }

    public String get_localGUID() {
        return this._localGUID;
    }

    /**
     * Assigns without a bit; presence is whether _localGUID is non-null.
     */
    public NPKnowledgePointByStudentRate set_localGUID(String _localGUID) {
        this._localGUID = _localGUID;
        return this;
    }

    public void unset_localGUID() {
        this._localGUID = null;
    }

    /** Returns true if field _localGUID is set (has been assigned a value) and false otherwise */
    public boolean isSet_localGUID() {
        return this._localGUID != null;
    }

    public void set_localGUIDIsSet(boolean value) {
        if (!value) {
            this._localGUID = null;
        }
    }

    public String get_localParentId() {
        return this._localParentId;
    }

    /**
     * Assigns without a bit; presence is whether _localParentId is non-null.
     */
    public NPKnowledgePointByStudentRate set_localParentId(String _localParentId) {
        this._localParentId = _localParentId;
        return this;
    }

    public void unset_localParentId() {
        this._localParentId = null;
    }

    /** Returns true if field _localParentId is set (has been assigned a value) and false otherwise */
    public boolean isSet_localParentId() {
        return this._localParentId != null;
    }

    public void set_localParentIdIsSet(boolean value) {
        if (!value) {
            this._localParentId = null;
        }
    }

    public long get_localIndex() {
        return this._localIndex;
    }

    /**
     * Uses bit index 8, the highest bit in use in the bitfield.
     */
    public NPKnowledgePointByStudentRate set_localIndex(long _localIndex) {
        this._localIndex = _localIndex;
        set_localIndexIsSet(true);
        return this;
    }

    public void unset_localIndex() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, ___LOCALINDEX_ISSET_ID);
    }

    /** Returns true if field _localIndex is set (has been assigned a value) and false otherwise */
    public boolean isSet_localIndex() {
        return EncodingUtils.testBit(__isset_bitfield, ___LOCALINDEX_ISSET_ID);
    }

    public void set_localIndexIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, ___LOCALINDEX_ISSET_ID, value);
    }

    /**
     * A generic setter keyed by field constant. A null value unsets the field; otherwise the value
     * is cast to the boxed type that matches the field. For example, setFieldValue(_Fields.UID, 5)
     * passes an Integer and throws ClassCastException, while 5L works.
     */
    public void setFieldValue(_Fields field, Object value) {
        // Switching on a null field throws NullPointerException before any case is reached.
        switch (field) {
        case UID:
            if (value == null) {
                unsetUid();
            } else {
                setUid((Long)value);
            }
            break;

        case COURSE_ID:
            if (value == null) {
                unsetCourseId();
            } else {
                setCourseId((Long)value);
            }
            break;

        case CLASS_ID:
            if (value == null) {
                unsetClassId();
            } else {
                setClassId((Long)value);
            }
            break;

        case CLASS_NAME:
            if (value == null) {
                unsetClassName();
            } else {
                setClassName((String)value);
            }
            break;

        case KNOWLEDGE_ID:
            if (value == null) {
                unsetKnowledgeId();
            } else {
                setKnowledgeId((Long)value);
            }
            break;

        case STUDENT_ID:
            if (value == null) {
                unsetStudentId();
            } else {
                setStudentId((Long)value);
            }
            break;

        case STUDENT_NO:
            if (value == null) {
                unsetStudentNo();
            } else {
                setStudentNo((String)value);
            }
            break;

        case STUDENT_NAME:
            if (value == null) {
                unsetStudentName();
            } else {
                setStudentName((String)value);
            }
            break;

        case STUDENT_AVATAR:
            if (value == null) {
                unsetStudentAvatar();
            } else {
                setStudentAvatar((String)value);
            }
            break;

        // This cast needs a Double; a Float or an Integer throws ClassCastException here.
        case GRASP_RATE:
            if (value == null) {
                unsetGraspRate();
            } else {
                setGraspRate((Double)value);
            }
            break;

        case LAST_UPDATE_TIME:
            if (value == null) {
                unsetLastUpdateTime();
            } else {
                setLastUpdateTime((Long)value);
            }
            break;

        // This cast needs a Boolean; any other type throws ClassCastException.
        case IS_VALID:
            if (value == null) {
                unsetIsValid();
            } else {
                setIsValid((Boolean)value);
            }
            break;

        case _LOCAL_GUID:
            if (value == null) {
                unset_localGUID();
            } else {
                set_localGUID((String)value);
            }
            break;

        case _LOCAL_PARENT_ID:
            if (value == null) {
                unset_localParentId();
            } else {
                set_localParentId((String)value);
            }
            break;

        case _LOCAL_INDEX:
            if (value == null) {
                unset_localIndex();
            } else {
                set_localIndex((Long)value);
            }
            break;

        }
    }

    /**
     * Boxes primitive values. An unset primitive still returns its stored number or false rather
     * than null, while an unset String returns null, so pair this call with isSet.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case UID:
            return getUid();

        case COURSE_ID:
            return getCourseId();

        case CLASS_ID:
            return getClassId();

        case CLASS_NAME:
            return getClassName();

        case KNOWLEDGE_ID:
            return getKnowledgeId();

        case STUDENT_ID:
            return getStudentId();

        case STUDENT_NO:
            return getStudentNo();

        case STUDENT_NAME:
            return getStudentName();

        case STUDENT_AVATAR:
            return getStudentAvatar();

        case GRASP_RATE:
            return getGraspRate();

        case LAST_UPDATE_TIME:
            return getLastUpdateTime();

        case IS_VALID:
            return isIsValid();

        case _LOCAL_GUID:
            return get_localGUID();

        case _LOCAL_PARENT_ID:
            return get_localParentId();

        case _LOCAL_INDEX:
            return get_localIndex();

        }
        // Reached only when no case above returned.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly with IllegalArgumentException, whereas getFieldValue and
        // setFieldValue let a null field fail at their switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case UID:
            return isSetUid();
        case COURSE_ID:
            return isSetCourseId();
        case CLASS_ID:
            return isSetClassId();
        case CLASS_NAME:
            return isSetClassName();
        case KNOWLEDGE_ID:
            return isSetKnowledgeId();
        case STUDENT_ID:
            return isSetStudentId();
        case STUDENT_NO:
            return isSetStudentNo();
        case STUDENT_NAME:
            return isSetStudentName();
        case STUDENT_AVATAR:
            return isSetStudentAvatar();
        case GRASP_RATE:
            return isSetGraspRate();
        case LAST_UPDATE_TIME:
            return isSetLastUpdateTime();
        case IS_VALID:
            return isSetIsValid();
        case _LOCAL_GUID:
            return isSet_localGUID();
        case _LOCAL_PARENT_ID:
            return isSet_localParentId();
        case _LOCAL_INDEX:
            return isSet_localIndex();
        }
        throw new IllegalStateException();
    }

    /**
     * Returns false for null and for other types, and sends same-typed arguments to the
     * field-by-field overload below.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof NPKnowledgePointByStudentRate)
            return this.equals((NPKnowledgePointByStudentRate)that);
        return false;
    }

    /**
     * Compares field by field. For each field, both objects must agree on presence, and the values
     * are compared only when both are set. Two objects whose uid is unset are equal on that field
     * even if one stores 5 and the other 9. The first mismatch returns false.
     */
    public boolean equals(NPKnowledgePointByStudentRate that) {
        if (that == null)
            return false;

        boolean this_present_uid = true && this.isSetUid();
        boolean that_present_uid = true && that.isSetUid();
        if (this_present_uid || that_present_uid) {
            if (!(this_present_uid && that_present_uid))
                return false;
            if (this.uid != that.uid)
                return false;
        }

        boolean this_present_courseId = true && this.isSetCourseId();
        boolean that_present_courseId = true && that.isSetCourseId();
        if (this_present_courseId || that_present_courseId) {
            if (!(this_present_courseId && that_present_courseId))
                return false;
            if (this.courseId != that.courseId)
                return false;
        }

        boolean this_present_classId = true && this.isSetClassId();
        boolean that_present_classId = true && that.isSetClassId();
        if (this_present_classId || that_present_classId) {
            if (!(this_present_classId && that_present_classId))
                return false;
            if (this.classId != that.classId)
                return false;
        }

        // Both Strings are non-null at this point because presence means non-null, so
        // String.equals is never called on null here.
        boolean this_present_className = true && this.isSetClassName();
        boolean that_present_className = true && that.isSetClassName();
        if (this_present_className || that_present_className) {
            if (!(this_present_className && that_present_className))
                return false;
            if (!this.className.equals(that.className))
                return false;
        }

        boolean this_present_knowledgeId = true && this.isSetKnowledgeId();
        boolean that_present_knowledgeId = true && that.isSetKnowledgeId();
        if (this_present_knowledgeId || that_present_knowledgeId) {
            if (!(this_present_knowledgeId && that_present_knowledgeId))
                return false;
            if (this.knowledgeId != that.knowledgeId)
                return false;
        }

        boolean this_present_studentId = true && this.isSetStudentId();
        boolean that_present_studentId = true && that.isSetStudentId();
        if (this_present_studentId || that_present_studentId) {
            if (!(this_present_studentId && that_present_studentId))
                return false;
            if (this.studentId != that.studentId)
                return false;
        }

        boolean this_present_studentNo = true && this.isSetStudentNo();
        boolean that_present_studentNo = true && that.isSetStudentNo();
        if (this_present_studentNo || that_present_studentNo) {
            if (!(this_present_studentNo && that_present_studentNo))
                return false;
            if (!this.studentNo.equals(that.studentNo))
                return false;
        }

        boolean this_present_studentName = true && this.isSetStudentName();
        boolean that_present_studentName = true && that.isSetStudentName();
        if (this_present_studentName || that_present_studentName) {
            if (!(this_present_studentName && that_present_studentName))
                return false;
            if (!this.studentName.equals(that.studentName))
                return false;
        }

        boolean this_present_studentAvatar = true && this.isSetStudentAvatar();
        boolean that_present_studentAvatar = true && that.isSetStudentAvatar();
        if (this_present_studentAvatar || that_present_studentAvatar) {
            if (!(this_present_studentAvatar && that_present_studentAvatar))
                return false;
            if (!this.studentAvatar.equals(that.studentAvatar))
                return false;
        }

        // The double comparison uses !=, so a NaN rate makes two otherwise equal records unequal,
        // while 0.0 and -0.0 compare equal.
        boolean this_present_graspRate = true && this.isSetGraspRate();
        boolean that_present_graspRate = true && that.isSetGraspRate();
        if (this_present_graspRate || that_present_graspRate) {
            if (!(this_present_graspRate && that_present_graspRate))
                return false;
            if (this.graspRate != that.graspRate)
                return false;
        }

        boolean this_present_lastUpdateTime = true && this.isSetLastUpdateTime();
        boolean that_present_lastUpdateTime = true && that.isSetLastUpdateTime();
        if (this_present_lastUpdateTime || that_present_lastUpdateTime) {
            if (!(this_present_lastUpdateTime && that_present_lastUpdateTime))
                return false;
            if (this.lastUpdateTime != that.lastUpdateTime)
                return false;
        }

        boolean this_present_isValid = true && this.isSetIsValid();
        boolean that_present_isValid = true && that.isSetIsValid();
        if (this_present_isValid || that_present_isValid) {
            if (!(this_present_isValid && that_present_isValid))
                return false;
            if (this.isValid != that.isValid)
                return false;
        }

        boolean this_present__localGUID = true && this.isSet_localGUID();
        boolean that_present__localGUID = true && that.isSet_localGUID();
        if (this_present__localGUID || that_present__localGUID) {
            if (!(this_present__localGUID && that_present__localGUID))
                return false;
            if (!this._localGUID.equals(that._localGUID))
                return false;
        }

        boolean this_present__localParentId = true && this.isSet_localParentId();
        boolean that_present__localParentId = true && that.isSet_localParentId();
        if (this_present__localParentId || that_present__localParentId) {
            if (!(this_present__localParentId && that_present__localParentId))
                return false;
            if (!this._localParentId.equals(that._localParentId))
                return false;
        }

        boolean this_present__localIndex = true && this.isSet_localIndex();
        boolean that_present__localIndex = true && that.isSet_localIndex();
        if (this_present__localIndex || that_present__localIndex) {
            if (!(this_present__localIndex && that_present__localIndex))
                return false;
            if (this._localIndex != that._localIndex)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders records field by field in declaration order; the first difference decides. For each
     * field, an unset value sorts before a set one, and two set values are compared by value. For
     * example, a record with uid unset sorts before one with uid 3, whatever the other fields
     * hold. Passing null throws NullPointerException at the class check.
     */
    public int compareTo(NPKnowledgePointByStudentRate other) {
        // Objects of different runtime classes are ordered by class name, so field values are only
        // compared between instances of the same class.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean false sorts before true, so this comparison is -1 when only the other record has
        // uid set and 1 when only this one does.
        lastComparison = Boolean.valueOf(isSetUid()).compareTo(other.isSetUid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The values are compared only when both are set; the presence check above has already
        // returned if exactly one is set.
        if (isSetUid()) { 
            lastComparison = TBaseHelper.compareTo(this.uid, other.uid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCourseId()).compareTo(other.isSetCourseId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCourseId()) { 
            lastComparison = TBaseHelper.compareTo(this.courseId, other.courseId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetClassId()).compareTo(other.isSetClassId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClassId()) { 
            lastComparison = TBaseHelper.compareTo(this.classId, other.classId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetClassName()).compareTo(other.isSetClassName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Two set Strings are compared in their natural, case-sensitive order; both are non-null
        // here because they are present.
        if (isSetClassName()) { 
            lastComparison = TBaseHelper.compareTo(this.className, other.className);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKnowledgeId()).compareTo(other.isSetKnowledgeId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKnowledgeId()) { 
            lastComparison = TBaseHelper.compareTo(this.knowledgeId, other.knowledgeId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStudentId()).compareTo(other.isSetStudentId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStudentId()) { 
            lastComparison = TBaseHelper.compareTo(this.studentId, other.studentId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStudentNo()).compareTo(other.isSetStudentNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStudentNo()) { 
            lastComparison = TBaseHelper.compareTo(this.studentNo, other.studentNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStudentName()).compareTo(other.isSetStudentName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStudentName()) { 
            lastComparison = TBaseHelper.compareTo(this.studentName, other.studentName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStudentAvatar()).compareTo(other.isSetStudentAvatar());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStudentAvatar()) { 
            lastComparison = TBaseHelper.compareTo(this.studentAvatar, other.studentAvatar);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGraspRate()).compareTo(other.isSetGraspRate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Two set rates are compared as doubles; this is the tenth comparison, so it decides only
        // when the nine fields before it are equal.
        if (isSetGraspRate()) { 
            lastComparison = TBaseHelper.compareTo(this.graspRate, other.graspRate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastUpdateTime()).compareTo(other.isSetLastUpdateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastUpdateTime()) { 
            lastComparison = TBaseHelper.compareTo(this.lastUpdateTime, other.lastUpdateTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsValid()).compareTo(other.isSetIsValid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsValid()) { 
            lastComparison = TBaseHelper.compareTo(this.isValid, other.isValid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSet_localGUID()).compareTo(other.isSet_localGUID());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSet_localGUID()) { 
            lastComparison = TBaseHelper.compareTo(this._localGUID, other._localGUID);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSet_localParentId()).compareTo(other.isSet_localParentId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSet_localParentId()) { 
            lastComparison = TBaseHelper.compareTo(this._localParentId, other._localParentId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSet_localIndex()).compareTo(other.isSet_localIndex());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSet_localIndex()) { 
            lastComparison = TBaseHelper.compareTo(this._localIndex, other._localIndex);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field matches in presence, and in value wherever it is set.
        return 0;
    }

    /**
     * Returns null for unknown ids, exactly as _Fields.findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme from the class the protocol reports. Field-based protocols report the
     * standard scheme, and TTupleProtocol reports the tuple scheme. A new scheme object is made on
     * each call.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so an object written through one protocol should be
     * read back through a protocol of the same kind.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only the fields that are set, in declaration order. A record with only uid 7 and
        // graspRate 0.5 prints as NPKnowledgePointByStudentRate(uid:7, graspRate:0.5), and one
        // with nothing set prints as NPKnowledgePointByStudentRate().
        StringBuilder sb = new StringBuilder("NPKnowledgePointByStudentRate(");
        // Becomes false after the first field is printed, so every later field is preceded by ",
        // ".
        boolean first = true;

        if (isSetUid()) {
            sb.append("uid:");
            sb.append(this.uid);
            first = false;
        }
        if (isSetCourseId()) {
            if (!first) sb.append(", ");
            sb.append("courseId:");
            sb.append(this.courseId);
            first = false;
        }
        if (isSetClassId()) {
            if (!first) sb.append(", ");
            sb.append("classId:");
            sb.append(this.classId);
            first = false;
        }
        if (isSetClassName()) {
            if (!first) sb.append(", ");
            sb.append("className:");
            if (this.className == null) {
                sb.append("null");
            } else {
                sb.append(this.className);
            }
            first = false;
        }
        if (isSetKnowledgeId()) {
            if (!first) sb.append(", ");
            sb.append("knowledgeId:");
            sb.append(this.knowledgeId);
            first = false;
        }
        if (isSetStudentId()) {
            if (!first) sb.append(", ");
            sb.append("studentId:");
            sb.append(this.studentId);
            first = false;
        }
        if (isSetStudentNo()) {
            if (!first) sb.append(", ");
            sb.append("studentNo:");
            if (this.studentNo == null) {
                sb.append("null");
            } else {
                sb.append(this.studentNo);
            }
            first = false;
        }
        if (isSetStudentName()) {
            if (!first) sb.append(", ");
            sb.append("studentName:");
            if (this.studentName == null) {
                sb.append("null");
            } else {
                sb.append(this.studentName);
            }
            first = false;
        }
        if (isSetStudentAvatar()) {
            if (!first) sb.append(", ");
            sb.append("studentAvatar:");
            if (this.studentAvatar == null) {
                sb.append("null");
            } else {
                sb.append(this.studentAvatar);
            }
            first = false;
        }
        if (isSetGraspRate()) {
            if (!first) sb.append(", ");
            sb.append("graspRate:");
            sb.append(this.graspRate);
            first = false;
        }
        if (isSetLastUpdateTime()) {
            if (!first) sb.append(", ");
            sb.append("lastUpdateTime:");
            sb.append(this.lastUpdateTime);
            first = false;
        }
        if (isSetIsValid()) {
            if (!first) sb.append(", ");
            sb.append("isValid:");
            sb.append(this.isValid);
            first = false;
        }
        if (isSet_localGUID()) {
            if (!first) sb.append(", ");
            sb.append("_localGUID:");
            if (this._localGUID == null) {
                sb.append("null");
            } else {
                sb.append(this._localGUID);
            }
            first = false;
        }
        if (isSet_localParentId()) {
            if (!first) sb.append(", ");
            sb.append("_localParentId:");
            if (this._localParentId == null) {
                sb.append("null");
            } else {
                sb.append(this._localParentId);
            }
            first = false;
        }
        if (isSet_localIndex()) {
            if (!first) sb.append(", ");
            sb.append("_localIndex:");
            sb.append(this._localIndex);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called at the end of the standard read and at the start of the standard write. Its body
     * makes no checks, so any mix of set and unset fields passes.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the object as Thrift compact-protocol bytes, so only present
     * fields are stored. A TException is wrapped in an IOException because that is the only
     * checked exception this hook may throw.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bitfield = 0;
            // The compact protocol reports the standard scheme, so the stream carries field ids
            // and unknown fields are skipped on the way back in.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Each getScheme call returns a fresh standard scheme, which read and write use once.
     */
    private static class NPKnowledgePointByStudentRateStandardSchemeFactory implements SchemeFactory {
        public NPKnowledgePointByStudentRateStandardScheme getScheme() {
            return new NPKnowledgePointByStudentRateStandardScheme();
        }
    }

    private static class NPKnowledgePointByStudentRateStandardScheme extends StandardScheme<NPKnowledgePointByStudentRate> {

        /**
         * Reads field headers until the STOP marker. A known id arriving with the expected type is
         * assigned and marked present. A known id with a different type, or an unknown id, is
         * skipped through TProtocolUtil.skip, so data with extra or changed fields can still be
         * read. Fields absent from the stream keep whatever the object held before, because
         * nothing is cleared first.
         */
        public void read(TProtocol iprot, NPKnowledgePointByStudentRate struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // STOP ends the struct; its header carries no field id or value to read.
                if (schemeField.type == TType.STOP) { 
                    break;
                }
                // The case labels must match the ids in the field descriptors at the top of the
                // class.
                switch (schemeField.id) {
                    case 1: // UID
                        if (schemeField.type == TType.I64) {
                            struct.uid = iprot.readI64();
                            // The value is assigned directly to the field, so the presence bit has
                            // to be set afterwards or the value would count as absent.
                            struct.setUidIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // COURSE_ID
                        if (schemeField.type == TType.I64) {
                            struct.courseId = iprot.readI64();
                            struct.setCourseIdIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CLASS_ID
                        if (schemeField.type == TType.I64) {
                            struct.classId = iprot.readI64();
                            struct.setClassIdIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CLASS_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.className = iprot.readString();
                            // Presence comes from the non-null String just read; the call with
                            // true changes nothing.
                            struct.setClassNameIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // KNOWLEDGE_ID
                        if (schemeField.type == TType.I64) {
                            struct.knowledgeId = iprot.readI64();
                            struct.setKnowledgeIdIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // STUDENT_ID
                        if (schemeField.type == TType.I64) {
                            struct.studentId = iprot.readI64();
                            struct.setStudentIdIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // STUDENT_NO
                        if (schemeField.type == TType.STRING) {
                            struct.studentNo = iprot.readString();
                            struct.setStudentNoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // STUDENT_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.studentName = iprot.readString();
                            struct.setStudentNameIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // STUDENT_AVATAR
                        if (schemeField.type == TType.STRING) {
                            struct.studentAvatar = iprot.readString();
                            struct.setStudentAvatarIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // GRASP_RATE
                        if (schemeField.type == TType.DOUBLE) {
                            struct.graspRate = iprot.readDouble();
                            struct.setGraspRateIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // LAST_UPDATE_TIME
                        if (schemeField.type == TType.I64) {
                            struct.lastUpdateTime = iprot.readI64();
                            struct.setLastUpdateTimeIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // IS_VALID
                        if (schemeField.type == TType.BOOL) {
                            struct.isValid = iprot.readBool();
                            struct.setIsValidIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 101: // _LOCAL_GUID
                        if (schemeField.type == TType.STRING) {
                            struct._localGUID = iprot.readString();
                            struct.set_localGUIDIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 102: // _LOCAL_PARENT_ID
                        if (schemeField.type == TType.STRING) {
                            struct._localParentId = iprot.readString();
                            struct.set_localParentIdIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 103: // _LOCAL_INDEX
                        if (schemeField.type == TType.I64) {
                            struct._localIndex = iprot.readI64();
                            struct.set_localIndexIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids, such as anything in 13–100, are consumed and dropped, so the
                    // following fields stay aligned.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field is closed before the next header is read, as the protocol pairs every
                // readFieldBegin with a readFieldEnd.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after all fields are in place, so it sees the finished object.
            struct.validate();
        }

        /**
         * Runs validate first, then writes only the present fields in ascending id order, each
         * with its descriptor, followed by a STOP marker.
         */
        public void write(TProtocol oprot, NPKnowledgePointByStudentRate struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetUid()) {
                oprot.writeFieldBegin(UID_FIELD_DESC);
                oprot.writeI64(struct.uid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCourseId()) {
                oprot.writeFieldBegin(COURSE_ID_FIELD_DESC);
                oprot.writeI64(struct.courseId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetClassId()) {
                oprot.writeFieldBegin(CLASS_ID_FIELD_DESC);
                oprot.writeI64(struct.classId);
                oprot.writeFieldEnd();
            }
            // String fields are written only when non-null; the presence test is the same
            // condition.
            if (struct.className != null) {
                if (struct.isSetClassName()) {
                    oprot.writeFieldBegin(CLASS_NAME_FIELD_DESC);
                    oprot.writeString(struct.className);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetKnowledgeId()) {
                oprot.writeFieldBegin(KNOWLEDGE_ID_FIELD_DESC);
                oprot.writeI64(struct.knowledgeId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStudentId()) {
                oprot.writeFieldBegin(STUDENT_ID_FIELD_DESC);
                oprot.writeI64(struct.studentId);
                oprot.writeFieldEnd();
            }
            if (struct.studentNo != null) {
                if (struct.isSetStudentNo()) {
                    oprot.writeFieldBegin(STUDENT_NO_FIELD_DESC);
                    oprot.writeString(struct.studentNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.studentName != null) {
                if (struct.isSetStudentName()) {
                    oprot.writeFieldBegin(STUDENT_NAME_FIELD_DESC);
                    oprot.writeString(struct.studentName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.studentAvatar != null) {
                if (struct.isSetStudentAvatar()) {
                    oprot.writeFieldBegin(STUDENT_AVATAR_FIELD_DESC);
                    oprot.writeString(struct.studentAvatar);
                    oprot.writeFieldEnd();
                }
            }
            // The rate is written as a double under id 10, matching the DOUBLE type that the
            // reader checks before accepting it.
            if (struct.isSetGraspRate()) {
                oprot.writeFieldBegin(GRASP_RATE_FIELD_DESC);
                oprot.writeDouble(struct.graspRate);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLastUpdateTime()) {
                oprot.writeFieldBegin(LAST_UPDATE_TIME_FIELD_DESC);
                oprot.writeI64(struct.lastUpdateTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIsValid()) {
                oprot.writeFieldBegin(IS_VALID_FIELD_DESC);
                oprot.writeBool(struct.isValid);
                oprot.writeFieldEnd();
            }
            if (struct._localGUID != null) {
                if (struct.isSet_localGUID()) {
                    oprot.writeFieldBegin(_LOCAL_GUID_FIELD_DESC);
                    oprot.writeString(struct._localGUID);
                    oprot.writeFieldEnd();
                }
            }
            if (struct._localParentId != null) {
                if (struct.isSet_localParentId()) {
                    oprot.writeFieldBegin(_LOCAL_PARENT_ID_FIELD_DESC);
                    oprot.writeString(struct._localParentId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSet_localIndex()) {
                oprot.writeFieldBegin(_LOCAL_INDEX_FIELD_DESC);
                oprot.writeI64(struct._localIndex);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's loop; without it the reader would keep
            // reading past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Each getScheme call returns a fresh tuple scheme.
     */
    private static class NPKnowledgePointByStudentRateTupleSchemeFactory implements SchemeFactory {
        public NPKnowledgePointByStudentRateTupleScheme getScheme() {
            return new NPKnowledgePointByStudentRateTupleScheme();
        }
    }

    /**
     * A positional form: first a 15-bit presence set, then only the present values, with no field
     * ids or types. Writer and reader must use exactly the same bit positions and value order,
     * because nothing in the stream marks which value is which.
     */
    private static class NPKnowledgePointByStudentRateTupleScheme extends TupleScheme<NPKnowledgePointByStudentRate> {

        /**
         * Requires a TTupleProtocol; the cast throws ClassCastException for any other protocol.
         */
        @Override
        public void write(TProtocol prot, NPKnowledgePointByStudentRate struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit n stands for the nth field in declaration order. For example, a record with only
            // uid and graspRate set gets bits 0 and 9.
            BitSet optionals = new BitSet();
            if (struct.isSetUid()) {
                optionals.set(0);
            }
            if (struct.isSetCourseId()) {
                optionals.set(1);
            }
            if (struct.isSetClassId()) {
                optionals.set(2);
            }
            if (struct.isSetClassName()) {
                optionals.set(3);
            }
            if (struct.isSetKnowledgeId()) {
                optionals.set(4);
            }
            if (struct.isSetStudentId()) {
                optionals.set(5);
            }
            if (struct.isSetStudentNo()) {
                optionals.set(6);
            }
            if (struct.isSetStudentName()) {
                optionals.set(7);
            }
            if (struct.isSetStudentAvatar()) {
                optionals.set(8);
            }
            if (struct.isSetGraspRate()) {
                optionals.set(9);
            }
            if (struct.isSetLastUpdateTime()) {
                optionals.set(10);
            }
            if (struct.isSetIsValid()) {
                optionals.set(11);
            }
            if (struct.isSet_localGUID()) {
                optionals.set(12);
            }
            if (struct.isSet_localParentId()) {
                optionals.set(13);
            }
            if (struct.isSet_localIndex()) {
                optionals.set(14);
            }
            // All 15 positions are written, so the reader can take the same width back without
            // knowing which fields are present.
            oprot.writeBitSet(optionals, 15);
            // The values follow in the same order as the bits; each one is written only if its bit
            // was set above.
            if (struct.isSetUid()) {
                oprot.writeI64(struct.uid);
            }
            if (struct.isSetCourseId()) {
                oprot.writeI64(struct.courseId);
            }
            if (struct.isSetClassId()) {
                oprot.writeI64(struct.classId);
            }
            if (struct.isSetClassName()) {
                oprot.writeString(struct.className);
            }
            if (struct.isSetKnowledgeId()) {
                oprot.writeI64(struct.knowledgeId);
            }
            if (struct.isSetStudentId()) {
                oprot.writeI64(struct.studentId);
            }
            if (struct.isSetStudentNo()) {
                oprot.writeString(struct.studentNo);
            }
            if (struct.isSetStudentName()) {
                oprot.writeString(struct.studentName);
            }
            if (struct.isSetStudentAvatar()) {
                oprot.writeString(struct.studentAvatar);
            }
            if (struct.isSetGraspRate()) {
                oprot.writeDouble(struct.graspRate);
            }
            if (struct.isSetLastUpdateTime()) {
                oprot.writeI64(struct.lastUpdateTime);
            }
            if (struct.isSetIsValid()) {
                oprot.writeBool(struct.isValid);
            }
            if (struct.isSet_localGUID()) {
                oprot.writeString(struct._localGUID);
            }
            if (struct.isSet_localParentId()) {
                oprot.writeString(struct._localParentId);
            }
            if (struct.isSet_localIndex()) {
                oprot.writeI64(struct._localIndex);
            }
        }

        /**
         * Reads the 15-bit set, then one value for each set bit in the same order the writer used.
         * A field whose bit is clear keeps its previous value, because the object is not cleared
         * first.
         */
        @Override
        public void read(TProtocol prot, NPKnowledgePointByStudentRate struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must match the 15 that the writer passed to writeBitSet, or the values
            // after it would be misread.
            BitSet incoming = iprot.readBitSet(15);
            if (incoming.get(0)) {
                struct.uid = iprot.readI64();
                struct.setUidIsSet(true);
            }
            if (incoming.get(1)) {
                struct.courseId = iprot.readI64();
                struct.setCourseIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.classId = iprot.readI64();
                struct.setClassIdIsSet(true);
            }
            if (incoming.get(3)) {
                // The String is assigned before the presence call because only a non-null value
                // can count as set.
                struct.className = iprot.readString();
                struct.setClassNameIsSet(true);
            }
            if (incoming.get(4)) {
                struct.knowledgeId = iprot.readI64();
                struct.setKnowledgeIdIsSet(true);
            }
            if (incoming.get(5)) {
                struct.studentId = iprot.readI64();
                struct.setStudentIdIsSet(true);
            }
            if (incoming.get(6)) {
                struct.studentNo = iprot.readString();
                struct.setStudentNoIsSet(true);
            }
            if (incoming.get(7)) {
                struct.studentName = iprot.readString();
                struct.setStudentNameIsSet(true);
            }
            if (incoming.get(8)) {
                struct.studentAvatar = iprot.readString();
                struct.setStudentAvatarIsSet(true);
            }
            if (incoming.get(9)) {
                // The tenth value, if present, is read as a double, matching writeDouble on the
                // writer side.
                struct.graspRate = iprot.readDouble();
                struct.setGraspRateIsSet(true);
            }
            if (incoming.get(10)) {
                struct.lastUpdateTime = iprot.readI64();
                struct.setLastUpdateTimeIsSet(true);
            }
            if (incoming.get(11)) {
                struct.isValid = iprot.readBool();
                struct.setIsValidIsSet(true);
            }
            if (incoming.get(12)) {
                struct._localGUID = iprot.readString();
                struct.set_localGUIDIsSet(true);
            }
            if (incoming.get(13)) {
                struct._localParentId = iprot.readString();
                struct.set_localParentIdIsSet(true);
            }
            // Bit 14 is the last position; a new field would need a new bit and a matching change
            // to the width on both sides.
            if (incoming.get(14)) {
                struct._localIndex = iprot.readI64();
                struct.set_localIndexIsSet(true);
            }
        }
    }

}
