/*
 * Holds one record of per-user, per-course counters, a last-update time, a validity flag and three
 * local bookkeeping fields, as a Thrift struct that xUtils also stores as a row of table
 * t_NPStatisticsCourseInfo keyed by uid. Each primitive field's presence lives in one bit of
 * __isset_bitfield, while the two strings count as present when non-null. Setters mark presence,
 * and the unset methods clear it. equals, compareTo, toString and both wire formats consult
 * presence rather than raw values. read and write look up the protocol's scheme class in the
 * schemes map and hand off to either a field-tagged standard scheme or a compact tuple scheme;
 * Java serialization routes through the same code using TCompactProtocol.
 */
package com.valnelio.service.statistics;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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

/**
 * 科目统计数据
 */
@SuppressWarnings({ "serial", "unused" })
@Table(name = "t_NPStatisticsCourseInfo")
public class NPStatisticsCourseInfo implements TBase<NPStatisticsCourseInfo, NPStatisticsCourseInfo._Fields>, Serializable, Cloneable, Comparable<NPStatisticsCourseInfo> {
  // Struct name passed to writeStructBegin by the standard scheme; the read side calls
  // readStructBegin and does not check the name it returns.
  private static final TStruct STRUCT_DESC = new TStruct("NPStatisticsCourseInfo");

  /**
   * 用户ID
   */
  @Id
  @NoAutoIncrement
	public long uid;

  /**
   * 专题ID
   */
  public long courseId;

  /**
   * 认可问题数
   */
  public int approvalCount;

  /**
   * 参与回选择题数
   */
  public int judgeCount;

  /**
   * 回答问题数
   */
  public int answerCount;

  /**
   * 最终完成问题数
   */
  public int studentCount;

  /**
   * 该条数据最后更新时间
   */
  public long lastUpdateTime;

  /**
   * 数据是否有效
   */
  public boolean isValid;

  /**
   * 本地guid
   */
  public String _localGUID;

  /**
   * 父本地guid
   */
  public String _localParentId;

  /**
   * 理论主键
   */
  public long _localIndex;

  // Each descriptor pairs a field name with its wire type and numeric id. The standard reader
  // matches incoming fields only on id and type, so changing either makes data already written
  // skip that field.
  private static final TField UID_FIELD_DESC = new TField("uid", TType.I64, (short)1);
  private static final TField COURSE_ID_FIELD_DESC = new TField("courseId", TType.I64, (short)2);
  private static final TField APPROVAL_COUNT_FIELD_DESC = new TField("approvalCount", TType.I32, (short)3);
  private static final TField JUDGE_COUNT_FIELD_DESC = new TField("judgeCount", TType.I32, (short)4);
  private static final TField ANSWER_COUNT_FIELD_DESC = new TField("answerCount", TType.I32, (short)5);
  private static final TField STUDENT_COUNT_FIELD_DESC = new TField("studentCount", TType.I32, (short)6);
  private static final TField LAST_UPDATE_TIME_FIELD_DESC = new TField("lastUpdateTime", TType.I64, (short)7);
  private static final TField IS_VALID_FIELD_DESC = new TField("isValid", TType.BOOL, (short)8);
  // The local fields use ids 101–103, leaving a gap after 8. These ids also appear in _Fields,
  // findByThriftId and the standard reader's switch, so all four places must change together.
  private static final TField _LOCAL_GUID_FIELD_DESC = new TField("_localGUID", TType.STRING, (short)101);
  private static final TField _LOCAL_PARENT_ID_FIELD_DESC = new TField("_localParentId", TType.STRING, (short)102);
  private static final TField _LOCAL_INDEX_FIELD_DESC = new TField("_localIndex", TType.I64, (short)103);

