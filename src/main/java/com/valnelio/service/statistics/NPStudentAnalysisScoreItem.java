/*
 * Holds one student's scored result for one exercise as an Apache Thrift struct with nineteen
 * optional fields, and also as a row for the xUtils database layer through its table and id
 * annotations. Primitive fields record whether they were assigned in the bit mask
 * __isset_bitfield, while string and enum fields count as assigned when they are non-null.
 * Setters, equals, compareTo, toString and both wire schemes consult that presence state rather
 * than the raw values. Serialization goes through read and write, which pick a field-tagged
 * standard scheme or a compact tuple scheme from the protocol, and Java serialization reuses the
 * same path with the compact protocol. The nested _Fields enum maps field ids and names to
 * constants for generic access through getFieldValue, setFieldValue and isSet.
 */
package com.valnelio.service.statistics;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import com.valnelio.service.type.NPScoreLevelType;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 学生答题分析
 *
 */
@Table(name = "t_NPStudentAnalysisScoreItem")
public class NPStudentAnalysisScoreItem implements org.apache.thrift.TBase<NPStudentAnalysisScoreItem, NPStudentAnalysisScoreItem._Fields>, java.io.Serializable, Cloneable, Comparable<NPStudentAnalysisScoreItem> {
  /**
   * Struct name passed to writeStructBegin by the standard writer; the standard reader matches
   * incoming fields by id, not by this name.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("NPStudentAnalysisScoreItem");

  /**
   * Each descriptor pairs a wire name, a wire type and a field id, and the standard writer emits
   * it in front of the value. The ids and types here must match the cases in the standard reader's
   * switch, or a field written with one would be skipped when read back. Ids run 1 to 16, then
   * jump to 101 to 103 for the _local fields.
   */
  private static final org.apache.thrift.protocol.TField UID_FIELD_DESC = new org.apache.thrift.protocol.TField("uid", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField COURSE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("courseId", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField STUDENT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("studentId", org.apache.thrift.protocol.TType.I64, (short)3);
  private static final org.apache.thrift.protocol.TField SERIAL_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("serialNO", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField EXERCISE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("exerciseID", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField EXERCISE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("exerciseName", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField SUBMIT_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("submitDate", org.apache.thrift.protocol.TType.I64, (short)7);
  private static final org.apache.thrift.protocol.TField SCORE_FIELD_DESC = new org.apache.thrift.protocol.TField("score", org.apache.thrift.protocol.TType.DOUBLE, (short)8);
  private static final org.apache.thrift.protocol.TField SCORE_RATE_FIELD_DESC = new org.apache.thrift.protocol.TField("scoreRate", org.apache.thrift.protocol.TType.DOUBLE, (short)9);
  private static final org.apache.thrift.protocol.TField LEVEL_FIELD_DESC = new org.apache.thrift.protocol.TField("level", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField CLASS_ARRANGE_FIELD_DESC = new org.apache.thrift.protocol.TField("classArrange", org.apache.thrift.protocol.TType.I32, (short)11);
  private static final org.apache.thrift.protocol.TField COURSE_ARRANGE_FIELD_DESC = new org.apache.thrift.protocol.TField("courseArrange", org.apache.thrift.protocol.TType.I32, (short)12);
  private static final org.apache.thrift.protocol.TField EXERCISEB_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("exercisebDate", org.apache.thrift.protocol.TType.I64, (short)13);
  private static final org.apache.thrift.protocol.TField EXERCISEE_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("exerciseeDate", org.apache.thrift.protocol.TType.I64, (short)14);
  private static final org.apache.thrift.protocol.TField LAST_UPDATE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("lastUpdateTime", org.apache.thrift.protocol.TType.I64, (short)15);
  private static final org.apache.thrift.protocol.TField IS_VALID_FIELD_DESC = new org.apache.thrift.protocol.TField("isValid", org.apache.thrift.protocol.TType.BOOL, (short)16);
  /**
   * Ids 101 to 103 keep the same relative order in _Fields, in both readers and in the tuple
   * layout, where they take bit positions 16 to 18.
   */
  private static final org.apache.thrift.protocol.TField _LOCAL_GUID_FIELD_DESC = new org.apache.thrift.protocol.TField("_localGUID", org.apache.thrift.protocol.TType.STRING, (short)101);
  private static final org.apache.thrift.protocol.TField _LOCAL_PARENT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("_localParentId", org.apache.thrift.protocol.TType.STRING, (short)102);
  private static final org.apache.thrift.protocol.TField _LOCAL_INDEX_FIELD_DESC = new org.apache.thrift.protocol.TField("_localIndex", org.apache.thrift.protocol.TType.I64, (short)103);

  /**
   * Maps a scheme class to the factory that builds its reader and writer. read and write look up
   * the protocol's getScheme() here, so both entries must exist before any instance is serialized;
   * the static block below adds them when the class loads.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  static {
    // Field-tagged layout: every written field carries its id and type, which lets the reader skip
    // ids it does not know.
    schemes.put(StandardScheme.class, new NPStudentAnalysisScoreItemStandardSchemeFactory());
    // Positional layout: a leading bit set says which fields follow and the values carry no tags,
    // so writer and reader must agree on order.
    schemes.put(TupleScheme.class, new NPStudentAnalysisScoreItemTupleSchemeFactory());
  }

  @Id
  @NoAutoIncrement
  public long uid; // optional
  /**
   * Public primitive fields can be assigned directly, but presence lives in __isset_bitfield, so
   * the setters are the way to make a value count. For example item.courseId = 9 on its own leaves
   * isSetCourseId() false, and write, equals and toString then ignore the 9.
   */
  public long courseId; // optional
  public long studentId; // optional
  /**
   * String fields have no isset bit: a non-null value means present, so assigning null to the
   * field, calling setSerialNO(null) and calling unsetSerialNO() all have the same effect.
   */
  public String serialNO; // optional
  public long exerciseID; // optional
  public String exerciseName; // optional
  public long submitDate; // optional
  /**
   * score and scoreRate travel as Thrift DOUBLE; no range is enforced in this class, and validate
   * accepts any value.
   */
  public double score; // optional
  public double scoreRate; // optional
  /**
   * 
   * @see NPScoreLevelType
   */
  public NPScoreLevelType level; // optional
  public int classArrange; // optional
  public int courseArrange; // optional
  public long exercisebDate; // optional
  public long exerciseeDate; // optional
  public long lastUpdateTime; // optional
  public boolean isValid; // optional
  /**
   * The three _local fields use ids 101 to 103; _localGUID and _localParentId are strings tagged
   * with the Guid typedef in metaDataMap, while _localIndex is an i64 tracked by isset bit 13.
   */
  public String _localGUID; // optional
  public String _localParentId; // optional
  public long _localIndex; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Constants are declared in field-id order, the same order in which the standard scheme,
     * equals, compareTo and toString walk the fields, so a new constant belongs in sequence with
     * its id.
     */
    UID((short)1, "uid"),
    COURSE_ID((short)2, "courseId"),
    STUDENT_ID((short)3, "studentId"),
    SERIAL_NO((short)4, "serialNO"),
    EXERCISE_ID((short)5, "exerciseID"),
    EXERCISE_NAME((short)6, "exerciseName"),
    SUBMIT_DATE((short)7, "submitDate"),
    SCORE((short)8, "score"),
    SCORE_RATE((short)9, "scoreRate"),
    /**
     * 
     * @see NPScoreLevelType
     */
    LEVEL((short)10, "level"),
    CLASS_ARRANGE((short)11, "classArrange"),
    COURSE_ARRANGE((short)12, "courseArrange"),
    EXERCISEB_DATE((short)13, "exercisebDate"),
    EXERCISEE_DATE((short)14, "exerciseeDate"),
    LAST_UPDATE_TIME((short)15, "lastUpdateTime"),
    IS_VALID((short)16, "isValid"),
    _LOCAL_GUID((short)101, "_localGUID"),
    _LOCAL_PARENT_ID((short)102, "_localParentId"),
    _LOCAL_INDEX((short)103, "_localIndex");

    /**
     * Name lookup table for findByName, filled once when the enum class initializes; its keys are
     * the wire names such as "courseId", not constant names such as COURSE_ID.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      // EnumSet.allOf iterates in declaration order, and every wire name is distinct, so no entry
      // overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids with no case, such as 17 or 100, fall to default and yield null rather than an
      // exception; fieldForId passes that null straight back to its caller.
      switch(fieldId) {
        case 1: // UID
          return UID;
        case 2: // COURSE_ID
          return COURSE_ID;
        case 3: // STUDENT_ID
          return STUDENT_ID;
        case 4: // SERIAL_NO
          return SERIAL_NO;
        case 5: // EXERCISE_ID
          return EXERCISE_ID;
        case 6: // EXERCISE_NAME
          return EXERCISE_NAME;
        case 7: // SUBMIT_DATE
          return SUBMIT_DATE;
        case 8: // SCORE
          return SCORE;
        case 9: // SCORE_RATE
          return SCORE_RATE;
        case 10: // LEVEL
          return LEVEL;
        case 11: // CLASS_ARRANGE
          return CLASS_ARRANGE;
        case 12: // COURSE_ARRANGE
          return COURSE_ARRANGE;
        case 13: // EXERCISEB_DATE
          return EXERCISEB_DATE;
        case 14: // EXERCISEE_DATE
          return EXERCISEE_DATE;
        case 15: // LAST_UPDATE_TIME
          return LAST_UPDATE_TIME;
        case 16: // IS_VALID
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
      // Wraps findByThriftId and turns a null result into an exception; for example
      // findByThriftIdOrThrow(17) throws IllegalArgumentException with the message "Field 17
      // doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on wire names through HashMap.get: findByName("uid") returns
      // UID, while findByName("UID") and findByName(null) return null.
      return byName.get(name);
    }

    /**
     * The id written on the wire by the standard scheme and matched by findByThriftId.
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
   * Bit positions in __isset_bitfield exist only for the fourteen primitive fields; string and
   * enum fields need none because null already marks them absent. These numbers differ from both
   * the Thrift ids and the tuple-scheme bit positions: submitDate, for example, is id 7, isset bit
   * 4 and tuple bit 6.
   */
  private static final int __COURSEID_ISSET_ID = 1;
  private static final int __STUDENTID_ISSET_ID = 2;
  private static final int __EXERCISEID_ISSET_ID = 3;
  private static final int __SUBMITDATE_ISSET_ID = 4;
  private static final int __SCORE_ISSET_ID = 5;
  private static final int __SCORERATE_ISSET_ID = 6;
  private static final int __CLASSARRANGE_ISSET_ID = 7;
  private static final int __COURSEARRANGE_ISSET_ID = 8;
  private static final int __EXERCISEBDATE_ISSET_ID = 9;
  private static final int __EXERCISEEDATE_ISSET_ID = 10;
  private static final int __LASTUPDATETIME_ISSET_ID = 11;
  private static final int __ISVALID_ISSET_ID = 12;
  private static final int ___LOCALINDEX_ISSET_ID = 13;
  /**
   * One short holds all fourteen presence bits in positions 0 to 13, leaving positions 14 and 15
   * free. Example: a fresh item after setUid and then setScore has bits 0 and 5 set, so the mask
   * is 1 + 32 = 33.
   */
  private short __isset_bitfield = 0;
  private NPStudentAnalysisScoreItem._Fields optionals[] = {_Fields.UID,_Fields.COURSE_ID,_Fields.STUDENT_ID,_Fields.SERIAL_NO,_Fields.EXERCISE_ID,_Fields.EXERCISE_NAME,_Fields.SUBMIT_DATE,_Fields.SCORE,_Fields.SCORE_RATE,_Fields.LEVEL,_Fields.CLASS_ARRANGE,_Fields.COURSE_ARRANGE,_Fields.EXERCISEB_DATE,_Fields.EXERCISEE_DATE,_Fields.LAST_UPDATE_TIME,_Fields.IS_VALID,_Fields._LOCAL_GUID,_Fields._LOCAL_PARENT_ID,_Fields._LOCAL_INDEX};
  /**
   * Per-field requirement and type description, published read-only and registered with
   * FieldMetaData under this class so generic Thrift code can look it up by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields order; every field is declared OPTIONAL, which matches
    // validate checking nothing.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    tmpMap.put(_Fields.UID, new FieldMetaData("uid", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.COURSE_ID, new FieldMetaData("courseId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.STUDENT_ID, new FieldMetaData("studentId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SERIAL_NO, new FieldMetaData("serialNO", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.EXERCISE_ID, new FieldMetaData("exerciseID", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.EXERCISE_NAME, new FieldMetaData("exerciseName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // The extra string records the typedef name the field was declared with; the wire type stays
    // I64, so readers see a plain 64-bit integer.
    tmpMap.put(_Fields.SUBMIT_DATE, new FieldMetaData("submitDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64 , "Timestamp")));
    tmpMap.put(_Fields.SCORE, new FieldMetaData("score", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.SCORE_RATE, new FieldMetaData("scoreRate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    // level is described as an enum of NPScoreLevelType, but on the wire it still travels as an
    // I32, converted through getValue and findByValue in the schemes below.
    tmpMap.put(_Fields.LEVEL, new FieldMetaData("level", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(org.apache.thrift.protocol.TType.ENUM, NPScoreLevelType.class)));
    tmpMap.put(_Fields.CLASS_ARRANGE, new FieldMetaData("classArrange", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.COURSE_ARRANGE, new FieldMetaData("courseArrange", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.EXERCISEB_DATE, new FieldMetaData("exercisebDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64 , "Timestamp")));
    tmpMap.put(_Fields.EXERCISEE_DATE, new FieldMetaData("exerciseeDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64 , "Timestamp")));
    tmpMap.put(_Fields.LAST_UPDATE_TIME, new FieldMetaData("lastUpdateTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64 , "Timestamp")));
    tmpMap.put(_Fields.IS_VALID, new FieldMetaData("isValid", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields._LOCAL_GUID, new FieldMetaData("_localGUID", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "Guid")));
    tmpMap.put(_Fields._LOCAL_PARENT_ID, new FieldMetaData("_localParentId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "Guid")));
    tmpMap.put(_Fields._LOCAL_INDEX, new FieldMetaData("_localIndex", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // Wrapped as unmodifiable before it is published so callers cannot alter the shared
    // description.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(NPStudentAnalysisScoreItem.class, metaDataMap);
  }

  /**
   * Leaves every field unset: the mask starts at 0 and object fields at null, so a freshly built
   * item writes an empty struct.
   */
  public NPStudentAnalysisScoreItem() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public NPStudentAnalysisScoreItem(NPStudentAnalysisScoreItem other) {
    // Copying the whole mask first carries presence for all fourteen primitives at once, so each
    // primitive value can then be copied without a check; an unset primitive copies its leftover
    // value but stays unset.
    __isset_bitfield = other.__isset_bitfield;
    this.uid = other.uid;
    this.courseId = other.courseId;
    this.studentId = other.studentId;
    // Strings and enum constants are immutable, so sharing the reference still gives an
    // independent copy; the isSet guard only skips copying a null.
    if (other.isSetSerialNO()) {
      this.serialNO = other.serialNO;
    }
    this.exerciseID = other.exerciseID;
    if (other.isSetExerciseName()) {
      this.exerciseName = other.exerciseName;
    }
    this.submitDate = other.submitDate;
    this.score = other.score;
    this.scoreRate = other.scoreRate;
    if (other.isSetLevel()) {
      this.level = other.level;
    }
    this.classArrange = other.classArrange;
    this.courseArrange = other.courseArrange;
    this.exercisebDate = other.exercisebDate;
    this.exerciseeDate = other.exerciseeDate;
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
   * Gives the same result as the copy constructor: the copy is equal to the source under equals,
   * and later setters on one do not change the other.
   */
  public NPStudentAnalysisScoreItem deepCopy() {
    return new NPStudentAnalysisScoreItem(this);
  }

  @Override
  public void clear() {
    // Each primitive first loses its isset bit and then returns to its Java default, so after
    // clear the item matches a newly constructed one: mask 0, numbers 0, isValid false and
    // references null.
    setUidIsSet(false);
    this.uid = 0;
    setCourseIdIsSet(false);
    this.courseId = 0;
    setStudentIdIsSet(false);
    this.studentId = 0;
    this.serialNO = null;
    setExerciseIDIsSet(false);
    this.exerciseID = 0;
    this.exerciseName = null;
    setSubmitDateIsSet(false);
    this.submitDate = 0;
    setScoreIsSet(false);
    this.score = 0.0;
    setScoreRateIsSet(false);
    this.scoreRate = 0.0;
    this.level = null;
    setClassArrangeIsSet(false);
    this.classArrange = 0;
    setCourseArrangeIsSet(false);
    this.courseArrange = 0;
    setExercisebDateIsSet(false);
    this.exercisebDate = 0;
    setExerciseeDateIsSet(false);
    this.exerciseeDate = 0;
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
   * Setters store the value, mark it present and return this so calls can chain, as in new
   * NPStudentAnalysisScoreItem().setUid(5).setScore(80.0).
   */
  public NPStudentAnalysisScoreItem setUid(long uid) {
    this.uid = uid;
    setUidIsSet(true);
    return this;
  }

  /**
   * Unsetting clears only the presence bit and keeps the stored number, so getUid() can still
   * return the old value while isSetUid() is false; write, equals, compareTo and toString then
   * treat the field as absent.
   */
  public void unsetUid() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __UID_ISSET_ID);
  }

  /** Returns true if field uid is set (has been assigned a value) and false otherwise */
  public boolean isSetUid() {
    // EncodingUtils.testBit reads bit 0 of the mask; every other primitive field follows the same
    // pattern with its own bit constant.
    return EncodingUtils.testBit(__isset_bitfield, __UID_ISSET_ID);
  }

  public void setUidIsSet(boolean value) {
    // setBit with true sets the bit and with false clears it, then returns the new mask, which has
    // to be stored back because a short is passed by value.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __UID_ISSET_ID, value);
  }

  public long getCourseId() {
    return this.courseId;
  }

  public NPStudentAnalysisScoreItem setCourseId(long courseId) {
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

  public long getStudentId() {
    return this.studentId;
  }

  public NPStudentAnalysisScoreItem setStudentId(long studentId) {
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

  public String getSerialNO() {
    return this.serialNO;
  }

  /**
   * Object-field setters need no isset call: storing a non-null value is what makes the field
   * present, and storing null makes it absent.
   */
  public NPStudentAnalysisScoreItem setSerialNO(String serialNO) {
    this.serialNO = serialNO;
    return this;
  }

  public void unsetSerialNO() {
    this.serialNO = null;
  }

  /** Returns true if field serialNO is set (has been assigned a value) and false otherwise */
  public boolean isSetSerialNO() {
    return this.serialNO != null;
  }

  /**
   * Only false has an effect, by nulling the value; true cannot make a null field present, and
   * when the readers call this with true right after assigning a string, nothing changes.
   */
  public void setSerialNOIsSet(boolean value) {
    if (!value) {
      this.serialNO = null;
    }
  }

  public long getExerciseID() {
    return this.exerciseID;
  }

  public NPStudentAnalysisScoreItem setExerciseID(long exerciseID) {
    this.exerciseID = exerciseID;
    setExerciseIDIsSet(true);
    return this;
  }

  public void unsetExerciseID() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __EXERCISEID_ISSET_ID);
  }

  /** Returns true if field exerciseID is set (has been assigned a value) and false otherwise */
  public boolean isSetExerciseID() {
    return EncodingUtils.testBit(__isset_bitfield, __EXERCISEID_ISSET_ID);
  }

  public void setExerciseIDIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __EXERCISEID_ISSET_ID, value);
  }

  public String getExerciseName() {
    return this.exerciseName;
  }

  public NPStudentAnalysisScoreItem setExerciseName(String exerciseName) {
    this.exerciseName = exerciseName;
    return this;
  }

  public void unsetExerciseName() {
    this.exerciseName = null;
  }

  /** Returns true if field exerciseName is set (has been assigned a value) and false otherwise */
  public boolean isSetExerciseName() {
    return this.exerciseName != null;
  }

  public void setExerciseNameIsSet(boolean value) {
    if (!value) {
      this.exerciseName = null;
    }
  }

  public long getSubmitDate() {
    return this.submitDate;
  }

  public NPStudentAnalysisScoreItem setSubmitDate(long submitDate) {
    this.submitDate = submitDate;
    setSubmitDateIsSet(true);
    return this;
  }

  public void unsetSubmitDate() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SUBMITDATE_ISSET_ID);
  }

  /** Returns true if field submitDate is set (has been assigned a value) and false otherwise */
  public boolean isSetSubmitDate() {
    return EncodingUtils.testBit(__isset_bitfield, __SUBMITDATE_ISSET_ID);
  }

  public void setSubmitDateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SUBMITDATE_ISSET_ID, value);
  }

