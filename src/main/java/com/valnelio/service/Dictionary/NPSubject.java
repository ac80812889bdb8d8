/*
 * Models a subject record as a Thrift struct that can also be stored in an xUtils database table
 * and sent through Java serialization. Nine optional fields are tracked for presence: the five
 * primitive ones through bits of one shared byte, the four string ones by being non-null. The
 * setters, equals, compareTo, toString and both wire formats all go by that presence rather than
 * by raw values. read and write pick either a field-tagged standard scheme or a bitset-prefixed
 * tuple scheme from the static schemes map, according to the protocol passed in. Java
 * serialization is routed through the same write and read using the compact protocol.
 */
package com.valnelio.service.Dictionary;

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
 * Maps instances to the t_NPSubject table of xUtils' database layer.
 */
@Table(name="t_NPSubject")
public class NPSubject implements TBase<NPSubject, NPSubject._Fields>, Serializable, Cloneable, Comparable<NPSubject> {
	  private static final TStruct STRUCT_DESC = new TStruct("NPSubject");

	  /**
	   * Descriptors the standard scheme writes before each value; the numbers are the wire field
	   * ids and must stay in step with the switch in NPSubjectStandardScheme.read and with the ids
	   * in _Fields.
	   */
	  private static final TField UID_FIELD_DESC = new TField("uid", TType.I64, (short)1);
	  private static final TField SUBJECT_CODE_FIELD_DESC = new TField("subjectCode", TType.STRING, (short)2);
	  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)3);
	  private static final TField SUBJECT_DESCRIPTION_FIELD_DESC = new TField("subjectDescription", TType.STRING, (short)4);
	  private static final TField GRADE_FIELD_DESC = new TField("grade", TType.I16, (short)5);
	  private static final TField PARENT_ID_FIELD_DESC = new TField("parentId", TType.I64, (short)6);
	  private static final TField LAST_UPDATE_TIME_FIELD_DESC = new TField("lastUpdateTime", TType.I64, (short)7);
	  private static final TField IS_VALID_FIELD_DESC = new TField("isValid", TType.BOOL, (short)8);
	  /**
	   * _localGUID uses id 101, set apart from ids 1 to 8; the tuple scheme ignores ids and places
	   * it at bit 8 instead.
	   */
	  private static final TField _LOCAL_GUID_FIELD_DESC = new TField("_localGUID", TType.STRING, (short)101);

	  /**
	   * Keyed by the scheme class a protocol reports through getScheme(); filled once in the
	   * static block with the standard and tuple factories, and read and write look their scheme
	   * up here.
	   */
	  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

	  /**
	   * uid is the primary key for the database layer; with NoAutoIncrement the caller must supply
	   * it, since the database does not assign one.
	   */
	  @Id
	  @NoAutoIncrement
	  public long uid;
	  /**
	   * Fields are public, so assigning one directly skips its presence flag: writing s.uid = 5
	   * leaves isSetUid() false, and the value is then left out of write, equals and toString. Use
	   * the setters for primitive fields.
	   */
	  public String subjectCode;
	  public String name;
	  public String subjectDescription;
	  public short grade;
	  public long parentId;
	  public long lastUpdateTime;
	  public boolean isValid;
	  public String _localGUID;
	  /**
	   * Bit positions in __isset_bitfield for the primitive fields, whose zero defaults can't
	   * signal absence; string fields use null for that instead.
	   */
	  private static final int __UID_ISSET_ID = 0;
	  private static final int __GRADE_ISSET_ID = 1;
	  private static final int __PARENTID_ISSET_ID = 2;
	  private static final int __LASTUPDATETIME_ISSET_ID = 3;
	  private static final int __ISVALID_ISSET_ID = 4;
	  /**
	   * One byte holds all five flags; a byte has room for eight, so more than eight primitive
	   * fields would need a wider type.
	   */
	  private byte __isset_bitfield = 0;
	  private _Fields[] optionals = { _Fields.UID, _Fields.SUBJECT_CODE, _Fields.NAME, _Fields.SUBJECT_DESCRIPTION, _Fields.GRADE, _Fields.PARENT_ID, _Fields.LAST_UPDATE_TIME, _Fields.IS_VALID, _Fields._LOCAL_GUID };
	  /**
	   * Unmodifiable per-field metadata, built in the static block and registered with
	   * FieldMetaData for lookup by class.
	   */
	  public static final Map<_Fields, FieldMetaData> metaDataMap;

	  public NPSubject()
	  {
	  }

	  /**
	   * Copies the presence byte first so each primitive keeps its set or unset state, then copies
	   * the primitives unconditionally. Strings are shared references, and since Java strings are
	   * immutable the copy and the source can't affect each other through them.
	   */
	  public NPSubject(NPSubject other)
	  {
	    this.__isset_bitfield = other.__isset_bitfield;

	    this.uid = other.uid;
	    if (other.isSetSubjectCode()) {
	      this.subjectCode = other.subjectCode;
	    }
	    if (other.isSetName()) {
	      this.name = other.name;
	    }
	    if (other.isSetSubjectDescription()) {
	      this.subjectDescription = other.subjectDescription;
	    }
	    // grade, parentId, lastUpdateTime and isValid copy their raw values; whether they count as
	    // set came with the presence byte above.
	    this.grade = other.grade;

	    this.parentId = other.parentId;

	    this.lastUpdateTime = other.lastUpdateTime;

	    this.isValid = other.isValid;

	    if (other.isSet_localGUID())
	      this._localGUID = other._localGUID;
	  }

	  /**
	   * Same as the copy constructor; every field is a primitive or an immutable string, so
	   * nothing further needs copying.
	   */
	  public NPSubject deepCopy()
	  {
	    return new NPSubject(this);
	  }

	  /**
	   * Returns the object to the state of a new instance: every presence bit cleared, primitives
	   * zeroed, strings nulled.
	   */
	  public void clear()
	  {
	    setUidIsSet(false);
	    this.uid = 0L;
	    this.subjectCode = null;
	    this.name = null;
	    this.subjectDescription = null;
	    setGradeIsSet(false);
	    this.grade = 0;
	    setParentIdIsSet(false);
	    this.parentId = 0L;
	    setLastUpdateTimeIsSet(false);
	    this.lastUpdateTime = 0L;
	    setIsValidIsSet(false);
	    this.isValid = false;

	    this._localGUID = null;
	  }

	  public long getUid()
	  {
	    return this.uid;
	  }

	  /**
	   * Setters mark the field present and return this so calls can be chained, e.g. new
	   * NPSubject().setUid(5).setName("Math").
	   */
	  public NPSubject setUid(long uid)
	  {
	    this.uid = uid;
	    setUidIsSet(true);
	    return this;
	  }

	  /**
	   * Clears only the presence bit; the uid value itself is kept, though it is no longer
	   * written, compared or printed.
	   */
	  public void unsetUid()
	  {
	    // EncodingUtils.clearBit returns a new byte with the bit cleared, so the result must be
	    // stored back into the field.
	    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __UID_ISSET_ID);
	  }

	  public boolean isSetUid()
	  {
	    return EncodingUtils.testBit(this.__isset_bitfield, __UID_ISSET_ID);
	  }

	  public void setUidIsSet(boolean value)
	  {
	    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __UID_ISSET_ID, value);
	  }

	  public String getSubjectCode()
	  {
	    return this.subjectCode;
	  }

	  /**
	   * For string fields presence is the value itself, so passing null here is the same as
	   * calling unsetSubjectCode.
	   */
	  public NPSubject setSubjectCode(String subjectCode)
	  {
	    this.subjectCode = subjectCode;
	    return this;
	  }

	  public void unsetSubjectCode()
	  {
	    this.subjectCode = null;
	  }

	  public boolean isSetSubjectCode()
	  {
	    return this.subjectCode != null;
	  }

	  /**
	   * Only false has an effect, nulling the field; true does nothing, because a string counts as
	   * set once it is non-null.
	   */
	  public void setSubjectCodeIsSet(boolean value)
	  {
	    if (!value)
	      this.subjectCode = null;
	  }

	  public String getName()
	  {
	    return this.name;
	  }

	  public NPSubject setName(String name)
	  {
	    this.name = name;
	    return this;
	  }

	  public void unsetName()
	  {
	    this.name = null;
	  }

	  public boolean isSetName()
	  {
	    return this.name != null;
	  }

	  public void setNameIsSet(boolean value)
	  {
	    if (!value)
	      this.name = null;
	  }

	  public String getSubjectDescription()
	  {
	    return this.subjectDescription;
	  }

	  public NPSubject setSubjectDescription(String subjectDescription)
	  {
	    this.subjectDescription = subjectDescription;
	    return this;
	  }

	  public void unsetSubjectDescription()
	  {
	    this.subjectDescription = null;
	  }

	  public boolean isSetSubjectDescription()
	  {
	    return this.subjectDescription != null;
	  }

	  public void setSubjectDescriptionIsSet(boolean value)
	  {
	    if (!value)
	      this.subjectDescription = null;
	  }

	  public short getGrade()
	  {
	    return this.grade;
	  }

	  /**
	   * grade is a 16-bit value with range -32768 to 32767; an int argument needs a (short) cast.
	   */
	  public NPSubject setGrade(short grade)
	  {
	    this.grade = grade;
	    setGradeIsSet(true);
	    return this;
	  }

	  public void unsetGrade()
	  {
	    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __GRADE_ISSET_ID);
	  }

	  public boolean isSetGrade()
	  {
	    return EncodingUtils.testBit(this.__isset_bitfield, __GRADE_ISSET_ID);
	  }

	  public void setGradeIsSet(boolean value)
	  {
	    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __GRADE_ISSET_ID, value);
	  }

	  public long getParentId()
	  {
	    return this.parentId;
	  }

	  public NPSubject setParentId(long parentId)
	  {
	    this.parentId = parentId;
	    setParentIdIsSet(true);
	    return this;
	  }

	  public void unsetParentId()
	  {
	    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __PARENTID_ISSET_ID);
	  }

	  public boolean isSetParentId()
	  {
	    return EncodingUtils.testBit(this.__isset_bitfield, __PARENTID_ISSET_ID);
	  }

	  public void setParentIdIsSet(boolean value)
	  {
	    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __PARENTID_ISSET_ID, value);
	  }

	  public long getLastUpdateTime()
	  {
	    return this.lastUpdateTime;
	  }

	  /**
	   * The metadata names the Timestamp typedef, but the value is stored and sent as a plain
	   * 64-bit integer with no conversion here.
	   */
	  public NPSubject setLastUpdateTime(long lastUpdateTime)
	  {
	    this.lastUpdateTime = lastUpdateTime;
	    setLastUpdateTimeIsSet(true);
	    return this;
	  }

	  public void unsetLastUpdateTime()
	  {
	    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
	  }

	  public boolean isSetLastUpdateTime()
	  {
	    return EncodingUtils.testBit(this.__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
	  }

	  public void setLastUpdateTimeIsSet(boolean value)
	  {
	    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __LASTUPDATETIME_ISSET_ID, value);
	  }

	  /**
	   * Returns false both when isValid was set to false and when it was never set; check
	   * isSetIsValid to tell the two apart.
	   */
	  public boolean isIsValid()
	  {
	    return this.isValid;
	  }

	  public NPSubject setIsValid(boolean isValid)
	  {
	    this.isValid = isValid;
	    setIsValidIsSet(true);
	    return this;
	  }

	  public void unsetIsValid()
	  {
	    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __ISVALID_ISSET_ID);
	  }

	  public boolean isSetIsValid()
	  {
	    return EncodingUtils.testBit(this.__isset_bitfield, __ISVALID_ISSET_ID);
	  }

	  public void setIsValidIsSet(boolean value)
	  {
	    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __ISVALID_ISSET_ID, value);
	  }

	  public String get_localGUID()
	  {
	    return this._localGUID;
	  }

	  public NPSubject set_localGUID(String _localGUID)
	  {
	    this._localGUID = _localGUID;
	    return this;
	  }

	  public void unset_localGUID()
	  {
	    this._localGUID = null;
	  }

	  public boolean isSet_localGUID()
	  {
	    return this._localGUID != null;
	  }

	  public void set_localGUIDIsSet(boolean value)
	  {
	    if (!value)
	      this._localGUID = null;
	  }

	  /**
	   * Generic setter keyed by _Fields: null unsets the field, any other value is unboxed and
	   * handed to the typed setter. The value must be the exact box type, e.g. GRADE needs a
	   * Short, so an Integer 5 fails with ClassCastException.
	   */
	  public void setFieldValue(_Fields field, Object value)
	  {
	    switch (field) {
	    case UID:
	      if (value == null)
	        unsetUid();
	      else
	        setUid(((Long)value).longValue());
	      break;
	    case SUBJECT_CODE:
	      if (value == null)
	        unsetSubjectCode();
	      else {
	        setSubjectCode((String)value);
	      }
	      break;
	    case NAME:
	      if (value == null)
	        unsetName();
	      else {
	        setName((String)value);
	      }
	      break;
	    case SUBJECT_DESCRIPTION:
	      if (value == null)
	        unsetSubjectDescription();
	      else {
	        setSubjectDescription((String)value);
	      }
	      break;
	    case GRADE:
	      if (value == null)
	        unsetGrade();
	      else {
	        setGrade(((Short)value).shortValue());
	      }
	      break;
	    case PARENT_ID:
	      if (value == null)
	        unsetParentId();
	      else {
	        setParentId(((Long)value).longValue());
	      }
	      break;
	    case LAST_UPDATE_TIME:
	      if (value == null)
	        unsetLastUpdateTime();
	      else {
	        setLastUpdateTime(((Long)value).longValue());
	      }
	      break;
	    case IS_VALID:
	      if (value == null)
	        unsetIsValid();
	      else {
	        setIsValid(((Boolean)value).booleanValue());
	      }
	      break;
	    case _LOCAL_GUID:
	      if (value == null)
	        unset_localGUID();
	      else
	        set_localGUID((String)value);
	      break;
	    }
	  }

	  /**
	   * Returns primitives boxed even when they are unset, e.g. Long 0 for an untouched uid, so
	   * pair it with isSet to know whether the value means anything.
	   */
	  public Object getFieldValue(_Fields field)
	  {
	    switch (field) { case UID:
	      return Long.valueOf(getUid());
	    case SUBJECT_CODE:
	      return getSubjectCode();
	    case NAME:
	      return getName();
	    case SUBJECT_DESCRIPTION:
	      return getSubjectDescription();
	    case GRADE:
	      return Short.valueOf(getGrade());
	    case PARENT_ID:
	      return Long.valueOf(getParentId());
	    case LAST_UPDATE_TIME:
	      return Long.valueOf(getLastUpdateTime());
	    case IS_VALID:
	      return Boolean.valueOf(isIsValid());
	    case _LOCAL_GUID:
	      return get_localGUID();
	    }

	    throw new IllegalStateException();
	  }

	  /**
	   * Rejects a null field up front; every _Fields constant has a case in the switch.
	   */
	  public boolean isSet(_Fields field)
	  {
	    if (field == null) {
	      throw new IllegalArgumentException();
	    }
	    switch (field) { case UID:
	      return isSetUid();
	    case SUBJECT_CODE:
	      return isSetSubjectCode();
	    case NAME:
	      return isSetName();
	    case SUBJECT_DESCRIPTION:
	      return isSetSubjectDescription();
	    case GRADE:
	      return isSetGrade();
	    case PARENT_ID:
	      return isSetParentId();
	    case LAST_UPDATE_TIME:
	      return isSetLastUpdateTime();
	    case IS_VALID:
	      return isSetIsValid();
	    case _LOCAL_GUID:
	      return isSet_localGUID();
	    }
	    throw new IllegalStateException();
	  }

	  /**
	   * Dispatches to the typed overload after a type check, so null and any object that is not an
	   * NPSubject compare unequal.
	   */
	  public boolean equals(Object that)
	  {
	    if ((that == null) || (!(that instanceof NPSubject)))
	      return false;
	    return equals((NPSubject)that);
	  }

	  /**
	   * Compares field by field: a field matters only if it is set on at least one side, it must
	   * then be set on both, and the values must match. Two objects whose uid bits are both clear
	   * are equal on uid even if the raw uid values differ, e.g. 5 and 7.
	   */
	  public boolean equals(NPSubject that)
	  {
	    if (that == null) {
	      return false;
	    }

	    boolean this_present_uid = isSetUid();
	    boolean that_present_uid = that.isSetUid();
	    if ((this_present_uid) || (that_present_uid)) {
	      if ((!this_present_uid) || (!that_present_uid)) return false;
	      if (this.uid != that.uid) return false;
	    }
	    boolean this_present_subjectCode = isSetSubjectCode();
	    boolean that_present_subjectCode = that.isSetSubjectCode();
	    if ((this_present_subjectCode) || (that_present_subjectCode)) {
	      if ((!this_present_subjectCode) || (!that_present_subjectCode)) return false;
	      // Both strings are non-null here, since a string field counts as present only when it is
	      // non-null.
	      if (!this.subjectCode.equals(that.subjectCode)) return false;
	    }
	    boolean this_present_name = isSetName();
	    boolean that_present_name = that.isSetName();
	    if ((this_present_name) || (that_present_name)) {
	      if ((!this_present_name) || (!that_present_name)) return false;
	      if (!this.name.equals(that.name)) return false;
	    }
	    boolean this_present_subjectDescription = isSetSubjectDescription();
	    boolean that_present_subjectDescription = that.isSetSubjectDescription();
	    if ((this_present_subjectDescription) || (that_present_subjectDescription)) {
	      if ((!this_present_subjectDescription) || (!that_present_subjectDescription)) return false;
	      if (!this.subjectDescription.equals(that.subjectDescription)) return false;
	    }
	    boolean this_present_grade = isSetGrade();
	    boolean that_present_grade = that.isSetGrade();
	    if ((this_present_grade) || (that_present_grade)) {
	      if ((!this_present_grade) || (!that_present_grade)) return false;
	      if (this.grade != that.grade) return false;
	    }
	    boolean this_present_parentId = isSetParentId();
	    boolean that_present_parentId = that.isSetParentId();
	    if ((this_present_parentId) || (that_present_parentId)) {
	      if ((!this_present_parentId) || (!that_present_parentId)) return false;
	      if (this.parentId != that.parentId) return false;
	    }
	    boolean this_present_lastUpdateTime = isSetLastUpdateTime();
	    boolean that_present_lastUpdateTime = that.isSetLastUpdateTime();
	    if ((this_present_lastUpdateTime) || (that_present_lastUpdateTime)) {
	      if ((!this_present_lastUpdateTime) || (!that_present_lastUpdateTime)) return false;
	      if (this.lastUpdateTime != that.lastUpdateTime) return false;
	    }
	    boolean this_present_isValid = isSetIsValid();
	    boolean that_present_isValid = that.isSetIsValid();
	    if ((this_present_isValid) || (that_present_isValid)) {
	      if ((!this_present_isValid) || (!that_present_isValid)) return false;
	      if (this.isValid != that.isValid) return false;
	    }
	    boolean this_present__localGUID = isSet_localGUID();
	    boolean that_present__localGUID = that.isSet_localGUID();
	    if ((this_present__localGUID) || (that_present__localGUID)) {
	      if ((!this_present__localGUID) || (!that_present__localGUID)) return false;
	      if (!this._localGUID.equals(that._localGUID)) return false;
	    }
	    return true;
	  }

	  public int hashCode()
	  {
	    return 0;
	  }

	  /**
	   * Orders by field id. For each field an unset side sorts before a set one (Boolean false is
	   * less than true), and values are compared only when both are set. E.g. this with uid 3
	   * against other with no uid gives a positive result at the first step; uids 3 and 9 give a
	   * negative one. A null argument throws NullPointerException at getClass.
	   */
	  public int compareTo(NPSubject other)
	  {
	    // Objects of different classes are ordered by class name instead of by field.
	    if (!getClass().equals(other.getClass())) {
	      return getClass().getName().compareTo(other.getClass().getName());
	    }

	    int lastComparison = 0;

	    lastComparison = Boolean.valueOf(isSetUid()).compareTo(Boolean.valueOf(other.isSetUid()));
	    if (lastComparison != 0) {
	      return lastComparison;
	    }
	    if (isSetUid()) {
	      lastComparison = TBaseHelper.compareTo(this.uid, other.uid);
	      if (lastComparison != 0) {
	        return lastComparison;
	      }
	    }
	    lastComparison = Boolean.valueOf(isSetSubjectCode()).compareTo(Boolean.valueOf(other.isSetSubjectCode()));
	    if (lastComparison != 0) {
	      return lastComparison;
	    }
	    if (isSetSubjectCode()) {
	      lastComparison = TBaseHelper.compareTo(this.subjectCode, other.subjectCode);
	      if (lastComparison != 0) {
	        return lastComparison;
	      }
	    }
	    lastComparison = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
	    if (lastComparison != 0) {
	      return lastComparison;
	    }
	    if (isSetName()) {
	      lastComparison = TBaseHelper.compareTo(this.name, other.name);
	      if (lastComparison != 0) {
	        return lastComparison;
	      }
	    }
	    lastComparison = Boolean.valueOf(isSetSubjectDescription()).compareTo(Boolean.valueOf(other.isSetSubjectDescription()));
	    if (lastComparison != 0) {
	      return lastComparison;
	    }
	    if (isSetSubjectDescription()) {
	      lastComparison = TBaseHelper.compareTo(this.subjectDescription, other.subjectDescription);
	      if (lastComparison != 0) {
	        return lastComparison;
	      }
	    }
	    lastComparison = Boolean.valueOf(isSetGrade()).compareTo(Boolean.valueOf(other.isSetGrade()));
	    if (lastComparison != 0) {
	      return lastComparison;
	    }
	    if (isSetGrade()) {
	      lastComparison = TBaseHelper.compareTo(this.grade, other.grade);
	      if (lastComparison != 0) {
	        return lastComparison;
	      }
	    }
	    lastComparison = Boolean.valueOf(isSetParentId()).compareTo(Boolean.valueOf(other.isSetParentId()));
	    if (lastComparison != 0) {
	      return lastComparison;
	    }
	    if (isSetParentId()) {
	      lastComparison = TBaseHelper.compareTo(this.parentId, other.parentId);
	      if (lastComparison != 0) {
	        return lastComparison;
	      }
	    }
	    lastComparison = Boolean.valueOf(isSetLastUpdateTime()).compareTo(Boolean.valueOf(other.isSetLastUpdateTime()));
	    if (lastComparison != 0) {
	      return lastComparison;
	    }
	    if (isSetLastUpdateTime()) {
	      lastComparison = TBaseHelper.compareTo(this.lastUpdateTime, other.lastUpdateTime);
	      if (lastComparison != 0) {
	        return lastComparison;
	      }
	    }
	    lastComparison = Boolean.valueOf(isSetIsValid()).compareTo(Boolean.valueOf(other.isSetIsValid()));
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
	    lastComparison = Boolean.valueOf(isSet_localGUID()).compareTo(Boolean.valueOf(other.isSet_localGUID()));
	    if (lastComparison != 0) {
	      return lastComparison;
	    }
	    if (isSet_localGUID()) {
	      lastComparison = TBaseHelper.compareTo(this._localGUID, other._localGUID);
	      if (lastComparison != 0) {
	        return lastComparison;
	      }
	    }
	    return 0;
	  }

	  /**
	   * Returns null for ids not in _Fields.
	   */
	  public _Fields fieldForId(int fieldId)
	  {
	    return _Fields.findByThriftId(fieldId);
	  }

	  /**
	   * Looks up the factory for the protocol's scheme class; a scheme class missing from the map
	   * makes get return null and the call fails with NullPointerException. Fields absent from the
	   * input keep their current values, because neither scheme clears the object first.
	   */
	  public void read(TProtocol iprot)
	    throws TException
	  {
	    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
	  }

	  public void write(TProtocol oprot) throws TException
	  {
	    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
	  }

	  /**
	   * Lists only set fields, in id order and separated by commas, e.g. "NPSubject(uid:5,
	   * name:Math)" when just uid and name are set; an object with nothing set prints
	   * "NPSubject()".
	   */
	  public String toString()
	  {
	    StringBuilder sb = new StringBuilder("NPSubject(");
	    boolean first = true;

	    if (isSetUid()) {
	      sb.append("uid:");
	      sb.append(this.uid);
	      first = false;
	    }
	    if (isSetSubjectCode()) {
	      if (!first) sb.append(", ");
	      sb.append("subjectCode:");
	      if (this.subjectCode == null)
	        sb.append("null");
	      else {
	        sb.append(this.subjectCode);
	      }
	      first = false;
	    }
	    if (isSetName()) {
	      if (!first) sb.append(", ");
	      sb.append("name:");
	      if (this.name == null)
	        sb.append("null");
	      else {
	        sb.append(this.name);
	      }
	      first = false;
	    }
	    if (isSetSubjectDescription()) {
	      if (!first) sb.append(", ");
	      sb.append("subjectDescription:");
	      if (this.subjectDescription == null)
	        sb.append("null");
	      else {
	        sb.append(this.subjectDescription);
	      }
	      first = false;
	    }
	    if (isSetGrade()) {
	      if (!first) sb.append(", ");
	      sb.append("grade:");
	      sb.append(this.grade);
	      first = false;
	    }
	    if (isSetParentId()) {
	      if (!first) sb.append(", ");
	      sb.append("parentId:");
	      sb.append(this.parentId);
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
	      if (this._localGUID == null)
	        sb.append("null");
	      else {
	        sb.append(this._localGUID);
	      }
	    }
	    sb.append(")");
	    return sb.toString();
	  }

	  public void validate()
	    throws TException
	  {
	  }

	  /**
	   * Replaces default Java serialization: the object goes into the stream as compact-protocol
	   * Thrift bytes, and a TException is wrapped in IOException because writeObject may only
	   * throw IOException.
	   */
	  private void writeObject(ObjectOutputStream out)
	    throws IOException
	  {
	    try
	    {
	      write(new TCompactProtocol(new TIOStreamTransport(out)));
	    } catch (TException te) {
	      throw new IOException(te);
	    }
	  }

	  /**
	   * Must read the same compact encoding that writeObject produces.
	   */
	  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	  {
	    try {
	      // Deserialization runs no constructor or field initializer, so the presence byte is
	      // zeroed here before read sets the bits of the fields actually present.
	      this.__isset_bitfield = 0;
	      read(new TCompactProtocol(new TIOStreamTransport(in)));
	    } catch (TException te) {
	      throw new IOException(te);
	    }
	  }

	  /**
	   * Registers both scheme factories and builds the field metadata; every field is marked
	   * OPTIONAL, matching the presence checks made on write.
	   */
	  static
	  {
	    schemes.put(StandardScheme.class, new NPSubjectStandardSchemeFactory());
	    schemes.put(TupleScheme.class, new NPSubjectTupleSchemeFactory());

	    Map tmpMap = new EnumMap(_Fields.class);
	    tmpMap.put(_Fields.UID, new FieldMetaData("uid", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I64)));

	    tmpMap.put(_Fields.SUBJECT_CODE, new FieldMetaData("subjectCode", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));

	    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));

	    tmpMap.put(_Fields.SUBJECT_DESCRIPTION, new FieldMetaData("subjectDescription", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));

	    tmpMap.put(_Fields.GRADE, new FieldMetaData("grade", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I16)));

	    tmpMap.put(_Fields.PARENT_ID, new FieldMetaData("parentId", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I64)));

	    // The second argument records the typedef names Timestamp and Guid as metadata only; the
	    // wire types stay I64 and STRING.
	    tmpMap.put(_Fields.LAST_UPDATE_TIME, new FieldMetaData("lastUpdateTime", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I64, "Timestamp")));

	    tmpMap.put(_Fields.IS_VALID, new FieldMetaData("isValid", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));

	    tmpMap.put(_Fields._LOCAL_GUID, new FieldMetaData("_localGUID", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING, "Guid")));

	    metaDataMap = Collections.unmodifiableMap(tmpMap);
	    // Registers the map in Thrift's global metadata registry, keyed by this class.
	    FieldMetaData.addStructMetaDataMap(NPSubject.class, metaDataMap);
	  }

	  /**
	   * Compact layout with no field ids or types on the wire: a 9-bit presence set, then the
	   * values of present fields in a fixed order. Reader and writer must agree exactly on bit
	   * positions and order, so moving or inserting a field changes the layout.
	   */
	  private static class NPSubjectTupleScheme extends TupleScheme<NPSubject>
	  {
	    public void write(TProtocol prot, NPSubject struct)
	      throws TException
	    {
	      TTupleProtocol oprot = (TTupleProtocol)prot;
	      // Bits 0 to 8 follow the _Fields order, with _localGUID at bit 8 despite its id of 101;
	      // e.g. only uid and name set gives bits 0 and 2.
	      BitSet optionals = new BitSet();
	      if (struct.isSetUid()) {
	        optionals.set(0);
	      }
	      if (struct.isSetSubjectCode()) {
	        optionals.set(1);
	      }
	      if (struct.isSetName()) {
	        optionals.set(2);
	      }
	      if (struct.isSetSubjectDescription()) {
	        optionals.set(3);
	      }
	      if (struct.isSetGrade()) {
	        optionals.set(4);
	      }
	      if (struct.isSetParentId()) {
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
	      // Writes exactly 9 bits; read must ask for the same count.
	      oprot.writeBitSet(optionals, 9);
	      // Values follow in the same order as the bits, so read can consume them by position.
	      if (struct.isSetUid()) {
	        oprot.writeI64(struct.uid);
	      }
	      if (struct.isSetSubjectCode()) {
	        oprot.writeString(struct.subjectCode);
	      }
	      if (struct.isSetName()) {
	        oprot.writeString(struct.name);
	      }
	      if (struct.isSetSubjectDescription()) {
	        oprot.writeString(struct.subjectDescription);
	      }
	      if (struct.isSetGrade()) {
	        oprot.writeI16(struct.grade);
	      }
	      if (struct.isSetParentId()) {
	        oprot.writeI64(struct.parentId);
	      }
	      if (struct.isSetLastUpdateTime()) {
	        oprot.writeI64(struct.lastUpdateTime);
	      }
	      if (struct.isSetIsValid()) {
	        oprot.writeBool(struct.isValid);
	      }
	      if (struct.isSet_localGUID())
	        oprot.writeString(struct._localGUID);
	    }

	    public void read(TProtocol prot, NPSubject struct)
	      throws TException
	    {
	      TTupleProtocol iprot = (TTupleProtocol)prot;
	      // Each set bit consumes one value in order; a layout that differs from the writer's
	      // would shift every later value.
	      BitSet incoming = iprot.readBitSet(9);
	      if (incoming.get(0)) {
	        struct.uid = iprot.readI64();
	        struct.setUidIsSet(true);
	      }
	      if (incoming.get(1)) {
	        struct.subjectCode = iprot.readString();
	        // A no-op for strings, since true does nothing; the non-null value read just above
	        // already marks the field set.
	        struct.setSubjectCodeIsSet(true);
	      }
	      if (incoming.get(2)) {
	        struct.name = iprot.readString();
	        struct.setNameIsSet(true);
	      }
	      if (incoming.get(3)) {
	        struct.subjectDescription = iprot.readString();
	        struct.setSubjectDescriptionIsSet(true);
	      }
	      if (incoming.get(4)) {
	        struct.grade = iprot.readI16();
	        struct.setGradeIsSet(true);
	      }
	      if (incoming.get(5)) {
	        struct.parentId = iprot.readI64();
	        struct.setParentIdIsSet(true);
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
	        struct._localGUID = iprot.readString();
	        struct.set_localGUIDIsSet(true);
	      }
	    }
	  }

	  /**
	   * Hands out a new tuple scheme on each call; read and write ask for one every time.
	   */
	  private static class NPSubjectTupleSchemeFactory implements SchemeFactory
	  {
	    public NPSubject.NPSubjectTupleScheme getScheme() {
	      return new NPSubject.NPSubjectTupleScheme();
	    }
	  }

	  /**
	   * Field-tagged layout: each present field is written with its id and type, and a stop marker
	   * ends the struct, so the reader accepts fields in any order and can skip ones it doesn't
	   * know.
	   */
	  private static class NPSubjectStandardScheme extends StandardScheme<NPSubject>
	  {
	    public void read(TProtocol iprot, NPSubject struct)
	      throws TException
	    {
	      iprot.readStructBegin();
	      // Reads until the STOP field; if an id appears twice in the input, the later value
	      // overwrites the earlier one.
	      while (true)
	      {
	        TField schemeField = iprot.readFieldBegin();
	        if (schemeField.type == TType.STOP) {
	          break;
	        }
	        switch (schemeField.id) {
	        case 1:
	          // A known id with an unexpected type is skipped rather than misread, leaving the
	          // field as it was.
	          if (schemeField.type == TType.I64) {
	            struct.uid = iprot.readI64();
	            struct.setUidIsSet(true);
	          } else {
	            TProtocolUtil.skip(iprot, schemeField.type);
	          }
	          break;
	        case 2:
	          if (schemeField.type == TType.STRING) {
	            struct.subjectCode = iprot.readString();
	            struct.setSubjectCodeIsSet(true);
	          } else {
	            TProtocolUtil.skip(iprot, schemeField.type);
	          }
	          break;
	        case 3:
	          if (schemeField.type == TType.STRING) {
	            struct.name = iprot.readString();
	            struct.setNameIsSet(true);
	          } else {
	            TProtocolUtil.skip(iprot, schemeField.type);
	          }
	          break;
	        case 4:
	          if (schemeField.type == TType.STRING) {
	            struct.subjectDescription = iprot.readString();
	            struct.setSubjectDescriptionIsSet(true);
	          } else {
	            TProtocolUtil.skip(iprot, schemeField.type);
	          }
	          break;
	        case 5:
	          if (schemeField.type == TType.I16) {
	            struct.grade = iprot.readI16();
	            struct.setGradeIsSet(true);
	          } else {
	            TProtocolUtil.skip(iprot, schemeField.type);
	          }
	          break;
	        case 6:
	          if (schemeField.type == TType.I64) {
	            struct.parentId = iprot.readI64();
	            struct.setParentIdIsSet(true);
	          } else {
	            TProtocolUtil.skip(iprot, schemeField.type);
	          }
	          break;
	        case 7:
	          if (schemeField.type == TType.I64) {
	            struct.lastUpdateTime = iprot.readI64();
	            struct.setLastUpdateTimeIsSet(true);
	          } else {
	            TProtocolUtil.skip(iprot, schemeField.type);
	          }
	          break;
	        case 8:
	          if (schemeField.type == TType.BOOL) {
	            struct.isValid = iprot.readBool();
	            struct.setIsValidIsSet(true);
	          } else {
	            TProtocolUtil.skip(iprot, schemeField.type);
	          }
	          break;
	        // _localGUID arrives with id 101, the only id outside 1 to 8.
	        case 101:
	          if (schemeField.type == TType.STRING) {
	            struct._localGUID = iprot.readString();
	            struct.set_localGUIDIsSet(true);
	          } else {
	            TProtocolUtil.skip(iprot, schemeField.type);
	          }
	          break;
	        // Unknown ids are skipped according to their type so the rest of the struct still
	        // parses.
	        default:
	          TProtocolUtil.skip(iprot, schemeField.type);
	        }iprot.readFieldEnd();
	      }

	      iprot.readStructEnd();

	      struct.validate();
	    }

	    public void write(TProtocol oprot, NPSubject struct) throws TException
	    {
	      struct.validate();

	      oprot.writeStructBegin(NPSubject.STRUCT_DESC);
	      // Only present fields are written, so an unset field costs nothing on the wire and read
	      // leaves it untouched.
	      if (struct.isSetUid()) {
	        oprot.writeFieldBegin(NPSubject.UID_FIELD_DESC);
	        oprot.writeI64(struct.uid);
	        oprot.writeFieldEnd();
	      }
	      if ((struct.subjectCode != null) && (struct.isSetSubjectCode())) {
	        oprot.writeFieldBegin(NPSubject.SUBJECT_CODE_FIELD_DESC);
	        oprot.writeString(struct.subjectCode);
	        oprot.writeFieldEnd();
	      }
	      if ((struct.name != null) && (struct.isSetName())) {
	        oprot.writeFieldBegin(NPSubject.NAME_FIELD_DESC);
	        oprot.writeString(struct.name);
	        oprot.writeFieldEnd();
	      }
	      if ((struct.subjectDescription != null) && (struct.isSetSubjectDescription())) {
	        oprot.writeFieldBegin(NPSubject.SUBJECT_DESCRIPTION_FIELD_DESC);
	        oprot.writeString(struct.subjectDescription);
	        oprot.writeFieldEnd();
	      }
	      if (struct.isSetGrade()) {
	        oprot.writeFieldBegin(NPSubject.GRADE_FIELD_DESC);
	        oprot.writeI16(struct.grade);
	        oprot.writeFieldEnd();
	      }
	      if (struct.isSetParentId()) {
	        oprot.writeFieldBegin(NPSubject.PARENT_ID_FIELD_DESC);
	        oprot.writeI64(struct.parentId);
	        oprot.writeFieldEnd();
	      }
	      if (struct.isSetLastUpdateTime()) {
	        oprot.writeFieldBegin(NPSubject.LAST_UPDATE_TIME_FIELD_DESC);
	        oprot.writeI64(struct.lastUpdateTime);
	        oprot.writeFieldEnd();
	      }
	      if (struct.isSetIsValid()) {
	        oprot.writeFieldBegin(NPSubject.IS_VALID_FIELD_DESC);
	        oprot.writeBool(struct.isValid);
	        oprot.writeFieldEnd();
	      }
	      if ((struct._localGUID != null) && (struct.isSet_localGUID())) {
	        oprot.writeFieldBegin(NPSubject._LOCAL_GUID_FIELD_DESC);
	        oprot.writeString(struct._localGUID);
	        oprot.writeFieldEnd();
	      }
	      // The stop marker ends the field loop in read; without it the reader would go on into
	      // whatever follows the struct.
	      oprot.writeFieldStop();
	      oprot.writeStructEnd();
	    }
	  }

	  /**
	   * Hands out a new standard scheme on each call.
	   */
	  private static class NPSubjectStandardSchemeFactory
	    implements SchemeFactory
	  {
	    public NPSubject.NPSubjectStandardScheme getScheme() {
	      return new NPSubject.NPSubjectStandardScheme();
	    }
	  }
	  /**
	   * Enumerates the nine fields with their wire id and name, for use by the generic accessors,
	   * the metadata map and the lookups below.
	   */
	  public static enum _Fields implements TFieldIdEnum {
	    UID((short)1, "uid"), 
	    SUBJECT_CODE((short)2, "subjectCode"), 
	    NAME((short)3, "name"), 
	    SUBJECT_DESCRIPTION((short)4, "subjectDescription"), 
	    GRADE((short)5, "grade"), 
	    PARENT_ID((short)6, "parentId"), 
	    LAST_UPDATE_TIME((short)7, "lastUpdateTime"), 
	    IS_VALID((short)8, "isValid"), 
	    _LOCAL_GUID((short)101, "_localGUID");

	    /**
	     * Filled by the static block at the end of the enum, after all constants exist.
	     */
	    private static final Map<String, _Fields> byName = new HashMap();
	    private final short _thriftId;
	    private final String _fieldName;

	    /**
	     * Maps a wire id to its constant, e.g. 101 gives _LOCAL_GUID; any other id, such as 9,
	     * gives null.
	     */
	    public static _Fields findByThriftId(int fieldId)
	    {
	      switch (fieldId) { case 1:
	        return UID;
	      case 2:
	        return SUBJECT_CODE;
	      case 3:
	        return NAME;
	      case 4:
	        return SUBJECT_DESCRIPTION;
	      case 5:
	        return GRADE;
	      case 6:
	        return PARENT_ID;
	      case 7:
	        return LAST_UPDATE_TIME;
	      case 8:
	        return IS_VALID;
	      case 101:
	        return _LOCAL_GUID;
	      }
	      return null;
	    }

	    /**
	     * Same lookup, but an unknown id, e.g. 9, raises IllegalArgumentException with the id in
	     * its message.
	     */
	    public static _Fields findByThriftIdOrThrow(int fieldId)
	    {
	      _Fields fields = findByThriftId(fieldId);
	      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
	      return fields;
	    }

	    /**
	     * Matches the exact camel-case field name, e.g. "subjectCode"; the constant name
	     * SUBJECT_CODE or any other string returns null.
	     */
	    public static _Fields findByName(String name)
	    {
	      return byName.get(name);
	    }

	    private _Fields(short thriftId, String fieldName)
	    {
	      this._thriftId = thriftId;
	      this._fieldName = fieldName;
	    }

	    public short getThriftFieldId()
	    {
	      return this._thriftId;
	    }

	    public String getFieldName()
	    {
	      return this._fieldName;
	    }

	    /**
	     * Indexes each constant by getFieldName; the nine names are distinct, so no entry
	     * overwrites another.
	     */
	    static
	    {
	      for (_Fields field : EnumSet.allOf(_Fields.class))
	        byName.put(field.getFieldName(), field);
	    }
	  }
}
