/*
 * Holds one summary record (ids, a name, a class average, a list of NPStuCourseScoreRank entries,
 * an update time, a validity flag and three local bookkeeping fields) and moves it through Apache
 * Thrift protocols, Java serialization and an xUtils database table. Every field is optional. The
 * six primitive fields record whether they are present in a bit mask, while the four reference
 * fields count as present only when non-null. equals, compareTo, toString and both wire formats
 * look only at present fields. read and write pick a nested scheme by the protocol's scheme class:
 * the standard scheme tags each field with its id and type, while the tuple scheme writes a
 * ten-bit presence mask followed by bare values in declaration order.
 */
package com.valnelio.service.statistics;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

/**
 * xUtils maps this class to the table t_NPStuCourseScoreRankSummary. Java serialization goes
 * through the private writeObject and readObject below, which write Thrift bytes rather than
 * default serialized fields.
 */
@Table(name = "t_NPStuCourseScoreRankSummary")
public class NPStuCourseScoreRankSummary implements TBase<NPStuCourseScoreRankSummary, NPStuCourseScoreRankSummary._Fields>,
        Serializable, Cloneable, Comparable<NPStuCourseScoreRankSummary> {
    /**
     * Passed to writeStructBegin by the standard scheme's write; the tuple scheme writes no struct
     * header at all.
     */
    private static final TStruct STRUCT_DESC = new TStruct("NPStuCourseScoreRankSummary");

    /**
     * Each descriptor pairs a field's wire name, Thrift type and id. The standard reader switches
     * on the id and checks the type, so changing either here without changing the matching reader
     * case and the _Fields constant breaks round-tripping.
     */
    private static final TField UID_FIELD_DESC = new TField("uid", TType.I64, (short) 1);
    private static final TField CLASS_ID_FIELD_DESC = new TField("classId", TType.I64, (short) 2);
    private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short) 3);
    private static final TField CLASS_AVG_FIELD_DESC = new TField("classAvg", TType.DOUBLE, (short) 4);
    private static final TField STU_COURSE_SCORE_RANK_LIST_FIELD_DESC = new TField("stuCourseScoreRankList", TType.LIST, (short) 5);
    private static final TField LAST_UPDATE_TIME_FIELD_DESC = new TField("lastUpdateTime", TType.I64, (short) 6);
    private static final TField IS_VALID_FIELD_DESC = new TField("isValid", TType.BOOL, (short) 7);
    /**
     * The local fields use ids 101 to 103 rather than continuing from 8. The gap has no effect on
     * the standard encoding, and the tuple encoding ignores ids entirely.
     */
    private static final TField _LOCAL_GUID_FIELD_DESC = new TField("_localGUID", TType.STRING, (short) 101);
    private static final TField _LOCAL_PARENT_ID_FIELD_DESC = new TField("_localParentId", TType.STRING, (short) 102);
    private static final TField _LOCAL_INDEX_FIELD_DESC = new TField("_localIndex", TType.I64, (short) 103);

    /**
     * Filled once in the static block below and only read afterwards. read and write index it with
     * the protocol's getScheme() result, so a protocol reporting a scheme class other than these
     * two keys gets null and the call fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Thrift protocols report StandardScheme by default and TTupleProtocol reports
        // TupleScheme. So the protocol object alone decides which of the two encodings is used.
        schemes.put(StandardScheme.class, new NPStuCourseScoreRankSummaryStandardSchemeFactory());
        schemes.put(TupleScheme.class, new NPStuCourseScoreRankSummaryTupleSchemeFactory());
    }

    @Id
    @NoAutoIncrement
    public long uid; // optional
    /**
     * The fields are public, so direct assignment bypasses the presence bits. For example,
     * struct.classId = 7 without setClassIdIsSet(true) leaves classId absent for write, equals,
     * compareTo and toString.
     */
    public long classId; // optional
    public String name; // optional
    public double classAvg; // optional
    /**
     * setStuCourseScoreRankList stores the caller's list reference as given, without copying it.
     * Later additions or removals through either reference are therefore seen by both.
     */
    public List<NPStuCourseScoreRank> stuCourseScoreRankList; // optional
    public long lastUpdateTime; // optional
    public boolean isValid; // optional
    public String _localGUID; // optional
    public String _localParentId; // optional
    public long _localIndex; // optional

    // bit positions in __isset_bitfield for the primitive fields
    private static final int __UID_ISSET_ID = 0;
    private static final int __CLASSID_ISSET_ID = 1;
    private static final int __CLASSAVG_ISSET_ID = 2;
    private static final int __LASTUPDATETIME_ISSET_ID = 3;
    private static final int __ISVALID_ISSET_ID = 4;
    private static final int ___LOCALINDEX_ISSET_ID = 5;
    /**
     * Bits 0 to 5 mark uid, classId, classAvg, lastUpdateTime, isValid and _localIndex as present,
     * because primitives cannot use null for absence. For example, after setUid and setClassAvg
     * only bits 0 and 2 are on, so the byte holds 1 + 4 = 5.
     */
    private byte __isset_bitfield = 0;
    private _Fields[] optionals = {_Fields.UID, _Fields.CLASS_ID, _Fields.NAME, _Fields.CLASS_AVG,
            _Fields.STU_COURSE_SCORE_RANK_LIST, _Fields.LAST_UPDATE_TIME, _Fields.IS_VALID, _Fields._LOCAL_GUID,
            _Fields._LOCAL_PARENT_ID, _Fields._LOCAL_INDEX};

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * findByThriftId repeats these ids in its switch. An id changed here must also be changed
         * there and in the FIELD_DESC constants, or lookups and decoding will disagree.
         */
        UID((short) 1, "uid"),
        CLASS_ID((short) 2, "classId"),
        NAME((short) 3, "name"),
        CLASS_AVG((short) 4, "classAvg"),
        STU_COURSE_SCORE_RANK_LIST((short) 5, "stuCourseScoreRankList"),
        LAST_UPDATE_TIME((short) 6, "lastUpdateTime"),
        IS_VALID((short) 7, "isValid"),
        _LOCAL_GUID((short) 101, "_localGUID"),
        _LOCAL_PARENT_ID((short) 102, "_localParentId"),
        _LOCAL_INDEX((short) 103, "_localIndex");

        /**
         * Keys come from getFieldName, so they are the wire names such as "classId" and
         * "_localGUID", not the constant names.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;

        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Ids outside 1 to 7 and 101 to 103, such as 8 or 100, return null. Callers such as
         * fieldForId pass that null on to signal an unknown field.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // UID
                    return UID;
                case 2: // CLASS_ID
                    return CLASS_ID;
                case 3: // NAME
                    return NAME;
                case 4: // CLASS_AVG
                    return CLASS_AVG;
                case 5: // STU_COURSE_SCORE_RANK_LIST
                    return STU_COURSE_SCORE_RANK_LIST;
                case 6: // LAST_UPDATE_TIME
                    return LAST_UPDATE_TIME;
                case 7: // IS_VALID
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
         * Turns the null result into an exception. For example, findByThriftIdOrThrow(8) throws
         * IllegalArgumentException with the message "Field 8 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * HashMap lookup needs an exact, case-sensitive match. "classId" finds CLASS_ID, while
         * "CLASS_ID" or "classid" return null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // The EnumMap keeps entries in _Fields declaration order. Every entry is OPTIONAL.
        // lastUpdateTime carries the typedef name "Timestamp" and the two string ids carry "Guid";
        // these tags describe the field and do not change how it is encoded.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.UID, new FieldMetaData("uid", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CLASS_ID, new FieldMetaData("classId", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CLASS_AVG, new FieldMetaData("classAvg", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(_Fields.STU_COURSE_SCORE_RANK_LIST, new FieldMetaData("stuCourseScoreRankList", TFieldRequirementType.OPTIONAL,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, NPStuCourseScoreRank.class))));
        tmpMap.put(_Fields.LAST_UPDATE_TIME, new FieldMetaData("lastUpdateTime", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64, "Timestamp")));
        tmpMap.put(_Fields.IS_VALID, new FieldMetaData("isValid", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields._LOCAL_GUID, new FieldMetaData("_localGUID", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING, "Guid")));
        tmpMap.put(_Fields._LOCAL_PARENT_ID, new FieldMetaData("_localParentId", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING, "Guid")));
        tmpMap.put(_Fields._LOCAL_INDEX, new FieldMetaData("_localIndex", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        // Wrapped unmodifiable, so callers of metaDataMap cannot add or replace entries. The same
        // map is then registered globally under this class for Thrift's metadata lookups.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(NPStuCourseScoreRankSummary.class, metaDataMap);
    }

    /**
     * Leaves every field absent: the mask is 0, the primitives hold their defaults and the
     * references are null.
     */
    public NPStuCourseScoreRankSummary() {
    }

    /**
     * Copies the mask first so primitive presence matches other exactly. Primitives are copied
     * regardless of presence, so an unset but non-zero value carries over. Strings share their
     * reference, which is harmless because Java strings are immutable.
     */
    public NPStuCourseScoreRankSummary(NPStuCourseScoreRankSummary other) {
        __isset_bitfield = other.__isset_bitfield;
        this.uid = other.uid;
        this.classId = other.classId;
        if (other.isSetName()) {
            this.name = other.name;
        }
        this.classAvg = other.classAvg;
        if (other.isSetStuCourseScoreRankList()) {
            // Builds a new ArrayList sized to other's list and passes each element to
            // NPStuCourseScoreRank's copy constructor. Adding or removing entries on the copy
            // therefore leaves the original list unchanged.
            List<NPStuCourseScoreRank> __this__stuCourseScoreRankList = new ArrayList<NPStuCourseScoreRank>(other.stuCourseScoreRankList.size());
            for (NPStuCourseScoreRank other_element : other.stuCourseScoreRankList) {
                __this__stuCourseScoreRankList.add(new NPStuCourseScoreRank(other_element));
            }
            this.stuCourseScoreRankList = __this__stuCourseScoreRankList;
        }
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

    @Override
    public NPStuCourseScoreRankSummary deepCopy() {
        // Delegates to the copy constructor, so the copy gets its own list container while sharing
        // the string references.
        return new NPStuCourseScoreRankSummary(this);
    }

    @Override
    public void clear() {
        setUidIsSet(false);
        this.uid = 0;
        setClassIdIsSet(false);
        this.classId = 0;
        this.name = null;
        setClassAvgIsSet(false);
        this.classAvg = 0.0;
        this.stuCourseScoreRankList = null;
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
     * Stores the value and sets bit 0, and returns this so calls can chain, as in new
     * NPStuCourseScoreRankSummary().setUid(1).setClassId(2).
     */
    public NPStuCourseScoreRankSummary setUid(long uid) {
        this.uid = uid;
        setUidIsSet(true);
        return this;
    }

    public void unsetUid() {
        // Clears only the presence bit and keeps the stored value. After setUid(5) then
        // unsetUid(), getUid() still returns 5 while isSetUid() is false, and write, equals,
        // compareTo and toString treat uid as absent.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __UID_ISSET_ID);
    }

    /**
     * Returns true if field uid is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUid() {
        return EncodingUtils.testBit(__isset_bitfield, __UID_ISSET_ID);
    }

    public void setUidIsSet(boolean value) {
        // Passing true marks uid present whatever it holds, including the default 0. The readers
        // use this after assigning the field directly.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __UID_ISSET_ID, value);
    }

    public long getClassId() {
        return this.classId;
    }

    /**
     * Sets bit 1, so even setClassId(0) makes classId present and written.
     */
    public NPStuCourseScoreRankSummary setClassId(long classId) {
        this.classId = classId;
        setClassIdIsSet(true);
        return this;
    }

    /**
     * Like unsetUid, this leaves the old number in classId. Use clear() when the value itself must
     * return to 0.
     */
    public void unsetClassId() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CLASSID_ISSET_ID);
    }

    /**
     * Returns true if field classId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetClassId() {
        return EncodingUtils.testBit(__isset_bitfield, __CLASSID_ISSET_ID);
    }

    public void setClassIdIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLASSID_ISSET_ID, value);
    }

    public String getName() {
        return this.name;
    }

    /**
     * setName(null) makes name absent, because presence is tested as name != null.
     */
    public NPStuCourseScoreRankSummary setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /**
     * Returns true if field name is set (has been assigned a value) and false otherwise
     */
    public boolean isSetName() {
        return this.name != null;
    }

    /**
     * Passing true does nothing, since presence follows from the reference itself; only false has
     * an effect, by nulling name. The readers call it with true right after assigning a string,
     * where it changes nothing.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public double getClassAvg() {
        return this.classAvg;
    }

    /**
     * Sets bit 2. Presence is tracked apart from the value, so 0.0 can be sent as a real average
     * instead of being treated as missing.
     */
    public NPStuCourseScoreRankSummary setClassAvg(double classAvg) {
        this.classAvg = classAvg;
        setClassAvgIsSet(true);
        return this;
    }

    public void unsetClassAvg() {
        // getClassAvg() keeps returning the previous double after this call. Only isSetClassAvg()
        // reports that the value no longer counts.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CLASSAVG_ISSET_ID);
    }

    /**
     * Returns true if field classAvg is set (has been assigned a value) and false otherwise
     */
    public boolean isSetClassAvg() {
        return EncodingUtils.testBit(__isset_bitfield, __CLASSAVG_ISSET_ID);
    }

    public void setClassAvgIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLASSAVG_ISSET_ID, value);
    }

    /**
     * Returns 0 both for an absent list and for an empty one. Use isSetStuCourseScoreRankList to
     * tell them apart, since only a present empty list is written.
     */
    public int getStuCourseScoreRankListSize() {
        return (this.stuCourseScoreRankList == null) ? 0 : this.stuCourseScoreRankList.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is absent, so callers must check before
     * iterating.
     */
    public Iterator<NPStuCourseScoreRank> getStuCourseScoreRankListIterator() {
        return (this.stuCourseScoreRankList == null) ? null : this.stuCourseScoreRankList.iterator();
    }

    /**
     * The first add creates an ArrayList, which also makes the field present. Later adds append to
     * whatever list is stored, including one supplied through the setter.
     */
    public void addToStuCourseScoreRankList(NPStuCourseScoreRank elem) {
        if (this.stuCourseScoreRankList == null) {
            this.stuCourseScoreRankList = new ArrayList<NPStuCourseScoreRank>();
        }
        this.stuCourseScoreRankList.add(elem);
    }

    /**
     * Returns the stored list itself, so changes made through it change this struct and what write
     * sends.
     */
    public List<NPStuCourseScoreRank> getStuCourseScoreRankList() {
        return this.stuCourseScoreRankList;
    }

    /**
     * Passing null makes the list absent, and passing an empty list makes it present with zero
     * entries.
     */
    public NPStuCourseScoreRankSummary setStuCourseScoreRankList(List<NPStuCourseScoreRank> stuCourseScoreRankList) {
        this.stuCourseScoreRankList = stuCourseScoreRankList;
        return this;
    }

    public void unsetStuCourseScoreRankList() {
        this.stuCourseScoreRankList = null;
    }

    /**
     * Returns true if field stuCourseScoreRankList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStuCourseScoreRankList() {
        return this.stuCourseScoreRankList != null;
    }

    public void setStuCourseScoreRankListIsSet(boolean value) {
        if (!value) {
            this.stuCourseScoreRankList = null;
        }
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    /**
     * Stores the number as given with no unit conversion, and sets bit 3.
     */
    public NPStuCourseScoreRankSummary setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        setLastUpdateTimeIsSet(true);
        return this;
    }

    public void unsetLastUpdateTime() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
    }

    /**
     * Returns true if field lastUpdateTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLastUpdateTime() {
        return EncodingUtils.testBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
    }

    public void setLastUpdateTimeIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID, value);
    }

    /**
     * Returns false both when isValid is unset and when it was set to false. isSetIsValid() tells
     * the two apart.
     */
    public boolean isIsValid() {
        return this.isValid;
    }

    /**
     * setIsValid(false) still sets bit 4, so write sends an explicit false rather than leaving the
     * field out.
     */
    public NPStuCourseScoreRankSummary setIsValid(boolean isValid) {
        this.isValid = isValid;
        setIsValidIsSet(true);
        return this;
    }

    public void unsetIsValid() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISVALID_ISSET_ID);
    }

    /**
     * Returns true if field isValid is set (has been assigned a value) and false otherwise
     */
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
     * Like name, _localGUID is present exactly when non-null, so passing null removes it from
     * equals and from both encodings.
     */
    public NPStuCourseScoreRankSummary set_localGUID(String _localGUID) {
        this._localGUID = _localGUID;
        return this;
    }

    public void unset_localGUID() {
        this._localGUID = null;
    }

    /**
     * Returns true if field _localGUID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet_localGUID() {
        return this._localGUID != null;
    }

    /**
     * Only false has an effect, by nulling the field. The readers call it with true after
     * assigning a string, where it changes nothing.
     */
    public void set_localGUIDIsSet(boolean value) {
        if (!value) {
            this._localGUID = null;
        }
    }

    public String get_localParentId() {
        return this._localParentId;
    }

    public NPStuCourseScoreRankSummary set_localParentId(String _localParentId) {
        this._localParentId = _localParentId;
        return this;
    }

    public void unset_localParentId() {
        this._localParentId = null;
    }

    /**
     * Returns true if field _localParentId is set (has been assigned a value) and false otherwise
     */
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
     * Sets bit 5, the highest bit used in the mask.
     */
    public NPStuCourseScoreRankSummary set_localIndex(long _localIndex) {
        this._localIndex = _localIndex;
        set_localIndexIsSet(true);
        return this;
    }

    /**
     * Clears bit 5 but keeps the stored index, so get_localIndex() may still return a non-zero
     * number.
     */
    public void unset_localIndex() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, ___LOCALINDEX_ISSET_ID);
    }

    /**
     * Returns true if field _localIndex is set (has been assigned a value) and false otherwise
     */
    public boolean isSet_localIndex() {
        return EncodingUtils.testBit(__isset_bitfield, ___LOCALINDEX_ISSET_ID);
    }

    public void set_localIndexIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, ___LOCALINDEX_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case UID:
                if (value == null) {
                    unsetUid();
                } else {
                    setUid((Long) value);
                }
                break;

            case CLASS_ID:
                if (value == null) {
                    unsetClassId();
                } else {
                    setClassId((Long) value);
                }
                break;

            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;

            case CLASS_AVG:
                if (value == null) {
                    unsetClassAvg();
                } else {
                    setClassAvg((Double) value);
                }
                break;

            case STU_COURSE_SCORE_RANK_LIST:
                if (value == null) {
                    unsetStuCourseScoreRankList();
                } else {
                    // An unchecked cast: the list's element type is not verified here, so a wrong
                    // element only fails later when that element is used as an
                    // NPStuCourseScoreRank.
                    setStuCourseScoreRankList((List<NPStuCourseScoreRank>) value);
                }
                break;

            case LAST_UPDATE_TIME:
                if (value == null) {
                    unsetLastUpdateTime();
                } else {
                    setLastUpdateTime((Long) value);
                }
                break;

            case IS_VALID:
                if (value == null) {
                    unsetIsValid();
                } else {
                    setIsValid((Boolean) value);
                }
                break;

            case _LOCAL_GUID:
                if (value == null) {
                    unset_localGUID();
                } else {
                    set_localGUID((String) value);
                }
                break;

            case _LOCAL_PARENT_ID:
                if (value == null) {
                    unset_localParentId();
                } else {
                    set_localParentId((String) value);
                }
                break;

            case _LOCAL_INDEX:
                if (value == null) {
                    unset_localIndex();
                } else {
                    set_localIndex((Long) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case UID:
                return getUid();

            case CLASS_ID:
                return getClassId();

            case NAME:
                return getName();

            case CLASS_AVG:
                return getClassAvg();

            case STU_COURSE_SCORE_RANK_LIST:
                return getStuCourseScoreRankList();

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
        // Every current _Fields constant has a case above. This throw is reached only if a
        // constant is added without one.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Rejects null explicitly with IllegalArgumentException, whereas getFieldValue fails on
        // null inside its switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case UID:
                return isSetUid();
            case CLASS_ID:
                return isSetClassId();
            case NAME:
                return isSetName();
            case CLASS_AVG:
                return isSetClassAvg();
            case STU_COURSE_SCORE_RANK_LIST:
                return isSetStuCourseScoreRankList();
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

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof NPStuCourseScoreRankSummary)
            return this.equals((NPStuCourseScoreRankSummary) that);
        return false;
    }

    /**
     * Compares field by field. Absent on both sides matches, present on only one side fails, and
     * present on both compares values. Stored values of absent primitives are ignored: two structs
     * with uid unset but holding 1 and 2 are equal.
     */
    public boolean equals(NPStuCourseScoreRankSummary that) {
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

        boolean this_present_classId = true && this.isSetClassId();
        boolean that_present_classId = true && that.isSetClassId();
        if (this_present_classId || that_present_classId) {
            if (!(this_present_classId && that_present_classId))
                return false;
            if (this.classId != that.classId)
                return false;
        }

        boolean this_present_name = true && this.isSetName();
        boolean that_present_name = true && that.isSetName();
        if (this_present_name || that_present_name) {
            if (!(this_present_name && that_present_name))
                return false;
            // Reached only when both names are present, so neither reference is null here.
            if (!this.name.equals(that.name))
                return false;
        }

        boolean this_present_classAvg = true && this.isSetClassAvg();
        boolean that_present_classAvg = true && that.isSetClassAvg();
        if (this_present_classAvg || that_present_classAvg) {
            if (!(this_present_classAvg && that_present_classAvg))
                return false;
            if (this.classAvg != that.classAvg)
                return false;
        }

        boolean this_present_stuCourseScoreRankList = true && this.isSetStuCourseScoreRankList();
        boolean that_present_stuCourseScoreRankList = true && that.isSetStuCourseScoreRankList();
        if (this_present_stuCourseScoreRankList || that_present_stuCourseScoreRankList) {
            if (!(this_present_stuCourseScoreRankList && that_present_stuCourseScoreRankList))
                return false;
            // Uses List.equals, so the lists match only with the same length, the same order and
            // pairwise-equal elements.
            if (!this.stuCourseScoreRankList.equals(that.stuCourseScoreRankList))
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

    @Override
    public int compareTo(NPStuCourseScoreRankSummary other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // An absent field sorts before a present one, because Boolean false compares below true.
        // If A lacks uid and B has uid 9, A sorts first whatever the later fields hold. If both
        // have uid 4, classId 2 against 3 decides.
        lastComparison = Boolean.valueOf(isSetUid()).compareTo(other.isSetUid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUid()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.uid, other.uid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetClassId()).compareTo(other.isSetClassId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClassId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.classId, other.classId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetClassAvg()).compareTo(other.isSetClassAvg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClassAvg()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.classAvg, other.classAvg);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStuCourseScoreRankList()).compareTo(other.isSetStuCourseScoreRankList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStuCourseScoreRankList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.stuCourseScoreRankList, other.stuCourseScoreRankList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastUpdateTime()).compareTo(other.isSetLastUpdateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastUpdateTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lastUpdateTime, other.lastUpdateTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsValid()).compareTo(other.isSetIsValid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsValid()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isValid, other.isValid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSet_localGUID()).compareTo(other.isSet_localGUID());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSet_localGUID()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this._localGUID, other._localGUID);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSet_localParentId()).compareTo(other.isSet_localParentId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSet_localParentId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this._localParentId, other._localParentId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSet_localIndex()).compareTo(other.isSet_localIndex());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSet_localIndex()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this._localIndex, other._localIndex);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NPStuCourseScoreRankSummary(");
        boolean first = true;

        if (isSetUid()) {
            sb.append("uid:");
            sb.append(this.uid);
            first = false;
        }
        if (isSetClassId()) {
            if (!first) sb.append(", ");
            sb.append("classId:");
            sb.append(this.classId);
            first = false;
        }
        if (isSetName()) {
            if (!first) sb.append(", ");
            sb.append("name:");
            if (this.name == null) {
                sb.append("null");
            } else {
                sb.append(this.name);
            }
            first = false;
        }
        if (isSetClassAvg()) {
            if (!first) sb.append(", ");
            sb.append("classAvg:");
            sb.append(this.classAvg);
            first = false;
        }
        if (isSetStuCourseScoreRankList()) {
            if (!first) sb.append(", ");
            sb.append("stuCourseScoreRankList:");
            if (this.stuCourseScoreRankList == null) {
                sb.append("null");
            } else {
                sb.append(this.stuCourseScoreRankList);
            }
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

    public void validate() throws TException {
    }

    /**
     * The Java serialization stream carries the Thrift compact encoding of this struct.
     * TCompactProtocol reports the standard scheme, so field ids and types are included. A
     * TException is rethrown wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * No constructor of this class runs during deserialization, so the reference fields start
     * null. Only fields found in the stream become present.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // reset the set-flags before reading the serialized fields
            __isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class NPStuCourseScoreRankSummaryStandardSchemeFactory implements SchemeFactory {
        @Override
        public NPStuCourseScoreRankSummaryStandardScheme getScheme() {
            // Each call returns a new scheme, so each read or write gets its own scheme instance.
            return new NPStuCourseScoreRankSummaryStandardScheme();
        }
    }

    private static class NPStuCourseScoreRankSummaryStandardScheme extends StandardScheme<NPStuCourseScoreRankSummary> {

        @Override
        public void read(TProtocol iprot, NPStuCourseScoreRankSummary struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // UID
                        // The presence bit must be set after the direct assignment. Without it,
                        // the value just read would count as absent and be dropped by the next
                        // write.
                        if (schemeField.type == TType.I64) {
                            struct.uid = iprot.readI64();
                            struct.setUidIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CLASS_ID
                        if (schemeField.type == TType.I64) {
                            struct.classId = iprot.readI64();
                            struct.setClassIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // NAME
                        if (schemeField.type == TType.STRING) {
                            struct.name = iprot.readString();
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CLASS_AVG
                        if (schemeField.type == TType.DOUBLE) {
                            struct.classAvg = iprot.readDouble();
                            struct.setClassAvgIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // STU_COURSE_SCORE_RANK_LIST
                        if (schemeField.type == TType.LIST) {
                            {
                                TList _list0 = iprot.readListBegin();
                                // The header's count sizes the new ArrayList, which replaces any
                                // existing list. Each element is a new NPStuCourseScoreRank that
                                // reads itself from the same protocol, and readListEnd keeps the
                                // protocol in step.
                                struct.stuCourseScoreRankList = new ArrayList<NPStuCourseScoreRank>(_list0.size);
                                for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                                    NPStuCourseScoreRank _elem2;
                                    _elem2 = new NPStuCourseScoreRank();
                                    _elem2.read(iprot);
                                    struct.stuCourseScoreRankList.add(_elem2);
                                }
                                iprot.readListEnd();
                            }
                            struct.setStuCourseScoreRankListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // LAST_UPDATE_TIME
                        if (schemeField.type == TType.I64) {
                            struct.lastUpdateTime = iprot.readI64();
                            struct.setLastUpdateTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // IS_VALID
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
                    // Ids this struct does not know are consumed according to their wire type, so
                    // input from a writer with extra fields still decodes.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, whether it was read or skipped, to keep the protocol's
                // field framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, NPStuCourseScoreRankSummary struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetUid()) {
                oprot.writeFieldBegin(UID_FIELD_DESC);
                oprot.writeI64(struct.uid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetClassId()) {
                oprot.writeFieldBegin(CLASS_ID_FIELD_DESC);
                oprot.writeI64(struct.classId);
                oprot.writeFieldEnd();
            }
            // Absent references are left out entirely rather than sent as empty values, so a
            // reader keeps its own value for them.
            if (struct.name != null) {
                if (struct.isSetName()) {
                    oprot.writeFieldBegin(NAME_FIELD_DESC);
                    oprot.writeString(struct.name);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetClassAvg()) {
                oprot.writeFieldBegin(CLASS_AVG_FIELD_DESC);
                oprot.writeDouble(struct.classAvg);
                oprot.writeFieldEnd();
            }
            if (struct.stuCourseScoreRankList != null) {
                if (struct.isSetStuCourseScoreRankList()) {
                    oprot.writeFieldBegin(STU_COURSE_SCORE_RANK_LIST_FIELD_DESC);
                    {
                        // The list header records the element type STRUCT and the count. Each
                        // element then writes itself through the same protocol.
                        oprot.writeListBegin(new TList(TType.STRUCT, struct.stuCourseScoreRankList.size()));
                        for (NPStuCourseScoreRank _iter3 : struct.stuCourseScoreRankList) {
                            _iter3.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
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
            // Without this marker the standard reader would keep reading field headers past the
            // end of the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class NPStuCourseScoreRankSummaryTupleSchemeFactory implements SchemeFactory {
        @Override
        public NPStuCourseScoreRankSummaryTupleScheme getScheme() {
            return new NPStuCourseScoreRankSummaryTupleScheme();
        }
    }

    /**
     * Sends no field ids or types. Reader and writer must agree exactly on the ten fields and
     * their order, and unknown fields cannot be skipped.
     */
    private static class NPStuCourseScoreRankSummaryTupleScheme extends TupleScheme<NPStuCourseScoreRankSummary> {

        @Override
        public void write(TProtocol prot, NPStuCourseScoreRankSummary struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetUid()) {
                optionals.set(0);
            }
            if (struct.isSetClassId()) {
                optionals.set(1);
            }
            if (struct.isSetName()) {
                optionals.set(2);
            }
            if (struct.isSetClassAvg()) {
                optionals.set(3);
            }
            if (struct.isSetStuCourseScoreRankList()) {
                optionals.set(4);
            }
            if (struct.isSetLastUpdateTime()) {
                optionals.set(5);
            }
            if (struct.isSetIsValid()) {
                optionals.set(6);
            }
            if (struct.isSet_localGUID()) {
                optionals.set(7);
            }
            if (struct.isSet_localParentId()) {
                optionals.set(8);
            }
            if (struct.isSet_localIndex()) {
                optionals.set(9);
            }
            // Written with a fixed width of 10, which the reader must match in readBitSet(10).
            oprot.writeBitSet(optionals, 10);
            if (struct.isSetUid()) {
                oprot.writeI64(struct.uid);
            }
            if (struct.isSetClassId()) {
                oprot.writeI64(struct.classId);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetClassAvg()) {
                oprot.writeDouble(struct.classAvg);
            }
            if (struct.isSetStuCourseScoreRankList()) {
                {
                    // The list is sent as a bare I32 count followed by the elements, with no
                    // element-type byte.
                    oprot.writeI32(struct.stuCourseScoreRankList.size());
                    for (NPStuCourseScoreRank _iter4 : struct.stuCourseScoreRankList) {
                        _iter4.write(oprot);
                    }
                }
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

        @Override
        public void read(TProtocol prot, NPStuCourseScoreRankSummary struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must equal the writer's 10. A different width shifts every later value.
            BitSet incoming = iprot.readBitSet(10);
            if (incoming.get(0)) {
                struct.uid = iprot.readI64();
                struct.setUidIsSet(true);
            }
            if (incoming.get(1)) {
                struct.classId = iprot.readI64();
                struct.setClassIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }
            if (incoming.get(3)) {
                struct.classAvg = iprot.readDouble();
                struct.setClassAvgIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    // This TList only carries the count read from the wire. The element type is
                    // taken to be STRUCT because the writer sends none.
                    TList _list5 = new TList(TType.STRUCT, iprot.readI32());
                    struct.stuCourseScoreRankList = new ArrayList<NPStuCourseScoreRank>(_list5.size);
                    for (int _i6 = 0; _i6 < _list5.size; ++_i6) {
                        NPStuCourseScoreRank _elem7;
                        _elem7 = new NPStuCourseScoreRank();
                        _elem7.read(iprot);
                        struct.stuCourseScoreRankList.add(_elem7);
                    }
                }
                struct.setStuCourseScoreRankListIsSet(true);
            }
            if (incoming.get(5)) {
                struct.lastUpdateTime = iprot.readI64();
                struct.setLastUpdateTimeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.isValid = iprot.readBool();
                struct.setIsValidIsSet(true);
            }
            if (incoming.get(7)) {
                struct._localGUID = iprot.readString();
                struct.set_localGUIDIsSet(true);
            }
            if (incoming.get(8)) {
                struct._localParentId = iprot.readString();
                struct.set_localParentIdIsSet(true);
            }
            if (incoming.get(9)) {
                struct._localIndex = iprot.readI64();
                struct.set_localIndexIsSet(true);
            }
        }
    }

}
