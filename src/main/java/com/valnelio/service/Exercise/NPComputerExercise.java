/*
 * Holds one exercise record with fourteen optional fields: identifiers, text fields, a difficulty
 * enum, a score, a timestamp, flags and a nested list of NPExercise items. It converts the record
 * to and from Apache Thrift protocols, and xUtils annotations map it to a database table.
 * Primitive fields track presence in a shared bit field, while reference fields count as present
 * when non-null; equals, compareTo, toString and both wire formats check that presence before
 * using a value. read and write pick a scheme from the protocol's scheme class: the standard
 * scheme tags each field with its id, while the tuple scheme writes a presence bit set followed by
 * bare values in a fixed order. Java serialization goes through the compact protocol.
 */
package com.valnelio.service.Exercise;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import com.valnelio.service.type.NPDifficultLevel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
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
 * The xUtils table annotation maps instances to the table t_NPComputerExercise. The Thrift
 * interfaces provide protocol I/O, Serializable goes through writeObject/readObject below, and
 * Comparable uses the presence-first ordering of compareTo.
 */
@Table(name="t_NPComputerExercise")
public class NPComputerExercise implements TBase<NPComputerExercise, NPComputerExercise._Fields>, Serializable, Cloneable, Comparable<NPComputerExercise> {
  /**
   * Struct descriptor that the standard scheme writes around the field list.
   */
  private static final TStruct STRUCT_DESC = new TStruct("NPComputerExercise");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id. The standard reader
   * matches on id and type, not on name, so changing an id or type here makes data already written
   * under the old pair unreadable for that field.
   */
  private static final TField UID_FIELD_DESC = new TField("uid", TType.I64, (short)1);
  private static final TField SEQUENCE_FIELD_DESC = new TField("sequence", TType.STRING, (short)2);
  private static final TField EXERCISE_TYPE_ALIAS_FIELD_DESC = new TField("exerciseTypeAlias", TType.STRING, (short)3);
  private static final TField SUBJECT_FIELD_DESC = new TField("subject", TType.STRING, (short)4);
  private static final TField DIFFICULT_LEVEL_FIELD_DESC = new TField("difficultLevel", TType.I32, (short)5);
  private static final TField FULLSCORE_FIELD_DESC = new TField("fullscore", TType.DOUBLE, (short)6);
  private static final TField CORRECT_ANSWER_FIELD_DESC = new TField("correctAnswer", TType.STRING, (short)7);
  private static final TField HTE_SERIAL_NO_FIELD_DESC = new TField("hteSerialNO", TType.STRING, (short)8);
  private static final TField HTE_NAME_FIELD_DESC = new TField("hteName", TType.STRING, (short)9);
  /**
   * Declared as LIST; the element type STRUCT is carried separately in the list header that the
   * standard scheme writes.
   */
  private static final TField SUB_EXERCISE_LIST_FIELD_DESC = new TField("subExerciseList", TType.LIST, (short)10);
  private static final TField LAST_UPDATE_TIME_FIELD_DESC = new TField("lastUpdateTime", TType.I64, (short)11);
  private static final TField IS_VALID_FIELD_DESC = new TField("isValid", TType.BOOL, (short)12);
  /**
   * Ids jump from 12 to 101. Both _Fields.findByThriftId and the standard reader's switch list
   * these ids explicitly, so a new id must be added in both places.
   */
  private static final TField _LOCAL_GUID_FIELD_DESC = new TField("_localGUID", TType.STRING, (short)101);
  private static final TField IS_SYNC_FIELD_DESC = new TField("isSync", TType.BOOL, (short)102);

  /**
   * Maps a scheme class to its factory. read and write look up the entry for the protocol's
   * getScheme() result, so only protocols that report StandardScheme or TupleScheme are handled
   * here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Serves protocols whose getScheme() is StandardScheme, which write an id and a type for each
    // field.
    schemes.put(StandardScheme.class, new NPComputerExerciseStandardSchemeFactory());
    // Serves TTupleProtocol, which writes a presence bit set and then bare values.
    schemes.put(TupleScheme.class, new NPComputerExerciseTupleSchemeFactory());
  }

  /**
   * uid is the table's primary key under xUtils, and NoAutoIncrement means the stored key is
   * whatever the caller set. Its presence bit is index 0 of __isset_bitfield.
   */
  @Id
  @NoAutoIncrement
  public long uid; // optional
  /**
   * Reference fields have no presence bit: null means unset, and any non-null value, including an
   * empty string, means set.
   */
  public String sequence; // optional
  public String exerciseTypeAlias; // optional
  public String subject; // optional
  /**
   * 
   * @see com.valnelio.service.type.NPDifficultLevel
   */
  public NPDifficultLevel difficultLevel; // optional
  /**
   * Primitive fields cannot be null, so fullscore, uid, lastUpdateTime, isValid and isSync each
   * keep a separate presence bit. A value of 0.0 with its bit clear reads as unset.
   */
  public double fullscore; // optional
  public String correctAnswer; // optional
  public String hteSerialNO; // optional
  public String hteName; // optional
  /**
   * Nested exercises. The copy constructor builds a new list, while the setter and getter share
   * the list reference with the caller.
   */
  public List<NPExercise> subExerciseList; // optional
  /**
   * The metadata tags this I64 with the typedef name Timestamp; this class applies no unit or
   * range check to it.
   */
  public long lastUpdateTime; // optional
  public boolean isValid; // optional
  /**
   * The metadata tags this string with the typedef name Guid. It uses id 101 on the wire and bit
   * 12 in the tuple scheme.
   */
  public String _localGUID; // optional
  /**
   * Wire id 102, tuple bit 13 and isset bit 4; the three numbers differ and must not be mixed up.
   */
  public boolean isSync; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the wire id and the field name; findByThriftId and byName both resolve
     * to these constants.
     */
    UID((short)1, "uid"),
    SEQUENCE((short)2, "sequence"),
    EXERCISE_TYPE_ALIAS((short)3, "exerciseTypeAlias"),
    SUBJECT((short)4, "subject"),
    /**
     * 
     * @see com.valnelio.service.type.NPDifficultLevel
     */
    DIFFICULT_LEVEL((short)5, "difficultLevel"),
    FULLSCORE((short)6, "fullscore"),
    CORRECT_ANSWER((short)7, "correctAnswer"),
    HTE_SERIAL_NO((short)8, "hteSerialNO"),
    HTE_NAME((short)9, "hteName"),
    SUB_EXERCISE_LIST((short)10, "subExerciseList"),
    LAST_UPDATE_TIME((short)11, "lastUpdateTime"),
    IS_VALID((short)12, "isValid"),
    _LOCAL_GUID((short)101, "_localGUID"),
    IS_SYNC((short)102, "isSync");

