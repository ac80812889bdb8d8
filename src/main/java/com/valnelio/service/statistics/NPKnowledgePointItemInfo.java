/*
 * Defines a record that holds course, class, chapter and knowledge-point ids, a name, a double
 * rate, a timestamp, a validity flag and three local bookkeeping fields, every one optional, that
 * can travel over Thrift and be stored as a database row. Each primitive field pairs its value
 * with a bit in one shared isset short, while each string field counts as set when it is non-null.
 * Setters, unsetters, equals, compareTo, toString and both wire schemes all go by this presence
 * state rather than by raw values. Reading and writing go through read and write, which pick
 * either the field-tagged standard scheme or the positional tuple scheme from the protocol in use.
 * Java serialization is routed through the compact protocol, and the xUtils annotations map the
 * class to a table keyed by uid.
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

/**
 * The xUtils Table annotation stores instances in the named table. Together with the Id and
 * NoAutoIncrement marks on uid, each row is keyed by a uid the caller assigns rather than one the
 * database generates.
 */
@Table(name="t_NPKnowledgePointItemInfo")
public class NPKnowledgePointItemInfo implements TBase<NPKnowledgePointItemInfo, NPKnowledgePointItemInfo._Fields>, java.io.Serializable, Cloneable, Comparable<NPKnowledgePointItemInfo> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("NPKnowledgePointItemInfo");

  /**
   * Each descriptor pairs a field's wire name, Thrift type and numeric id. These ids must match
   * the _Fields constants and the cases in the standard scheme's read switch, or a written value
   * is skipped when read back. The local fields sit at ids 101–103, apart from the 1–9 range.
   */
  private static final TField UID_FIELD_DESC = new TField("uid", TType.I64, (short)1);
  private static final TField COURSE_ID_FIELD_DESC = new TField("courseId", TType.I64, (short)2);
  private static final TField CLASS_ID_FIELD_DESC = new TField("classId", TType.I64, (short)3);
  private static final TField CHAPTER_ID_FIELD_DESC = new TField("chapterId", TType.I64, (short)4);
  private static final TField KNOWLEDGE_ID_FIELD_DESC = new TField("knowledgeId", TType.I64, (short)5);
  private static final TField KNOWLEDGE_NAME_FIELD_DESC = new TField("knowledgeName", TType.STRING, (short)6);
  private static final TField GRASP_RATE_FIELD_DESC = new TField("graspRate", TType.DOUBLE, (short)7);
  private static final TField LAST_UPDATE_TIME_FIELD_DESC = new TField("lastUpdateTime", TType.I64, (short)8);
  private static final TField IS_VALID_FIELD_DESC = new TField("isValid", TType.BOOL, (short)9);
  private static final TField _LOCAL_GUID_FIELD_DESC = new TField("_localGUID", TType.STRING, (short)101);
  private static final TField _LOCAL_PARENT_ID_FIELD_DESC = new TField("_localParentId", TType.STRING, (short)102);
  private static final TField _LOCAL_INDEX_FIELD_DESC = new TField("_localIndex", TType.I64, (short)103);

  /**
   * Maps a protocol's scheme class to the factory that builds the matching reader and writer. read
   * and write look up the protocol's getScheme() result here, and only the standard and tuple
   * schemes registered in the static block below are present.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new NPKnowledgePointItemInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new NPKnowledgePointItemInfoTupleSchemeFactory());
  }

  /**
   * uid is the table key for the database mapping. Like every primitive field here it starts at 0
   * with its isset bit clear, so getUid returns 0 until a value is set or read.
   */
  @Id
  @NoAutoIncrement
  public long uid; // optional
  /**
   * 课程ID
   */
  public long courseId; // optional
  /**
   * 班级ID
   */
  public long classId; // optional
  /**
   * 章节ID
   */
  public long chapterId; // optional
  /**
   * 知识点ID
   */
  public long knowledgeId; // optional
  /**
   * 知识点名称
   */
  public String knowledgeName; // optional
  /**
   * 知识点的掌握率
   */
  public double graspRate; // optional
  /**
   * 最后一次更新的时间戳
   */
  public long lastUpdateTime; // optional
  /**
   * 知识点是否还有效
   */
  public boolean isValid; // optional
  /**
   * 本地唯一Id
   */
  public String _localGUID; // optional
  /**
   * 父节点唯一id
   */
  public String _localParentId; // optional
  /**
   * _localIndex uses isset bit 8, the last of the nine bits held in __isset_bitfield.
   */
  public long _localIndex; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the Thrift field id and the wire name; the standard scheme,
     * metaDataMap and the generic accessors all key off these constants.
     */
    UID((short)1, "uid"),
    /**
     * 课程ID
     */
    COURSE_ID((short)2, "courseId"),
    /**
     * 班级ID
     */
    CLASS_ID((short)3, "classId"),
    /**
     * 章节ID
     */
    CHAPTER_ID((short)4, "chapterId"),
    /**
     * 知识点ID
     */
    KNOWLEDGE_ID((short)5, "knowledgeId"),
    /**
     * 知识点名称
     */
    KNOWLEDGE_NAME((short)6, "knowledgeName"),
    /**
     * 知识点的掌握率
     */
    GRASP_RATE((short)7, "graspRate"),
    /**
     * 最后一次更新的时间戳
     */
    LAST_UPDATE_TIME((short)8, "lastUpdateTime"),
    /**
     * 知识点是否还有效
     */
    IS_VALID((short)9, "isValid"),
    /**
     * 本地唯一Id
     */
    _LOCAL_GUID((short)101, "_localGUID"),
    /**
     * 父节点唯一id
     */
    _LOCAL_PARENT_ID((short)102, "_localParentId"),
    _LOCAL_INDEX((short)103, "_localIndex");

    /**
     * Name-to-constant index, filled once in the static block from every constant, so findByName
     * answers with a single map lookup; an unknown or null name yields null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf walks all twelve constants, so each wire name maps to exactly one constant.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids 1 through 9 and 101 through 103 map to constants. Any other id, such as 10 or 100,
      // falls to default and returns null, which the standard scheme's read switch handles
      // separately by skipping the field.
      switch(fieldId) {
        case 1: // UID
          return UID;
        case 2: // COURSE_ID
          return COURSE_ID;
        case 3: // CLASS_ID
          return CLASS_ID;
        case 4: // CHAPTER_ID
          return CHAPTER_ID;
        case 5: // KNOWLEDGE_ID
          return KNOWLEDGE_ID;
        case 6: // KNOWLEDGE_NAME
          return KNOWLEDGE_NAME;
        case 7: // GRASP_RATE
          return GRASP_RATE;
        case 8: // LAST_UPDATE_TIME
          return LAST_UPDATE_TIME;
        case 9: // IS_VALID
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
      // Wraps findByThriftId so a caller that expects a known id gets an IllegalArgumentException
      // naming the id instead of a null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Both values are fixed per constant when the enum is initialized and never change.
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
   * Bit numbers inside __isset_bitfield, one per primitive field; the string fields need none.
   * Each number must be unique and below 16 to fit in the short.
   */
  private static final int __COURSEID_ISSET_ID = 1;
  private static final int __CLASSID_ISSET_ID = 2;
  private static final int __CHAPTERID_ISSET_ID = 3;
  private static final int __KNOWLEDGEID_ISSET_ID = 4;
  private static final int __GRASPRATE_ISSET_ID = 5;
  private static final int __LASTUPDATETIME_ISSET_ID = 6;
  private static final int __ISVALID_ISSET_ID = 7;
  private static final int ___LOCALINDEX_ISSET_ID = 8;
  /**
   * Presence bits for the nine primitive fields. For example, setCourseId followed by setGraspRate
   * turns on bits 1 and 5, giving 2 + 32 = 34. A value of 0 means no primitive field is set.
   */
  private short __isset_bitfield = 0;
  private _Fields optionals[] = {_Fields.UID,_Fields.COURSE_ID,_Fields.CLASS_ID,_Fields.CHAPTER_ID,_Fields.KNOWLEDGE_ID,_Fields.KNOWLEDGE_NAME,_Fields.GRASP_RATE,_Fields.LAST_UPDATE_TIME,_Fields.IS_VALID,_Fields._LOCAL_GUID,_Fields._LOCAL_PARENT_ID,_Fields._LOCAL_INDEX};
  /**
   * Per-field Thrift metadata, built once in the static block and read-only afterwards.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its entries in _Fields declaration order, which is also id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Every field is OPTIONAL, which is why validate has nothing to enforce and why both schemes
    // write a field only when it is set.
    tmpMap.put(_Fields.UID, new FieldMetaData("uid", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.COURSE_ID, new FieldMetaData("courseId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CLASS_ID, new FieldMetaData("classId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CHAPTER_ID, new FieldMetaData("chapterId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.KNOWLEDGE_ID, new FieldMetaData("knowledgeId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.KNOWLEDGE_NAME, new FieldMetaData("knowledgeName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.GRASP_RATE, new FieldMetaData("graspRate", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.DOUBLE)));
    // The extra string records the typedef name the field was declared with; the wire type stays
    // I64.
    tmpMap.put(_Fields.LAST_UPDATE_TIME, new FieldMetaData("lastUpdateTime", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64 , "Timestamp")));
    tmpMap.put(_Fields.IS_VALID, new FieldMetaData("isValid", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields._LOCAL_GUID, new FieldMetaData("_localGUID", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING , "Guid")));
    tmpMap.put(_Fields._LOCAL_PARENT_ID, new FieldMetaData("_localParentId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING , "Guid")));
    tmpMap.put(_Fields._LOCAL_INDEX, new FieldMetaData("_localIndex", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    // Wrapped as unmodifiable before publishing, so callers cannot alter the shared map.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with Thrift's FieldMetaData, so code holding only the class object can
    // look up its field metadata.
    FieldMetaData.addStructMetaDataMap(NPKnowledgePointItemInfo.class, metaDataMap);
  }

  /**
   * Leaves every field unset: the primitives keep their Java defaults, the isset bitfield stays 0
   * and the strings stay null.
   */
  public NPKnowledgePointItemInfo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public NPKnowledgePointItemInfo(NPKnowledgePointItemInfo other) {
    // Copying the whole bitfield first carries over all nine primitive presence bits in one step,
    // so the primitive assignments below need no checks of their own. Strings are immutable, so
    // sharing their references still gives an independent object.
    __isset_bitfield = other.__isset_bitfield;
    this.uid = other.uid;
    this.courseId = other.courseId;
    this.classId = other.classId;
    this.chapterId = other.chapterId;
    this.knowledgeId = other.knowledgeId;
    // Copied only when set; an unset name is already null in the new object, so the outcome is the
    // same either way.
    if (other.isSetKnowledgeName()) {
      this.knowledgeName = other.knowledgeName;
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
   * Same as the copy constructor: returns a new object whose later changes do not affect this one.
   */
  public NPKnowledgePointItemInfo deepCopy() {
    return new NPKnowledgePointItemInfo(this);
  }

  /**
   * Returns the object to its freshly constructed state. Each primitive loses its isset bit and
   * goes back to 0, 0.0 or false, and each string goes to null, which is its unset marker.
   */
  @Override
  public void clear() {
    setUidIsSet(false);
    this.uid = 0;
    setCourseIdIsSet(false);
    this.courseId = 0;
    setClassIdIsSet(false);
    this.classId = 0;
    setChapterIdIsSet(false);
    this.chapterId = 0;
    setKnowledgeIdIsSet(false);
    this.knowledgeId = 0;
    this.knowledgeName = null;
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
   * Assigning a value also sets the presence bit, so setUid(0) makes uid present with value 0,
   * which is not the same as never setting it. equals, compareTo and both schemes treat the two
   * cases differently. Returns this so calls can be chained.
   */
  public NPKnowledgePointItemInfo setUid(long uid) {
    this.uid = uid;
    setUidIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit. The old value stays in the field and getUid still returns it,
   * but serialization, equals, compareTo and toString now ignore it.
   */
  public void unsetUid() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __UID_ISSET_ID);
  }

  /** Returns true if field uid is set (has been assigned a value) and false otherwise */
  public boolean isSetUid() {
    // EncodingUtils.testBit checks bit 0 of the bitfield.
    return EncodingUtils.testBit(__isset_bitfield, __UID_ISSET_ID);
  }

  /**
   * The single point that flips the uid bit; setUid, clear and both read paths all go through it.
   */
  public void setUidIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __UID_ISSET_ID, value);
  }

  /**
   * 课程ID
   */
  public long getCourseId() {
    return this.courseId;
  }

  /**
   * 课程ID
   */
  public NPKnowledgePointItemInfo setCourseId(long courseId) {
    this.courseId = courseId;
    setCourseIdIsSet(true);
    return this;
  }

  /**
   * As with uid, the stored courseId remains in place after this call; only its presence bit is
   * cleared.
   */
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
   * 班级ID
   */
  public long getClassId() {
    return this.classId;
  }

  /**
   * 班级ID
   */
  public NPKnowledgePointItemInfo setClassId(long classId) {
    this.classId = classId;
    setClassIdIsSet(true);
    return this;
  }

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

  /**
   * 章节ID
   */
  public long getChapterId() {
    return this.chapterId;
  }

  /**
   * 章节ID
   */
  public NPKnowledgePointItemInfo setChapterId(long chapterId) {
    this.chapterId = chapterId;
    setChapterIdIsSet(true);
    return this;
  }

  public void unsetChapterId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CHAPTERID_ISSET_ID);
  }

  /** Returns true if field chapterId is set (has been assigned a value) and false otherwise */
  public boolean isSetChapterId() {
    return EncodingUtils.testBit(__isset_bitfield, __CHAPTERID_ISSET_ID);
  }

  public void setChapterIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CHAPTERID_ISSET_ID, value);
  }

  /**
   * 知识点ID
   */
  public long getKnowledgeId() {
    return this.knowledgeId;
  }

  /**
   * 知识点ID
   */
  public NPKnowledgePointItemInfo setKnowledgeId(long knowledgeId) {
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

  /**
   * 知识点名称
   */
  public String getKnowledgeName() {
    return this.knowledgeName;
  }

  /**
   * 知识点名称
   */
  public NPKnowledgePointItemInfo setKnowledgeName(String knowledgeName) {
    // String fields have no isset bit. Passing null here is the same as calling
    // unsetKnowledgeName, and any non-null value counts as set.
    this.knowledgeName = knowledgeName;
    return this;
  }

  public void unsetKnowledgeName() {
    this.knowledgeName = null;
  }

  /** Returns true if field knowledgeName is set (has been assigned a value) and false otherwise */
  public boolean isSetKnowledgeName() {
    // Presence of a string field is judged by null alone.
    return this.knowledgeName != null;
  }

  /**
   * Passing true does nothing, since a string becomes present only when a non-null value is
   * assigned; passing false drops the value to null. The read paths call this with true right
   * after assigning.
   */
  public void setKnowledgeNameIsSet(boolean value) {
    if (!value) {
      this.knowledgeName = null;
    }
  }

  /**
   * 知识点的掌握率
   */
  public double getGraspRate() {
    return this.graspRate;
  }

  /**
   * 知识点的掌握率
   */
  public NPKnowledgePointItemInfo setGraspRate(double graspRate) {
    // The value is stored as given; no range check is made on it.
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

  /**
   * 最后一次更新的时间戳
   */
  public long getLastUpdateTime() {
    return this.lastUpdateTime;
  }

  /**
   * 最后一次更新的时间戳
   */
  public NPKnowledgePointItemInfo setLastUpdateTime(long lastUpdateTime) {
    // The value is stored as given; the metadata tags it with the Timestamp typedef, but no unit
    // conversion takes place here.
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
   * 知识点是否还有效
   */
  public boolean isIsValid() {
    return this.isValid;
  }

  /**
   * 知识点是否还有效
   */
  public NPKnowledgePointItemInfo setIsValid(boolean isValid) {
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
   * 本地唯一Id
   */
  public String get_localGUID() {
    return this._localGUID;
  }

  /**
   * 本地唯一Id
   */
  public NPKnowledgePointItemInfo set_localGUID(String _localGUID) {
    // Like the other string setters, passing null leaves the field unset.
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

  /**
   * 父节点唯一id
   */
  public String get_localParentId() {
    return this._localParentId;
  }

  /**
   * 父节点唯一id
   */
  public NPKnowledgePointItemInfo set_localParentId(String _localParentId) {
    // Stores the reference as given; passing null is the same as calling unset_localParentId.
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
   * Sets isset bit 8 together with the value, so an index of 0 still counts as present.
   */
  public NPKnowledgePointItemInfo set_localIndex(long _localIndex) {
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
   * Generic setter used through the TBase interface. A null value unsets the field; otherwise the
   * value is cast to the field's boxed type and passed to the typed setter. A value of the wrong
   * type, such as an Integer for UID, throws ClassCastException from the cast.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case UID:
      if (value == null) {
        unsetUid();
      } else {
        // Unboxing the Long calls setUid, which also sets the presence bit.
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

    case CHAPTER_ID:
      if (value == null) {
        unsetChapterId();
      } else {
        setChapterId((Long)value);
      }
      break;

    case KNOWLEDGE_ID:
      if (value == null) {
        unsetKnowledgeId();
      } else {
        setKnowledgeId((Long)value);
      }
      break;

    case KNOWLEDGE_NAME:
      if (value == null) {
        unsetKnowledgeName();
      } else {
        setKnowledgeName((String)value);
      }
      break;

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
   * Returns the current value boxed, whether or not the field is set. For an unset primitive that
   * is the default or a value left behind by an unset call, so a caller that needs presence should
   * check isSet first.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case UID:
      return Long.valueOf(getUid());

    case COURSE_ID:
      return Long.valueOf(getCourseId());

    case CLASS_ID:
      return Long.valueOf(getClassId());

    case CHAPTER_ID:
      return Long.valueOf(getChapterId());

    case KNOWLEDGE_ID:
      return Long.valueOf(getKnowledgeId());

    case KNOWLEDGE_NAME:
      return getKnowledgeName();

    case GRASP_RATE:
      return Double.valueOf(getGraspRate());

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
    // Reached only if the switch matches no constant; a null field has already thrown
    // NullPointerException at the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, this method rejects a null field explicitly with
    // IllegalArgumentException.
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
    case CHAPTER_ID:
      return isSetChapterId();
    case KNOWLEDGE_ID:
      return isSetKnowledgeId();
    case KNOWLEDGE_NAME:
      return isSetKnowledgeName();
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
   * Accepts any object, but only another NPKnowledgePointItemInfo can be equal; everything else,
   * including null, gives false.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof NPKnowledgePointItemInfo)
      return this.equals((NPKnowledgePointItemInfo)that);
    return false;
  }

  /**
   * Compares field by field in id order. A field set on one side only makes the objects unequal,
   * while a field unset on both sides is skipped, so values hidden by an unset call never matter.
   */
  public boolean equals(NPKnowledgePointItemInfo that) {
    if (that == null)
      return false;

    boolean this_present_uid = true && this.isSetUid();
    boolean that_present_uid = true && that.isSetUid();
    // Example: this has uid 5 set and that has uid unset. The outer test passes, the inner test
    // fails, and equals returns false before any value is compared.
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

    boolean this_present_chapterId = true && this.isSetChapterId();
    boolean that_present_chapterId = true && that.isSetChapterId();
    if (this_present_chapterId || that_present_chapterId) {
      if (!(this_present_chapterId && that_present_chapterId))
        return false;
      if (this.chapterId != that.chapterId)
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

    boolean this_present_knowledgeName = true && this.isSetKnowledgeName();
    boolean that_present_knowledgeName = true && that.isSetKnowledgeName();
    if (this_present_knowledgeName || that_present_knowledgeName) {
      if (!(this_present_knowledgeName && that_present_knowledgeName))
        return false;
      // Both sides are set at this point, which for strings means both references are non-null, so
      // equals is called on a real object.
      if (!this.knowledgeName.equals(that.knowledgeName))
        return false;
    }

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

    // Reached only when every field agrees in presence and, where set, in value; two freshly
    // constructed objects reach this line.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name when the classes differ, then field by field in id order. For each
   * field, presence is compared before value: Boolean false sorts before true, so an object
   * missing a field sorts ahead of one that has it. Values are compared only when both sides are
   * set, and the first non-zero result decides.
   */
  public int compareTo(NPKnowledgePointItemInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Example: this lacks uid and other has it. false.compareTo(true) is negative, so this sorts
    // first without looking at any later field.
    lastComparison = Boolean.valueOf(isSetUid()).compareTo(other.isSetUid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Presence matched on the line above, so checking this side alone tells whether both sides are
    // set.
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
    lastComparison = Boolean.valueOf(isSetChapterId()).compareTo(other.isSetChapterId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChapterId()) {
      lastComparison = TBaseHelper.compareTo(this.chapterId, other.chapterId);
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
    lastComparison = Boolean.valueOf(isSetKnowledgeName()).compareTo(other.isSetKnowledgeName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKnowledgeName()) {
      // For strings TBaseHelper.compareTo gives their natural String order, which is
      // case-sensitive.
      lastComparison = TBaseHelper.compareTo(this.knowledgeName, other.knowledgeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGraspRate()).compareTo(other.isSetGraspRate());
    if (lastComparison != 0) {
      return lastComparison;
    }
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
      // Booleans are ordered false before true once both sides are present.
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
    // Zero only when every field matches in presence and, where set, in value, which agrees with
    // equals.
    return 0;
  }

  /**
   * Delegates to _Fields.findByThriftId, so an unknown id returns null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads into this object with the scheme that matches the protocol: the standard scheme for
   * field-tagged protocols such as compact, or the tuple scheme for TTupleProtocol. Fields absent
   * from the input keep whatever they held before, so reading into a fresh object yields exactly
   * what was sent.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Writes with the scheme that matches the protocol. The reader must use the same kind of
   * protocol, because tuple output carries no field tags.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the set fields, separated by commas. For example, with courseId 7 and graspRate
    // 0.5 set, the result is NPKnowledgePointItemInfo(courseId:7, graspRate:0.5). Unset fields,
    // including primitives that still hold values, are omitted.
    StringBuilder sb = new StringBuilder("NPKnowledgePointItemInfo(");
    // first suppresses the separator before whichever set field comes first.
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
    if (isSetChapterId()) {
      if (!first) sb.append(", ");
      sb.append("chapterId:");
      sb.append(this.chapterId);
      first = false;
    }
    if (isSetKnowledgeId()) {
      if (!first) sb.append(", ");
      sb.append("knowledgeId:");
      sb.append(this.knowledgeId);
      first = false;
    }
    if (isSetKnowledgeName()) {
      if (!first) sb.append(", ");
      sb.append("knowledgeName:");
      if (this.knowledgeName == null) {
        sb.append("null");
      } else {
        sb.append(this.knowledgeName);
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
   * Every field is optional, so there is no required field to check. Both standard-scheme read and
   * write call this method, so any check added here would run on each of them.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding in place of default field serialization.
   * A TException is rethrown as an IOException, since that is the exception the stream API
   * declares.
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
      // Java deserialization doesn't call the default constructor, so reset the isset flags here.
      __isset_bitfield = 0;
      // The compact protocol reports the standard scheme, so this goes through the same
      // field-tagged path that writeObject used.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new scheme object on each call; the scheme classes below keep no fields, so nothing
   * is shared between reads or writes.
   */
  private static class NPKnowledgePointItemInfoStandardSchemeFactory implements SchemeFactory {
    public NPKnowledgePointItemInfoStandardScheme getScheme() {
      return new NPKnowledgePointItemInfoStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each set field is written with its id and type, and reading matches on
   * the id. Fields may therefore arrive in any order, and unknown ones are skipped.
   */
  private static class NPKnowledgePointItemInfoStandardScheme extends StandardScheme<NPKnowledgePointItemInfo> {

    public void read(TProtocol iprot, NPKnowledgePointItemInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads one field header per pass until the STOP marker that ends the struct.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // UID
            // The wire type must match the declared type. A mismatch skips the value rather than
            // misreading it, leaving uid as it was.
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
          case 3: // CLASS_ID
            if (schemeField.type == TType.I64) {
              struct.classId = iprot.readI64();
              struct.setClassIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CHAPTER_ID
            if (schemeField.type == TType.I64) {
              struct.chapterId = iprot.readI64();
              struct.setChapterIdIsSet(true);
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
          case 6: // KNOWLEDGE_NAME
            if (schemeField.type == TType.STRING) {
              // The non-null assignment above is what marks the name present; the IsSet(true) call
              // that follows changes nothing.
              struct.knowledgeName = iprot.readString();
              struct.setKnowledgeNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // GRASP_RATE
            if (schemeField.type == TType.DOUBLE) {
              struct.graspRate = iprot.readDouble();
              struct.setGraspRateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // LAST_UPDATE_TIME
            if (schemeField.type == TType.I64) {
              struct.lastUpdateTime = iprot.readI64();
              struct.setLastUpdateTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // IS_VALID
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
          // An unknown id, for example 10, is skipped as a whole, so input that carries extra
          // fields can still be read.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes every field, whether it was read, skipped for a type mismatch or unknown.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after the whole struct, including its STOP marker, has been consumed.
      struct.validate();
    }

    public void write(TProtocol oprot, NPKnowledgePointItemInfo struct) throws TException {
      // Validated before any bytes are written.
      struct.validate();

      // Fields are written in id order and only when set; an object with nothing set produces just
      // the struct begin, a field stop and the struct end.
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
      if (struct.isSetChapterId()) {
        oprot.writeFieldBegin(CHAPTER_ID_FIELD_DESC);
        oprot.writeI64(struct.chapterId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetKnowledgeId()) {
        oprot.writeFieldBegin(KNOWLEDGE_ID_FIELD_DESC);
        oprot.writeI64(struct.knowledgeId);
        oprot.writeFieldEnd();
      }
      // String fields are written only when non-null, which is what set means for them.
      if (struct.knowledgeName != null) {
        if (struct.isSetKnowledgeName()) {
          oprot.writeFieldBegin(KNOWLEDGE_NAME_FIELD_DESC);
          oprot.writeString(struct.knowledgeName);
          oprot.writeFieldEnd();
        }
      }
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
      // The STOP marker is what ends the reader's loop; without it the reader would go on into
      // whatever data follows.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class NPKnowledgePointItemInfoTupleSchemeFactory implements SchemeFactory {
    public NPKnowledgePointItemInfoTupleScheme getScheme() {
      return new NPKnowledgePointItemInfoTupleScheme();
    }
  }

  /**
   * Compact positional encoding for TTupleProtocol: a 12-bit presence set followed only by the
   * values of set fields, in a fixed order and with no ids or types. Reader and writer must agree
   * on the exact field list and its order, so adding, removing or reordering fields changes the
   * layout.
   */
  private static class NPKnowledgePointItemInfoTupleScheme extends TupleScheme<NPKnowledgePointItemInfo> {

    @Override
    public void write(TProtocol prot, NPKnowledgePointItemInfo struct) throws TException {
      // The cast holds because this scheme is selected only when the protocol reports TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the i-th field in id order, from uid at 0 to _localIndex at 11; these
      // positions are separate from the isset bit numbers. For example, with uid and knowledgeName
      // set, bits 0 and 5 are on, and the output is the bitset, then uid's i64, then the name.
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
      if (struct.isSetChapterId()) {
        optionals.set(3);
      }
      if (struct.isSetKnowledgeId()) {
        optionals.set(4);
      }
      if (struct.isSetKnowledgeName()) {
        optionals.set(5);
      }
      if (struct.isSetGraspRate()) {
        optionals.set(6);
      }
      if (struct.isSetLastUpdateTime()) {
        optionals.set(7);
      }
      if (struct.isSetIsValid()) {
        optionals.set(8);
      }
      if (struct.isSet_localGUID()) {
        optionals.set(9);
      }
      if (struct.isSet_localParentId()) {
        optionals.set(10);
      }
      if (struct.isSet_localIndex()) {
        optionals.set(11);
      }
      // 12 is the count of optional fields and fixes how many bits the reader expects.
      oprot.writeBitSet(optionals, 12);
      // Values must follow in the same order as the bits so the reader can take them by position.
      if (struct.isSetUid()) {
        oprot.writeI64(struct.uid);
      }
      if (struct.isSetCourseId()) {
        oprot.writeI64(struct.courseId);
      }
      if (struct.isSetClassId()) {
        oprot.writeI64(struct.classId);
      }
      if (struct.isSetChapterId()) {
        oprot.writeI64(struct.chapterId);
      }
      if (struct.isSetKnowledgeId()) {
        oprot.writeI64(struct.knowledgeId);
      }
      if (struct.isSetKnowledgeName()) {
        oprot.writeString(struct.knowledgeName);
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

    @Override
    public void read(TProtocol prot, NPKnowledgePointItemInfo struct) throws TException {
      // Same cast as in write; this scheme is chosen only for a protocol that reports TupleScheme.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads exactly 12 bits, matching the writer, before any value.
      BitSet incoming = iprot.readBitSet(12);
      // Each bit decides whether the next value in the stream belongs to this field. A field whose
      // bit is off is left untouched, not cleared.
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
        struct.chapterId = iprot.readI64();
        struct.setChapterIdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.knowledgeId = iprot.readI64();
        struct.setKnowledgeIdIsSet(true);
      }
      if (incoming.get(5)) {
        // Like the standard read, the non-null string assignment is what marks the field present.
        struct.knowledgeName = iprot.readString();
        struct.setKnowledgeNameIsSet(true);
      }
      if (incoming.get(6)) {
        struct.graspRate = iprot.readDouble();
        struct.setGraspRateIsSet(true);
      }
      if (incoming.get(7)) {
        struct.lastUpdateTime = iprot.readI64();
        struct.setLastUpdateTimeIsSet(true);
      }
      if (incoming.get(8)) {
        struct.isValid = iprot.readBool();
        struct.setIsValidIsSet(true);
      }
      if (incoming.get(9)) {
        struct._localGUID = iprot.readString();
        struct.set_localGUIDIsSet(true);
      }
      if (incoming.get(10)) {
        struct._localParentId = iprot.readString();
        struct.set_localParentIdIsSet(true);
      }
      if (incoming.get(11)) {
        struct._localIndex = iprot.readI64();
        struct.set_localIndexIsSet(true);
      }
    }
  }

}
