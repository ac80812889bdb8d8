/*
 * Defines a serializable record of up to six optional NPUserBindInfo bindings plus an optional
 * _localGUID string and isSync flag, readable and writable through Apache Thrift protocols. The
 * object fields count as set when non-null, while the primitive isSync keeps its set state in bit
 * 0 of __isset_bitfield, and every accessor, equals, compareTo, toString and both wire schemes go
 * through those presence checks. read and write pick a scheme by the protocol's scheme class: the
 * standard scheme writes tagged fields ending in a stop marker, and the tuple scheme writes an
 * 8-bit presence header followed by the set values in fixed order. Java serialization is routed
 * through the compact protocol via writeObject and readObject.
 */
package com.valnelio.service.user;

import com.lidroid.xutils.db.annotation.Table;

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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * The xUtils database annotation maps this class to the table named t_NPUserBindData.
 */
@Table(name = "t_NPUserBindData")
public class NPUserBindData implements TBase<NPUserBindData, NPUserBindData._Fields>, Serializable, Cloneable, Comparable<NPUserBindData> {
  /**
   * Struct header passed to writeStructBegin by the standard scheme's write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("NPUserBindData");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id; the ids must match both
   * _Fields and the case labels in the standard scheme's read, or written fields come back
   * skipped.
   */
  private static final TField NP_PHONE_FIELD_DESC = new TField("npPhone", TType.STRUCT, (short)1);
  private static final TField NP_EMAIL_FIELD_DESC = new TField("npEmail", TType.STRUCT, (short)2);
  private static final TField NP_WEB_CHAT_FIELD_DESC = new TField("npWebChat", TType.STRUCT, (short)3);
  private static final TField NP_SINA_WEIBO_FIELD_DESC = new TField("npSinaWeibo", TType.STRUCT, (short)4);
  private static final TField NP_REN_REN_FIELD_DESC = new TField("npRenRen", TType.STRUCT, (short)5);
  private static final TField NP_QQ_FIELD_DESC = new TField("npQQ", TType.STRUCT, (short)6);
  /**
   * Ids 101 and 102 are wire identifiers like 1 to 6; renumbering any of them breaks reading data
   * written with the old ids.
   */
  private static final TField _LOCAL_GUID_FIELD_DESC = new TField("_localGUID", TType.STRING, (short)101);
  private static final TField IS_SYNC_FIELD_DESC = new TField("isSync", TType.BOOL, (short)102);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(), so read and write can find the
   * matching factory; filled once in the static block below.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new NPUserBindDataStandardSchemeFactory());
    schemes.put(TupleScheme.class, new NPUserBindDataTupleSchemeFactory());
  }

  /**
   * For each NPUserBindInfo field and _localGUID, null means unset; there is no separate flag for
   * them.
   */
  public NPUserBindInfo npPhone; // optional
  public NPUserBindInfo npEmail; // optional
  public NPUserBindInfo npWebChat; // optional
  public NPUserBindInfo npSinaWeibo; // optional
  public NPUserBindInfo npRenRen; // optional
  public NPUserBindInfo npQQ; // optional
  public String _localGUID; // optional
  /**
   * A primitive cannot be null, so whether isSync is set is tracked by bit __ISSYNC_ISSET_ID in
   * __isset_bitfield, not by its value.
   */
  public boolean isSync; // optional

  /**
   * Maps each field to its wire id and name, used for generic access through setFieldValue,
   * getFieldValue, isSet and fieldForId.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    NP_PHONE((short)1, "npPhone"),
    NP_EMAIL((short)2, "npEmail"),
    NP_WEB_CHAT((short)3, "npWebChat"),
    NP_SINA_WEIBO((short)4, "npSinaWeibo"),
    NP_REN_REN((short)5, "npRenRen"),
    NP_QQ((short)6, "npQQ"),
    _LOCAL_GUID((short)101, "_localGUID"),
    IS_SYNC((short)102, "isSync");

    /**
     * Filled from every constant in the static block, so findByName resolves exactly the eight
     * names given to the constructors.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Returns null for any id not declared here, such as 7 or 100; callers that need an error use
     * findByThriftIdOrThrow.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1:
          return NP_PHONE;
        case 2:
          return NP_EMAIL;
        case 3:
          return NP_WEB_CHAT;
        case 4:
          return NP_SINA_WEIBO;
        case 5:
          return NP_REN_REN;
        case 6:
          return NP_QQ;
        case 101:
          return _LOCAL_GUID;
        case 102:
          return IS_SYNC;
        default:
          return null;
      }
    }

    /**
     * Same lookup, but an unknown id such as 7 raises IllegalArgumentException with that id in the
     * message.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Exact, case-sensitive map lookup; an unknown name returns null.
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

  /**
   * Bit position of isSync's set flag inside __isset_bitfield.
   */
  private static final int __ISSYNC_ISSET_ID = 0;
  /**
   * One byte holds up to eight primitive set flags; only bit 0 is used here, and it starts cleared
   * so a new object has isSync unset.
   */
  private byte __isset_bitfield = 0;
  private _Fields optionals[] = {_Fields.NP_PHONE,_Fields.NP_EMAIL,_Fields.NP_WEB_CHAT,_Fields.NP_SINA_WEIBO,_Fields.NP_REN_REN,_Fields.NP_QQ,_Fields._LOCAL_GUID,_Fields.IS_SYNC};
  /**
   * Read-only per-field metadata, keyed in declaration order by the EnumMap, describing each field
   * as optional with its wire type.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.NP_PHONE, new FieldMetaData("npPhone", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, NPUserBindInfo.class)));
    tmpMap.put(_Fields.NP_EMAIL, new FieldMetaData("npEmail", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, NPUserBindInfo.class)));
    tmpMap.put(_Fields.NP_WEB_CHAT, new FieldMetaData("npWebChat", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, NPUserBindInfo.class)));
    tmpMap.put(_Fields.NP_SINA_WEIBO, new FieldMetaData("npSinaWeibo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, NPUserBindInfo.class)));
    tmpMap.put(_Fields.NP_REN_REN, new FieldMetaData("npRenRen", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, NPUserBindInfo.class)));
    tmpMap.put(_Fields.NP_QQ, new FieldMetaData("npQQ", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, NPUserBindInfo.class)));
    // The extra argument records the typedef name Guid for this string field.
    tmpMap.put(_Fields._LOCAL_GUID, new FieldMetaData("_localGUID", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING    , "Guid")));
    tmpMap.put(_Fields.IS_SYNC, new FieldMetaData("isSync", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map with Thrift's global metadata registry under this class, once, when the
    // class loads.
    FieldMetaData.addStructMetaDataMap(NPUserBindData.class, metaDataMap);
  }

  /**
   * Leaves every field unset: object fields null and the isSync bit cleared.
   */
  public NPUserBindData() {
  }

  /**
   * Deep copy: nested NPUserBindInfo values get their own copies, so changing them on the copy
   * leaves other untouched.
   */
  public NPUserBindData(NPUserBindData other) {
    // Copying the bitfield first carries over whether isSync is set, independent of its value.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetNpPhone()) {
      this.npPhone = new NPUserBindInfo(other.npPhone);
    }
    if (other.isSetNpEmail()) {
      this.npEmail = new NPUserBindInfo(other.npEmail);
    }
    if (other.isSetNpWebChat()) {
      this.npWebChat = new NPUserBindInfo(other.npWebChat);
    }
    if (other.isSetNpSinaWeibo()) {
      this.npSinaWeibo = new NPUserBindInfo(other.npSinaWeibo);
    }
    if (other.isSetNpRenRen()) {
      this.npRenRen = new NPUserBindInfo(other.npRenRen);
    }
    if (other.isSetNpQQ()) {
      this.npQQ = new NPUserBindInfo(other.npQQ);
    }
    if (other.isSet_localGUID()) {
      // The string reference is shared, which is fine because Java strings are immutable.
      this._localGUID = other._localGUID;
    }
    // The raw value is copied whether or not it is set; the copied bitfield decides whether it
    // counts.
    this.isSync = other.isSync;
  }

  /**
   * Same as the copy constructor, offered through the TBase interface.
   */
  public NPUserBindData deepCopy() {
    return new NPUserBindData(this);
  }

  @Override
  public void clear() {
    this.npPhone = null;
    this.npEmail = null;
    this.npWebChat = null;
    this.npSinaWeibo = null;
    this.npRenRen = null;
    this.npQQ = null;
    this._localGUID = null;
    setIsSyncIsSet(false);
    this.isSync = false;
  }

  public NPUserBindInfo getNpPhone() {
    return this.npPhone;
  }

  /**
   * Passing null has the same effect as unsetNpPhone; returns this so setters can be chained.
   */
  public NPUserBindData setNpPhone(NPUserBindInfo npPhone) {
    this.npPhone = npPhone;
    return this;
  }

  public void unsetNpPhone() {
    this.npPhone = null;
  }

  /** Returns true if field npPhone is set (has been assigned a value) and false otherwise */
  public boolean isSetNpPhone() {
    return this.npPhone != null;
  }

  /**
   * Only false has an effect, nulling the field; true does nothing because presence follows from
   * assigning a non-null value, so the same holds for every object field's IsSet setter.
   */
  public void setNpPhoneIsSet(boolean value) {
    if (!value) {
      this.npPhone = null;
    }
  }

  public NPUserBindInfo getNpEmail() {
    return this.npEmail;
  }

  public NPUserBindData setNpEmail(NPUserBindInfo npEmail) {
    this.npEmail = npEmail;
    return this;
  }

  public void unsetNpEmail() {
    this.npEmail = null;
  }

  /** Returns true if field npEmail is set (has been assigned a value) and false otherwise */
  public boolean isSetNpEmail() {
    return this.npEmail != null;
  }

  public void setNpEmailIsSet(boolean value) {
    if (!value) {
      this.npEmail = null;
    }
  }

  public NPUserBindInfo getNpWebChat() {
    return this.npWebChat;
  }

  public NPUserBindData setNpWebChat(NPUserBindInfo npWebChat) {
    this.npWebChat = npWebChat;
    return this;
  }

  public void unsetNpWebChat() {
    this.npWebChat = null;
  }

  /** Returns true if field npWebChat is set (has been assigned a value) and false otherwise */
  public boolean isSetNpWebChat() {
    return this.npWebChat != null;
  }

  public void setNpWebChatIsSet(boolean value) {
    if (!value) {
      this.npWebChat = null;
    }
  }

  public NPUserBindInfo getNpSinaWeibo() {
    return this.npSinaWeibo;
  }

  public NPUserBindData setNpSinaWeibo(NPUserBindInfo npSinaWeibo) {
    this.npSinaWeibo = npSinaWeibo;
    return this;
  }

  public void unsetNpSinaWeibo() {
    this.npSinaWeibo = null;
  }

  /** Returns true if field npSinaWeibo is set (has been assigned a value) and false otherwise */
  public boolean isSetNpSinaWeibo() {
    return this.npSinaWeibo != null;
  }

  public void setNpSinaWeiboIsSet(boolean value) {
    if (!value) {
      this.npSinaWeibo = null;
    }
  }

  public NPUserBindInfo getNpRenRen() {
    return this.npRenRen;
  }

  public NPUserBindData setNpRenRen(NPUserBindInfo npRenRen) {
    this.npRenRen = npRenRen;
    return this;
  }

  public void unsetNpRenRen() {
    this.npRenRen = null;
  }

  /** Returns true if field npRenRen is set (has been assigned a value) and false otherwise */
  public boolean isSetNpRenRen() {
    return this.npRenRen != null;
  }

  public void setNpRenRenIsSet(boolean value) {
    if (!value) {
      this.npRenRen = null;
    }
  }

  public NPUserBindInfo getNpQQ() {
    return this.npQQ;
  }

  public NPUserBindData setNpQQ(NPUserBindInfo npQQ) {
    this.npQQ = npQQ;
    return this;
  }

  public void unsetNpQQ() {
    this.npQQ = null;
  }

  /** Returns true if field npQQ is set (has been assigned a value) and false otherwise */
  public boolean isSetNpQQ() {
    return this.npQQ != null;
  }

  public void setNpQQIsSet(boolean value) {
    if (!value) {
      this.npQQ = null;
    }
  }

  public String get_localGUID() {
    return this._localGUID;
  }

  /**
   * Like the struct setters, a null argument leaves _localGUID unset.
   */
  public NPUserBindData set_localGUID(String _localGUID) {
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
   * Returns the stored value even when isSync is unset, which is false until a value has been
   * assigned.
   */
  public boolean isIsSync() {
    return this.isSync;
  }

  /**
   * Storing a value also sets bit 0, so after setIsSync(false) isSetIsSync() is true and the false
   * value is written out.
   */
  public NPUserBindData setIsSync(boolean isSync) {
    this.isSync = isSync;
    setIsSyncIsSet(true);
    return this;
  }

  /**
   * Only clears the set bit; the stored boolean stays, so isIsSync() can still return true after
   * this call.
   */
  public void unsetIsSync() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISSYNC_ISSET_ID);
  }

  /** Returns true if field isSync is set (has been assigned a value) and false otherwise */
  public boolean isSetIsSync() {
    return EncodingUtils.testBit(__isset_bitfield, __ISSYNC_ISSET_ID);
  }

  /**
   * Changes only the flag, not the value; clear and the read schemes use this together with direct
   * field assignment.
   */
  public void setIsSyncIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISSYNC_ISSET_ID, value);
  }

  /**
   * Generic setter: a null value unsets the field, and any other value is cast to the field's
   * type, so a value of the wrong type raises ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case NP_PHONE:
      if (value == null) {
        unsetNpPhone();
      } else {
        setNpPhone((NPUserBindInfo)value);
      }
      break;

    case NP_EMAIL:
      if (value == null) {
        unsetNpEmail();
      } else {
        setNpEmail((NPUserBindInfo)value);
      }
      break;

    case NP_WEB_CHAT:
      if (value == null) {
        unsetNpWebChat();
      } else {
        setNpWebChat((NPUserBindInfo)value);
      }
      break;

    case NP_SINA_WEIBO:
      if (value == null) {
        unsetNpSinaWeibo();
      } else {
        setNpSinaWeibo((NPUserBindInfo)value);
      }
      break;

    case NP_REN_REN:
      if (value == null) {
        unsetNpRenRen();
      } else {
        setNpRenRen((NPUserBindInfo)value);
      }
      break;

    case NP_QQ:
      if (value == null) {
        unsetNpQQ();
      } else {
        setNpQQ((NPUserBindInfo)value);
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
        // The Boolean is unboxed and goes through setIsSync, so the set bit is turned on as well.
        setIsSync((Boolean)value);
      }
      break;

    }
  }

  /**
   * Generic getter returning the raw field; for IS_SYNC the boolean is boxed and returned even
   * when unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case NP_PHONE:
      return getNpPhone();

    case NP_EMAIL:
      return getNpEmail();

    case NP_WEB_CHAT:
      return getNpWebChat();

    case NP_SINA_WEIBO:
      return getNpSinaWeibo();

    case NP_REN_REN:
      return getNpRenRen();

    case NP_QQ:
      return getNpQQ();

    case _LOCAL_GUID:
      return get_localGUID();

    case IS_SYNC:
      return isIsSync();

    }
    // Every constant returns above, so only a constant without a case reaches this; a null field
    // fails earlier at the switch with NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case NP_PHONE:
      return isSetNpPhone();
    case NP_EMAIL:
      return isSetNpEmail();
    case NP_WEB_CHAT:
      return isSetNpWebChat();
    case NP_SINA_WEIBO:
      return isSetNpSinaWeibo();
    case NP_REN_REN:
      return isSetNpRenRen();
    case NP_QQ:
      return isSetNpQQ();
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
    if (that instanceof NPUserBindData)
      return this.equals((NPUserBindData)that);
    return false;
  }

  /**
   * Fields are compared in id order and the first difference returns false.
   */
  public boolean equals(NPUserBindData that) {
    if (that == null)
      return false;

    boolean this_present_npPhone = true && this.isSetNpPhone();
    boolean that_present_npPhone = true && that.isSetNpPhone();
    // Presence must match before values are compared: if only one side has npPhone the result is
    // false, and if neither has it the field is skipped.
    if (this_present_npPhone || that_present_npPhone) {
      if (!(this_present_npPhone && that_present_npPhone))
        return false;
      if (!this.npPhone.equals(that.npPhone))
        return false;
    }

    boolean this_present_npEmail = true && this.isSetNpEmail();
    boolean that_present_npEmail = true && that.isSetNpEmail();
    if (this_present_npEmail || that_present_npEmail) {
      if (!(this_present_npEmail && that_present_npEmail))
        return false;
      if (!this.npEmail.equals(that.npEmail))
        return false;
    }

    boolean this_present_npWebChat = true && this.isSetNpWebChat();
    boolean that_present_npWebChat = true && that.isSetNpWebChat();
    if (this_present_npWebChat || that_present_npWebChat) {
      if (!(this_present_npWebChat && that_present_npWebChat))
        return false;
      if (!this.npWebChat.equals(that.npWebChat))
        return false;
    }

    boolean this_present_npSinaWeibo = true && this.isSetNpSinaWeibo();
    boolean that_present_npSinaWeibo = true && that.isSetNpSinaWeibo();
    if (this_present_npSinaWeibo || that_present_npSinaWeibo) {
      if (!(this_present_npSinaWeibo && that_present_npSinaWeibo))
        return false;
      if (!this.npSinaWeibo.equals(that.npSinaWeibo))
        return false;
    }

    boolean this_present_npRenRen = true && this.isSetNpRenRen();
    boolean that_present_npRenRen = true && that.isSetNpRenRen();
    if (this_present_npRenRen || that_present_npRenRen) {
      if (!(this_present_npRenRen && that_present_npRenRen))
        return false;
      if (!this.npRenRen.equals(that.npRenRen))
        return false;
    }

    boolean this_present_npQQ = true && this.isSetNpQQ();
    boolean that_present_npQQ = true && that.isSetNpQQ();
    if (this_present_npQQ || that_present_npQQ) {
      if (!(this_present_npQQ && that_present_npQQ))
        return false;
      if (!this.npQQ.equals(that.npQQ))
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

    // isSync is compared only when both bits are set, so two objects with isSync unset are equal
    // even if their stored booleans differ.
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

  /**
   * Orders field by field in id order, stopping at the first field whose presence or value
   * differs.
   */
  @Override
  public int compareTo(NPUserBindData other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false first, so an object without npPhone sorts before one that has
    // it, giving -1 here.
    lastComparison = Boolean.valueOf(isSetNpPhone()).compareTo(other.isSetNpPhone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNpPhone()) {
      // Reached only when both sides have npPhone, since a presence mismatch already returned
      // above.
      lastComparison = TBaseHelper.compareTo(this.npPhone, other.npPhone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNpEmail()).compareTo(other.isSetNpEmail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNpEmail()) {
      lastComparison = TBaseHelper.compareTo(this.npEmail, other.npEmail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNpWebChat()).compareTo(other.isSetNpWebChat());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNpWebChat()) {
      lastComparison = TBaseHelper.compareTo(this.npWebChat, other.npWebChat);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNpSinaWeibo()).compareTo(other.isSetNpSinaWeibo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNpSinaWeibo()) {
      lastComparison = TBaseHelper.compareTo(this.npSinaWeibo, other.npSinaWeibo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNpRenRen()).compareTo(other.isSetNpRenRen());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNpRenRen()) {
      lastComparison = TBaseHelper.compareTo(this.npRenRen, other.npRenRen);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNpQQ()).compareTo(other.isSetNpQQ());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNpQQ()) {
      lastComparison = TBaseHelper.compareTo(this.npQQ, other.npQQ);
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
      // Boolean values compare with false before true, so isSync false sorts ahead of isSync true.
      lastComparison = TBaseHelper.compareTo(this.isSync, other.isSync);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an unknown id, the same as _Fields.findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Looks up the factory for the protocol's scheme class and lets a new scheme fill this object;
   * the same lookup is used by write.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("NPUserBindData(");
    boolean first = true;

    if (isSetNpPhone()) {
      sb.append("npPhone:");
      if (this.npPhone == null) {
        sb.append("null");
      } else {
        sb.append(this.npPhone);
      }
      first = false;
    }
    if (isSetNpEmail()) {
      if (!first) sb.append(", ");
      sb.append("npEmail:");
      if (this.npEmail == null) {
        sb.append("null");
      } else {
        sb.append(this.npEmail);
      }
      first = false;
    }
    if (isSetNpWebChat()) {
      if (!first) sb.append(", ");
      sb.append("npWebChat:");
      if (this.npWebChat == null) {
        sb.append("null");
      } else {
        sb.append(this.npWebChat);
      }
      first = false;
    }
    if (isSetNpSinaWeibo()) {
      if (!first) sb.append(", ");
      sb.append("npSinaWeibo:");
      if (this.npSinaWeibo == null) {
        sb.append("null");
      } else {
        sb.append(this.npSinaWeibo);
      }
      first = false;
    }
    if (isSetNpRenRen()) {
      if (!first) sb.append(", ");
      sb.append("npRenRen:");
      if (this.npRenRen == null) {
        sb.append("null");
      } else {
        sb.append(this.npRenRen);
      }
      first = false;
    }
    if (isSetNpQQ()) {
      if (!first) sb.append(", ");
      sb.append("npQQ:");
      if (this.npQQ == null) {
        sb.append("null");
      } else {
        sb.append(this.npQQ);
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
    // Printed only when the set bit is on, so an unset isSync is omitted even though it holds a
    // value.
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
   * No field here is required, so checking consists only of asking each non-null nested
   * NPUserBindInfo to validate itself; both standard scheme methods call this.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (npPhone != null) {
      npPhone.validate();
    }
    if (npEmail != null) {
      npEmail.validate();
    }
    if (npWebChat != null) {
      npWebChat.validate();
    }
    if (npSinaWeibo != null) {
      npSinaWeibo.validate();
    }
    if (npRenRen != null) {
      npRenRen.validate();
    }
    if (npQQ != null) {
      npQQ.validate();
    }
  }

  /**
   * Java serialization writes the Thrift compact encoding instead of default field serialization,
   * and any TException is wrapped in IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirror of writeObject: decodes the compact encoding from the stream into this object.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Gives back a new standard scheme on each call, used when the protocol reports StandardScheme.
   */
  private static class NPUserBindDataStandardSchemeFactory implements SchemeFactory {
    public NPUserBindDataStandardScheme getScheme() {
      return new NPUserBindDataStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each set field is written with its id and type, so readers can skip ids
   * or types they do not expect.
   */
  private static class NPUserBindDataStandardScheme extends StandardScheme<NPUserBindData> {

    /**
     * Fills struct from the stream without clearing it first, so a field absent from the input
     * keeps whatever value struct already had.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, NPUserBindData struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP field ends the struct; it is the marker written by writeFieldStop in write.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatch on wire id; the case labels must match the descriptor ids declared at the top.
        switch (schemeField.id) {
          case 1: // NP_PHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh NPUserBindInfo is created and filled from the stream, replacing any
              // earlier value.
              struct.npPhone = new NPUserBindInfo();
              struct.npPhone.read(iprot);
              struct.setNpPhoneIsSet(true);
            } else { 
              // A known id with an unexpected wire type is skipped rather than failing, so the
              // field stays as it was.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NP_EMAIL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.npEmail = new NPUserBindInfo();
              struct.npEmail.read(iprot);
              struct.setNpEmailIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // NP_WEB_CHAT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.npWebChat = new NPUserBindInfo();
              struct.npWebChat.read(iprot);
              struct.setNpWebChatIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // NP_SINA_WEIBO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.npSinaWeibo = new NPUserBindInfo();
              struct.npSinaWeibo.read(iprot);
              struct.setNpSinaWeiboIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // NP_REN_REN
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.npRenRen = new NPUserBindInfo();
              struct.npRenRen.read(iprot);
              struct.setNpRenRenIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // NP_QQ
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.npQQ = new NPUserBindInfo();
              struct.npQQ.read(iprot);
              struct.setNpQQIsSet(true);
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
          case 102: // IS_SYNC
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isSync = iprot.readBool();
              struct.setIsSyncIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped with their declared type, which lets data carrying extra
          // fields still be read.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Nested structs are checked only after the whole struct has been read.
      struct.validate();
    }

    /**
     * Writes the set fields in id order, then a stop marker.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, NPUserBindData struct) throws TException {
      // Validating before writeStructBegin means a failing nested struct throws before any bytes
      // are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For object fields, non-null and isSet are the same test, so the inner check always passes
      // once the outer one does.
      if (struct.npPhone != null) {
        if (struct.isSetNpPhone()) {
          oprot.writeFieldBegin(NP_PHONE_FIELD_DESC);
          struct.npPhone.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.npEmail != null) {
        if (struct.isSetNpEmail()) {
          oprot.writeFieldBegin(NP_EMAIL_FIELD_DESC);
          struct.npEmail.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.npWebChat != null) {
        if (struct.isSetNpWebChat()) {
          oprot.writeFieldBegin(NP_WEB_CHAT_FIELD_DESC);
          struct.npWebChat.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.npSinaWeibo != null) {
        if (struct.isSetNpSinaWeibo()) {
          oprot.writeFieldBegin(NP_SINA_WEIBO_FIELD_DESC);
          struct.npSinaWeibo.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.npRenRen != null) {
        if (struct.isSetNpRenRen()) {
          oprot.writeFieldBegin(NP_REN_REN_FIELD_DESC);
          struct.npRenRen.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.npQQ != null) {
        if (struct.isSetNpQQ()) {
          oprot.writeFieldBegin(NP_QQ_FIELD_DESC);
          struct.npQQ.write(oprot);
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
      // isSync has no null to check, so only the set bit decides whether it is written.
      if (struct.isSetIsSync()) {
        oprot.writeFieldBegin(IS_SYNC_FIELD_DESC);
        oprot.writeBool(struct.isSync);
        oprot.writeFieldEnd();
      }
      // The stop marker tells read where this struct's fields end.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Gives back a new tuple scheme on each call, used when the protocol reports TupleScheme.
   */
  private static class NPUserBindDataTupleSchemeFactory implements SchemeFactory {
    public NPUserBindDataTupleScheme getScheme() {
      return new NPUserBindDataTupleScheme();
    }
  }

  /**
   * Compact positional encoding without field tags: reader and writer must agree on bit positions
   * and value order, so no field can be added or reordered on one side only.
   */
  private static class NPUserBindDataTupleScheme extends TupleScheme<NPUserBindData> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, NPUserBindData struct) throws TException {
      // The tuple scheme needs TTupleProtocol for writeBitSet, so any other protocol type fails
      // this cast with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the i-th field in id order as present, for example npEmail and isSync set
      // gives bits 1 and 7.
      BitSet optionals = new BitSet();
      if (struct.isSetNpPhone()) {
        optionals.set(0);
      }
      if (struct.isSetNpEmail()) {
        optionals.set(1);
      }
      if (struct.isSetNpWebChat()) {
        optionals.set(2);
      }
      if (struct.isSetNpSinaWeibo()) {
        optionals.set(3);
      }
      if (struct.isSetNpRenRen()) {
        optionals.set(4);
      }
      if (struct.isSetNpQQ()) {
        optionals.set(5);
      }
      if (struct.isSet_localGUID()) {
        optionals.set(6);
      }
      if (struct.isSetIsSync()) {
        optionals.set(7);
      }
      // The header always covers exactly 8 bits, one for each optional field, whether or not any
      // are set.
      oprot.writeBitSet(optionals, 8);
      // Values follow in the same order as the bits, and only for fields whose bit was set.
      if (struct.isSetNpPhone()) {
        struct.npPhone.write(oprot);
      }
      if (struct.isSetNpEmail()) {
        struct.npEmail.write(oprot);
      }
      if (struct.isSetNpWebChat()) {
        struct.npWebChat.write(oprot);
      }
      if (struct.isSetNpSinaWeibo()) {
        struct.npSinaWeibo.write(oprot);
      }
      if (struct.isSetNpRenRen()) {
        struct.npRenRen.write(oprot);
      }
      if (struct.isSetNpQQ()) {
        struct.npQQ.write(oprot);
      }
      if (struct.isSet_localGUID()) {
        oprot.writeString(struct._localGUID);
      }
      if (struct.isSetIsSync()) {
        oprot.writeBool(struct.isSync);
      }
    }

    /**
     * Mirror of write: reads the 8-bit header, then reads a value for each bit that is set, in the
     * same order.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, NPUserBindData struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The width must equal the 8 used by write, or every value after the header is read from the
      // wrong place.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        // Each present struct is a new instance filled from the stream; absent fields keep their
        // previous values.
        struct.npPhone = new NPUserBindInfo();
        struct.npPhone.read(iprot);
        struct.setNpPhoneIsSet(true);
      }
      if (incoming.get(1)) {
        struct.npEmail = new NPUserBindInfo();
        struct.npEmail.read(iprot);
        struct.setNpEmailIsSet(true);
      }
      if (incoming.get(2)) {
        struct.npWebChat = new NPUserBindInfo();
        struct.npWebChat.read(iprot);
        struct.setNpWebChatIsSet(true);
      }
      if (incoming.get(3)) {
        struct.npSinaWeibo = new NPUserBindInfo();
        struct.npSinaWeibo.read(iprot);
        struct.setNpSinaWeiboIsSet(true);
      }
      if (incoming.get(4)) {
        struct.npRenRen = new NPUserBindInfo();
        struct.npRenRen.read(iprot);
        struct.setNpRenRenIsSet(true);
      }
      if (incoming.get(5)) {
        struct.npQQ = new NPUserBindInfo();
        struct.npQQ.read(iprot);
        struct.setNpQQIsSet(true);
      }
      if (incoming.get(6)) {
        struct._localGUID = iprot.readString();
        struct.set_localGUIDIsSet(true);
      }
      // This is the last field in the header's order, so its value comes at the end of the tuple
      // data.
      if (incoming.get(7)) {
        struct.isSync = iprot.readBool();
        struct.setIsSyncIsSet(true);
      }
    }
  }

}