    /**
     * Name-to-constant index, built once when the enum class initializes. Lookups are
     * case-sensitive and use the exact names shown, such as "hteSerialNO".
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf walks the constants in declaration order, and each name is distinct, so no
      // entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Switch over wire ids; ids from 13 to 100 and anything above 102 fall to the default.
      switch(fieldId) {
        case 1: // UID
          return UID;
        case 2: // SEQUENCE
          return SEQUENCE;
        case 3: // EXERCISE_TYPE_ALIAS
          return EXERCISE_TYPE_ALIAS;
        case 4: // SUBJECT
          return SUBJECT;
        case 5: // DIFFICULT_LEVEL
          return DIFFICULT_LEVEL;
        case 6: // FULLSCORE
          return FULLSCORE;
        case 7: // CORRECT_ANSWER
          return CORRECT_ANSWER;
        case 8: // HTE_SERIAL_NO
          return HTE_SERIAL_NO;
        case 9: // HTE_NAME
          return HTE_NAME;
        case 10: // SUB_EXERCISE_LIST
          return SUB_EXERCISE_LIST;
        case 11: // LAST_UPDATE_TIME
          return LAST_UPDATE_TIME;
        case 12: // IS_VALID
          return IS_VALID;
        case 101: // _LOCAL_GUID
          return _LOCAL_GUID;
        case 102: // IS_SYNC
          return IS_SYNC;
        default:
          // A null return lets callers such as fieldForId treat an unknown id as absent;
          // findByThriftIdOrThrow turns it into an exception instead.
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // Example: findByThriftIdOrThrow(13) gets null from findByThriftId and throws
      // IllegalArgumentException with the message "Field 13 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for unknown names, and also for a null name, since HashMap accepts null keys.
      return byName.get(name);
    }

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
   * Bit positions inside __isset_bitfield for the five primitive fields; reference fields need
   * none.
   */
  private static final int __FULLSCORE_ISSET_ID = 1;
  private static final int __LASTUPDATETIME_ISSET_ID = 2;
  private static final int __ISVALID_ISSET_ID = 3;
  private static final int __ISSYNC_ISSET_ID = 4;
  /**
   * Holds the five presence bits. For example, after setUid and setIsSync only bits 0 and 4 are
   * on, giving the value 1 + 16 = 17. A byte has eight bits, so the five in use fit.
   */
  private byte __isset_bitfield = 0;
  private _Fields optionals[] = {_Fields.UID,_Fields.SEQUENCE,_Fields.EXERCISE_TYPE_ALIAS,_Fields.SUBJECT,_Fields.DIFFICULT_LEVEL,_Fields.FULLSCORE,_Fields.CORRECT_ANSWER,_Fields.HTE_SERIAL_NO,_Fields.HTE_NAME,_Fields.SUB_EXERCISE_LIST,_Fields.LAST_UPDATE_TIME,_Fields.IS_VALID,_Fields._LOCAL_GUID,_Fields.IS_SYNC};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its entries in _Fields declaration order, which here is also wire-id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.UID, new FieldMetaData("uid", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SEQUENCE, new FieldMetaData("sequence", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.EXERCISE_TYPE_ALIAS, new FieldMetaData("exerciseTypeAlias", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SUBJECT, new FieldMetaData("subject", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    // Enum metadata tells generic Thrift code that the I32 on the wire maps to NPDifficultLevel.
    tmpMap.put(_Fields.DIFFICULT_LEVEL, new FieldMetaData("difficultLevel", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, NPDifficultLevel.class)));
    tmpMap.put(_Fields.FULLSCORE, new FieldMetaData("fullscore", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.CORRECT_ANSWER, new FieldMetaData("correctAnswer", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.HTE_SERIAL_NO, new FieldMetaData("hteSerialNO", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.HTE_NAME, new FieldMetaData("hteName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    // Nested metadata describes a list whose elements are NPExercise structs, which matches the
    // STRUCT element type written in list headers.
    tmpMap.put(_Fields.SUB_EXERCISE_LIST, new FieldMetaData("subExerciseList", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, NPExercise.class))));
    tmpMap.put(_Fields.LAST_UPDATE_TIME, new FieldMetaData("lastUpdateTime", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64, "Timestamp")));
    tmpMap.put(_Fields.IS_VALID, new FieldMetaData("isValid", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields._LOCAL_GUID, new FieldMetaData("_localGUID", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "Guid")));
    tmpMap.put(_Fields.IS_SYNC, new FieldMetaData("isSync", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    // Wrapped read-only so callers cannot change the shared field descriptions.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so generic Thrift code can look up field metadata by
    // struct class.
    FieldMetaData.addStructMetaDataMap(NPComputerExercise.class, metaDataMap);
  }

  /**
   * Leaves every bit of __isset_bitfield at 0 and every reference null, so a new instance has no
   * field set.
   */
  public NPComputerExercise() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public NPComputerExercise(NPComputerExercise other) {
    // Copying the whole byte carries over the presence of all five primitive fields at once, which
    // is why the primitive values below are copied without checks.
    __isset_bitfield = other.__isset_bitfield;
    // uid is copied even when unset. The copied bit keeps it unset in the copy, so equals,
    // compareTo and the writers ignore the old value.
    this.uid = other.uid;
    if (other.isSetSequence()) {
      this.sequence = other.sequence;
    }
    if (other.isSetExerciseTypeAlias()) {
      this.exerciseTypeAlias = other.exerciseTypeAlias;
    }
    if (other.isSetSubject()) {
      this.subject = other.subject;
    }
    if (other.isSetDifficultLevel()) {
      this.difficultLevel = other.difficultLevel;
    }
    this.fullscore = other.fullscore;
    if (other.isSetCorrectAnswer()) {
      this.correctAnswer = other.correctAnswer;
    }
    if (other.isSetHteSerialNO()) {
      this.hteSerialNO = other.hteSerialNO;
    }
    if (other.isSetHteName()) {
      this.hteName = other.hteName;
    }
    if (other.isSetSubExerciseList()) {
      // Each element goes through the NPExercise copy constructor into a new list sized to the
      // source, so adding or removing items in the copy leaves the source list untouched.
      List<NPExercise> __this__subExerciseList = new ArrayList<NPExercise>(other.subExerciseList.size());
      for (NPExercise other_element : other.subExerciseList) {
        __this__subExerciseList.add(new NPExercise(other_element));
      }
      this.subExerciseList = __this__subExerciseList;
    }
    this.lastUpdateTime = other.lastUpdateTime;
    this.isValid = other.isValid;
    if (other.isSet_localGUID()) {
      this._localGUID = other._localGUID;
    }
    this.isSync = other.isSync;
  }

  /**
   * Same as the copy constructor: returns a new top-level object built from this one.
   */
  public NPComputerExercise deepCopy() {
    return new NPComputerExercise(this);
  }

  @Override
  public void clear() {
    // Resets each field to its Java default and clears its presence, leaving the object in the
    // same state as one from the no-argument constructor.
    setUidIsSet(false);
    this.uid = 0;
    this.sequence = null;
    this.exerciseTypeAlias = null;
    this.subject = null;
    this.difficultLevel = null;
    setFullscoreIsSet(false);
    this.fullscore = 0.0;
    this.correctAnswer = null;
    this.hteSerialNO = null;
    this.hteName = null;
    this.subExerciseList = null;
    setLastUpdateTimeIsSet(false);
    this.lastUpdateTime = 0;
    setIsValidIsSet(false);
    this.isValid = false;
    this._localGUID = null;
    setIsSyncIsSet(false);
    this.isSync = false;
  }

  public long getUid() {
    return this.uid;
  }

  /**
   * Setting through this method turns the presence bit on. Assigning the public field directly
   * does not, and the writers would then leave it out. Returns this for chaining.
   */
  public NPComputerExercise setUid(long uid) {
    this.uid = uid;
    setUidIsSet(true);
    return this;
  }

  public void unsetUid() {
    // Clears only the presence bit. The old number stays in uid and getUid still returns it, but
    // equals, compareTo, toString and both writers ignore it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __UID_ISSET_ID);
  }

  /** Returns true if field uid is set (has been assigned a value) and false otherwise */
  public boolean isSetUid() {
    return EncodingUtils.testBit(__isset_bitfield, __UID_ISSET_ID);
  }

  public void setUidIsSet(boolean value) {
    // EncodingUtils.setBit sets or clears bit 0 according to value and leaves the other four bits
    // unchanged.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __UID_ISSET_ID, value);
  }

  public String getSequence() {
    return this.sequence;
  }

  public NPComputerExercise setSequence(String sequence) {
    // Passing null here works like unsetSequence, since presence is a non-null test.
    this.sequence = sequence;
    return this;
  }

  public void unsetSequence() {
    this.sequence = null;
  }

  /** Returns true if field sequence is set (has been assigned a value) and false otherwise */
  public boolean isSetSequence() {
    return this.sequence != null;
  }

  /**
   * Only false has an effect. true does nothing because a string counts as set exactly when it is
   * non-null, which is why the readers assign the value before calling this.
   */
  public void setSequenceIsSet(boolean value) {
    if (!value) {
      this.sequence = null;
    }
  }

  public String getExerciseTypeAlias() {
    return this.exerciseTypeAlias;
  }

  public NPComputerExercise setExerciseTypeAlias(String exerciseTypeAlias) {
    this.exerciseTypeAlias = exerciseTypeAlias;
    return this;
  }

  public void unsetExerciseTypeAlias() {
    this.exerciseTypeAlias = null;
  }

  /** Returns true if field exerciseTypeAlias is set (has been assigned a value) and false otherwise */
  public boolean isSetExerciseTypeAlias() {
    return this.exerciseTypeAlias != null;
  }

  public void setExerciseTypeAliasIsSet(boolean value) {
    if (!value) {
      this.exerciseTypeAlias = null;
    }
  }

  public String getSubject() {
    return this.subject;
  }

  public NPComputerExercise setSubject(String subject) {
    this.subject = subject;
    return this;
  }

  public void unsetSubject() {
    this.subject = null;
  }

  /** Returns true if field subject is set (has been assigned a value) and false otherwise */
  public boolean isSetSubject() {
    return this.subject != null;
  }

  public void setSubjectIsSet(boolean value) {
    if (!value) {
      this.subject = null;
    }
  }

  /**
   * 
   * @see com.valnelio.service.type.NPDifficultLevel
   */
  public NPDifficultLevel getDifficultLevel() {
    return this.difficultLevel;
  }

  /**
   * 
   * @see com.valnelio.service.type.NPDifficultLevel
   */
  public NPComputerExercise setDifficultLevel(NPDifficultLevel difficultLevel) {
    this.difficultLevel = difficultLevel;
    return this;
  }

  public void unsetDifficultLevel() {
    this.difficultLevel = null;
  }

  /** Returns true if field difficultLevel is set (has been assigned a value) and false otherwise */
  public boolean isSetDifficultLevel() {
    return this.difficultLevel != null;
  }

  /**
   * As with the string fields, true does nothing; a non-null difficultLevel already counts as set.
   */
  public void setDifficultLevelIsSet(boolean value) {
    if (!value) {
      this.difficultLevel = null;
    }
  }

  public double getFullscore() {
    return this.fullscore;
  }

  /**
   * Any double, including NaN or a negative value, is accepted and marks the field present.
   */
  public NPComputerExercise setFullscore(double fullscore) {
    this.fullscore = fullscore;
    setFullscoreIsSet(true);
    return this;
  }

  public void unsetFullscore() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FULLSCORE_ISSET_ID);
  }

  /** Returns true if field fullscore is set (has been assigned a value) and false otherwise */
  public boolean isSetFullscore() {
    return EncodingUtils.testBit(__isset_bitfield, __FULLSCORE_ISSET_ID);
  }

  public void setFullscoreIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FULLSCORE_ISSET_ID, value);
  }

  public String getCorrectAnswer() {
    return this.correctAnswer;
  }

  public NPComputerExercise setCorrectAnswer(String correctAnswer) {
    this.correctAnswer = correctAnswer;
    return this;
  }

  public void unsetCorrectAnswer() {
    this.correctAnswer = null;
  }

  /** Returns true if field correctAnswer is set (has been assigned a value) and false otherwise */
  public boolean isSetCorrectAnswer() {
    return this.correctAnswer != null;
  }

  public void setCorrectAnswerIsSet(boolean value) {
    if (!value) {
      this.correctAnswer = null;
    }
  }

  public String getHteSerialNO() {
    return this.hteSerialNO;
  }

  public NPComputerExercise setHteSerialNO(String hteSerialNO) {
    this.hteSerialNO = hteSerialNO;
    return this;
  }

  public void unsetHteSerialNO() {
    this.hteSerialNO = null;
  }

  /** Returns true if field hteSerialNO is set (has been assigned a value) and false otherwise */
  public boolean isSetHteSerialNO() {
    return this.hteSerialNO != null;
  }

  public void setHteSerialNOIsSet(boolean value) {
    if (!value) {
      this.hteSerialNO = null;
    }
  }

  public String getHteName() {
    return this.hteName;
  }

  public NPComputerExercise setHteName(String hteName) {
    this.hteName = hteName;
    return this;
  }

  public void unsetHteName() {
    this.hteName = null;
  }

  /** Returns true if field hteName is set (has been assigned a value) and false otherwise */
  public boolean isSetHteName() {
    return this.hteName != null;
  }

  public void setHteNameIsSet(boolean value) {
    if (!value) {
      this.hteName = null;
    }
  }

  public int getSubExerciseListSize() {
    // Reports 0 both for a null list and for an empty one, so size alone cannot tell unset from
    // empty.
    return (this.subExerciseList == null) ? 0 : this.subExerciseList.size();
  }

  public Iterator<NPExercise> getSubExerciseListIterator() {
    // Returns null, not an empty iterator, when the list is unset, so callers must check before
    // iterating.
    return (this.subExerciseList == null) ? null : this.subExerciseList.iterator();
  }

  /**
   * Creates the list on first use, so adding to an unset field makes it set. Elements are not
   * checked for null or duplicates.
   */
  public void addToSubExerciseList(NPExercise elem) {
    if (this.subExerciseList == null) {
      this.subExerciseList = new ArrayList<NPExercise>();
    }
    this.subExerciseList.add(elem);
  }

  public List<NPExercise> getSubExerciseList() {
    return this.subExerciseList;
  }

  /**
   * Stores the caller's list itself, so later changes the caller makes to it show up here; null
   * unsets the field.
   */
  public NPComputerExercise setSubExerciseList(List<NPExercise> subExerciseList) {
    this.subExerciseList = subExerciseList;
    return this;
  }

  public void unsetSubExerciseList() {
    this.subExerciseList = null;
  }

  /** Returns true if field subExerciseList is set (has been assigned a value) and false otherwise */
  public boolean isSetSubExerciseList() {
    return this.subExerciseList != null;
  }

  public void setSubExerciseListIsSet(boolean value) {
    if (!value) {
      this.subExerciseList = null;
    }
  }

  public long getLastUpdateTime() {
    return this.lastUpdateTime;
  }

  public NPComputerExercise setLastUpdateTime(long lastUpdateTime) {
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

  public boolean isIsValid() {
    return this.isValid;
  }

  public NPComputerExercise setIsValid(boolean isValid) {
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

  public NPComputerExercise set_localGUID(String _localGUID) {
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

  public boolean isIsSync() {
    return this.isSync;
  }

  public NPComputerExercise setIsSync(boolean isSync) {
    this.isSync = isSync;
    setIsSyncIsSet(true);
    return this;
  }

  public void unsetIsSync() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISSYNC_ISSET_ID);
  }

  /** Returns true if field isSync is set (has been assigned a value) and false otherwise */
  public boolean isSetIsSync() {
    return EncodingUtils.testBit(__isset_bitfield, __ISSYNC_ISSET_ID);
  }

  public void setIsSyncIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISSYNC_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields. null unsets the field; any other value is cast to the field's
   * type and passed to the typed setter, so primitive fields also get their presence bit turned
   * on.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case UID:
      if (value == null) {
        unsetUid();
      } else {
        // The cast expects a Long; another boxed type, such as an Integer, throws
        // ClassCastException.
        setUid((Long)value);
      }
      break;

    case SEQUENCE:
      if (value == null) {
        unsetSequence();
      } else {
        setSequence((String)value);
      }
      break;

    case EXERCISE_TYPE_ALIAS:
      if (value == null) {
        unsetExerciseTypeAlias();
      } else {
        setExerciseTypeAlias((String)value);
      }
      break;

    case SUBJECT:
      if (value == null) {
        unsetSubject();
      } else {
        setSubject((String)value);
      }
      break;

    case DIFFICULT_LEVEL:
      if (value == null) {
        unsetDifficultLevel();
      } else {
        setDifficultLevel((NPDifficultLevel)value);
      }
      break;

    case FULLSCORE:
      if (value == null) {
        unsetFullscore();
      } else {
        setFullscore((Double)value);
      }
      break;

    case CORRECT_ANSWER:
      if (value == null) {
        unsetCorrectAnswer();
      } else {
        setCorrectAnswer((String)value);
      }
      break;

    case HTE_SERIAL_NO:
      if (value == null) {
        unsetHteSerialNO();
      } else {
        setHteSerialNO((String)value);
      }
      break;

    case HTE_NAME:
      if (value == null) {
        unsetHteName();
      } else {
        setHteName((String)value);
      }
      break;

    case SUB_EXERCISE_LIST:
      if (value == null) {
        unsetSubExerciseList();
      } else {
        // The cast is unchecked, so a list with the wrong element type is stored without error and
        // only fails later when an element is used.
        setSubExerciseList((List<NPExercise>)value);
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

    case IS_SYNC:
      if (value == null) {
        unsetIsSync();
      } else {
        setIsSync((Boolean)value);
      }
      break;

    }
  }

  /**
   * Primitive fields are boxed and returned whether or not their presence bit is on. An unset uid
   * therefore comes back as its stored number (0 after construction or clear), so use isSet to
   * tell whether it is present.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case UID:
      return Long.valueOf(getUid());

    case SEQUENCE:
      return getSequence();

    case EXERCISE_TYPE_ALIAS:
      return getExerciseTypeAlias();

    case SUBJECT:
      return getSubject();

    case DIFFICULT_LEVEL:
      return getDifficultLevel();

    case FULLSCORE:
      return Double.valueOf(getFullscore());

    case CORRECT_ANSWER:
      return getCorrectAnswer();

    case HTE_SERIAL_NO:
      return getHteSerialNO();

    case HTE_NAME:
      return getHteName();

    case SUB_EXERCISE_LIST:
      return getSubExerciseList();

    case LAST_UPDATE_TIME:
      return Long.valueOf(getLastUpdateTime());

    case IS_VALID:
      return Boolean.valueOf(isIsValid());

    case _LOCAL_GUID:
      return get_localGUID();

    case IS_SYNC:
      return Boolean.valueOf(isIsSync());

    }
    // Each current constant returns inside the switch, so this line runs only for a constant that
    // has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front; otherwise the switch passes the call to the field's own
    // isSet method.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case UID:
      return isSetUid();
    case SEQUENCE:
      return isSetSequence();
    case EXERCISE_TYPE_ALIAS:
      return isSetExerciseTypeAlias();
    case SUBJECT:
      return isSetSubject();
    case DIFFICULT_LEVEL:
      return isSetDifficultLevel();
    case FULLSCORE:
      return isSetFullscore();
    case CORRECT_ANSWER:
      return isSetCorrectAnswer();
    case HTE_SERIAL_NO:
      return isSetHteSerialNO();
    case HTE_NAME:
      return isSetHteName();
    case SUB_EXERCISE_LIST:
      return isSetSubExerciseList();
    case LAST_UPDATE_TIME:
      return isSetLastUpdateTime();
    case IS_VALID:
      return isSetIsValid();
    case _LOCAL_GUID:
      return isSet_localGUID();
    case IS_SYNC:
      return isSetIsSync();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any Object and passes it to the typed overload only when it is an
    // NPComputerExercise.
    if (that == null)
      return false;
    if (that instanceof NPComputerExercise)
      return this.equals((NPComputerExercise)that);
    return false;
  }

  public boolean equals(NPComputerExercise that) {
    if (that == null)
      return false;

    // The same rule applies to each field below. Both absent counts as equal, one present and one
    // absent is unequal, and values are compared only when both are present. So two objects with
    // uid unset but different stored uid numbers are equal.
    boolean this_present_uid = true && this.isSetUid();
    boolean that_present_uid = true && that.isSetUid();
    if (this_present_uid || that_present_uid) {
      if (!(this_present_uid && that_present_uid))
        return false;
      if (this.uid != that.uid)
        return false;
    }

    boolean this_present_sequence = true && this.isSetSequence();
    boolean that_present_sequence = true && that.isSetSequence();
    if (this_present_sequence || that_present_sequence) {
      if (!(this_present_sequence && that_present_sequence))
        return false;
      if (!this.sequence.equals(that.sequence))
        return false;
    }

    boolean this_present_exerciseTypeAlias = true && this.isSetExerciseTypeAlias();
    boolean that_present_exerciseTypeAlias = true && that.isSetExerciseTypeAlias();
    if (this_present_exerciseTypeAlias || that_present_exerciseTypeAlias) {
      if (!(this_present_exerciseTypeAlias && that_present_exerciseTypeAlias))
        return false;
      if (!this.exerciseTypeAlias.equals(that.exerciseTypeAlias))
        return false;
    }

    boolean this_present_subject = true && this.isSetSubject();
    boolean that_present_subject = true && that.isSetSubject();
    if (this_present_subject || that_present_subject) {
      if (!(this_present_subject && that_present_subject))
        return false;
      if (!this.subject.equals(that.subject))
        return false;
    }

    boolean this_present_difficultLevel = true && this.isSetDifficultLevel();
    boolean that_present_difficultLevel = true && that.isSetDifficultLevel();
    if (this_present_difficultLevel || that_present_difficultLevel) {
      if (!(this_present_difficultLevel && that_present_difficultLevel))
        return false;
      if (!this.difficultLevel.equals(that.difficultLevel))
        return false;
    }

    boolean this_present_fullscore = true && this.isSetFullscore();
    boolean that_present_fullscore = true && that.isSetFullscore();
    if (this_present_fullscore || that_present_fullscore) {
      if (!(this_present_fullscore && that_present_fullscore))
        return false;
      // Uses primitive ==, so two NaN fullscores compare unequal, while 0.0 and -0.0 compare
      // equal.
      if (this.fullscore != that.fullscore)
        return false;
    }

    boolean this_present_correctAnswer = true && this.isSetCorrectAnswer();
    boolean that_present_correctAnswer = true && that.isSetCorrectAnswer();
    if (this_present_correctAnswer || that_present_correctAnswer) {
      if (!(this_present_correctAnswer && that_present_correctAnswer))
        return false;
      if (!this.correctAnswer.equals(that.correctAnswer))
        return false;
    }

    boolean this_present_hteSerialNO = true && this.isSetHteSerialNO();
    boolean that_present_hteSerialNO = true && that.isSetHteSerialNO();
    if (this_present_hteSerialNO || that_present_hteSerialNO) {
      if (!(this_present_hteSerialNO && that_present_hteSerialNO))
        return false;
      if (!this.hteSerialNO.equals(that.hteSerialNO))
        return false;
    }

    boolean this_present_hteName = true && this.isSetHteName();
    boolean that_present_hteName = true && that.isSetHteName();
    if (this_present_hteName || that_present_hteName) {
      if (!(this_present_hteName && that_present_hteName))
        return false;
      if (!this.hteName.equals(that.hteName))
        return false;
    }

    boolean this_present_subExerciseList = true && this.isSetSubExerciseList();
    boolean that_present_subExerciseList = true && that.isSetSubExerciseList();
    if (this_present_subExerciseList || that_present_subExerciseList) {
      if (!(this_present_subExerciseList && that_present_subExerciseList))
        return false;
      // Uses List.equals, which compares sizes and then elements in order with NPExercise.equals.
      if (!this.subExerciseList.equals(that.subExerciseList))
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

    boolean this_present_isSync = true && this.isSetIsSync();
    boolean that_present_isSync = true && that.isSetIsSync();
    if (this_present_isSync || that_present_isSync) {
      if (!(this_present_isSync && that_present_isSync))
        return false;
      if (this.isSync != that.isSync)
        return false;
    }

    // All fourteen fields agreed under the presence rule.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(NPComputerExercise other) {
    // The classes differ only when other is a subclass, and then the class names decide the order.
    // A null other throws NullPointerException from getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before value, and Boolean orders false before true, so an object
    // without a field sorts before one that has it. Example: this has no uid and other has uid 5;
    // false.compareTo(true) is negative, and that result is returned without checking the later
    // fields.
    lastComparison = Boolean.valueOf(isSetUid()).compareTo(other.isSetUid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUid()) {
      // Reached only when both objects have uid set, since the presence comparison above returns
      // on any mismatch.
      lastComparison = TBaseHelper.compareTo(this.uid, other.uid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSequence()).compareTo(other.isSetSequence());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSequence()) {
      // Strings are compared through TBaseHelper in String.compareTo order.
      lastComparison = TBaseHelper.compareTo(this.sequence, other.sequence);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExerciseTypeAlias()).compareTo(other.isSetExerciseTypeAlias());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExerciseTypeAlias()) {
      lastComparison = TBaseHelper.compareTo(this.exerciseTypeAlias, other.exerciseTypeAlias);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubject()).compareTo(other.isSetSubject());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubject()) {
      lastComparison = TBaseHelper.compareTo(this.subject, other.subject);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDifficultLevel()).compareTo(other.isSetDifficultLevel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDifficultLevel()) {
      lastComparison = TBaseHelper.compareTo(this.difficultLevel, other.difficultLevel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFullscore()).compareTo(other.isSetFullscore());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFullscore()) {
      // Fields are compared in wire-id order, so fullscore decides the result only when uid
      // through difficultLevel all tie.
      lastComparison = TBaseHelper.compareTo(this.fullscore, other.fullscore);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCorrectAnswer()).compareTo(other.isSetCorrectAnswer());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCorrectAnswer()) {
      lastComparison = TBaseHelper.compareTo(this.correctAnswer, other.correctAnswer);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHteSerialNO()).compareTo(other.isSetHteSerialNO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHteSerialNO()) {
      lastComparison = TBaseHelper.compareTo(this.hteSerialNO, other.hteSerialNO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHteName()).compareTo(other.isSetHteName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHteName()) {
      lastComparison = TBaseHelper.compareTo(this.hteName, other.hteName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubExerciseList()).compareTo(other.isSetSubExerciseList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubExerciseList()) {
      // List ordering is handed to TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.subExerciseList, other.subExerciseList);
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
    lastComparison = Boolean.valueOf(isSetIsSync()).compareTo(other.isSetIsSync());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsSync()) {
      lastComparison = TBaseHelper.compareTo(this.isSync, other.isSync);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means each field matched in presence and, where present, in value.
    return 0;
  }

  /**
   * Resolves a wire id for generic Thrift code; unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme is chosen on each call from the protocol instance, so the same object can be read
    // from standard protocols such as binary or compact, or from a TTupleProtocol.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Writing uses the same lookup as reading. Data written by one scheme can only be read back by
    // that scheme, because the tuple format carries no field ids.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the present fields, separated by commas. For example, uid 7 and isSync true with
    // nothing else set gives "NPComputerExercise(uid:7, isSync:true)". The first flag keeps a
    // comma from coming before the first field.
    StringBuilder sb = new StringBuilder("NPComputerExercise(");
    boolean first = true;

    if (isSetUid()) {
      sb.append("uid:");
      sb.append(this.uid);
      first = false;
    }
    if (isSetSequence()) {
      if (!first) sb.append(", ");
      sb.append("sequence:");
      if (this.sequence == null) {
        sb.append("null");
      } else {
        sb.append(this.sequence);
      }
      first = false;
    }
    if (isSetExerciseTypeAlias()) {
      if (!first) sb.append(", ");
      sb.append("exerciseTypeAlias:");
      if (this.exerciseTypeAlias == null) {
        sb.append("null");
      } else {
        sb.append(this.exerciseTypeAlias);
      }
      first = false;
    }
    if (isSetSubject()) {
      if (!first) sb.append(", ");
      sb.append("subject:");
      if (this.subject == null) {
        sb.append("null");
      } else {
        sb.append(this.subject);
      }
      first = false;
    }
    if (isSetDifficultLevel()) {
      if (!first) sb.append(", ");
      sb.append("difficultLevel:");
      if (this.difficultLevel == null) {
        sb.append("null");
      } else {
        sb.append(this.difficultLevel);
      }
      first = false;
    }
    if (isSetFullscore()) {
      if (!first) sb.append(", ");
      sb.append("fullscore:");
      sb.append(this.fullscore);
      first = false;
    }
    if (isSetCorrectAnswer()) {
      if (!first) sb.append(", ");
      sb.append("correctAnswer:");
      if (this.correctAnswer == null) {
        sb.append("null");
      } else {
        sb.append(this.correctAnswer);
      }
      first = false;
    }
    if (isSetHteSerialNO()) {
      if (!first) sb.append(", ");
      sb.append("hteSerialNO:");
      if (this.hteSerialNO == null) {
        sb.append("null");
      } else {
        sb.append(this.hteSerialNO);
      }
      first = false;
    }
    if (isSetHteName()) {
      if (!first) sb.append(", ");
      sb.append("hteName:");
      if (this.hteName == null) {
        sb.append("null");
      } else {
        sb.append(this.hteName);
      }
      first = false;
    }
    if (isSetSubExerciseList()) {
      if (!first) sb.append(", ");
      sb.append("subExerciseList:");
      if (this.subExerciseList == null) {
        sb.append("null");
      } else {
        sb.append(this.subExerciseList);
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
    if (isSetIsSync()) {
      if (!first) sb.append(", ");
      sb.append("isSync:");
      sb.append(this.isSync);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is optional, so there is nothing to check. The standard scheme calls this after
   * reading and before writing.
   */
  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization is replaced by the compact protocol over the object stream; a
      // TException is wrapped so callers see an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // The compact protocol reports the standard scheme, so this reads the id-tagged form that
      // writeObject produced.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Each lookup gets a new scheme object; the schemes map holds one factory per scheme class.
   */
  private static class NPComputerExerciseStandardSchemeFactory implements SchemeFactory {
    public NPComputerExerciseStandardScheme getScheme() {
      return new NPComputerExerciseStandardScheme();
    }
  }

  private static class NPComputerExerciseStandardScheme extends StandardScheme<NPComputerExercise> {

    /**
     * Reads field headers until STOP and stores each recognized id into the struct. Fields missing
     * from the input keep whatever value and presence the struct already had, because nothing is
     * cleared first.
     */
    public void read(TProtocol iprot, NPComputerExercise struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the loop. Its header carries no meaningful id, so this check comes before the
        // switch.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Dispatch is on the numeric id only; each case then checks the type in the header.
        switch (schemeField.id) {
          case 1: // UID
            if (schemeField.type == TType.I64) {
              struct.uid = iprot.readI64();
              struct.setUidIsSet(true);
            } else { 
              // A known id with an unexpected wire type is skipped rather than rejected, so the
              // field keeps its earlier state.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SEQUENCE
            if (schemeField.type == TType.STRING) {
              struct.sequence = iprot.readString();
              struct.setSequenceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // EXERCISE_TYPE_ALIAS
            if (schemeField.type == TType.STRING) {
              struct.exerciseTypeAlias = iprot.readString();
              struct.setExerciseTypeAliasIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SUBJECT
            if (schemeField.type == TType.STRING) {
              struct.subject = iprot.readString();
              struct.setSubjectIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DIFFICULT_LEVEL
            if (schemeField.type == TType.I32) {
              // The I32 is mapped through NPDifficultLevel.findByValue. If that returns null for a
              // number, the field stays unset, because presence is a non-null test.
              struct.difficultLevel = NPDifficultLevel.findByValue(iprot.readI32());
              struct.setDifficultLevelIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // FULLSCORE
            if (schemeField.type == TType.DOUBLE) {
              struct.fullscore = iprot.readDouble();
              struct.setFullscoreIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // CORRECT_ANSWER
            if (schemeField.type == TType.STRING) {
              struct.correctAnswer = iprot.readString();
              struct.setCorrectAnswerIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // HTE_SERIAL_NO
            if (schemeField.type == TType.STRING) {
              struct.hteSerialNO = iprot.readString();
              struct.setHteSerialNOIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // HTE_NAME
            if (schemeField.type == TType.STRING) {
              struct.hteName = iprot.readString();
              struct.setHteNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // SUB_EXERCISE_LIST
            if (schemeField.type == TType.LIST) {
              {
                // The header gives the element count, and each element is then read as a full
                // NPExercise struct.
                TList _list8 = iprot.readListBegin();
                // Replaces any existing list, with its initial capacity taken from the count in
                // the header.
                struct.subExerciseList = new ArrayList<NPExercise>(_list8.size);
                NPExercise _elem10;
                for (int _i9 = 0; _i9 < _list8.size; ++_i9)
                {
                  _elem10 = new NPExercise();
                  _elem10.read(iprot);
                  struct.subExerciseList.add(_elem10);
                }
                iprot.readListEnd();
              }
              struct.setSubExerciseListIsSet(true);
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
          case 102: // IS_SYNC
            if (schemeField.type == TType.BOOL) {
              struct.isSync = iprot.readBool();
              struct.setIsSyncIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids not listed above are skipped using the type from their header, so the stream
            // stays aligned for the fields that follow.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, NPComputerExercise struct) throws TException {
      // Runs the check first, so nothing is written for an object that fails validation.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Fields are written in increasing id order and only when present. An object with nothing
      // set writes just the struct begin, the stop marker and the struct end.
      if (struct.isSetUid()) {
        oprot.writeFieldBegin(UID_FIELD_DESC);
        oprot.writeI64(struct.uid);
        oprot.writeFieldEnd();
      }
      // For reference fields, the null test and isSetSequence check the same condition; either way
      // a null string is not written.
      if (struct.sequence != null) {
        if (struct.isSetSequence()) {
          oprot.writeFieldBegin(SEQUENCE_FIELD_DESC);
          oprot.writeString(struct.sequence);
          oprot.writeFieldEnd();
        }
      }
      if (struct.exerciseTypeAlias != null) {
        if (struct.isSetExerciseTypeAlias()) {
          oprot.writeFieldBegin(EXERCISE_TYPE_ALIAS_FIELD_DESC);
          oprot.writeString(struct.exerciseTypeAlias);
          oprot.writeFieldEnd();
        }
      }
      if (struct.subject != null) {
        if (struct.isSetSubject()) {
          oprot.writeFieldBegin(SUBJECT_FIELD_DESC);
          oprot.writeString(struct.subject);
          oprot.writeFieldEnd();
        }
      }
      if (struct.difficultLevel != null) {
        if (struct.isSetDifficultLevel()) {
          oprot.writeFieldBegin(DIFFICULT_LEVEL_FIELD_DESC);
          // Writes the enum's numeric value, which the reader turns back into a constant with
          // findByValue.
          oprot.writeI32(struct.difficultLevel.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetFullscore()) {
        oprot.writeFieldBegin(FULLSCORE_FIELD_DESC);
        oprot.writeDouble(struct.fullscore);
        oprot.writeFieldEnd();
      }
      if (struct.correctAnswer != null) {
        if (struct.isSetCorrectAnswer()) {
          oprot.writeFieldBegin(CORRECT_ANSWER_FIELD_DESC);
          oprot.writeString(struct.correctAnswer);
          oprot.writeFieldEnd();
        }
      }
      if (struct.hteSerialNO != null) {
        if (struct.isSetHteSerialNO()) {
          oprot.writeFieldBegin(HTE_SERIAL_NO_FIELD_DESC);
          oprot.writeString(struct.hteSerialNO);
          oprot.writeFieldEnd();
        }
      }
      if (struct.hteName != null) {
        if (struct.isSetHteName()) {
          oprot.writeFieldBegin(HTE_NAME_FIELD_DESC);
          oprot.writeString(struct.hteName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.subExerciseList != null) {
        if (struct.isSetSubExerciseList()) {
          oprot.writeFieldBegin(SUB_EXERCISE_LIST_FIELD_DESC);
          {
            // The list header records the element type STRUCT and the count, and then each element
            // writes itself.
            oprot.writeListBegin(new TList(TType.STRUCT, struct.subExerciseList.size()));
            for (NPExercise _iter11 : struct.subExerciseList)
            {
              _iter11.write(oprot);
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
      if (struct.isSetIsSync()) {
        oprot.writeFieldBegin(IS_SYNC_FIELD_DESC);
        oprot.writeBool(struct.isSync);
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the field loop in the reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class NPComputerExerciseTupleSchemeFactory implements SchemeFactory {
    public NPComputerExerciseTupleScheme getScheme() {
      return new NPComputerExerciseTupleScheme();
    }
  }

  private static class NPComputerExerciseTupleScheme extends TupleScheme<NPComputerExercise> {

    @Override
    public void write(TProtocol prot, NPComputerExercise struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the i-th field in declaration order, not the wire id, so _localGUID is
      // bit 12 and isSync is bit 13.
      BitSet optionals = new BitSet();
      if (struct.isSetUid()) {
        optionals.set(0);
      }
      if (struct.isSetSequence()) {
        optionals.set(1);
      }
      if (struct.isSetExerciseTypeAlias()) {
        optionals.set(2);
      }
      if (struct.isSetSubject()) {
        optionals.set(3);
      }
      if (struct.isSetDifficultLevel()) {
        optionals.set(4);
      }
      if (struct.isSetFullscore()) {
        optionals.set(5);
      }
      if (struct.isSetCorrectAnswer()) {
        optionals.set(6);
      }
      if (struct.isSetHteSerialNO()) {
        optionals.set(7);
      }
      if (struct.isSetHteName()) {
        optionals.set(8);
      }
      if (struct.isSetSubExerciseList()) {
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
      if (struct.isSetIsSync()) {
        optionals.set(13);
      }
      // Writes the 14 presence bits first. For example, with only uid and isSync set, bits 0 and
      // 13 go out, followed by one I64 and one bool.
      oprot.writeBitSet(optionals, 14);
      // Values follow in the same order as the bits, with no ids or types, so the reader must
      // consume them in exactly this sequence.
      if (struct.isSetUid()) {
        oprot.writeI64(struct.uid);
      }
      if (struct.isSetSequence()) {
        oprot.writeString(struct.sequence);
      }
      if (struct.isSetExerciseTypeAlias()) {
        oprot.writeString(struct.exerciseTypeAlias);
      }
      if (struct.isSetSubject()) {
        oprot.writeString(struct.subject);
      }
      if (struct.isSetDifficultLevel()) {
        oprot.writeI32(struct.difficultLevel.getValue());
      }
      if (struct.isSetFullscore()) {
        oprot.writeDouble(struct.fullscore);
      }
      if (struct.isSetCorrectAnswer()) {
        oprot.writeString(struct.correctAnswer);
      }
      if (struct.isSetHteSerialNO()) {
        oprot.writeString(struct.hteSerialNO);
      }
      if (struct.isSetHteName()) {
        oprot.writeString(struct.hteName);
      }
      if (struct.isSetSubExerciseList()) {
        {
          // Only the count comes before the elements here; unlike the standard scheme, there is no
          // element type header.
          oprot.writeI32(struct.subExerciseList.size());
          for (NPExercise _iter12 : struct.subExerciseList)
          {
            _iter12.write(oprot);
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
      if (struct.isSetIsSync()) {
        oprot.writeBool(struct.isSync);
      }
    }

    @Override
    public void read(TProtocol prot, NPComputerExercise struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 14 presence bits written above. The values that follow are read in bit order, so
      // any change to the field list must change the writer and reader together.
      BitSet incoming = iprot.readBitSet(14);
      if (incoming.get(0)) {
        struct.uid = iprot.readI64();
        struct.setUidIsSet(true);
      }
      if (incoming.get(1)) {
        struct.sequence = iprot.readString();
        struct.setSequenceIsSet(true);
      }
      if (incoming.get(2)) {
        struct.exerciseTypeAlias = iprot.readString();
        struct.setExerciseTypeAliasIsSet(true);
      }
      if (incoming.get(3)) {
        struct.subject = iprot.readString();
        struct.setSubjectIsSet(true);
      }
      if (incoming.get(4)) {
        struct.difficultLevel = NPDifficultLevel.findByValue(iprot.readI32());
        struct.setDifficultLevelIsSet(true);
      }
      if (incoming.get(5)) {
        struct.fullscore = iprot.readDouble();
        struct.setFullscoreIsSet(true);
      }
      if (incoming.get(6)) {
        struct.correctAnswer = iprot.readString();
        struct.setCorrectAnswerIsSet(true);
      }
      if (incoming.get(7)) {
        struct.hteSerialNO = iprot.readString();
        struct.setHteSerialNOIsSet(true);
      }
      if (incoming.get(8)) {
        struct.hteName = iprot.readString();
        struct.setHteNameIsSet(true);
      }
      if (incoming.get(9)) {
        {
          // The TList only carries the count read from the stream; the element type is fixed as
          // STRUCT.
          TList _list13 = new TList(TType.STRUCT, iprot.readI32());
          struct.subExerciseList = new ArrayList<NPExercise>(_list13.size);
          NPExercise _elem15;
          for (int _i14 = 0; _i14 < _list13.size; ++_i14)
          {
            _elem15 = new NPExercise();
            _elem15.read(iprot);
            struct.subExerciseList.add(_elem15);
          }
        }
        // As with the other reference fields, calling this with true changes nothing; assigning
        // the list already made it present.
        struct.setSubExerciseListIsSet(true);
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
        struct.isSync = iprot.readBool();
        struct.setIsSyncIsSet(true);
      }
    }
  }

}
