/*
 * Holds one exercise, its list of student answer/user pairs, a local identifier and a sync flag,
 * and moves them through Apache Thrift protocols and Java serialization. read and write choose a
 * scheme from the protocol's scheme class. The standard scheme writes tagged fields and skips
 * unknown ones. The tuple scheme writes a four-bit presence mask, then only the present values in
 * fixed order. For the three reference fields, presence means non-null; isSync keeps its presence
 * in bit 0 of __isset_bitfield, which setIsSync must raise before the value is serialized,
 * compared or printed.
 */
package com.valnelio.service.Exercise;

import com.lidroid.xutils.db.annotation.Table;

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

@Table(name = "t_NPExerciseAndStudentAnswer")
public class NPExerciseAndStudentAnswer implements TBase<NPExerciseAndStudentAnswer, NPExerciseAndStudentAnswer._Fields>, Serializable, Cloneable, Comparable<NPExerciseAndStudentAnswer> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("NPExerciseAndStudentAnswer");

    /**
     * Each descriptor pairs a wire name, a wire type and a numeric id; the ids 1, 2, 101 and 102
     * must match the cases in findByThriftId and in the standard scheme's read switch, or fields
     * will be skipped on input.
     */
    private static final TField NP_EXERCISE_FIELD_DESC = new TField("npExercise", TType.STRUCT, (short)1);
    private static final TField NP_STUDENT_ANSWER_AND_USER_LIST_FIELD_DESC = new TField("npStudentAnswerAndUserList", TType.LIST, (short)2);
    private static final TField _LOCAL_GUID_FIELD_DESC = new TField("_localGUID", TType.STRING, (short)101);
    private static final TField IS_SYNC_FIELD_DESC = new TField("isSync", TType.BOOL, (short)102);

    /**
     * Keyed by scheme class; read and write look up iprot.getScheme() here, so a protocol
     * reporting a scheme class other than these two gets null and the chained getScheme() call
     * throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
      schemes.put(StandardScheme.class, new NPExerciseAndStudentAnswerStandardSchemeFactory());
      schemes.put(TupleScheme.class, new NPExerciseAndStudentAnswerTupleSchemeFactory());
    }

    /**
     * For the three reference fields, null means unset; isSet*, equals, compareTo, toString and
     * both schemes all test presence this way.
     */
    public NPExercise npExercise; // optional
    public List<NPStudentAnswerAndUser> npStudentAnswerAndUserList; // optional
    public String _localGUID; // optional
    /**
     * A primitive cannot be null, so whether isSync counts as present is tracked separately in
     * __isset_bitfield rather than by its value.
     */
    public boolean isSync; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
      NP_EXERCISE((short)1, "npExercise"),
      NP_STUDENT_ANSWER_AND_USER_LIST((short)2, "npStudentAnswerAndUserList"),
      _LOCAL_GUID((short)101, "_localGUID"),
      IS_SYNC((short)102, "isSync");

      /**
       * Filled once in the static block below from each constant's wire name, so findByName is a
       * single map lookup.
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
        // Unknown ids return null rather than throwing, which lets fieldForId callers decide
        // whether to skip the field.
        switch(fieldId) {
          case 1: // NP_EXERCISE
            return NP_EXERCISE;
          case 2: // NP_STUDENT_ANSWER_AND_USER_LIST
            return NP_STUDENT_ANSWER_AND_USER_LIST;
          case 101: // _LOCAL_GUID
            return _LOCAL_GUID;
          case 102: // IS_SYNC
            return IS_SYNC;
          default:
            return null;
        }
      }

      /**
       * Find the _Fields constant that matches fieldId, throwing an exception
       * if it is not found.
       */
      public static _Fields findByThriftIdOrThrow(int fieldId) {
        _Fields fields = findByThriftId(fieldId);
        // For example, id 3 is not mapped, so this throws IllegalArgumentException with the
        // message "Field 3 doesn't exist!".
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
      }

      /**
       * Find the _Fields constant that matches name, or null if its not found.
       */
      public static _Fields findByName(String name) {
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
    private static final int __ISSYNC_ISSET_ID = 0;
    /**
     * Only bit 0 (__ISSYNC_ISSET_ID) is used; EncodingUtils sets, clears and tests it.
     */
    private byte __isset_bitfield = 0;
    private _Fields optionals[] = {_Fields.NP_EXERCISE,_Fields.NP_STUDENT_ANSWER_AND_USER_LIST,_Fields._LOCAL_GUID,_Fields.IS_SYNC};
    /**
     * Unmodifiable per-field metadata; _localGUID is tagged with the typedef name "Guid" while
     * still being a plain STRING on the wire.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
      tmpMap.put(_Fields.NP_EXERCISE, new FieldMetaData("npExercise", TFieldRequirementType.OPTIONAL, 
          new StructMetaData(TType.STRUCT, NPExercise.class)));
      tmpMap.put(_Fields.NP_STUDENT_ANSWER_AND_USER_LIST, new FieldMetaData("npStudentAnswerAndUserList", TFieldRequirementType.OPTIONAL, 
          new ListMetaData(TType.LIST, 
              new StructMetaData(TType.STRUCT, NPStudentAnswerAndUser.class))));
      tmpMap.put(_Fields._LOCAL_GUID, new FieldMetaData("_localGUID", TFieldRequirementType.OPTIONAL, 
          new FieldValueMetaData(TType.STRING , "Guid")));
      tmpMap.put(_Fields.IS_SYNC, new FieldMetaData("isSync", TFieldRequirementType.OPTIONAL, 
          new FieldValueMetaData(TType.BOOL)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers this map globally under the class so Thrift metadata lookups by struct class can
      // find it.
      FieldMetaData.addStructMetaDataMap(NPExerciseAndStudentAnswer.class, metaDataMap);
    }

    /**
     * Every field starts unset: references are null and the isSync bit is 0.
     */
    public NPExerciseAndStudentAnswer() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public NPExerciseAndStudentAnswer(NPExerciseAndStudentAnswer other) {
      // Copying the bitfield first carries over isSync's presence, which the value copy below
      // cannot express on its own.
      __isset_bitfield = other.__isset_bitfield;
      if (other.isSetNpExercise()) {
        // Only set fields are copied, so an unset field stays null in the copy.
        this.npExercise = new NPExercise(other.npExercise);
      }
      if (other.isSetNpStudentAnswerAndUserList()) {
        // A new list is built with the same capacity and each element is passed through its copy
        // constructor, so adding to or removing from one list leaves the other unchanged.
        List<NPStudentAnswerAndUser> __this__npStudentAnswerAndUserList = new ArrayList<NPStudentAnswerAndUser>(other.npStudentAnswerAndUserList.size());
        for (NPStudentAnswerAndUser other_element : other.npStudentAnswerAndUserList) {
          __this__npStudentAnswerAndUserList.add(new NPStudentAnswerAndUser(other_element));
        }
        this.npStudentAnswerAndUserList = __this__npStudentAnswerAndUserList;
      }
      if (other.isSet_localGUID()) {
        this._localGUID = other._localGUID;
      }
      // Copied unconditionally; if other's isSync is unset, the copy's bit is also clear, so the
      // value is ignored anyway.
      this.isSync = other.isSync;
    }

    public NPExerciseAndStudentAnswer deepCopy() {
      return new NPExerciseAndStudentAnswer(this);
    }

    @Override
    public void clear() {
      // Clears both the values and the isSync presence bit, returning the object to the same state
      // as the default constructor.
      this.npExercise = null;
      this.npStudentAnswerAndUserList = null;
      this._localGUID = null;
      setIsSyncIsSet(false);
      this.isSync = false;
    }

    public NPExercise getNpExercise() {
      return this.npExercise;
    }

    public NPExerciseAndStudentAnswer setNpExercise(NPExercise npExercise) {
      this.npExercise = npExercise;
      return this;
    }

    public void unsetNpExercise() {
      this.npExercise = null;
    }

    /** Returns true if field npExercise is set (has been assigned a value) and false otherwise */
    public boolean isSetNpExercise() {
      return this.npExercise != null;
    }

    /**
     * Passing true has no effect, because presence for this field comes only from a non-null
     * value; passing false discards the value.
     */
    public void setNpExerciseIsSet(boolean value) {
      if (!value) {
        this.npExercise = null;
      }
    }

    public int getNpStudentAnswerAndUserListSize() {
      // Returns 0 both when the list is unset and when it is empty; use
      // isSetNpStudentAnswerAndUserList to tell them apart.
      return (this.npStudentAnswerAndUserList == null) ? 0 : this.npStudentAnswerAndUserList.size();
    }

    public Iterator<NPStudentAnswerAndUser> getNpStudentAnswerAndUserListIterator() {
      // Returns null rather than an empty iterator when the list is unset, so callers must check
      // before looping.
      return (this.npStudentAnswerAndUserList == null) ? null : this.npStudentAnswerAndUserList.iterator();
    }

    public void addToNpStudentAnswerAndUserList(NPStudentAnswerAndUser elem) {
      // The list is created on the first add, which also makes the field count as set.
      if (this.npStudentAnswerAndUserList == null) {
        this.npStudentAnswerAndUserList = new ArrayList<NPStudentAnswerAndUser>();
      }
      this.npStudentAnswerAndUserList.add(elem);
    }

    public List<NPStudentAnswerAndUser> getNpStudentAnswerAndUserList() {
      return this.npStudentAnswerAndUserList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up here and in
     * serialization.
     */
    public NPExerciseAndStudentAnswer setNpStudentAnswerAndUserList(List<NPStudentAnswerAndUser> npStudentAnswerAndUserList) {
      this.npStudentAnswerAndUserList = npStudentAnswerAndUserList;
      return this;
    }

    public void unsetNpStudentAnswerAndUserList() {
      this.npStudentAnswerAndUserList = null;
    }

    /** Returns true if field npStudentAnswerAndUserList is set (has been assigned a value) and false otherwise */
    public boolean isSetNpStudentAnswerAndUserList() {
      return this.npStudentAnswerAndUserList != null;
    }

    public void setNpStudentAnswerAndUserListIsSet(boolean value) {
      if (!value) {
        this.npStudentAnswerAndUserList = null;
      }
    }

    public String get_localGUID() {
      return this._localGUID;
    }

    public NPExerciseAndStudentAnswer set_localGUID(String _localGUID) {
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

    public NPExerciseAndStudentAnswer setIsSync(boolean isSync) {
      // Raising the bit is what makes the value count as present; assigning the public isSync
      // field directly leaves the bit unchanged.
      this.isSync = isSync;
      setIsSyncIsSet(true);
      return this;
    }

    public void unsetIsSync() {
      // Clears only the presence bit; isSync keeps its old value, and isIsSync still returns it.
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
     * A null value unsets the field. Otherwise the value is cast to the field's type, so a wrong
     * type throws ClassCastException; for IS_SYNC a Boolean is unboxed and the presence bit is
     * raised.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
      case NP_EXERCISE:
        if (value == null) {
          unsetNpExercise();
        } else {
          setNpExercise((NPExercise)value);
        }
        break;

      case NP_STUDENT_ANSWER_AND_USER_LIST:
        if (value == null) {
          unsetNpStudentAnswerAndUserList();
        } else {
          setNpStudentAnswerAndUserList((List<NPStudentAnswerAndUser>)value);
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

    public Object getFieldValue(_Fields field) {
      switch (field) {
      case NP_EXERCISE:
        return getNpExercise();

      case NP_STUDENT_ANSWER_AND_USER_LIST:
        return getNpStudentAnswerAndUserList();

      case _LOCAL_GUID:
        return get_localGUID();

      case IS_SYNC:
        // Boxes the current value even when isSync is unset, so this returns false or a stale
        // value rather than null.
        return Boolean.valueOf(isIsSync());

      }
      // Reached only if a new constant is added without a case; a null field throws
      // NullPointerException at the switch instead.
      throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
      // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
      if (field == null) {
        throw new IllegalArgumentException();
      }

      switch (field) {
      case NP_EXERCISE:
        return isSetNpExercise();
      case NP_STUDENT_ANSWER_AND_USER_LIST:
        return isSetNpStudentAnswerAndUserList();
      case _LOCAL_GUID:
        return isSet_localGUID();
      case IS_SYNC:
        return isSetIsSync();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof NPExerciseAndStudentAnswer)
        return this.equals((NPExerciseAndStudentAnswer)that);
      return false;
    }

    /**
     * Compares field by field. A field absent on both sides counts as equal; a field present on
     * only one side makes the objects unequal; a field present on both sides must have equal
     * values.
     */
    public boolean equals(NPExerciseAndStudentAnswer that) {
      if (that == null)
        return false;

      boolean this_present_npExercise = true && this.isSetNpExercise();
      boolean that_present_npExercise = true && that.isSetNpExercise();
      if (this_present_npExercise || that_present_npExercise) {
        if (!(this_present_npExercise && that_present_npExercise))
          return false;
        if (!this.npExercise.equals(that.npExercise))
          return false;
      }

      boolean this_present_npStudentAnswerAndUserList = true && this.isSetNpStudentAnswerAndUserList();
      boolean that_present_npStudentAnswerAndUserList = true && that.isSetNpStudentAnswerAndUserList();
      if (this_present_npStudentAnswerAndUserList || that_present_npStudentAnswerAndUserList) {
        if (!(this_present_npStudentAnswerAndUserList && that_present_npStudentAnswerAndUserList))
          return false;
        // List equality checks element by element in order through NPStudentAnswerAndUser.equals,
        // so the same answers in a different order are unequal.
        if (!this.npStudentAnswerAndUserList.equals(that.npStudentAnswerAndUserList))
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

      // The isSync values are compared only when both presence bits are set, so two instances
      // holding true and false with both bits clear are equal.
      boolean this_present_isSync = true && this.isSetIsSync();
      boolean that_present_isSync = true && that.isSetIsSync();
      if (this_present_isSync || that_present_isSync) {
        if (!(this_present_isSync && that_present_isSync))
          return false;
        if (this.isSync != that.isSync)
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    public int compareTo(NPExerciseAndStudentAnswer other) {
      // Objects of different runtime classes are ordered by class name before any field is looked
      // at.
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

      // For each field, unset sorts before set, because Boolean false compares below true; values
      // are compared only when both sides are set. For example, if only this has npExercise, the
      // result is positive and no later field is examined.
      lastComparison = Boolean.valueOf(isSetNpExercise()).compareTo(other.isSetNpExercise());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetNpExercise()) {
        // Fields are compared in id order 1, 2, 101, 102, and the first non-zero result decides
        // the ordering.
        lastComparison = TBaseHelper.compareTo(this.npExercise, other.npExercise);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetNpStudentAnswerAndUserList()).compareTo(other.isSetNpStudentAnswerAndUserList());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetNpStudentAnswerAndUserList()) {
        lastComparison = TBaseHelper.compareTo(this.npStudentAnswerAndUserList, other.npStudentAnswerAndUserList);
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
      return 0;
    }

    public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
      // Dispatches to the standard or tuple scheme matching the protocol; both fill this instance
      // in place.
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
      // Only set fields are printed, separated by ", " once the first has been written; for
      // example, with only _localGUID "abc" and isSync true set, the output is
      // NPExerciseAndStudentAnswer(_localGUID:abc, isSync:true).
      StringBuilder sb = new StringBuilder("NPExerciseAndStudentAnswer(");
      boolean first = true;

      if (isSetNpExercise()) {
        sb.append("npExercise:");
        if (this.npExercise == null) {
          sb.append("null");
        } else {
          sb.append(this.npExercise);
        }
        first = false;
      }
      if (isSetNpStudentAnswerAndUserList()) {
        if (!first) sb.append(", ");
        sb.append("npStudentAnswerAndUserList:");
        if (this.npStudentAnswerAndUserList == null) {
          sb.append("null");
        } else {
          sb.append(this.npStudentAnswerAndUserList);
        }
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
        // Prints the primitive directly; it is reached only when the presence bit is set.
        sb.append(this.isSync);
      }
      sb.append(")");
      return sb.toString();
    }

    /**
     * No field here is required, so validation only recurses into the nested exercise when one is
     * present.
     */
    public void validate() throws TException {
      // check for sub-struct validity
      if (npExercise != null) {
        npExercise.validate();
      }
    }

    /**
     * Java serialization writes this struct with the compact protocol over the object stream; a
     * TException is wrapped in IOException so the Serializable contract's exception type is kept.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
        // Java deserialization skips the default constructor, so reset the isset flags here.
        __isset_bitfield = 0;
        // Reads with the same compact protocol that writeObject used; the two formats must stay in
        // step.
        read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    /**
     * Each call returns a new standard scheme instance.
     */
    private static class NPExerciseAndStudentAnswerStandardSchemeFactory implements SchemeFactory {
      public NPExerciseAndStudentAnswerStandardScheme getScheme() {
        return new NPExerciseAndStudentAnswerStandardScheme();
      }
    }

    private static class NPExerciseAndStudentAnswerStandardScheme extends StandardScheme<NPExerciseAndStudentAnswer> {

      /**
       * Reads field headers until a STOP marker; unknown ids and known ids arriving with an
       * unexpected wire type are skipped, so data with extra or differently typed fields still
       * reads.
       */
      public void read(TProtocol iprot, NPExerciseAndStudentAnswer struct) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true)
        {
          schemeField = iprot.readFieldBegin();
          if (schemeField.type == TType.STOP) { 
            break;
          }
          switch (schemeField.id) {
            case 1: // NP_EXERCISE
              if (schemeField.type == TType.STRUCT) {
                struct.npExercise = new NPExercise();
                struct.npExercise.read(iprot);
                // Has no effect, because the non-null assignment above already marks the field as
                // set; it is kept for uniformity with isSync.
                struct.setNpExerciseIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            case 2: // NP_STUDENT_ANSWER_AND_USER_LIST
              if (schemeField.type == TType.LIST) {
                {
                  TList list = iprot.readListBegin();
                  // The list is presized from the count in the list header, and exactly that many
                  // elements are read in order.
                  struct.npStudentAnswerAndUserList = new ArrayList<NPStudentAnswerAndUser>(list.size);
                  for (int i = 0; i < list.size; ++i)
                  {
                    NPStudentAnswerAndUser elem;
                    elem = new NPStudentAnswerAndUser();
                    elem.read(iprot);
                    struct.npStudentAnswerAndUserList.add(elem);
                  }
                  iprot.readListEnd();
                }
                struct.setNpStudentAnswerAndUserListIsSet(true);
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
                // Setting the bit here means a false read from the wire still counts as present,
                // unlike a freshly built object.
                struct.setIsSyncIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            default:
              TProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Validation runs only after the whole struct has been consumed, so the stream position is
        // already past this struct when it fails.
        struct.validate();
      }

      public void write(TProtocol oprot, NPExerciseAndStudentAnswer struct) throws TException {
        // Validates before writing anything, so a failure leaves no partial struct on the output.
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        if (struct.npExercise != null) {
          if (struct.isSetNpExercise()) {
            oprot.writeFieldBegin(NP_EXERCISE_FIELD_DESC);
            struct.npExercise.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.npStudentAnswerAndUserList != null) {
          if (struct.isSetNpStudentAnswerAndUserList()) {
            oprot.writeFieldBegin(NP_STUDENT_ANSWER_AND_USER_LIST_FIELD_DESC);
            {
              // The list header records the element type STRUCT and the count, which the standard
              // reader uses to size its loop.
              oprot.writeListBegin(new TList(TType.STRUCT, struct.npStudentAnswerAndUserList.size()));
              for (NPStudentAnswerAndUser element : struct.npStudentAnswerAndUserList)
              {
                element.write(oprot);
              }
              oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
          }
        }
        if (struct._localGUID != null) {
          if (struct.isSet_localGUID()) {
            oprot.writeFieldBegin(_LOCAL_GUID_FIELD_DESC);
            oprot.writeString(struct._localGUID);
            oprot.writeFieldEnd();
          }
        }
        // Written only when the presence bit is set; for example, assigning the public field
        // isSync = true without setIsSync means nothing is written, and a reader gets an unset
        // false.
        if (struct.isSetIsSync()) {
          oprot.writeFieldBegin(IS_SYNC_FIELD_DESC);
          oprot.writeBool(struct.isSync);
          oprot.writeFieldEnd();
        }
        // The STOP marker is what ends the reader's field loop; without it the reader would run
        // into the following data.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

    /**
     * Each call returns a new tuple scheme instance.
     */
    private static class NPExerciseAndStudentAnswerTupleSchemeFactory implements SchemeFactory {
      public NPExerciseAndStudentAnswerTupleScheme getScheme() {
        return new NPExerciseAndStudentAnswerTupleScheme();
      }
    }

    private static class NPExerciseAndStudentAnswerTupleScheme extends TupleScheme<NPExerciseAndStudentAnswer> {

      @Override
      public void write(TProtocol prot, NPExerciseAndStudentAnswer struct) throws TException {
        // The cast requires a TTupleProtocol; any other protocol throws ClassCastException.
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // Bit positions 0 to 3 follow field order; the reader must use the same mapping because
        // tuple data carries no field ids.
        BitSet optionals = new BitSet();
        if (struct.isSetNpExercise()) {
          optionals.set(0);
        }
        if (struct.isSetNpStudentAnswerAndUserList()) {
          optionals.set(1);
        }
        if (struct.isSet_localGUID()) {
          optionals.set(2);
        }
        if (struct.isSetIsSync()) {
          optionals.set(3);
        }
        // Exactly four bits are written; for example, with only npExercise and isSync present,
        // bits 0 and 3 are set and only those two values follow.
        oprot.writeBitSet(optionals, 4);
        if (struct.isSetNpExercise()) {
          struct.npExercise.write(oprot);
        }
        if (struct.isSetNpStudentAnswerAndUserList()) {
          {
            // The list is written as a bare I32 count followed by the elements, with no
            // element-type header, unlike the standard scheme.
            oprot.writeI32(struct.npStudentAnswerAndUserList.size());
            for (NPStudentAnswerAndUser element : struct.npStudentAnswerAndUserList)
            {
              element.write(oprot);
            }
          }
        }
        if (struct.isSet_localGUID()) {
          oprot.writeString(struct._localGUID);
        }
        if (struct.isSetIsSync()) {
          oprot.writeBool(struct.isSync);
        }
      }

      @Override
      public void read(TProtocol prot, NPExerciseAndStudentAnswer struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Must read the same four bits, then consume the values in the same order the writer
        // emitted them; any mismatch misaligns every later value.
        BitSet incoming = iprot.readBitSet(4);
        if (incoming.get(0)) {
          struct.npExercise = new NPExercise();
          struct.npExercise.read(iprot);
          struct.setNpExerciseIsSet(true);
        }
        if (incoming.get(1)) {
          {
            // The TList is built locally only to hold the count read from the I32; its element
            // type is not read from the wire.
            TList list = new TList(TType.STRUCT, iprot.readI32());
            struct.npStudentAnswerAndUserList = new ArrayList<NPStudentAnswerAndUser>(list.size);
            for (int i = 0; i < list.size; ++i)
            {
              NPStudentAnswerAndUser elem;
              elem = new NPStudentAnswerAndUser();
              elem.read(iprot);
              struct.npStudentAnswerAndUserList.add(elem);
            }
          }
          // Presence for the list comes from the non-null assignment above; this call changes
          // nothing when passed true.
          struct.setNpStudentAnswerAndUserListIsSet(true);
        }
        if (incoming.get(2)) {
          struct._localGUID = iprot.readString();
          struct.set_localGUIDIsSet(true);
        }
        if (incoming.get(3)) {
          // Unlike the standard scheme, this read path does not call validate after filling the
          // struct.
          struct.isSync = iprot.readBool();
          struct.setIsSyncIsSet(true);
        }
      }
    }

  }