  // Maps a scheme class to the factory that builds its serializer; read and write index it with
  // the protocol's getScheme(). Only the standard and tuple classes are registered, so a protocol
  // reporting any other scheme class makes get return null, and the chained getScheme() call
  // throws NullPointerException.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Filled in a static initializer, so both entries exist before any instance can be read or
    // written.
    schemes.put(StandardScheme.class, new NPStatisticsCourseInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new NPStatisticsCourseInfoTupleSchemeFactory());
  }

  // One bit per primitive field, with the bit index given by the constants below. For example,
  // after setUid and set_localIndex, bits 0 and 8 are set and the value is 1 + 256 = 257. The nine
  // bits fit in the 16-bit short. The two strings have no bit because null already marks them
  // unset.
  private short __isset_bitfield = 0;
  private static final int __UID_ISSET_ID = 0;
  private static final int __COURSEID_ISSET_ID = 1;
  private static final int __APPROVALCOUNT_ISSET_ID = 2;
  private static final int __JUDGECOUNT_ISSET_ID = 3;
  private static final int __ANSWERCOUNT_ISSET_ID = 4;
  private static final int __STUDENTCOUNT_ISSET_ID = 5;
  private static final int __LASTUPDATETIME_ISSET_ID = 6;
  private static final int __ISVALID_ISSET_ID = 7;
  // _localIndex uses isset bit 8, but in the tuple scheme's bitset it is position 10. The two
  // numberings differ because the strings take tuple positions 8 and 9 yet have no isset bit.
  private static final int ___LOCALINDEX_ISSET_ID = 8;
  private _Fields[] optionals = {_Fields.UID,_Fields.COURSE_ID,_Fields.APPROVAL_COUNT,_Fields.JUDGE_COUNT,_Fields.ANSWER_COUNT,_Fields.STUDENT_COUNT,_Fields.LAST_UPDATE_TIME,_Fields.IS_VALID,_Fields._LOCAL_GUID,_Fields._LOCAL_PARENT_ID,_Fields._LOCAL_INDEX};

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 用户ID
     */
    UID((short)1, "uid"),
    /**
     * 专题ID
     */
    COURSE_ID((short)2, "courseId"),
    /**
     * 认可问题数
     */
    APPROVAL_COUNT((short)3, "approvalCount"),
    /**
     * 参与回选择题数
     */
    JUDGE_COUNT((short)4, "judgeCount"),
    /**
     * 回答问题数
     */
    ANSWER_COUNT((short)5, "answerCount"),
    /**
     * 最终完成问题数
     */
    STUDENT_COUNT((short)6, "studentCount"),
    /**
     * 该条数据最后更新时间
     */
    LAST_UPDATE_TIME((short)7, "lastUpdateTime"),
    /**
     * 数据是否有效
     */
    IS_VALID((short)8, "isValid"),
    /**
     * 本地guid
     */
    _LOCAL_GUID((short)101, "_localGUID"),
    /**
     * 父本地guid
     */
    _LOCAL_PARENT_ID((short)102, "_localParentId"),
    /**
     * 理论主键
     */
    _LOCAL_INDEX((short)103, "_localIndex");

    /**
     * Built once from each constant's field name, so lookups use the exact, case-sensitive Java
     * field names.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf yields every constant in declaration order; the names are all distinct, so
      // no entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant. For example, 102 gives _LOCAL_PARENT_ID, while 9 or any id
      // from 9 to 100 falls to default and gives null.
      switch(fieldId) {
        case 1: // UID
          return UID;
        case 2: // COURSE_ID
          return COURSE_ID;
        case 3: // APPROVAL_COUNT
          return APPROVAL_COUNT;
        case 4: // JUDGE_COUNT
          return JUDGE_COUNT;
        case 5: // ANSWER_COUNT
          return ANSWER_COUNT;
        case 6: // STUDENT_COUNT
          return STUDENT_COUNT;
        case 7: // LAST_UPDATE_TIME
          return LAST_UPDATE_TIME;
        case 8: // IS_VALID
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
      // Reuses the lenient lookup and turns its null into an exception; for example,
      // findByThriftIdOrThrow(9) throws IllegalArgumentException with "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Plain HashMap lookup: findByName("uid") gives UID, "UID" gives null, and a null name also
      // gives null because HashMap accepts null keys.
      return byName.get(name);
    }

    /**
     * Both values are fixed by the constructor for each constant and never change afterwards.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * The id written in the standard scheme's field headers; it matches the id in the
     * corresponding TField descriptor above.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // Per-field requirement and type information for Thrift's reflection helpers. Every entry is
  // OPTIONAL, which is why validate has nothing to check.
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps its entries in enum declaration order, whatever order the puts happen in.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.UID, new FieldMetaData("uid", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.COURSE_ID, new FieldMetaData("courseId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.APPROVAL_COUNT, new FieldMetaData("approvalCount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.JUDGE_COUNT, new FieldMetaData("judgeCount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ANSWER_COUNT, new FieldMetaData("answerCount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.STUDENT_COUNT, new FieldMetaData("studentCount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    // lastUpdateTime and the two string fields carry a typedef name ("Timestamp", "Guid") in their
    // metadata only; on the wire they are still plain I64 and STRING.
    tmpMap.put(_Fields.LAST_UPDATE_TIME, new FieldMetaData("lastUpdateTime", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64, "Timestamp")));
    tmpMap.put(_Fields.IS_VALID, new FieldMetaData("isValid", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields._LOCAL_GUID, new FieldMetaData("_localGUID", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING , "Guid")));
    tmpMap.put(_Fields._LOCAL_PARENT_ID, new FieldMetaData("_localParentId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING , "Guid")));
    tmpMap.put(_Fields._LOCAL_INDEX, new FieldMetaData("_localIndex", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    // Wrapped so callers cannot change the public static map, then registered under this class so
    // Thrift metadata lookups by class can find it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(NPStatisticsCourseInfo.class, metaDataMap);
  }

  // Leaves every field unset: the bitfield is 0, numbers are 0, isValid is false and both strings
  // are null.
  public NPStatisticsCourseInfo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public NPStatisticsCourseInfo(NPStatisticsCourseInfo other) {
    // Copying the whole bitfield reproduces the source's presence flags exactly. The primitives
    // are copied even when unset, so a copy also carries any leftover value behind a cleared flag.
    __isset_bitfield = other.__isset_bitfield;
    this.uid = other.uid;
    this.courseId = other.courseId;
    this.approvalCount = other.approvalCount;
    this.judgeCount = other.judgeCount;
    this.answerCount = other.answerCount;
    this.studentCount = other.studentCount;
    this.lastUpdateTime = other.lastUpdateTime;
    this.isValid = other.isValid;
    // Strings are copied only when non-null and by reference; because String is immutable, the
    // copy and the source cannot change each other through them.
    if (other.isSet_localGUID()) {
      this._localGUID = other._localGUID;
    }
    if (other.isSet_localParentId()) {
      this._localParentId = other._localParentId;
    }
    this._localIndex = other._localIndex;
  }

  // Delegates to the copy constructor, so the result is equal to this under equals until either
  // object changes.
  public NPStatisticsCourseInfo deepCopy() {
    return new NPStatisticsCourseInfo(this);
  }

  @Override
  public void clear() {
    // Each primitive has its flag cleared and its value zeroed; the strings are nulled, which is
    // also their unset state. Afterwards the object equals a freshly constructed one and writes as
    // an empty struct.
    setUidIsSet(false);
    this.uid = 0;
    setCourseIdIsSet(false);
    this.courseId = 0;
    setApprovalCountIsSet(false);
    this.approvalCount = 0;
    setJudgeCountIsSet(false);
    this.judgeCount = 0;
    setAnswerCountIsSet(false);
    this.answerCount = 0;
    setStudentCountIsSet(false);
    this.studentCount = 0;
    setLastUpdateTimeIsSet(false);
    this.lastUpdateTime = 0;
    setIsValidIsSet(false);
    this.isValid = false;
    this._localGUID = null;
    this._localParentId = null;
    set_localIndexIsSet(false);
    this._localIndex = 0;
  }

  /**
   * 用户ID
   */
  public long getUid() {
    return this.uid;
  }

  /**
   * 用户ID
   */
  public NPStatisticsCourseInfo setUid(long uid) {
    // Stores the value, sets bit 0 and returns this for chaining. For example, new
    // NPStatisticsCourseInfo().setUid(7).setCourseId(3) leaves bits 0 and 1 set, so the bitfield
    // is 3.
    this.uid = uid;
    setUidIsSet(true);
    return this;
  }

  public void unsetUid() {
    // Clears only the flag; uid keeps its value and getUid still returns it, but equals,
    // compareTo, toString and both writers then ignore it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __UID_ISSET_ID);
  }

  /** Returns true if field uid is set (has been assigned a value) and false otherwise */
  public boolean isSetUid() {
    return EncodingUtils.testBit(__isset_bitfield, __UID_ISSET_ID);
  }

  public void setUidIsSet(boolean value) {
    // setBit sets the bit for true and clears it for false, so setUidIsSet(false) has the same
    // effect as unsetUid.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __UID_ISSET_ID, value);
  }

  /**
   * 专题ID
   */
  public long getCourseId() {
    return this.courseId;
  }

  /**
   * 专题ID
   */
  public NPStatisticsCourseInfo setCourseId(long courseId) {
    // Same pattern as setUid, using bit 1, whose value is 2.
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

  /**
   * 认可问题数
   */
  public int getApprovalCount() {
    return this.approvalCount;
  }

  /**
   * 认可问题数
   */
  public NPStatisticsCourseInfo setApprovalCount(int approvalCount) {
    // Uses isset bit 2 (value 4).
    this.approvalCount = approvalCount;
    setApprovalCountIsSet(true);
    return this;
  }

  public void unsetApprovalCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __APPROVALCOUNT_ISSET_ID);
  }

  /** Returns true if field approvalCount is set (has been assigned a value) and false otherwise */
  public boolean isSetApprovalCount() {
    return EncodingUtils.testBit(__isset_bitfield, __APPROVALCOUNT_ISSET_ID);
  }

  public void setApprovalCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __APPROVALCOUNT_ISSET_ID, value);
  }

  /**
   * 参与回选择题数
   */
  public int getJudgeCount() {
    return this.judgeCount;
  }

  /**
   * 参与回选择题数
   */
  public NPStatisticsCourseInfo setJudgeCount(int judgeCount) {
    // Uses isset bit 3 (value 8).
    this.judgeCount = judgeCount;
    setJudgeCountIsSet(true);
    return this;
  }

  public void unsetJudgeCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __JUDGECOUNT_ISSET_ID);
  }

  /** Returns true if field judgeCount is set (has been assigned a value) and false otherwise */
  public boolean isSetJudgeCount() {
    return EncodingUtils.testBit(__isset_bitfield, __JUDGECOUNT_ISSET_ID);
  }

  public void setJudgeCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __JUDGECOUNT_ISSET_ID, value);
  }

  /**
   * 回答问题数
   */
  public int getAnswerCount() {
    return this.answerCount;
  }

  /**
   * 回答问题数
   */
  public NPStatisticsCourseInfo setAnswerCount(int answerCount) {
    // Uses isset bit 4 (value 16).
    this.answerCount = answerCount;
    setAnswerCountIsSet(true);
    return this;
  }

  public void unsetAnswerCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ANSWERCOUNT_ISSET_ID);
  }

  /** Returns true if field answerCount is set (has been assigned a value) and false otherwise */
  public boolean isSetAnswerCount() {
    return EncodingUtils.testBit(__isset_bitfield, __ANSWERCOUNT_ISSET_ID);
  }

  public void setAnswerCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ANSWERCOUNT_ISSET_ID, value);
  }

  /**
   * 最终完成问题数
   */
  public int getStudentCount() {
    return this.studentCount;
  }

  /**
   * 最终完成问题数
   */
  public NPStatisticsCourseInfo setStudentCount(int studentCount) {
    // Uses isset bit 5 (value 32).
    this.studentCount = studentCount;
    setStudentCountIsSet(true);
    return this;
  }

  public void unsetStudentCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STUDENTCOUNT_ISSET_ID);
  }

  /** Returns true if field studentCount is set (has been assigned a value) and false otherwise */
  public boolean isSetStudentCount() {
    return EncodingUtils.testBit(__isset_bitfield, __STUDENTCOUNT_ISSET_ID);
  }

  public void setStudentCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STUDENTCOUNT_ISSET_ID, value);
  }

  /**
   * 该条数据最后更新时间
   */
  public long getLastUpdateTime() {
    return this.lastUpdateTime;
  }

  /**
   * 该条数据最后更新时间
   */
  public NPStatisticsCourseInfo setLastUpdateTime(long lastUpdateTime) {
    // Uses isset bit 6 (value 64).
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
   * 数据是否有效
   */
  public boolean isIsValid() {
    // Returns the raw field even when it is unset, in which case it is false or whatever value was
    // left behind.
    return this.isValid;
  }

  /**
   * 数据是否有效
   */
  public NPStatisticsCourseInfo setIsValid(boolean isValid) {
    // Uses isset bit 7 (value 128). setIsValid(false) still marks the field present, so an
    // explicit false is written out and differs from unset under equals.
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

  /**
   * 本地guid
   */
  public String get_localGUID() {
    return this._localGUID;
  }

  /**
   * 本地guid
   */
  public NPStatisticsCourseInfo set_localGUID(String _localGUID) {
    // There is no flag to set; passing null leaves the field unset, exactly like unset_localGUID.
    this._localGUID = _localGUID;
    return this;
  }

  public void unset_localGUID() {
    this._localGUID = null;
  }

  /** Returns true if field _localGUID is set (has been assigned a value) and false otherwise */
  public boolean isSet_localGUID() {
    // Presence is derived from the reference alone, so any non-null string counts as set.
    return this._localGUID != null;
  }

  public void set_localGUIDIsSet(boolean value) {
    // Only false has an effect. Passing true does nothing, because a string becomes present only
    // when a non-null value is assigned.
    if (!value) {
      this._localGUID = null;
    }
  }

  /**
   * 父本地guid
   */
  public String get_localParentId() {
    return this._localParentId;
  }

  /**
   * 父本地guid
   */
  public NPStatisticsCourseInfo set_localParentId(String _localParentId) {
    // Like set_localGUID, passing null here unsets the field.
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
    // As with _localGUID, only false changes anything here.
    if (!value) {
      this._localParentId = null;
    }
  }

  /**
   * 理论主键
   */
  public long get_localIndex() {
    return this._localIndex;
  }

  /**
   * 理论主键
   */
  public NPStatisticsCourseInfo set_localIndex(long _localIndex) {
    // Uses isset bit 8 (value 256), the highest bit the bitfield uses.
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

  // Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast to
  // the field's boxed type and passed to the typed setter, which also marks presence. For example,
  // setFieldValue(_Fields.COURSE_ID, 5L) equals setCourseId(5). Passing an Integer for a long
  // field throws ClassCastException, and a null field throws NullPointerException from the enum
  // switch.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case UID:
      if (value == null) {
        unsetUid();
      } else {
        // The cast needs a Long exactly; it is then auto-unboxed for setUid.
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

    case APPROVAL_COUNT:
      if (value == null) {
        unsetApprovalCount();
      } else {
        setApprovalCount((Integer)value);
      }
      break;

    case JUDGE_COUNT:
      if (value == null) {
        unsetJudgeCount();
      } else {
        setJudgeCount((Integer)value);
      }
      break;

    case ANSWER_COUNT:
      if (value == null) {
        unsetAnswerCount();
      } else {
        setAnswerCount((Integer)value);
      }
      break;

    case STUDENT_COUNT:
      if (value == null) {
        unsetStudentCount();
      } else {
        setStudentCount((Integer)value);
      }
      break;

    case LAST_UPDATE_TIME:
      if (value == null) {
        unsetLastUpdateTime();
      } else {
        setLastUpdateTime((Long)value);
      }
      break;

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

  // Boxes primitives and returns the value regardless of presence, so an unset uid comes back as
  // its current value (0 on a new instance). The strings are returned as stored and may be null.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case UID:
      return Long.valueOf(getUid());

    case COURSE_ID:
      return Long.valueOf(getCourseId());

    case APPROVAL_COUNT:
      return Integer.valueOf(getApprovalCount());

    case JUDGE_COUNT:
      return Integer.valueOf(getJudgeCount());

    case ANSWER_COUNT:
      return Integer.valueOf(getAnswerCount());

    case STUDENT_COUNT:
      return Integer.valueOf(getStudentCount());

    case LAST_UPDATE_TIME:
      return Long.valueOf(getLastUpdateTime());

    case IS_VALID:
      return Boolean.valueOf(isIsValid());

    case _LOCAL_GUID:
      return get_localGUID();

    case _LOCAL_PARENT_ID:
      return get_localParentId();

    case _LOCAL_INDEX:
      return Long.valueOf(get_localIndex());

    }
    // Reached only if no case matches. All eleven constants return above, so only a constant added
    // without a case gets here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly, so callers get IllegalArgumentException rather than the
    // NullPointerException a switch on null would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case UID:
      return isSetUid();
    case COURSE_ID:
      return isSetCourseId();
    case APPROVAL_COUNT:
      return isSetApprovalCount();
    case JUDGE_COUNT:
      return isSetJudgeCount();
    case ANSWER_COUNT:
      return isSetAnswerCount();
    case STUDENT_COUNT:
      return isSetStudentCount();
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
    // Instances of this class or a subclass go to the typed overload; anything else, including
    // null, is unequal.
    if (that == null)
      return false;
    if (that instanceof NPStatisticsCourseInfo)
      return this.equals((NPStatisticsCourseInfo)that);
    return false;
  }

  public boolean equals(NPStatisticsCourseInfo that) {
    if (that == null)
      return false;

    // Each field follows the same rule. If neither side has it set, the values are ignored; if
    // only one side has it, the result is false; if both do, the values must match. For example,
    // a.setUid(5) against b with uid unset is unequal even when b.uid also holds 5. The leading
    // "true &&" does not affect the result.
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

    boolean this_present_approvalCount = true && this.isSetApprovalCount();
    boolean that_present_approvalCount = true && that.isSetApprovalCount();
    if (this_present_approvalCount || that_present_approvalCount) {
      if (!(this_present_approvalCount && that_present_approvalCount))
        return false;
      if (this.approvalCount != that.approvalCount)
        return false;
    }

    boolean this_present_judgeCount = true && this.isSetJudgeCount();
    boolean that_present_judgeCount = true && that.isSetJudgeCount();
    if (this_present_judgeCount || that_present_judgeCount) {
      if (!(this_present_judgeCount && that_present_judgeCount))
        return false;
      if (this.judgeCount != that.judgeCount)
        return false;
    }

    boolean this_present_answerCount = true && this.isSetAnswerCount();
    boolean that_present_answerCount = true && that.isSetAnswerCount();
    if (this_present_answerCount || that_present_answerCount) {
      if (!(this_present_answerCount && that_present_answerCount))
        return false;
      if (this.answerCount != that.answerCount)
        return false;
    }

    boolean this_present_studentCount = true && this.isSetStudentCount();
    boolean that_present_studentCount = true && that.isSetStudentCount();
    if (this_present_studentCount || that_present_studentCount) {
      if (!(this_present_studentCount && that_present_studentCount))
        return false;
      if (this.studentCount != that.studentCount)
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
      // Reached only when both strings are non-null, so String.equals cannot meet a null receiver
      // here.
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

    // Every field agreed on presence and, where present, on value.
    return true;
  }

  @Override
  public int hashCode() {
    // Returns 0 regardless of field values, so any two objects that are equal under equals get the
    // same hash code.
    return 0;
  }

  @Override
  public int compareTo(NPStatisticsCourseInfo other) {
    // Objects of different runtime classes are ordered by class name. A null other throws
    // NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, presence first. Because Boolean false sorts before true, an
    // object lacking a field sorts before one that has it. When both have it, the values decide,
    // and the first difference returns. For example, uid 3 against uid 5 gives a negative result
    // whatever the later fields hold.
    lastComparison = Boolean.valueOf(isSetUid()).compareTo(other.isSetUid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Testing only this side's flag is enough, because a differing flag has already returned, so
    // other has the field too.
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
    lastComparison = Boolean.valueOf(isSetApprovalCount()).compareTo(other.isSetApprovalCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApprovalCount()) {
      lastComparison = TBaseHelper.compareTo(this.approvalCount, other.approvalCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetJudgeCount()).compareTo(other.isSetJudgeCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJudgeCount()) {
      lastComparison = TBaseHelper.compareTo(this.judgeCount, other.judgeCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAnswerCount()).compareTo(other.isSetAnswerCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAnswerCount()) {
      lastComparison = TBaseHelper.compareTo(this.answerCount, other.answerCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStudentCount()).compareTo(other.isSetStudentCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStudentCount()) {
      lastComparison = TBaseHelper.compareTo(this.studentCount, other.studentCount);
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
      // Booleans compare with false before true.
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
      // Reached only when both strings are non-null, so both are compared as strings without a
      // null check.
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
    // Zero only when every field has the same presence and, where present, the same value, which
    // matches equals.
    return 0;
  }

  // Returns null for unknown ids, as findByThriftId does.
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Each call builds a new scheme from the factory registered for the protocol's scheme class.
    // Decoded values land directly in this object. Fields missing from the input keep their
    // current values and flags, so calling clear first gives a result that holds only what was
    // read.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Mirrors read: the protocol's scheme class picks the serializer, and only fields marked
    // present are emitted.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the fields that are set, in id order. For example, uid 7 and isValid true give
    // "NPStatisticsCourseInfo(uid:7, isValid:true)", and with nothing set the result is
    // "NPStatisticsCourseInfo()".
    StringBuilder sb = new StringBuilder("NPStatisticsCourseInfo(");
    // Tracks whether anything has been appended yet, so ", " is written only between entries.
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
    if (isSetApprovalCount()) {
      if (!first) sb.append(", ");
      sb.append("approvalCount:");
      sb.append(this.approvalCount);
      first = false;
    }
    if (isSetJudgeCount()) {
      if (!first) sb.append(", ");
      sb.append("judgeCount:");
      sb.append(this.judgeCount);
      first = false;
    }
    if (isSetAnswerCount()) {
      if (!first) sb.append(", ");
      sb.append("answerCount:");
      sb.append(this.answerCount);
      first = false;
    }
    if (isSetStudentCount()) {
      if (!first) sb.append(", ");
      sb.append("studentCount:");
      sb.append(this.studentCount);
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

  // Empty because every field is optional; the standard scheme calls it on both read and write,
  // and the tuple scheme does not call it.
  public void validate() throws TException {
  }

  // Replaces default Java field serialization by writing the Thrift encoding through
  // TCompactProtocol onto the object stream. TCompactProtocol is not a tuple protocol, so the
  // standard scheme is used. A TException is wrapped so serialization callers see an IOException.
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // Clearing the bitfield first means only fields actually present in the stream end up marked
      // as set.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Each call returns a new scheme instance, so the schemes hold no state shared between calls.
  private static class NPStatisticsCourseInfoStandardSchemeFactory implements SchemeFactory {
    public NPStatisticsCourseInfoStandardScheme getScheme() {
      return new NPStatisticsCourseInfoStandardScheme();
    }
  }

  private static class NPStatisticsCourseInfoStandardScheme extends StandardScheme<NPStatisticsCourseInfo> {

    /**
     * Reads field headers until a STOP marker. A known id arriving with the expected type is read
     * and marked present. A wrong type or an unknown id is skipped with TProtocolUtil.skip, so
     * extra fields in the input do not break decoding. For example, field 2 arriving as I32 is
     * skipped, and courseId keeps its prior value and flag.
     */
    public void read(TProtocol iprot, NPStatisticsCourseInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // These case ids must match the TField descriptors that write uses, or written fields will
        // be skipped on reading.
        switch (schemeField.id) {
          case 1: // UID
            if (schemeField.type == TType.I64) {
              struct.uid = iprot.readI64();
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
          case 3: // APPROVAL_COUNT
            if (schemeField.type == TType.I32) {
              struct.approvalCount = iprot.readI32();
              struct.setApprovalCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // JUDGE_COUNT
            if (schemeField.type == TType.I32) {
              struct.judgeCount = iprot.readI32();
              struct.setJudgeCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ANSWER_COUNT
            if (schemeField.type == TType.I32) {
              struct.answerCount = iprot.readI32();
              struct.setAnswerCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // STUDENT_COUNT
            if (schemeField.type == TType.I32) {
              struct.studentCount = iprot.readI32();
              struct.setStudentCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // LAST_UPDATE_TIME
            if (schemeField.type == TType.I64) {
              struct.lastUpdateTime = iprot.readI64();
              struct.setLastUpdateTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // IS_VALID
            if (schemeField.type == TType.BOOL) {
              struct.isValid = iprot.readBool();
              struct.setIsValidIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 101: // _LOCAL_GUID
            if (schemeField.type == TType.STRING) {
              // The following set_localGUIDIsSet(true) does nothing; the field counts as present
              // because readString returned a non-null string.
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
          // Unknown ids are consumed by type, so the next header is read from the right position.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called for every field, skipped ones included, to keep the protocol's field bookkeeping
        // in step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is consumed; since it checks nothing, any combination of
      // present fields is accepted.
      struct.validate();
    }

    /**
     * Writes the struct header, then each present field with its descriptor in id order, then the
     * stop marker. Unset fields produce no bytes at all.
     */
    public void write(TProtocol oprot, NPStatisticsCourseInfo struct) throws TException {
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
      if (struct.isSetApprovalCount()) {
        oprot.writeFieldBegin(APPROVAL_COUNT_FIELD_DESC);
        oprot.writeI32(struct.approvalCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetJudgeCount()) {
        oprot.writeFieldBegin(JUDGE_COUNT_FIELD_DESC);
        oprot.writeI32(struct.judgeCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetAnswerCount()) {
        oprot.writeFieldBegin(ANSWER_COUNT_FIELD_DESC);
        oprot.writeI32(struct.answerCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetStudentCount()) {
        oprot.writeFieldBegin(STUDENT_COUNT_FIELD_DESC);
        oprot.writeI32(struct.studentCount);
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
      // The strings are emitted only when non-null, the same condition isSet uses.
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
      // The stop marker is what ends the reader's loop; without it, read would run past the
      // struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class NPStatisticsCourseInfoTupleSchemeFactory implements SchemeFactory {
    public NPStatisticsCourseInfoTupleScheme getScheme() {
      return new NPStatisticsCourseInfoTupleScheme();
    }
  }

  // Tuple encoding has no per-field headers: an 11-bit presence set comes first, then the present
  // values in a fixed order. Because no ids are written, reader and writer must agree exactly on
  // bit positions, order and width, and unknown fields cannot be skipped.
  private static class NPStatisticsCourseInfoTupleScheme extends TupleScheme<NPStatisticsCourseInfo> {

    @Override
    public void write(TProtocol prot, NPStatisticsCourseInfo struct) throws TException {
      // The cast succeeds only for a TTupleProtocol; this scheme is reached only when the protocol
      // reports TupleScheme, and any other protocol passed here throws ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Positions 0–10 follow declaration order, so the strings take 8 and 9 and _localIndex takes
      // 10. For example, with only uid and _localIndex set, bits 0 and 10 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetUid()) {
        optionals.set(0);
      }
      if (struct.isSetCourseId()) {
        optionals.set(1);
      }
      if (struct.isSetApprovalCount()) {
        optionals.set(2);
      }
      if (struct.isSetJudgeCount()) {
        optionals.set(3);
      }
      if (struct.isSetAnswerCount()) {
        optionals.set(4);
      }
      if (struct.isSetStudentCount()) {
        optionals.set(5);
      }
      if (struct.isSetLastUpdateTime()) {
        optionals.set(6);
      }
      if (struct.isSetIsValid()) {
        optionals.set(7);
      }
      if (struct.isSet_localGUID()) {
        optionals.set(8);
      }
      if (struct.isSet_localParentId()) {
        optionals.set(9);
      }
      if (struct.isSet_localIndex()) {
        optionals.set(10);
      }
      // Writes exactly 11 bits, which must equal the count passed to readBitSet on the other side.
      oprot.writeBitSet(optionals, 11);
      // Values follow in the same order as the bits, each only when set, so every value's position
      // depends on which earlier fields are present.
      if (struct.isSetUid()) {
        oprot.writeI64(struct.uid);
      }
      if (struct.isSetCourseId()) {
        oprot.writeI64(struct.courseId);
      }
      if (struct.isSetApprovalCount()) {
        oprot.writeI32(struct.approvalCount);
      }
      if (struct.isSetJudgeCount()) {
        oprot.writeI32(struct.judgeCount);
      }
      if (struct.isSetAnswerCount()) {
        oprot.writeI32(struct.answerCount);
      }
      if (struct.isSetStudentCount()) {
        oprot.writeI32(struct.studentCount);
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
    public void read(TProtocol prot, NPStatisticsCourseInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 11-bit width the writer used; a different count would shift every value
      // that follows.
      BitSet incoming = iprot.readBitSet(11);
      // Each value is read only when its bit is on and in the writer's order, so reordering these
      // blocks would assign values to the wrong fields. Fields whose bit is off keep their current
      // values and flags.
      if (incoming.get(0)) {
        struct.uid = iprot.readI64();
        struct.setUidIsSet(true);
      }
      if (incoming.get(1)) {
        struct.courseId = iprot.readI64();
        struct.setCourseIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.approvalCount = iprot.readI32();
        struct.setApprovalCountIsSet(true);
      }
      if (incoming.get(3)) {
        struct.judgeCount = iprot.readI32();
        struct.setJudgeCountIsSet(true);
      }
      if (incoming.get(4)) {
        struct.answerCount = iprot.readI32();
        struct.setAnswerCountIsSet(true);
      }
      if (incoming.get(5)) {
        struct.studentCount = iprot.readI32();
        struct.setStudentCountIsSet(true);
      }
      if (incoming.get(6)) {
        struct.lastUpdateTime = iprot.readI64();
        struct.setLastUpdateTimeIsSet(true);
      }
      if (incoming.get(7)) {
        struct.isValid = iprot.readBool();
        struct.setIsValidIsSet(true);
      }
      if (incoming.get(8)) {
        // As in the standard scheme, the following call is a no-op; presence comes from the
        // non-null string just read.
        struct._localGUID = iprot.readString();
        struct.set_localGUIDIsSet(true);
      }
      if (incoming.get(9)) {
        struct._localParentId = iprot.readString();
        struct.set_localParentIdIsSet(true);
      }
      if (incoming.get(10)) {
        struct._localIndex = iprot.readI64();
        struct.set_localIndexIsSet(true);
      }
    }
  }

}