  public double getScore() {
    return this.score;
  }

  public NPStudentAnalysisScoreItem setScore(double score) {
    this.score = score;
    setScoreIsSet(true);
    return this;
  }

  public void unsetScore() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SCORE_ISSET_ID);
  }

  /** Returns true if field score is set (has been assigned a value) and false otherwise */
  public boolean isSetScore() {
    return EncodingUtils.testBit(__isset_bitfield, __SCORE_ISSET_ID);
  }

  public void setScoreIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SCORE_ISSET_ID, value);
  }

  public double getScoreRate() {
    return this.scoreRate;
  }

  public NPStudentAnalysisScoreItem setScoreRate(double scoreRate) {
    this.scoreRate = scoreRate;
    setScoreRateIsSet(true);
    return this;
  }

  public void unsetScoreRate() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SCORERATE_ISSET_ID);
  }

  /** Returns true if field scoreRate is set (has been assigned a value) and false otherwise */
  public boolean isSetScoreRate() {
    return EncodingUtils.testBit(__isset_bitfield, __SCORERATE_ISSET_ID);
  }

  public void setScoreRateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SCORERATE_ISSET_ID, value);
  }

  /**
   * 
   * @see NPScoreLevelType
   */
  public NPScoreLevelType getLevel() {
    return this.level;
  }

  /**
   * 
   * @see NPScoreLevelType
   */
  public NPStudentAnalysisScoreItem setLevel(NPScoreLevelType level) {
    // Passing null unsets level, the same as unsetLevel.
    this.level = level;
    return this;
  }

  public void unsetLevel() {
    this.level = null;
  }

  /** Returns true if field level is set (has been assigned a value) and false otherwise */
  public boolean isSetLevel() {
    return this.level != null;
  }

  public void setLevelIsSet(boolean value) {
    if (!value) {
      this.level = null;
    }
  }

  public int getClassArrange() {
    return this.classArrange;
  }

  public NPStudentAnalysisScoreItem setClassArrange(int classArrange) {
    this.classArrange = classArrange;
    setClassArrangeIsSet(true);
    return this;
  }

  public void unsetClassArrange() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CLASSARRANGE_ISSET_ID);
  }

  /** Returns true if field classArrange is set (has been assigned a value) and false otherwise */
  public boolean isSetClassArrange() {
    return EncodingUtils.testBit(__isset_bitfield, __CLASSARRANGE_ISSET_ID);
  }

  public void setClassArrangeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLASSARRANGE_ISSET_ID, value);
  }

  public int getCourseArrange() {
    return this.courseArrange;
  }

  public NPStudentAnalysisScoreItem setCourseArrange(int courseArrange) {
    this.courseArrange = courseArrange;
    setCourseArrangeIsSet(true);
    return this;
  }

  public void unsetCourseArrange() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COURSEARRANGE_ISSET_ID);
  }

  /** Returns true if field courseArrange is set (has been assigned a value) and false otherwise */
  public boolean isSetCourseArrange() {
    return EncodingUtils.testBit(__isset_bitfield, __COURSEARRANGE_ISSET_ID);
  }

  public void setCourseArrangeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COURSEARRANGE_ISSET_ID, value);
  }

  public long getExercisebDate() {
    return this.exercisebDate;
  }

  public NPStudentAnalysisScoreItem setExercisebDate(long exercisebDate) {
    this.exercisebDate = exercisebDate;
    setExercisebDateIsSet(true);
    return this;
  }

  public void unsetExercisebDate() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __EXERCISEBDATE_ISSET_ID);
  }

  /** Returns true if field exercisebDate is set (has been assigned a value) and false otherwise */
  public boolean isSetExercisebDate() {
    return EncodingUtils.testBit(__isset_bitfield, __EXERCISEBDATE_ISSET_ID);
  }

  public void setExercisebDateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __EXERCISEBDATE_ISSET_ID, value);
  }

  public long getExerciseeDate() {
    return this.exerciseeDate;
  }

  public NPStudentAnalysisScoreItem setExerciseeDate(long exerciseeDate) {
    this.exerciseeDate = exerciseeDate;
    setExerciseeDateIsSet(true);
    return this;
  }

  public void unsetExerciseeDate() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __EXERCISEEDATE_ISSET_ID);
  }

  /** Returns true if field exerciseeDate is set (has been assigned a value) and false otherwise */
  public boolean isSetExerciseeDate() {
    return EncodingUtils.testBit(__isset_bitfield, __EXERCISEEDATE_ISSET_ID);
  }

  public void setExerciseeDateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __EXERCISEEDATE_ISSET_ID, value);
  }

  public long getLastUpdateTime() {
    return this.lastUpdateTime;
  }

  public NPStudentAnalysisScoreItem setLastUpdateTime(long lastUpdateTime) {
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
   * Named isIsValid because the field itself is named isValid. It returns false both when the
   * field is unset and when it is set to false, so isSetIsValid is needed to tell these apart.
   */
  public boolean isIsValid() {
    return this.isValid;
  }

  public NPStudentAnalysisScoreItem setIsValid(boolean isValid) {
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

  public NPStudentAnalysisScoreItem set_localGUID(String _localGUID) {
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

  public NPStudentAnalysisScoreItem set_localParentId(String _localParentId) {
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

  public NPStudentAnalysisScoreItem set_localIndex(long _localIndex) {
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

  /**
   * Bit 13 is the highest isset bit in use.
   */
  public void set_localIndexIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, ___LOCALINDEX_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields: null routes to the matching unset method; any other value is
   * cast to the boxed type of that field and passed to its typed setter. The cast must match
   * exactly: setFieldValue(_Fields.UID, 5) passes an Integer and throws ClassCastException, while
   * 5L works. CLASS_ARRANGE needs an Integer, IS_VALID a Boolean and LEVEL an NPScoreLevelType.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case UID:
      if (value == null) {
        unsetUid();
      } else {
        // The cast comes before unboxing, and setUid then marks the field present, so any non-null
        // Long ends up set.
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

    case STUDENT_ID:
      if (value == null) {
        unsetStudentId();
      } else {
        setStudentId((Long)value);
      }
      break;

    case SERIAL_NO:
      if (value == null) {
        unsetSerialNO();
      } else {
        setSerialNO((String)value);
      }
      break;

    case EXERCISE_ID:
      if (value == null) {
        unsetExerciseID();
      } else {
        setExerciseID((Long)value);
      }
      break;

    case EXERCISE_NAME:
      if (value == null) {
        unsetExerciseName();
      } else {
        setExerciseName((String)value);
      }
      break;

    case SUBMIT_DATE:
      if (value == null) {
        unsetSubmitDate();
      } else {
        setSubmitDate((Long)value);
      }
      break;

    case SCORE:
      if (value == null) {
        unsetScore();
      } else {
        setScore((Double)value);
      }
      break;

    case SCORE_RATE:
      if (value == null) {
        unsetScoreRate();
      } else {
        setScoreRate((Double)value);
      }
      break;

    case LEVEL:
      if (value == null) {
        unsetLevel();
      } else {
        setLevel((NPScoreLevelType)value);
      }
      break;

    case CLASS_ARRANGE:
      if (value == null) {
        unsetClassArrange();
      } else {
        setClassArrange((Integer)value);
      }
      break;

    case COURSE_ARRANGE:
      if (value == null) {
        unsetCourseArrange();
      } else {
        setCourseArrange((Integer)value);
      }
      break;

    case EXERCISEB_DATE:
      if (value == null) {
        unsetExercisebDate();
      } else {
        setExercisebDate((Long)value);
      }
      break;

    case EXERCISEE_DATE:
      if (value == null) {
        unsetExerciseeDate();
      } else {
        setExerciseeDate((Long)value);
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
   * Primitives come back boxed even when unset, so a cleared uid yields Long 0; callers that need
   * presence must check isSet first. A null field makes the enum switch throw NullPointerException
   * before any case runs.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case UID:
      return getUid();

    case COURSE_ID:
      return getCourseId();

    case STUDENT_ID:
      return getStudentId();

    case SERIAL_NO:
      return getSerialNO();

    case EXERCISE_ID:
      return getExerciseID();

    case EXERCISE_NAME:
      return getExerciseName();

    case SUBMIT_DATE:
      return getSubmitDate();

    case SCORE:
      return getScore();

    case SCORE_RATE:
      return getScoreRate();

    case LEVEL:
      return getLevel();

    case CLASS_ARRANGE:
      return getClassArrange();

    case COURSE_ARRANGE:
      return getCourseArrange();

    case EXERCISEB_DATE:
      return getExercisebDate();

    case EXERCISEE_DATE:
      return getExerciseeDate();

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
    // Only reachable if a _Fields constant had no case above, since every current constant
    // returns.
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
    case STUDENT_ID:
      return isSetStudentId();
    case SERIAL_NO:
      return isSetSerialNO();
    case EXERCISE_ID:
      return isSetExerciseID();
    case EXERCISE_NAME:
      return isSetExerciseName();
    case SUBMIT_DATE:
      return isSetSubmitDate();
    case SCORE:
      return isSetScore();
    case SCORE_RATE:
      return isSetScoreRate();
    case LEVEL:
      return isSetLevel();
    case CLASS_ARRANGE:
      return isSetClassArrange();
    case COURSE_ARRANGE:
      return isSetCourseArrange();
    case EXERCISEB_DATE:
      return isSetExercisebDate();
    case EXERCISEE_DATE:
      return isSetExerciseeDate();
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
    // instanceof is false for null, so equals(null) returns false without reaching the typed
    // overload, and an object of any other type also gives false.
    return that instanceof NPStudentAnalysisScoreItem
            && equals((NPStudentAnalysisScoreItem)that);
  }

  /**
   * Compares field by field in id order and stops at the first difference. A field counts only
   * when it is set on at least one side: unset on both sides is a match whatever the stored
   * values, and set on only one side is a mismatch, so a uid of 0 that is unset differs from a uid
   * of 0 that is set. Strings and level use equals only after presence is confirmed on both sides,
   * so nothing null is dereferenced.
   */
  public boolean equals(com.valnelio.service.statistics.NPStudentAnalysisScoreItem that) {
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

    boolean this_present_studentId = true && this.isSetStudentId();
    boolean that_present_studentId = true && that.isSetStudentId();
    if (this_present_studentId || that_present_studentId) {
      if (!(this_present_studentId && that_present_studentId))
        return false;
      if (this.studentId != that.studentId)
        return false;
    }

    boolean this_present_serialNO = true && this.isSetSerialNO();
    boolean that_present_serialNO = true && that.isSetSerialNO();
    if (this_present_serialNO || that_present_serialNO) {
      if (!(this_present_serialNO && that_present_serialNO))
        return false;
      // Presence was confirmed on both sides, so this.serialNO is non-null here, and String.equals
      // makes the match case-sensitive.
      if (!this.serialNO.equals(that.serialNO))
        return false;
    }

    boolean this_present_exerciseID = true && this.isSetExerciseID();
    boolean that_present_exerciseID = true && that.isSetExerciseID();
    if (this_present_exerciseID || that_present_exerciseID) {
      if (!(this_present_exerciseID && that_present_exerciseID))
        return false;
      if (this.exerciseID != that.exerciseID)
        return false;
    }

    boolean this_present_exerciseName = true && this.isSetExerciseName();
    boolean that_present_exerciseName = true && that.isSetExerciseName();
    if (this_present_exerciseName || that_present_exerciseName) {
      if (!(this_present_exerciseName && that_present_exerciseName))
        return false;
      if (!this.exerciseName.equals(that.exerciseName))
        return false;
    }

    boolean this_present_submitDate = true && this.isSetSubmitDate();
    boolean that_present_submitDate = true && that.isSetSubmitDate();
    if (this_present_submitDate || that_present_submitDate) {
      if (!(this_present_submitDate && that_present_submitDate))
        return false;
      if (this.submitDate != that.submitDate)
        return false;
    }

    boolean this_present_score = true && this.isSetScore();
    boolean that_present_score = true && that.isSetScore();
    if (this_present_score || that_present_score) {
      if (!(this_present_score && that_present_score))
        return false;
      // Doubles are compared with !=, so 0.0 and -0.0 count as equal, while a NaN score never
      // matches.
      if (this.score != that.score)
        return false;
    }

    boolean this_present_scoreRate = true && this.isSetScoreRate();
    boolean that_present_scoreRate = true && that.isSetScoreRate();
    if (this_present_scoreRate || that_present_scoreRate) {
      if (!(this_present_scoreRate && that_present_scoreRate))
        return false;
      if (this.scoreRate != that.scoreRate)
        return false;
    }

    boolean this_present_level = true && this.isSetLevel();
    boolean that_present_level = true && that.isSetLevel();
    if (this_present_level || that_present_level) {
      if (!(this_present_level && that_present_level))
        return false;
      // Enum equals compares constants by identity.
      if (!this.level.equals(that.level))
        return false;
    }

    boolean this_present_classArrange = true && this.isSetClassArrange();
    boolean that_present_classArrange = true && that.isSetClassArrange();
    if (this_present_classArrange || that_present_classArrange) {
      if (!(this_present_classArrange && that_present_classArrange))
        return false;
      if (this.classArrange != that.classArrange)
        return false;
    }

    boolean this_present_courseArrange = true && this.isSetCourseArrange();
    boolean that_present_courseArrange = true && that.isSetCourseArrange();
    if (this_present_courseArrange || that_present_courseArrange) {
      if (!(this_present_courseArrange && that_present_courseArrange))
        return false;
      if (this.courseArrange != that.courseArrange)
        return false;
    }

    boolean this_present_exercisebDate = true && this.isSetExercisebDate();
    boolean that_present_exercisebDate = true && that.isSetExercisebDate();
    if (this_present_exercisebDate || that_present_exercisebDate) {
      if (!(this_present_exercisebDate && that_present_exercisebDate))
        return false;
      if (this.exercisebDate != that.exercisebDate)
        return false;
    }

    boolean this_present_exerciseeDate = true && this.isSetExerciseeDate();
    boolean that_present_exerciseeDate = true && that.isSetExerciseeDate();
    if (this_present_exerciseeDate || that_present_exerciseeDate) {
      if (!(this_present_exerciseeDate && that_present_exerciseeDate))
        return false;
      if (this.exerciseeDate != that.exerciseeDate)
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
      // false set on both sides matches, but false set on one side and unset on the other does
      // not, because presence is checked first.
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
    // Returns the same value for every instance, which agrees with equals whatever fields are set
    // or unset.
    return 0;
  }

  @Override
  public int compareTo(NPStudentAnalysisScoreItem other) {
    // Orders by runtime class name first, so instances of different classes sort by name; other
    // must not be null, because getClass is called on it.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, an unset field sorts before a set one, because Boolean false
    // orders below true; values are compared only when both sides are set. Example: if a has uid
    // unset and b has uid 3, a.compareTo(b) is negative at this first step, before any other field
    // is examined.
    lastComparison = Boolean.valueOf(isSetUid()).compareTo(other.isSetUid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Both sides are known to be set here, because unequal presence has already returned.
    if (isSetUid()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.uid, other.uid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCourseId()).compareTo(other.isSetCourseId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCourseId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.courseId, other.courseId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStudentId()).compareTo(other.isSetStudentId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStudentId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.studentId, other.studentId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSerialNO()).compareTo(other.isSetSerialNO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSerialNO()) {
      // Presence on both sides was checked just above, so neither string is null when TBaseHelper
      // compares them.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serialNO, other.serialNO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExerciseID()).compareTo(other.isSetExerciseID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExerciseID()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.exerciseID, other.exerciseID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExerciseName()).compareTo(other.isSetExerciseName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExerciseName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.exerciseName, other.exerciseName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubmitDate()).compareTo(other.isSetSubmitDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubmitDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.submitDate, other.submitDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScore()).compareTo(other.isSetScore());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScore()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.score, other.score);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScoreRate()).compareTo(other.isSetScoreRate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScoreRate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scoreRate, other.scoreRate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLevel()).compareTo(other.isSetLevel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLevel()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.level, other.level);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClassArrange()).compareTo(other.isSetClassArrange());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClassArrange()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.classArrange, other.classArrange);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCourseArrange()).compareTo(other.isSetCourseArrange());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCourseArrange()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.courseArrange, other.courseArrange);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExercisebDate()).compareTo(other.isSetExercisebDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExercisebDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.exercisebDate, other.exercisebDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExerciseeDate()).compareTo(other.isSetExerciseeDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExerciseeDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.exerciseeDate, other.exerciseeDate);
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
    // _localIndex, id 103, is the last field in the ordering.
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
    // Zero only when every field has the same presence on both sides and equal values wherever it
    // is set.
    return 0;
  }

  /**
   * Delegates to _Fields.findByThriftId, so an unknown id gives null rather than an exception.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol's scheme class selects the standard or the tuple entry in schemes, and a fresh
    // scheme object reads into this instance. Fields missing from the input keep the value and
    // presence they already had, because nothing is cleared first, so a reused item should be
    // cleared before reading.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same dispatch as read; both schemes emit only the fields that are set.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only set fields, in id order. Example: with uid 5 and score 80.0 set and nothing else,
    // the result is NPStudentAnalysisScoreItem(uid:5, score:80.0), and an item with nothing set
    // gives NPStudentAnalysisScoreItem().
    StringBuilder sb = new StringBuilder("NPStudentAnalysisScoreItem(");
    // first stays true until some field has been appended, so no ", " separator comes before the
    // first entry.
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
    if (isSetStudentId()) {
      if (!first) sb.append(", ");
      sb.append("studentId:");
      sb.append(this.studentId);
      first = false;
    }
    if (isSetSerialNO()) {
      if (!first) sb.append(", ");
      sb.append("serialNO:");
      if (this.serialNO == null) {
        sb.append("null");
      } else {
        sb.append(this.serialNO);
      }
      first = false;
    }
    if (isSetExerciseID()) {
      if (!first) sb.append(", ");
      sb.append("exerciseID:");
      sb.append(this.exerciseID);
      first = false;
    }
    if (isSetExerciseName()) {
      if (!first) sb.append(", ");
      sb.append("exerciseName:");
      if (this.exerciseName == null) {
        sb.append("null");
      } else {
        sb.append(this.exerciseName);
      }
      first = false;
    }
    if (isSetSubmitDate()) {
      if (!first) sb.append(", ");
      sb.append("submitDate:");
      sb.append(this.submitDate);
      first = false;
    }
    if (isSetScore()) {
      if (!first) sb.append(", ");
      sb.append("score:");
      sb.append(this.score);
      first = false;
    }
    if (isSetScoreRate()) {
      if (!first) sb.append(", ");
      sb.append("scoreRate:");
      sb.append(this.scoreRate);
      first = false;
    }
    if (isSetLevel()) {
      if (!first) sb.append(", ");
      sb.append("level:");
      if (this.level == null) {
        sb.append("null");
      } else {
        sb.append(this.level);
      }
      first = false;
    }
    if (isSetClassArrange()) {
      if (!first) sb.append(", ");
      sb.append("classArrange:");
      sb.append(this.classArrange);
      first = false;
    }
    if (isSetCourseArrange()) {
      if (!first) sb.append(", ");
      sb.append("courseArrange:");
      sb.append(this.courseArrange);
      first = false;
    }
    if (isSetExercisebDate()) {
      if (!first) sb.append(", ");
      sb.append("exercisebDate:");
      sb.append(this.exercisebDate);
      first = false;
    }
    if (isSetExerciseeDate()) {
      if (!first) sb.append(", ");
      sb.append("exerciseeDate:");
      sb.append(this.exerciseeDate);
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
   * Both standard-scheme paths call it, before writing and after reading; it checks nothing
   * because every field is optional.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization stores the struct as Thrift compact bytes through write; the compact
   * protocol is not a tuple protocol, so the field-tagged standard scheme is used. A TException is
   * rethrown wrapped in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run the default constructor, so reset the isset bits here.
      __isset_bitfield = 0;
      // Reads with the same compact protocol that writeObject used; fields absent from the stream
      // stay unset, because the mask was just zeroed and the references hold Java defaults.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class NPStudentAnalysisScoreItemStandardSchemeFactory implements SchemeFactory {
    /**
     * Builds a new scheme object on each call; the scheme keeps no state between calls.
     */
    public NPStudentAnalysisScoreItemStandardScheme getScheme() {
      return new NPStudentAnalysisScoreItemStandardScheme();
    }
  }

  private static class NPStudentAnalysisScoreItemStandardScheme extends StandardScheme<NPStudentAnalysisScoreItem> {

    /**
     * Loops over tagged fields until a STOP marker, dispatching on the field id. A known id with
     * the expected type is stored and marked set; a known id with a different type, or an unknown
     * id such as 17, is passed to TProtocolUtil.skip, which moves past its value so the following
     * fields still line up.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, NPStudentAnalysisScoreItem struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the field list; the matching writer emits it with writeFieldStop.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // UID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.uid = iprot.readI64();
              struct.setUidIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // COURSE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.courseId = iprot.readI64();
              struct.setCourseIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // STUDENT_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.studentId = iprot.readI64();
              struct.setStudentIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SERIAL_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.serialNO = iprot.readString();
              // For strings this call changes nothing, because the value just assigned is what
              // marks the field present.
              struct.setSerialNOIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // EXERCISE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.exerciseID = iprot.readI64();
              struct.setExerciseIDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // EXERCISE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.exerciseName = iprot.readString();
              struct.setExerciseNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SUBMIT_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.submitDate = iprot.readI64();
              struct.setSubmitDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // SCORE
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.score = iprot.readDouble();
              struct.setScoreIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // SCORE_RATE
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.scoreRate = iprot.readDouble();
              struct.setScoreRateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // LEVEL
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The wire carries the enum's integer value, and findByValue maps it back to a
              // constant. Whatever it returns is stored, so a null result leaves level unset even
              // though the field was on the wire.
              struct.level = com.valnelio.service.type.NPScoreLevelType.findByValue(iprot.readI32());
              struct.setLevelIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // CLASS_ARRANGE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.classArrange = iprot.readI32();
              struct.setClassArrangeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // COURSE_ARRANGE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.courseArrange = iprot.readI32();
              struct.setCourseArrangeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // EXERCISEB_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.exercisebDate = iprot.readI64();
              struct.setExercisebDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // EXERCISEE_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.exerciseeDate = iprot.readI64();
              struct.setExerciseeDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // LAST_UPDATE_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.lastUpdateTime = iprot.readI64();
              struct.setLastUpdateTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // IS_VALID
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isValid = iprot.readBool();
              struct.setIsValidIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 101: // _LOCAL_GUID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct._localGUID = iprot.readString();
              struct.set_localGUIDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 102: // _LOCAL_PARENT_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct._localParentId = iprot.readString();
              struct.set_localParentIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 103: // _LOCAL_INDEX
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct._localIndex = iprot.readI64();
              struct.set_localIndexIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids this class does not define are skipped, so input that carries extra fields still
            // parses.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd closes every field, skipped ones included, before the next readFieldBegin.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // validate runs only after the whole struct has been consumed.
      struct.validate();
    }

    /**
     * Writes only set fields, in ascending id order, each framed by its descriptor, and then a
     * STOP marker. validate runs first, so a failing check would stop the write before any field
     * is emitted.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, NPStudentAnalysisScoreItem struct) throws org.apache.thrift.TException {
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
      if (struct.isSetStudentId()) {
        oprot.writeFieldBegin(STUDENT_ID_FIELD_DESC);
        oprot.writeI64(struct.studentId);
        oprot.writeFieldEnd();
      }
      // For object fields the null test and the isSet test are the same condition; an absent
      // string is left out entirely rather than written as empty.
      if (struct.serialNO != null) {
        if (struct.isSetSerialNO()) {
          oprot.writeFieldBegin(SERIAL_NO_FIELD_DESC);
          oprot.writeString(struct.serialNO);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetExerciseID()) {
        oprot.writeFieldBegin(EXERCISE_ID_FIELD_DESC);
        oprot.writeI64(struct.exerciseID);
        oprot.writeFieldEnd();
      }
      if (struct.exerciseName != null) {
        if (struct.isSetExerciseName()) {
          oprot.writeFieldBegin(EXERCISE_NAME_FIELD_DESC);
          oprot.writeString(struct.exerciseName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetSubmitDate()) {
        oprot.writeFieldBegin(SUBMIT_DATE_FIELD_DESC);
        oprot.writeI64(struct.submitDate);
        oprot.writeFieldEnd();
      }
      if (struct.isSetScore()) {
        oprot.writeFieldBegin(SCORE_FIELD_DESC);
        oprot.writeDouble(struct.score);
        oprot.writeFieldEnd();
      }
      if (struct.isSetScoreRate()) {
        oprot.writeFieldBegin(SCORE_RATE_FIELD_DESC);
        oprot.writeDouble(struct.scoreRate);
        oprot.writeFieldEnd();
      }
      if (struct.level != null) {
        if (struct.isSetLevel()) {
          oprot.writeFieldBegin(LEVEL_FIELD_DESC);
          // level goes out as its integer value from getValue, matching the I32 that both readers
          // expect at id 10.
          oprot.writeI32(struct.level.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetClassArrange()) {
        oprot.writeFieldBegin(CLASS_ARRANGE_FIELD_DESC);
        oprot.writeI32(struct.classArrange);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCourseArrange()) {
        oprot.writeFieldBegin(COURSE_ARRANGE_FIELD_DESC);
        oprot.writeI32(struct.courseArrange);
        oprot.writeFieldEnd();
      }
      if (struct.isSetExercisebDate()) {
        oprot.writeFieldBegin(EXERCISEB_DATE_FIELD_DESC);
        oprot.writeI64(struct.exercisebDate);
        oprot.writeFieldEnd();
      }
      if (struct.isSetExerciseeDate()) {
        oprot.writeFieldBegin(EXERCISEE_DATE_FIELD_DESC);
        oprot.writeI64(struct.exerciseeDate);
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
      // The STOP marker ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class NPStudentAnalysisScoreItemTupleSchemeFactory implements SchemeFactory {
    public NPStudentAnalysisScoreItemTupleScheme getScheme() {
      return new NPStudentAnalysisScoreItemTupleScheme();
    }
  }

  private static class NPStudentAnalysisScoreItemTupleScheme extends TupleScheme<NPStudentAnalysisScoreItem> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, NPStudentAnalysisScoreItem struct) throws org.apache.thrift.TException {
      // Reached only when the protocol reports TupleScheme, so the protocol here is a
      // TTupleProtocol and the cast holds.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i is set when the i-th field in id order is present: positions 0 to 15 cover ids 1 to
      // 16, and 16 to 18 cover ids 101 to 103. Example: with only uid and score set, bits 0 and 7
      // are set.
      BitSet optionals = new BitSet();
      if (struct.isSetUid()) {
        optionals.set(0);
      }
      if (struct.isSetCourseId()) {
        optionals.set(1);
      }
      if (struct.isSetStudentId()) {
        optionals.set(2);
      }
      if (struct.isSetSerialNO()) {
        optionals.set(3);
      }
      if (struct.isSetExerciseID()) {
        optionals.set(4);
      }
      if (struct.isSetExerciseName()) {
        optionals.set(5);
      }
      if (struct.isSetSubmitDate()) {
        optionals.set(6);
      }
      if (struct.isSetScore()) {
        optionals.set(7);
      }
      if (struct.isSetScoreRate()) {
        optionals.set(8);
      }
      if (struct.isSetLevel()) {
        optionals.set(9);
      }
      if (struct.isSetClassArrange()) {
        optionals.set(10);
      }
      if (struct.isSetCourseArrange()) {
        optionals.set(11);
      }
      if (struct.isSetExercisebDate()) {
        optionals.set(12);
      }
      if (struct.isSetExerciseeDate()) {
        optionals.set(13);
      }
      if (struct.isSetLastUpdateTime()) {
        optionals.set(14);
      }
      if (struct.isSetIsValid()) {
        optionals.set(15);
      }
      if (struct.isSet_localGUID()) {
        optionals.set(16);
      }
      if (struct.isSet_localParentId()) {
        optionals.set(17);
      }
      if (struct.isSet_localIndex()) {
        optionals.set(18);
      }
      // Exactly 19 bits are written, one per field, and the reader asks for the same count; adding
      // a field means changing both counts and both value sequences together.
      oprot.writeBitSet(optionals, 19);
      // Values follow without tags, in the same order as the bits, so in the example above the
      // stream holds the bit set, then an i64 uid, then a double score.
      if (struct.isSetUid()) {
        oprot.writeI64(struct.uid);
      }
      if (struct.isSetCourseId()) {
        oprot.writeI64(struct.courseId);
      }
      if (struct.isSetStudentId()) {
        oprot.writeI64(struct.studentId);
      }
      // isSetSerialNO is the null test, so writeString never receives null here.
      if (struct.isSetSerialNO()) {
        oprot.writeString(struct.serialNO);
      }
      if (struct.isSetExerciseID()) {
        oprot.writeI64(struct.exerciseID);
      }
      if (struct.isSetExerciseName()) {
        oprot.writeString(struct.exerciseName);
      }
      if (struct.isSetSubmitDate()) {
        oprot.writeI64(struct.submitDate);
      }
      if (struct.isSetScore()) {
        oprot.writeDouble(struct.score);
      }
      if (struct.isSetScoreRate()) {
        oprot.writeDouble(struct.scoreRate);
      }
      if (struct.isSetLevel()) {
        // Only reached when level is non-null, since isSetLevel is the null test.
        oprot.writeI32(struct.level.getValue());
      }
      if (struct.isSetClassArrange()) {
        oprot.writeI32(struct.classArrange);
      }
      if (struct.isSetCourseArrange()) {
        oprot.writeI32(struct.courseArrange);
      }
      if (struct.isSetExercisebDate()) {
        oprot.writeI64(struct.exercisebDate);
      }
      if (struct.isSetExerciseeDate()) {
        oprot.writeI64(struct.exerciseeDate);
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
    public void read(org.apache.thrift.protocol.TProtocol prot, NPStudentAnalysisScoreItem struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 19-bit presence mask written by the tuple writer; each set bit means the next
      // value in the stream belongs to that field.
      BitSet incoming = iprot.readBitSet(19);
      // Reads must follow the writer's order exactly, because the values carry no ids; skipping or
      // reordering one would shift every later value.
      if (incoming.get(0)) {
        struct.uid = iprot.readI64();
        struct.setUidIsSet(true);
      }
      if (incoming.get(1)) {
        struct.courseId = iprot.readI64();
        struct.setCourseIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.studentId = iprot.readI64();
        struct.setStudentIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.serialNO = iprot.readString();
        struct.setSerialNOIsSet(true);
      }
      if (incoming.get(4)) {
        struct.exerciseID = iprot.readI64();
        struct.setExerciseIDIsSet(true);
      }
      if (incoming.get(5)) {
        struct.exerciseName = iprot.readString();
        struct.setExerciseNameIsSet(true);
      }
      if (incoming.get(6)) {
        struct.submitDate = iprot.readI64();
        struct.setSubmitDateIsSet(true);
      }
      if (incoming.get(7)) {
        struct.score = iprot.readDouble();
        struct.setScoreIsSet(true);
      }
      if (incoming.get(8)) {
        struct.scoreRate = iprot.readDouble();
        struct.setScoreRateIsSet(true);
      }
      if (incoming.get(9)) {
        // Same integer-to-enum mapping as the standard reader, so a null from findByValue again
        // leaves level unset.
        struct.level = com.valnelio.service.type.NPScoreLevelType.findByValue(iprot.readI32());
        struct.setLevelIsSet(true);
      }
      if (incoming.get(10)) {
        struct.classArrange = iprot.readI32();
        struct.setClassArrangeIsSet(true);
      }
      if (incoming.get(11)) {
        struct.courseArrange = iprot.readI32();
        struct.setCourseArrangeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.exercisebDate = iprot.readI64();
        struct.setExercisebDateIsSet(true);
      }
      if (incoming.get(13)) {
        struct.exerciseeDate = iprot.readI64();
        struct.setExerciseeDateIsSet(true);
      }
      if (incoming.get(14)) {
        struct.lastUpdateTime = iprot.readI64();
        struct.setLastUpdateTimeIsSet(true);
      }
      if (incoming.get(15)) {
        struct.isValid = iprot.readBool();
        struct.setIsValidIsSet(true);
      }
      if (incoming.get(16)) {
        struct._localGUID = iprot.readString();
        struct.set_localGUIDIsSet(true);
      }
      if (incoming.get(17)) {
        struct._localParentId = iprot.readString();
        struct.set_localParentIdIsSet(true);
      }
      // Fields whose bit is clear are left untouched, so, as with the standard reader, an item
      // should be empty before reading.
      if (incoming.get(18)) {
        struct._localIndex = iprot.readI64();
        struct.set_localIndexIsSet(true);
      }
    }
  }

}
