/*
 * Defines a record for an ebook resource that serves as both a Thrift struct and an xUtils
 * database row. Every one of its seven fields is optional, so the class tracks which ones are
 * present. The five primitive fields use bits in a one-byte bitfield, and the two strings count as
 * present when they are non-null. Reading and writing go through a scheme picked by the protocol.
 * The standard scheme writes tagged fields and skips unknown ones; the tuple scheme writes a 7-bit
 * presence mask followed by the values. Java serialization reuses the same code by encoding the
 * object with the compact protocol.
 */
package com.valnelio.service.ebook;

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
 * xUtils maps instances to the table named here. The public fields become its columns, and uid is
 * the key.
 */
@Table(name = "t_NPEBookResource")
public class NPEBookResource implements TBase<NPEBookResource, NPEBookResource._Fields>, Serializable, Cloneable, Comparable<NPEBookResource> {
    /**
     * Bit positions inside __isset_bitfield for the primitive fields. They do not follow field-id
     * order: count uses bit 2 and isValid uses bit 4, so setting only uid and count gives a
     * bitfield of 0b101, which is 5.
     */
    private static final int __COUNT_ISSET_ID = 2;
    private static final int __EBOOKID_ISSET_ID = 1;
    private static final int __ISVALID_ISSET_ID = 4;
    private static final int __LASTUPDATETIME_ISSET_ID = 3;
    private static final int __UID_ISSET_ID = 0;
    /**
     * Wire descriptors used by the standard scheme. Each pairs a field name with its Thrift type
     * and field id. The ids run 1 to 6, then jump to 101, and must match the case labels in the
     * read loop and in _Fields.
     */
    private static final TField COUNT_FIELD_DESC = new TField("count", TType.I64, (short) 4);
    private static final TField EBOOK_ID_FIELD_DESC = new TField("ebookId", TType.I64, (short) 2);
    private static final TField IS_VALID_FIELD_DESC = new TField("isValid", TType.BOOL, (short) 6);
    private static final TField LAST_UPDATE_TIME_FIELD_DESC = new TField("lastUpdateTime", TType.I64, (short) 5);
    private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short) 3);
    private static final TStruct STRUCT_DESC = new TStruct("NPEBookResource");
    private static final TField UID_FIELD_DESC = new TField("uid", TType.I64, (short) 1);
  private static final TField _LOCAL_GUID_FIELD_DESC = new TField("_localGUID", TType.STRING, (short) 101);
    /**
     * Maps a scheme class to the factory that builds the matching reader and writer. read and
     * write look it up by the protocol's getScheme() value.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Per-field metadata keyed by _Fields, filled once in the static block and read-only
     * afterwards.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Presence flags for uid, ebookId, count, lastUpdateTime and isValid. A primitive cannot be
     * null, so a cleared bit is the only way to mark it as absent. Its stored value may still be
     * nonzero.
     */
    private byte __isset_bitfield = 0;
    private _Fields[] optionals = new _Fields[]{_Fields.UID, _Fields.EBOOK_ID, _Fields.NAME, _Fields.COUNT, _Fields.LAST_UPDATE_TIME, _Fields.IS_VALID, _Fields._LOCAL_GUID};

    @Id() @NoAutoIncrement()
    public long uid;
    public long ebookId;
    /**
     * For both string fields, null means absent. They have no bit in the bitfield.
     */
    public String name;
    public long count;
    public long lastUpdateTime;
    public boolean isValid;
    public String _localGUID;
    static {
        // The two factories are registered before the class is used, so read and write can always
        // find a scheme for standard and tuple protocols.
        schemes.put(StandardScheme.class, new NPEBookResourceStandardSchemeFactory());
        schemes.put(TupleScheme.class, new NPEBookResourceTupleSchemeFactory());

        // An EnumMap keeps the entries in _Fields declaration order. All seven entries are marked
        // OPTIONAL, which matches the isset handling used throughout.
        final Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.UID, new FieldMetaData("uid", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.EBOOK_ID, new FieldMetaData("ebookId", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.COUNT, new FieldMetaData("count", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I64)));
        // The second argument records a typedef name for the field. The wire type is still a plain
        // I64 here and a plain STRING for _localGUID.
        tmpMap.put(_Fields.LAST_UPDATE_TIME, new FieldMetaData("lastUpdateTime", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I64, "Timestamp")));
        tmpMap.put(_Fields.IS_VALID, new FieldMetaData("isValid", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields._LOCAL_GUID, new FieldMetaData("_localGUID", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING, "Guid")));
        
          // The map is wrapped as unmodifiable and then registered with Thrift's global struct
          // metadata registry under this class.
          metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(NPEBookResource.class, metaDataMap);
    }

    /**
     * Enumerates the struct's fields with their Thrift ids and names. Schemes, the generic
     * accessors and fieldForId use it to map between ids, names and fields.
     */
    public enum _Fields implements TFieldIdEnum {
        UID((short) 1, "uid"),
        EBOOK_ID((short) 2, "ebookId"),
        NAME((short) 3, "name"),
        COUNT((short) 4, "count"),
        LAST_UPDATE_TIME((short) 5, "lastUpdateTime"),
        IS_VALID((short) 6, "isValid"),
        _LOCAL_GUID((short) 101, "_localGUID");
        
        /**
         * Name lookup table. It is filled in the static block below, which runs after every enum
         * constant has been built.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Maps a wire field id to its constant. For an id the struct does not know, such as 7 or
         * 100, it returns null instead of throwing.
         */
        public static _Fields findByThriftId(int fieldId) {
            _Fields _fields;
            switch (fieldId) {
                case 1:
                    _fields = UID;
                    break;
                case 2:
                    _fields = EBOOK_ID;
                    break;
                case 3:
                    _fields = NAME;
                    break;
                case 4:
                    _fields = COUNT;
                    break;
                case 5:
                    _fields = LAST_UPDATE_TIME;
                    break;
                case 6:
                    _fields = IS_VALID;
                    break;
              case 101:
                    _fields = _LOCAL_GUID;
                    break;
                default:
                    _fields = null;
                    break;
            }
            return _fields;
        }

        /**
         * Same lookup, but it throws IllegalArgumentException for an unknown id. Use it when an id
         * must be valid.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        /**
         * Returns null for names outside the seven listed, and the match is case-sensitive.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    private static class NPEBookResourceStandardScheme extends StandardScheme<NPEBookResource> {
        private NPEBookResourceStandardScheme() {
        }

        /**
         * Reads tagged fields until a STOP marker arrives, assigning each recognised field and
         * raising its presence flag. Fields can arrive in any order. A field read later with the
         * same id overwrites the earlier value. Fields that are absent from the input keep
         * whatever value and flag the struct already had.
         */
        public void read(TProtocol iprot, NPEBookResource struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // STOP ends the struct. validate runs only after the whole struct has been
                // consumed.
                if (schemeField.type == TType.STOP) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                // Every case checks the wire type before reading. A field with a known id but an
                // unexpected type is skipped whole rather than misread, so the stream stays
                // aligned.
                switch (schemeField.id) {
                    case 1:
                        // The flag is set after the value is assigned, so isSetUid reports true
                        // only when an I64 was actually read.
                        if (schemeField.type != TType.I64) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                        struct.uid = iprot.readI64();
                            struct.setUidIsSet(true);
                            break;
                        }
                    case 2:
                        if (schemeField.type != TType.I64) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                        struct.ebookId = iprot.readI64();
                            struct.setEbookIdIsSet(true);
                            break;
                        }
                    case 3:
                        if (schemeField.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                        struct.name = iprot.readString();
                            struct.setNameIsSet(true);
                            break;
                        }
                    case 4:
                        if (schemeField.type != TType.I64) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                        struct.count = iprot.readI64();
                            struct.setCountIsSet(true);
                            break;
                        }
                    case 5:
                        if (schemeField.type != TType.I64) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                        struct.lastUpdateTime = iprot.readI64();
                            struct.setLastUpdateTimeIsSet(true);
                            break;
                        }
                    case 6:
                        if (schemeField.type != TType.BOOL) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                        struct.isValid = iprot.readBool();
                            struct.setIsValidIsSet(true);
                            break;
                        }
                  // _localGUID uses id 101. A string read here is non-null, which also makes it
                  // count as present.
                  case 101:
                                        if (schemeField.type != TType.STRING) {
                                            TProtocolUtil.skip(iprot, schemeField.type);
                                            break;
                                        } else {
                        struct._localGUID = iprot.readString();
                                            struct.set_localGUIDIsSet(true);
                                            break;
                                        }
                    // Unknown ids are skipped using their declared type. This lets data that
                    // carries extra fields still decode.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // readFieldEnd runs after every field, whether it was read or skipped.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes only the fields that are present, in id order from 1 to 6 and then 101, and ends
         * with a STOP marker that the reader's loop depends on.
         */
        public void write(TProtocol oprot, NPEBookResource struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(NPEBookResource.STRUCT_DESC);
            if (struct.isSetUid()) {
                oprot.writeFieldBegin(NPEBookResource.UID_FIELD_DESC);
                oprot.writeI64(struct.uid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEbookId()) {
                oprot.writeFieldBegin(NPEBookResource.EBOOK_ID_FIELD_DESC);
                oprot.writeI64(struct.ebookId);
                oprot.writeFieldEnd();
            }
            // For strings, presence already means non-null, so the null check and isSetName agree.
            // An unset name is simply left out of the output.
            if (struct.name != null && struct.isSetName()) {
                oprot.writeFieldBegin(NPEBookResource.NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCount()) {
                oprot.writeFieldBegin(NPEBookResource.COUNT_FIELD_DESC);
                oprot.writeI64(struct.count);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLastUpdateTime()) {
                oprot.writeFieldBegin(NPEBookResource.LAST_UPDATE_TIME_FIELD_DESC);
                oprot.writeI64(struct.lastUpdateTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIsValid()) {
                oprot.writeFieldBegin(NPEBookResource.IS_VALID_FIELD_DESC);
                oprot.writeBool(struct.isValid);
                oprot.writeFieldEnd();
            }
          if (struct._localGUID != null && struct.isSet_localGUID()) {
                            oprot.writeFieldBegin(NPEBookResource._LOCAL_GUID_FIELD_DESC);
                            oprot.writeString(struct._localGUID);
                            oprot.writeFieldEnd();
                        }
                        // Without this STOP marker, a standard-scheme reader would keep reading
                        // past the end of the struct.
                        oprot.writeFieldStop();
                        oprot.writeStructEnd();
                    }
                }

    private static class NPEBookResourceStandardSchemeFactory implements SchemeFactory {
        private NPEBookResourceStandardSchemeFactory() {
        }

        /**
         * Returns a new scheme object on each call. The scheme holds no state, so each read or
         * write gets its own instance.
         */
        public NPEBookResourceStandardScheme getScheme() {
            return new NPEBookResourceStandardScheme();
        }
    }

    /**
     * Compact positional encoding with no field ids or types on the wire. It writes a 7-bit
     * presence mask and then only the present values, in a fixed order. Both sides must use this
     * same field list and order, or the values will be read into the wrong fields.
     */
    private static class NPEBookResourceTupleScheme extends TupleScheme<NPEBookResource> {
        private NPEBookResourceTupleScheme() {
        }

        public void write(TProtocol prot, NPEBookResource struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the i-th field in declaration order. For example, a struct with
            // only name and _localGUID set sets bits 2 and 6.
            BitSet optionals = new BitSet();
            if (struct.isSetUid()) {
                optionals.set(0);
            }
            if (struct.isSetEbookId()) {
                optionals.set(1);
            }
            if (struct.isSetName()) {
                optionals.set(2);
            }
            if (struct.isSetCount()) {
                optionals.set(3);
            }
            if (struct.isSetLastUpdateTime()) {
                optionals.set(4);
            }
            if (struct.isSetIsValid()) {
                optionals.set(5);
            }
          if (struct.isSet_localGUID()) {
                            optionals.set(6);
                        }
            // The mask always covers seven bits, so the reader can call readBitSet(7) before it
            // sees any value.
            oprot.writeBitSet(optionals, 7);
            // Values follow in the same order as the mask bits. Each is written only if its bit
            // was set, so the reader can pull them out one after another.
            if (struct.isSetUid()) {
                oprot.writeI64(struct.uid);
            }
            if (struct.isSetEbookId()) {
                oprot.writeI64(struct.ebookId);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetCount()) {
                oprot.writeI64(struct.count);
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
        }

        /**
         * Fields whose bit is clear are not touched. Like the standard read, this leaves their
         * earlier value and flag as they were.
         */
        public void read(TProtocol prot, NPEBookResource struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.uid = iprot.readI64();
                struct.setUidIsSet(true);
            }
            if (incoming.get(1)) {
                struct.ebookId = iprot.readI64();
                struct.setEbookIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }
            if (incoming.get(3)) {
                struct.count = iprot.readI64();
                struct.setCountIsSet(true);
            }
            if (incoming.get(4)) {
                struct.lastUpdateTime = iprot.readI64();
                struct.setLastUpdateTimeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.isValid = iprot.readBool();
                struct.setIsValidIsSet(true);
            }
          if (incoming.get(6)) {
                            struct._localGUID = iprot.readString();
                            struct.set_localGUIDIsSet(true);
                        }
        }
    }

    private static class NPEBookResourceTupleSchemeFactory implements SchemeFactory {
        private NPEBookResourceTupleSchemeFactory() {
        }

        public NPEBookResourceTupleScheme getScheme() {
            return new NPEBookResourceTupleScheme();
        }
    }

    public NPEBookResource() {
    }

    /**
     * Copy constructor used by deepCopy. Copying the bitfield first carries over presence for all
     * five primitives at once. The primitive values are copied even when they are unset.
     */
    public NPEBookResource(NPEBookResource other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.uid = other.uid;
        this.ebookId = other.ebookId;
        // Strings are immutable, so sharing the reference still gives an independent copy. Copying
        // only when set leaves the field null otherwise, which keeps it absent.
        if (other.isSetName()) {
            this.name = other.name;
        }
        this.count = other.count;
        this.lastUpdateTime = other.lastUpdateTime;
        this.isValid = other.isValid;
      if (other.isSet_localGUID()) {
                    this._localGUID = other._localGUID;
                }
            }

    public NPEBookResource deepCopy() {
        return new NPEBookResource(this);
    }

    /**
     * Resets every field to its default and marks it absent. Setting name and _localGUID to null
     * clears their presence as well, since for strings presence is non-null.
     */
    public void clear() {
        setUidIsSet(false);
        this.uid = 0;
        setEbookIdIsSet(false);
        this.ebookId = 0;
        this.name = null;
        setCountIsSet(false);
        this.count = 0;
        setLastUpdateTimeIsSet(false);
        this.lastUpdateTime = 0;
        setIsValidIsSet(false);
        this.isValid = false;
      this._localGUID = null;
            }

            public long getUid() {
        return this.uid;
    }

    /**
     * Setters for primitive fields store the value and raise its bit, and they return this so
     * calls can be chained.
     */
    public NPEBookResource setUid(long uid) {
        this.uid = uid;
        setUidIsSet(true);
        return this;
    }

    /**
     * unsetUid clears only the bit. The old value stays in uid but is ignored by write, equals,
     * compareTo and toString.
     */
    public void unsetUid() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __UID_ISSET_ID);
    }

    public boolean isSetUid() {
        return EncodingUtils.testBit(this.__isset_bitfield, __UID_ISSET_ID);
    }

    /**
     * Passing false has the same effect as unsetUid. Passing true marks uid as present without
     * changing its value.
     */
    public void setUidIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __UID_ISSET_ID, value);
    }

    public long getEbookId() {
        return this.ebookId;
    }

    public NPEBookResource setEbookId(long ebookId) {
        this.ebookId = ebookId;
        setEbookIdIsSet(true);
        return this;
    }

    public void unsetEbookId() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __EBOOKID_ISSET_ID);
    }

    public boolean isSetEbookId() {
        return EncodingUtils.testBit(this.__isset_bitfield, __EBOOKID_ISSET_ID);
    }

    public void setEbookIdIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __EBOOKID_ISSET_ID, value);
    }

    public String getName() {
        return this.name;
    }

    /**
     * No flag is needed here: a non-null argument makes the name present, and null makes it
     * absent.
     */
    public NPEBookResource setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    public boolean isSetName() {
        return this.name != null;
    }

    /**
     * Only false has an effect, and it nulls the string. Passing true cannot make a null name
     * present.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public long getCount() {
        return this.count;
    }

    public NPEBookResource setCount(long count) {
        this.count = count;
        setCountIsSet(true);
        return this;
    }

    public void unsetCount() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __COUNT_ISSET_ID);
    }

    public boolean isSetCount() {
        return EncodingUtils.testBit(this.__isset_bitfield, __COUNT_ISSET_ID);
    }

    public void setCountIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __COUNT_ISSET_ID, value);
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public NPEBookResource setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        setLastUpdateTimeIsSet(true);
        return this;
    }

    public void unsetLastUpdateTime() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
    }

    public boolean isSetLastUpdateTime() {
        return EncodingUtils.testBit(this.__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
    }

    public void setLastUpdateTimeIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __LASTUPDATETIME_ISSET_ID, value);
    }

    public boolean isIsValid() {
        return this.isValid;
    }

    public NPEBookResource setIsValid(boolean isValid) {
        this.isValid = isValid;
        setIsValidIsSet(true);
        return this;
    }

    public void unsetIsValid() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __ISVALID_ISSET_ID);
    }

    public boolean isSetIsValid() {
        return EncodingUtils.testBit(this.__isset_bitfield, __ISVALID_ISSET_ID);
    }

    public void setIsValidIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __ISVALID_ISSET_ID, value);
    }

  public String get_localGUID() {
          return this._localGUID;
      }

          /**
           * Same rules as setName: the reference alone decides whether the field is present.
           */
          public NPEBookResource set_localGUID(String _localGUID) {
          this._localGUID = _localGUID;
          return this;
      }

          public void unset_localGUID() {
          this._localGUID = null;
      }

          public boolean isSet_localGUID() {
          return this._localGUID != null;
      }

          public void set_localGUIDIsSet(boolean value) {
          if (!value) {
              this._localGUID = null;
          }
      }

          /**
           * Generic setter keyed by field. Null unsets the field. Any other value is cast to the
           * field's boxed type: Long for the four I64 fields, Boolean for isValid and String for
           * the two strings. A value of the wrong type fails with ClassCastException.
           */
          public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case UID:
                if (value == null) {
                    unsetUid();
                    return;
                } else {
                    setUid(((Long) value).longValue());
                    return;
                }
            case EBOOK_ID:
                if (value == null) {
                    unsetEbookId();
                    return;
                } else {
                    setEbookId(((Long) value).longValue());
                    return;
                }
            case NAME:
                if (value == null) {
                    unsetName();
                    return;
                } else {
                    setName((String) value);
                    return;
                }
            case COUNT:
                if (value == null) {
                    unsetCount();
                    return;
                } else {
                    setCount(((Long) value).longValue());
                    return;
                }
            case LAST_UPDATE_TIME:
                if (value == null) {
                    unsetLastUpdateTime();
                    return;
                } else {
                    setLastUpdateTime(((Long) value).longValue());
                    return;
                }
            case IS_VALID:
                if (value == null) {
                    unsetIsValid();
                    return;
                } else {
                    setIsValid(((Boolean) value).booleanValue());
                    return;
                }
          case _LOCAL_GUID:
                if (value == null) {
                                    unset_localGUID();
                                    return;
                                } else {
                                    set_localGUID((String) value);
                                    return;
                                }
            default:
                return;
        }
    }

    /**
     * Boxes primitives straight from the stored value, whatever their flag. An unset uid still
     * comes back as its current long, for example 0 after clear().
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case UID:
                return Long.valueOf(getUid());
            case EBOOK_ID:
                return Long.valueOf(getEbookId());
            case NAME:
                return getName();
            case COUNT:
                return Long.valueOf(getCount());
            case LAST_UPDATE_TIME:
                return Long.valueOf(getLastUpdateTime());
            case IS_VALID:
                return Boolean.valueOf(isIsValid());
          case _LOCAL_GUID:
                        return get_localGUID();
                    default:
                throw new IllegalStateException();
        }
    }

    /**
     * Reports presence through the same per-field checks that the schemes use. A null field is
     * rejected.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case UID:
                return isSetUid();
            case EBOOK_ID:
                return isSetEbookId();
            case NAME:
                return isSetName();
            case COUNT:
                return isSetCount();
            case LAST_UPDATE_TIME:
                return isSetLastUpdateTime();
            case IS_VALID:
                return isSetIsValid();
          case _LOCAL_GUID:
                        return isSet_localGUID();
                    default:
                throw new IllegalStateException();
        }
    }

    /**
     * Anything that is not an NPEBookResource, including null, is unequal.
     */
    public boolean equals(Object that) {
        if (that != null && (that instanceof NPEBookResource)) {
            return equals((NPEBookResource) that);
        }
        return false;
    }

    /**
     * Compares the fields one at a time. Two fields match when both are absent, or when both are
     * present and hold equal values. Stored values of absent primitives are not compared, so two
     * objects with different leftover values in unset fields are still equal.
     */
    public boolean equals(NPEBookResource that) {
        if (that == null) {
            return false;
        }
        boolean this_present_uid = isSetUid();
        boolean that_present_uid = that.isSetUid();
        // Fails when only one side has the field, or when both have it and the values differ. For
        // example, this.uid=3 set and that.uid=3 unset gives false.
        if ((this_present_uid || that_present_uid) && (!this_present_uid || !that_present_uid || this.uid != that.uid)) {
            return false;
        }
        boolean this_present_ebookId = isSetEbookId();
        boolean that_present_ebookId = that.isSetEbookId();
        if ((this_present_ebookId || that_present_ebookId) && (!this_present_ebookId || !that_present_ebookId || this.ebookId != that.ebookId)) {
            return false;
        }
        boolean this_present_name = isSetName();
        boolean that_present_name = that.isSetName();
        // The string is dereferenced only when both sides are present, which the set checks
        // guarantee means non-null.
        if ((this_present_name || that_present_name) && (!this_present_name || !that_present_name || !this.name.equals(that.name))) {
            return false;
        }
        boolean this_present_count = isSetCount();
        boolean that_present_count = that.isSetCount();
        if ((this_present_count || that_present_count) && (!this_present_count || !that_present_count || this.count != that.count)) {
            return false;
        }
        boolean this_present_lastUpdateTime = isSetLastUpdateTime();
        boolean that_present_lastUpdateTime = that.isSetLastUpdateTime();
        if ((this_present_lastUpdateTime || that_present_lastUpdateTime) && (!this_present_lastUpdateTime || !that_present_lastUpdateTime || this.lastUpdateTime != that.lastUpdateTime)) {
            return false;
        }
        boolean this_present_isValid = isSetIsValid();
        boolean that_present_isValid = that.isSetIsValid();
        if ((this_present_isValid || that_present_isValid) && (!this_present_isValid || !that_present_isValid || this.isValid != that.isValid)) {
            return false;
        }
      boolean this_present__localGUID = isSet_localGUID();
            boolean that_present__localGUID = that.isSet_localGUID();
            if ((this_present__localGUID || that_present__localGUID) && (!this_present__localGUID || !that_present__localGUID || !this._localGUID.equals(that._localGUID))) {
                return false;
            }
            return true;
        }

        /**
         * Returns 0 for every instance. This stays consistent with equals no matter which fields
         * are set.
         */
        public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name, then field by field in id order. For each field an absent side sorts
     * first, because false sorts before true. If both sides are present, the values are compared.
     * For example, a with uid unset against b with uid=5 returns a negative result at the first
     * step.
     */
    public int compareTo(NPEBookResource other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetUid()).compareTo(Boolean.valueOf(other.isSetUid()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are present. Presence equality is already
        // settled by the check above, so testing this side's flag is enough.
        if (isSetUid() && (lastComparison = TBaseHelper.compareTo(this.uid, other.uid)) != 0) {
            return lastComparison;
        }
        int lastComparison2 = Boolean.valueOf(isSetEbookId()).compareTo(Boolean.valueOf(other.isSetEbookId()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetEbookId() && (lastComparison2 = TBaseHelper.compareTo(this.ebookId, other.ebookId)) != 0) {
            return lastComparison2;
        }
        int lastComparison3 = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (isSetName() && (lastComparison3 = TBaseHelper.compareTo(this.name, other.name)) != 0) {
            return lastComparison3;
        }
        int lastComparison4 = Boolean.valueOf(isSetCount()).compareTo(Boolean.valueOf(other.isSetCount()));
        if (lastComparison4 != 0) {
            return lastComparison4;
        }
        if (isSetCount() && (lastComparison4 = TBaseHelper.compareTo(this.count, other.count)) != 0) {
            return lastComparison4;
        }
        int lastComparison5 = Boolean.valueOf(isSetLastUpdateTime()).compareTo(Boolean.valueOf(other.isSetLastUpdateTime()));
        if (lastComparison5 != 0) {
            return lastComparison5;
        }
        if (isSetLastUpdateTime() && (lastComparison5 = TBaseHelper.compareTo(this.lastUpdateTime, other.lastUpdateTime)) != 0) {
            return lastComparison5;
        }
        int lastComparison6 = Boolean.valueOf(isSetIsValid()).compareTo(Boolean.valueOf(other.isSetIsValid()));
        if (lastComparison6 != 0) {
            return lastComparison6;
        }
        if (isSetIsValid() && (lastComparison6 = TBaseHelper.compareTo(this.isValid, other.isValid)) != 0) {
            return lastComparison6;
        }
      int lastComparison7 = Boolean.valueOf(isSet_localGUID()).compareTo(Boolean.valueOf(other.isSet_localGUID()));
                if (lastComparison7 != 0) {
                    return lastComparison7;
                }
                if (isSet_localGUID() && (lastComparison7 = TBaseHelper.compareTo(this._localGUID, other._localGUID)) != 0) {
                    return lastComparison7;
                }
                return 0;
            }

            /**
             * Delegates to findByThriftId, so an unknown id gives null.
             */
            public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme from the protocol type. A TTupleProtocol reports TupleScheme, and other
     * protocols report StandardScheme; both are registered in the static block.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same dispatch as read, so data written with one protocol has to be read back with
     * the same kind.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only the fields that are present, separated by commas. A struct with nothing set
     * prints as NPEBookResource().
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("NPEBookResource(");
        // Tracks whether a separator is needed. It stays true until the first present field is
        // appended.
        boolean first = true;
        if (isSetUid()) {
            sb.append("uid:");
            sb.append(this.uid);
            first = false;
        }
        if (isSetEbookId()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ebookId:");
            sb.append(this.ebookId);
            first = false;
        }
        if (isSetName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("name:");
            if (this.name == null) {
                sb.append("null");
            } else {
                sb.append(this.name);
            }
            first = false;
        }
        if (isSetCount()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("count:");
            sb.append(this.count);
            first = false;
        }
        if (isSetLastUpdateTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastUpdateTime:");
            sb.append(this.lastUpdateTime);
            first = false;
        }
        if (isSetIsValid()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("isValid:");
            sb.append(this.isValid);
            first = false;
        }
  if (isSet_localGUID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("_localGUID:");
            if (this._localGUID == null) {
                sb.append("null");
            } else {
                sb.append(this._localGUID);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has an empty body. Both standard-scheme paths call it: read at the STOP marker and write
     * before the first field.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding of the fields to the object stream in
     * place of the default field-by-field form. Any TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Rebuilds the fields from the compact encoding written by writeObject, wrapping any
     * TException in an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // The bitfield is cleared before decoding, so the only fields marked present are the
            // ones the stream carries.
            this.__isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
}
