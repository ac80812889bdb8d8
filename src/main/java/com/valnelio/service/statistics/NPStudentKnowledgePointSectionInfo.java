/*
 * Stores a record keyed by course, class, student and chapter ids, together with a chapter name, a
 * grasp rate, medal and validity flags, a list of item records, an update time and three local
 * bookkeeping fields. The class reads and writes this record through Apache Thrift protocols and
 * Java serialization, and the xUtils annotations map it to a database table. Every field is
 * optional. The ten primitive fields record whether they are present in one shared bit mask, and
 * the four reference fields count as present when they are non-null. Setters, the generic
 * accessors, equals, compareTo, toString and both wire schemes all check that presence state, so a
 * field that is not set is left out of output and comparison. read and write choose the standard
 * or the tuple scheme from the protocol's scheme class.
 */
package com.valnelio.service.statistics;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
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

/**
 * 学生掌握知识点
 */
@Table(name = "t_NPStudentKnowledgePointSectionInfo")
public class NPStudentKnowledgePointSectionInfo implements
		TBase<NPStudentKnowledgePointSectionInfo, NPStudentKnowledgePointSectionInfo._Fields>,
        Serializable,
        Cloneable,
        Comparable<NPStudentKnowledgePointSectionInfo> {
	/**
	 * Struct header that the standard scheme passes to writeStructBegin. Only its name is carried;
	 * the fields are described by the per-field descriptors below.
	 */
	private static final TStruct STRUCT_DESC = new TStruct(
			"NPStudentKnowledgePointSectionInfo");

	/**
	 * Each descriptor pairs a wire name, a Thrift type and a field id. The standard scheme writes
	 * these as field headers, and its read switch matches on the same ids, so an id changed here
	 * must also change in _Fields and in both switch statements. The uid field that follows is the
	 * xUtils primary key with auto-increment turned off, so a caller must assign it before the row
	 * is stored.
	 */
	private static final TField UID_FIELD_DESC = new TField("uid", TType.I64, (short) 1);
    /**
     * UID
     */
	@Id
	@NoAutoIncrement
	public long uid; // optional    
    /**
     * courseId, classId, studentId and chapterId are plain 64-bit values. Each one's presence
     * lives in its own bit of __isset_bitfield, not in the value, so an id of 0 can still count as
     * set.
     */
    private static final TField COURSE_ID_FIELD_DESC = new TField("courseId", TType.I64, (short) 2);
    /**
     * 课程ID
     */
    public long courseId; // optional    
    private static final TField CLASS_ID_FIELD_DESC = new TField("classId", TType.I64, (short) 3);
    /**
     * 班级ID
     */
    public long classId; // optional    
    private static final TField STUDENT_ID_FIELD_DESC = new TField("studentId", TType.I64, (short) 4);
    /**
     * 学生ID
     */
    public long studentId; // optional    
    private static final TField CHAPTER_ID_FIELD_DESC = new TField("chapterId", TType.I64, (short) 5);
    /**
     * 节ID
     */
    public long chapterId; // optional    
    /**
     * chapterName is a reference field, so it has no isset bit. It counts as set exactly when it
     * is non-null, which makes assigning null the same as unsetting it.
     */
    private static final TField CHAPTER_NAME_FIELD_DESC = new TField("chapterName", TType.STRING, (short) 6);
    /**
     * 节名称
     */
    public String chapterName; // optional    
    /**
     * graspRate is compared with != in equals, so a record holding NaN is never equal to another
     * record, itself included, once this field is set.
     */
    private static final TField GRASP_RATE_FIELD_DESC = new TField("graspRate", TType.DOUBLE, (short) 7);
    /**
     * 掌握程度
     */
    public double graspRate; // optional    
    private static final TField IS_MEDAL_FIELD_DESC = new TField("isMedal", TType.BOOL, (short) 8);
    /**
     * 是否是勋章
     */
    public boolean isMedal; // optional    
    /**
     * itemList is a list of nested struct records written as a Thrift LIST of STRUCT. Like the
     * other reference fields, it is present exactly when non-null, so an empty list still counts
     * as set and is written with a size of 0.
     */
    private static final TField ITEM_LIST_FIELD_DESC = new TField("itemList", TType.LIST, (short) 9);
    /**
     * 小节
     */
    public List<NPStudetnKnowledgePointItemInfo> itemList; // optional    
    /**
     * The metadata for lastUpdateTime records the typedef name Timestamp, but on the wire it is an
     * ordinary I64.
     */
    private static final TField LAST_UPDATE_TIME_FIELD_DESC = new TField("lastUpdateTime", TType.I64, (short) 10);
    /**
     * 最后更新时间
     */
    public long lastUpdateTime; // optional    
    private static final TField IS_VALID_FIELD_DESC = new TField("isValid", TType.BOOL, (short) 11);
    /**
     * 是否有效
     */
    public boolean isValid; // optional    
    /**
     * The three local fields use ids 101 to 103, apart from the range 1 to 11. The tuple scheme
     * ignores ids and gives them presence bits 11 to 13, right after the eleven others.
     */
    private static final TField _LOCAL_GUID_FIELD_DESC = new TField("_localGUID", TType.STRING, (short) 101);
    /**
     * 对象GUID
     */
    public String _localGUID; // optional    
    private static final TField _LOCAL_PARENT_ID_FIELD_DESC = new TField("_localParentId", TType.STRING, (short) 102);
    /**
     * 对象父ID GUID
     */
    public String _localParentId; // optional    
    /**
     * _localIndex is the last primitive field. It takes isset bit 9, the highest bit the mask
     * uses.
     */
    private static final TField _LOCAL_INDEX_FIELD_DESC = new TField("_localIndex", TType.I64, (short) 103);
    /**
     * 本地索引
     */
    public long _localIndex; // optional

	/**
	 * The set of fields this struct contains, along with convenience methods
	 * for finding and manipulating them.
	 */
	public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries the Thrift id used on the wire and the name used in metadata and
         * toString. findByThriftId, byName and the schemes' switches must stay consistent with
         * these pairs.
         */
        UID((short) 1, "uid"),
        COURSE_ID((short) 2, "courseId"),
        CLASS_ID((short) 3, "classId"),
        STUDENT_ID((short) 4, "studentId"),
        CHAPTER_ID((short) 5, "chapterId"),
        CHAPTER_NAME((short) 6, "chapterName"),
        GRASP_RATE((short) 7, "graspRate"),
        IS_MEDAL((short) 8, "isMedal"),
        ITEM_LIST((short) 9, "itemList"),
        LAST_UPDATE_TIME((short) 10, "lastUpdateTime"),
        IS_VALID((short) 11, "isValid"),
        /**
         * Ids jump from 11 to 101 here. findByThriftId lists each id explicitly, so ids in the
         * gap, such as 12 or 100, resolve to null.
         */
        _LOCAL_GUID((short) 101, "_localGUID"),
        _LOCAL_PARENT_ID((short) 102, "_localParentId"),
        _LOCAL_INDEX((short) 103, "_localIndex");

		/**
		 * Name lookup table. It is filled once in the static block below, after every constant
		 * exists.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			// EnumSet.allOf visits every constant, so each field name maps to exactly one
			// constant.
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, or null if its not found.
		 */
		public static _Fields findByThriftId(int fieldId) {
			// Lookup by explicit case. Any id not listed, such as 0, 12 or 104, falls to default
			// and yields null.
			switch (fieldId) {
			case 1: // UID
				return UID;
            case 2: // COURSE_ID
                return COURSE_ID;
            case 3: // CLASS_ID
                return CLASS_ID;
            case 4: // STUDENT_ID
                return STUDENT_ID;
            case 5: // CHAPTER_ID
                return CHAPTER_ID;
            case 6: // CHAPTER_NAME
                return CHAPTER_NAME;
            case 7: // GRASP_RATE
                return GRASP_RATE;
            case 8: // IS_MEDAL
                return IS_MEDAL;
            case 9: // ITEM_LIST
                return ITEM_LIST;
            case 10: // LAST_UPDATE_TIME
                return LAST_UPDATE_TIME;
            case 11: // IS_VALID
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
			// Turns the null from findByThriftId into an IllegalArgumentException, for example
			// "Field 12 doesn't exist!" for id 12.
			_Fields fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			return fields;
		}

		/**
		 * Find the _Fields constant that matches name, or null if its not found.
		 */
		public static _Fields findByName(String name) {
			// Exact, case-sensitive HashMap lookup. An unknown name, or null, returns null instead
			// of throwing.
			return byName.get(name);
		}

		/**
		 * Both values are fixed at construction and are read back through the TFieldIdEnum
		 * getters.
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
     * Bit positions in __isset_bitfield for the ten primitive fields, in declaration order from
     * uid at 0 to _localIndex at 9. The four reference fields have no position because their
     * presence is their non-null value.
     */
    private static final int __COURSEID_ISSET_ID = 1;
    private static final int __CLASSID_ISSET_ID = 2;
    private static final int __STUDENTID_ISSET_ID = 3;
    private static final int __CHAPTERID_ISSET_ID = 4;
    private static final int __GRASPRATE_ISSET_ID = 5;
    private static final int __ISMEDAL_ISSET_ID = 6;
    private static final int __LASTUPDATETIME_ISSET_ID = 7;
    private static final int __ISVALID_ISSET_ID = 8;
    private static final int ___LOCALINDEX_ISSET_ID = 9;
	/**
	 * Presence mask for primitive fields, read and changed only through EncodingUtils. It is a
	 * short, so 16 bits are available and 10 are used. With only courseId and graspRate set, bits
	 * 1 and 5 give the value 34.
	 */
	private short __isset_bitfield = 0;
    private _Fields optionals[] = {_Fields.UID,_Fields.COURSE_ID,_Fields.CLASS_ID,_Fields.STUDENT_ID,_Fields.CHAPTER_ID,_Fields.CHAPTER_NAME,_Fields.GRASP_RATE,_Fields.IS_MEDAL,_Fields.ITEM_LIST,_Fields.LAST_UPDATE_TIME,_Fields.IS_VALID,_Fields._LOCAL_GUID,_Fields._LOCAL_PARENT_ID,_Fields._LOCAL_INDEX};
	/**
	 * Maps a scheme class to the factory that builds the matching serializer. read and write look
	 * up the protocol's scheme class here, and only the standard and tuple scheme classes are
	 * registered.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	static {
		// Registers both factories at class load, before any read or write can run.
		schemes.put(StandardScheme.class, new NPStudentKnowledgePointSectionInfoStandardSchemeFactory());
		schemes.put(TupleScheme.class, new NPStudentKnowledgePointSectionInfoTupleSchemeFactory());
		// An EnumMap keeps its entries in enum declaration order, which is the same as field id
		// order.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(
				_Fields.class);
        tmpMap.put(_Fields.UID, new FieldMetaData("uid", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.COURSE_ID, new FieldMetaData("courseId", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CLASS_ID, new FieldMetaData("classId", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.STUDENT_ID, new FieldMetaData("studentId", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CHAPTER_ID, new FieldMetaData("chapterId", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CHAPTER_NAME, new FieldMetaData("chapterName", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.GRASP_RATE, new FieldMetaData("graspRate", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(_Fields.IS_MEDAL, new FieldMetaData("isMedal", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(TType.BOOL)));
        // Describes itemList as a LIST whose elements are STRUCT values of the nested item class,
        // so metadata-driven code can reach the element type.
        tmpMap.put(_Fields.ITEM_LIST, new FieldMetaData("itemList", TFieldRequirementType.OPTIONAL, 
            new ListMetaData(TType.LIST, 
                new StructMetaData(TType.STRUCT, NPStudetnKnowledgePointItemInfo.class))));
        // The second argument records the typedef name from the schema. The wire type stays I64,
        // and for the two GUID fields below it stays STRING.
        tmpMap.put(_Fields.LAST_UPDATE_TIME, new FieldMetaData("lastUpdateTime", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(TType.I64        , "Timestamp")));
        tmpMap.put(_Fields.IS_VALID, new FieldMetaData("isValid", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields._LOCAL_GUID, new FieldMetaData("_localGUID", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(TType.STRING        , "Guid")));
        tmpMap.put(_Fields._LOCAL_PARENT_ID, new FieldMetaData("_localParentId", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(TType.STRING        , "Guid")));
        tmpMap.put(_Fields._LOCAL_INDEX, new FieldMetaData("_localIndex", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(TType.I64)));
		// Published read-only and also registered with FieldMetaData under this class, so Thrift
		// utilities can find the field metadata from the class object alone.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(NPStudentKnowledgePointSectionInfo.class,
				metaDataMap);
	}

	/**
	 * Leaves every field unset: the bit mask starts at 0 and the reference fields start at null.
	 */
	public NPStudentKnowledgePointSectionInfo() {
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public NPStudentKnowledgePointSectionInfo(NPStudentKnowledgePointSectionInfo other) {
		// The whole mask is copied first, so each primitive field keeps its presence state in a
		// single step. Primitive values are then copied whether or not they are set, so an unset
		// field still carries over its leftover value.
		__isset_bitfield = other.__isset_bitfield;
        this.uid = other.uid;
        this.courseId = other.courseId;
        this.classId = other.classId;
        this.studentId = other.studentId;
        this.chapterId = other.chapterId;
        // Strings are immutable, so sharing the same reference is enough. A null chapterName stays
        // null and so stays unset.
        if (other.isSetChapterName()) {
            this.chapterName = other.chapterName;
        }
        this.graspRate = other.graspRate;
        this.isMedal = other.isMedal;
        // A new list is built and each element is passed to the item type's constructor that takes
        // another instance. The copy then owns new element objects, and adding to or removing from
        // either list leaves the other unchanged.
        if (other.isSetItemList()) {
            List<NPStudetnKnowledgePointItemInfo> __this__itemList = new ArrayList<NPStudetnKnowledgePointItemInfo>(other.itemList.size());
            for (NPStudetnKnowledgePointItemInfo other_element : other.itemList) {
                __this__itemList.add(new NPStudetnKnowledgePointItemInfo(other_element));
            }
            this.itemList = __this__itemList;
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

	/**
	 * Returns an independent instance through the copying constructor above.
	 */
	public NPStudentKnowledgePointSectionInfo deepCopy() {
		return new NPStudentKnowledgePointSectionInfo(this);
	}

	@Override
	public void clear() {
    // Each primitive field has its bit cleared and its value reset to the type's zero. The
    // reference fields are set to null, which is how they become unset. After clear, equals treats
    // this object as equal to a newly constructed one.
    this.setUidIsSet(false);
    this.uid = 0;
    this.setCourseIdIsSet(false);
    this.courseId = 0;
    this.setClassIdIsSet(false);
    this.classId = 0;
    this.setStudentIdIsSet(false);
    this.studentId = 0;
    this.setChapterIdIsSet(false);
    this.chapterId = 0;
        // No isset call is needed because a null chapterName is by itself the unset state.
        this.chapterName = null;
    this.setGraspRateIsSet(false);
    this.graspRate = 0.0;
    this.setIsMedalIsSet(false);
    this.isMedal = false;
        this.itemList = null;
    this.setLastUpdateTimeIsSet(false);
    this.lastUpdateTime = 0;
    this.setIsValidIsSet(false);
    this.isValid = false;
        this._localGUID = null;
        this._localParentId = null;
    this.set_localIndexIsSet(false);
    this._localIndex = 0;
    }

    /**
     * Returns the stored value even when the field is unset. Callers that must tell 0 apart from
     * absent have to check isSetUid.
     */
    public long getUid() {
        return this.uid;
    }

    /**
     * Stores the value and sets bit 0, then returns this so calls can be chained, as in new
     * ...().setUid(7).setCourseId(3).
     */
    public NPStudentKnowledgePointSectionInfo setUid(long uid) {
        this.uid = uid;
        setUidIsSet(true);
        return this;
    }

    /**
     * Clears only the bit and keeps the value. After setUid(7) then unsetUid, getUid still returns
     * 7, but equals, compareTo, toString and both writers treat uid as absent.
     */
    public void unsetUid() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __UID_ISSET_ID);
    }

    /** Returns true if field uid is set (has been assigned a value) and false otherwise */
    public boolean isSetUid() {
        // Presence test used by equals, compareTo, toString, the copying constructor and both
        // schemes.
        return EncodingUtils.testBit(__isset_bitfield, __UID_ISSET_ID);
    }

    /**
     * Sets or clears bit 0 directly without touching the value. The schemes call this after
     * assigning the field.
     */
    public void setUidIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __UID_ISSET_ID, value);
    }

    public long getCourseId() {
        return this.courseId;
    }

    /**
     * Same set-value-then-mark pattern as setUid, using bit 1. courseId, classId, studentId and
     * chapterId all follow this shape with bits 1 to 4.
     */
    public NPStudentKnowledgePointSectionInfo setCourseId(long courseId) {
        this.courseId = courseId;
        setCourseIdIsSet(true);
        return this;
    }

    /**
     * As with uid, the stale value stays in courseId after unsetting and is only ignored.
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

    public long getClassId() {
        return this.classId;
    }

    public NPStudentKnowledgePointSectionInfo setClassId(long classId) {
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

    public long getStudentId() {
        return this.studentId;
    }

    public NPStudentKnowledgePointSectionInfo setStudentId(long studentId) {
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

    public long getChapterId() {
        return this.chapterId;
    }

    public NPStudentKnowledgePointSectionInfo setChapterId(long chapterId) {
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

    public String getChapterName() {
        return this.chapterName;
    }

    /**
     * Stores the reference as given. Passing null therefore unsets the field, since presence for
     * chapterName is non-null-ness.
     */
    public NPStudentKnowledgePointSectionInfo setChapterName(String chapterName) {
        this.chapterName = chapterName;
        return this;
    }

    public void unsetChapterName() {
        this.chapterName = null;
    }

    /** Returns true if field chapterName is set (has been assigned a value) and false otherwise */
    public boolean isSetChapterName() {
        return this.chapterName != null;
    }

    /**
     * Only false has an effect, nulling the name. Passing true cannot make a null name present, so
     * the readers always assign the string before calling this.
     */
    public void setChapterNameIsSet(boolean value) {
        if (!value) {
            this.chapterName = null;
        }
    }

    public double getGraspRate() {
        return this.graspRate;
    }

    /**
     * Sets graspRate and bit 5. Any double is accepted, including negatives, infinities and NaN,
     * because no range check is made.
     */
    public NPStudentKnowledgePointSectionInfo setGraspRate(double graspRate) {
        this.graspRate = graspRate;
        setGraspRateIsSet(true);
        return this;
    }

    /**
     * Clears bit 5 only, so getGraspRate keeps returning the old value.
     */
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
     * Getter for isMedal. Unset reads as false, because the bit and the value are stored apart.
     */
    public boolean isIsMedal() {
        return this.isMedal;
    }

    /**
     * Sets the flag and bit 6. Storing false still marks the field present, so it is written and
     * compared.
     */
    public NPStudentKnowledgePointSectionInfo setIsMedal(boolean isMedal) {
        this.isMedal = isMedal;
        setIsMedalIsSet(true);
        return this;
    }

    public void unsetIsMedal() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISMEDAL_ISSET_ID);
    }

    /** Returns true if field isMedal is set (has been assigned a value) and false otherwise */
    public boolean isSetIsMedal() {
        return EncodingUtils.testBit(__isset_bitfield, __ISMEDAL_ISSET_ID);
    }

    public void setIsMedalIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISMEDAL_ISSET_ID, value);
    }

    /**
     * Treats an unset list as size 0. Callers cannot tell an unset list from an empty one through
     * this method alone.
     */
    public int getItemListSize() {
        return (this.itemList == null) ? 0 : this.itemList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check for
     * null before iterating.
     */
    public Iterator<NPStudetnKnowledgePointItemInfo> getItemListIterator() {
        return (this.itemList == null) ? null : this.itemList.iterator();
    }

    /**
     * Creates the list on first use, which also makes itemList count as set. Adding null is not
     * blocked here, but a null element would fail later when the list is written.
     */
    public void addToItemList(NPStudetnKnowledgePointItemInfo elem) {
        if (this.itemList == null) {
            this.itemList = new ArrayList<NPStudetnKnowledgePointItemInfo>();
        }
        this.itemList.add(elem);
    }

    /**
     * Returns the live list, so changes made through it show up in this object directly.
     */
    public List<NPStudetnKnowledgePointItemInfo> getItemList() {
        return this.itemList;
    }

    /**
     * Keeps the caller's list reference without copying it. Later changes the caller makes to that
     * list change this record too, and passing null unsets the field.
     */
    public NPStudentKnowledgePointSectionInfo setItemList(List<NPStudetnKnowledgePointItemInfo> itemList) {
        this.itemList = itemList;
        return this;
    }

    /**
     * Nulling the list is the only way to unset it. An empty list still counts as set.
     */
    public void unsetItemList() {
        this.itemList = null;
    }

    /** Returns true if field itemList is set (has been assigned a value) and false otherwise */
    public boolean isSetItemList() {
        return this.itemList != null;
    }

    public void setItemListIsSet(boolean value) {
        if (!value) {
            this.itemList = null;
        }
    }

    /**
     * Returns the stored time even when unset, using bit 7 for presence.
     */
    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    /**
     * Stores the value and sets bit 7. No range or unit is enforced here.
     */
    public NPStudentKnowledgePointSectionInfo setLastUpdateTime(long lastUpdateTime) {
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
     * Getter for isValid, which uses bit 8 for presence.
     */
    public boolean isIsValid() {
        return this.isValid;
    }

    /**
     * As with isMedal, storing false still marks the field present.
     */
    public NPStudentKnowledgePointSectionInfo setIsValid(boolean isValid) {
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
     * The two local GUID fields are strings and follow the same rule as chapterName: presence
     * means non-null.
     */
    public String get_localGUID() {
        return this._localGUID;
    }

    /**
     * Accepts any string. Passing null unsets the field.
     */
    public NPStudentKnowledgePointSectionInfo set_localGUID(String _localGUID) {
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
     * Same non-null presence rule as _localGUID.
     */
    public NPStudentKnowledgePointSectionInfo set_localParentId(String _localParentId) {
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

    /**
     * Returns the stored value even when unset, using bit 9 for presence.
     */
    public long get_localIndex() {
        return this._localIndex;
    }

    /**
     * Sets the value and bit 9 and returns this for chaining.
     */
    public NPStudentKnowledgePointSectionInfo set_localIndex(long _localIndex) {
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
	 * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast
	 * to the field's boxed type and passed to the typed setter. A value of the wrong type, such as
	 * an Integer for UID, throws ClassCastException because the cast needs a Long.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case UID:
            if (value == null) {
                unsetUid();
            } else {
                // The Long is unboxed into setUid, which also sets bit 0.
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
        case STUDENT_ID:
            if (value == null) {
                unsetStudentId();
            } else {
                setStudentId((Long)value);
            }
            break;
        case CHAPTER_ID:
            if (value == null) {
                unsetChapterId();
            } else {
                setChapterId((Long)value);
            }
            break;
        case CHAPTER_NAME:
            if (value == null) {
                unsetChapterName();
            } else {
                setChapterName((String)value);
            }
            break;
        case GRASP_RATE:
            if (value == null) {
                unsetGraspRate();
            } else {
                setGraspRate((Double)value);
            }
            break;
        case IS_MEDAL:
            if (value == null) {
                unsetIsMedal();
            } else {
                setIsMedal((Boolean)value);
            }
            break;
        case ITEM_LIST:
            if (value == null) {
                unsetItemList();
            } else {
                // The unchecked cast does not check element types. A list with wrong elements is
                // accepted here and fails only when it is read or written.
                setItemList((List<NPStudetnKnowledgePointItemInfo>)value);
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
	 * Generic getter. Primitive values come back boxed, and an unset primitive field returns its
	 * stored value, such as 0L or false, rather than null. Unset reference fields return null.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case UID:
			return getUid();
        case COURSE_ID:
            return getCourseId();
        case CLASS_ID:
            return getClassId();
        case STUDENT_ID:
            return getStudentId();
        case CHAPTER_ID:
            return getChapterId();
        case CHAPTER_NAME:
            return getChapterName();
        case GRASP_RATE:
            return getGraspRate();
        case IS_MEDAL:
            return isIsMedal();
        case ITEM_LIST:
            return getItemList();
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
		throw new IllegalStateException();
	}

	/**
	 * Returns true if field corresponding to fieldID is set (has been assigned
	 * a value) and false otherwise
	 */
	public boolean isSet(_Fields field) {
		// Rejects a null field explicitly, giving an IllegalArgumentException instead of the
		// NullPointerException that a switch on null would throw.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		// Dispatches to the typed presence test for each of the 14 fields.
		switch (field) {
        case UID:
            return isSetUid();
        case COURSE_ID:
            return isSetCourseId();
        case CLASS_ID:
            return isSetClassId();
        case STUDENT_ID:
            return isSetStudentId();
        case CHAPTER_ID:
            return isSetChapterId();
        case CHAPTER_NAME:
            return isSetChapterName();
        case GRASP_RATE:
            return isSetGraspRate();
        case IS_MEDAL:
            return isSetIsMedal();
        case ITEM_LIST:
            return isSetItemList();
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
		if (that instanceof NPStudentKnowledgePointSectionInfo)
			return this.equals((NPStudentKnowledgePointSectionInfo) that);
		return false;
	}

	/**
	 * Field-by-field comparison in id order. Presence counts as part of the value: an unset field
	 * equals only another unset field, whatever values the two fields hold.
	 */
	public boolean equals(NPStudentKnowledgePointSectionInfo that) {
		if (that == null)
			return false;

        // Pattern for each field: if neither side is set, skip it; if only one side is set, return
        // false; if both are set, compare the values. With uid set to 5 on one side and unset on
        // the other, the result is false even if the other side holds 5.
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

        boolean this_present_studentId = true && this.isSetStudentId();
        boolean that_present_studentId = true && that.isSetStudentId();
        if (this_present_studentId || that_present_studentId) {
            if (!(this_present_studentId && that_present_studentId))
                return false;
            if (this.studentId != that.studentId)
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

        boolean this_present_chapterName = true && this.isSetChapterName();
        boolean that_present_chapterName = true && that.isSetChapterName();
        if (this_present_chapterName || that_present_chapterName) {
            if (!(this_present_chapterName && that_present_chapterName))
                return false;
            // Both names are non-null at this point because presence was checked, so String.equals
            // cannot see a null receiver.
            if (!this.chapterName.equals(that.chapterName))
                return false;
        }

        boolean this_present_graspRate = true && this.isSetGraspRate();
        boolean that_present_graspRate = true && that.isSetGraspRate();
        if (this_present_graspRate || that_present_graspRate) {
            if (!(this_present_graspRate && that_present_graspRate))
                return false;
            // Exact double comparison. 0.1+0.2 and 0.3 are unequal, 0.0 and -0.0 are equal, and
            // NaN never matches.
            if (this.graspRate != that.graspRate)
                return false;
        }

        boolean this_present_isMedal = true && this.isSetIsMedal();
        boolean that_present_isMedal = true && that.isSetIsMedal();
        if (this_present_isMedal || that_present_isMedal) {
            if (!(this_present_isMedal && that_present_isMedal))
                return false;
            if (this.isMedal != that.isMedal)
                return false;
        }

        boolean this_present_itemList = true && this.isSetItemList();
        boolean that_present_itemList = true && that.isSetItemList();
        if (this_present_itemList || that_present_itemList) {
            if (!(this_present_itemList && that_present_itemList))
                return false;
            // List.equals compares size and then each pair of elements in order through the item
            // type's equals, so the same items in another order are unequal.
            if (!this.itemList.equals(that.itemList))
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
            // Set GUIDs are compared by exact string content and are case-sensitive.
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
	public int compareTo(NPStudentKnowledgePointSectionInfo other) {
		// Objects of different runtime classes are ordered by class name, so no field is compared
		// between them.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Presence is compared first. Boolean false sorts before true, so a record without uid
		// comes before one with uid, whatever the value. Only when both have it are the values
		// compared. Comparison stops at the first field that differs.
		lastComparison = Boolean.valueOf(isSetUid()).compareTo(other.isSetUid());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUid()) {
			// Numeric comparison of the two uids. For example, 3 versus 9 gives a negative result,
			// so this record sorts first.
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
        lastComparison = Boolean.valueOf(isSetChapterName()).compareTo(other.isSetChapterName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChapterName()) {
            // Strings order by String.compareTo, so case and character codes decide, not locale
            // rules.
            lastComparison = TBaseHelper.compareTo(this.chapterName, other.chapterName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGraspRate()).compareTo(other.isSetGraspRate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGraspRate()) {
            // Doubles are compared through TBaseHelper rather than with the operators used in
            // equals.
            lastComparison = TBaseHelper.compareTo(this.graspRate, other.graspRate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsMedal()).compareTo(other.isSetIsMedal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsMedal()) {
            lastComparison = TBaseHelper.compareTo(this.isMedal, other.isMedal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemList()).compareTo(other.isSetItemList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemList()) {
            // Lists are compared through TBaseHelper, which uses the item type's own ordering.
            lastComparison = TBaseHelper.compareTo(this.itemList, other.itemList);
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
		// Reached only when every field has the same presence and equal values, which matches what
		// the typed equals returns.
		return 0;
	}

	/**
	 * Lets the Thrift library map a wire id back to a field. Unknown ids return null instead of
	 * throwing.
	 */
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	public void read(TProtocol iprot) throws TException {
		// Chooses the serializer from the protocol's scheme class. Protocols that report the
		// standard scheme use field headers, and TTupleProtocol uses the compact bit-set layout.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		// Uses the same scheme lookup as read, so data written with one protocol must be read back
		// with a protocol of the same scheme.
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// Lists only the present fields, in id order and separated by commas. With uid 5 and
		// graspRate 0.5 set, the output is NPStudentKnowledgePointSectionInfo(uid:5,
		// graspRate:0.5).
		StringBuilder sb = new StringBuilder("NPStudentKnowledgePointSectionInfo(");
		// Tracks whether a separator is needed. The first present field is written without a
		// leading comma.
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
        if (isSetStudentId()) {
            if (!first) sb.append(", ");
            sb.append("studentId:");
            sb.append(this.studentId);
            first = false;
        }
        if (isSetChapterId()) {
            if (!first) sb.append(", ");
            sb.append("chapterId:");
            sb.append(this.chapterId);
            first = false;
        }
        if (isSetChapterName()) {
            if (!first) sb.append(", ");
            sb.append("chapterName:");
            if (this.chapterName == null) {
                sb.append("null");
            } else {
                sb.append(this.chapterName);
            }
            first = false;
        }
        if (isSetGraspRate()) {
            if (!first) sb.append(", ");
            sb.append("graspRate:");
            sb.append(this.graspRate);
            first = false;
        }
        if (isSetIsMedal()) {
            if (!first) sb.append(", ");
            sb.append("isMedal:");
            sb.append(this.isMedal);
            first = false;
        }
        if (isSetItemList()) {
            if (!first) sb.append(", ");
            sb.append("itemList:");
            if (this.itemList == null) {
                sb.append("null");
            } else {
                sb.append(this.itemList);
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
        // The last field does not update first because nothing is appended after it except the
        // closing parenthesis.
        if (isSet_localIndex()) {
            if (!first) sb.append(", ");
            sb.append("_localIndex:");
            sb.append(this._localIndex);
        }
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Called at the end of each standard read and at the start of each standard write. The body is
	 * empty, so no field is required to be present.
	 */
	public void validate() throws TException {
	}

    /**
     * Java serialization writes the record as Thrift compact-protocol bytes, not as default object
     * fields. A TException is wrapped in an IOException so the serialization contract holds.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reading back uses the same compact protocol that writeObject used. Any mismatch in the byte
     * layout shows up as an IOException wrapping the TException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips field initializers, so the isset bits are reset here.
            __isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

	/**
	 * Returns a new scheme object on each call, so no reader or writer state is shared between
	 * calls.
	 */
	private static class NPStudentKnowledgePointSectionInfoStandardSchemeFactory implements SchemeFactory {
		public NPStudentKnowledgePointSectionInfoStandardScheme getScheme() {
			return new NPStudentKnowledgePointSectionInfoStandardScheme();
		}
	}

	private static class NPStudentKnowledgePointSectionInfoStandardScheme extends StandardScheme<NPStudentKnowledgePointSectionInfo> {

		/**
		 * Reads field headers until the STOP marker, assigning each field it recognises. Fields
		 * absent from the stream keep whatever the target object already holds, so reading into a
		 * used instance can mix old and new values unless clear is called first.
		 */
		public void read(TProtocol iprot, NPStudentKnowledgePointSectionInfo struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					break;
				}
				// Dispatches on the field id from the header. Each case also checks the wire type,
				// so a known id arriving with an unexpected type is skipped instead of being
				// misread.
				switch (schemeField.id) {
                case 1: // UID
                    if (schemeField.type == TType.I64) {
                        struct.uid = iprot.readI64();
                        struct.setUidIsSet(true);
                    } else { 
                        // Skipping consumes that field's bytes according to its declared type, so
                        // the rest of the stream stays aligned.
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
                case 4: // STUDENT_ID
                    if (schemeField.type == TType.I64) {
                        struct.studentId = iprot.readI64();
                        struct.setStudentIdIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // CHAPTER_ID
                    if (schemeField.type == TType.I64) {
                        struct.chapterId = iprot.readI64();
                        struct.setChapterIdIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // CHAPTER_NAME
                    if (schemeField.type == TType.STRING) {
                        // Assigning the string is what makes chapterName present. The isset call
                        // that follows has no effect for true.
                        struct.chapterName = iprot.readString();
                        struct.setChapterNameIsSet(true);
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
                case 8: // IS_MEDAL
                    if (schemeField.type == TType.BOOL) {
                        struct.isMedal = iprot.readBool();
                        struct.setIsMedalIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // ITEM_LIST
                    if (schemeField.type == TType.LIST) {
                        {
                            // The list header gives the element count. Each element is read as a
                            // nested struct in wire order, and a negative count would make the
                            // ArrayList constructor throw.
                            TList _list104 = iprot.readListBegin();
                            // Any earlier list is replaced, not added to, so the result holds only
                            // the elements from the stream.
                            struct.itemList = new ArrayList<NPStudetnKnowledgePointItemInfo>(_list104.size);
                            for (int _i105 = 0; _i105 < _list104.size; ++_i105)
                            {
                                NPStudetnKnowledgePointItemInfo _elem106;
                                _elem106 = new NPStudetnKnowledgePointItemInfo();
                                _elem106.read(iprot);
                                struct.itemList.add(_elem106);
                            }
                            iprot.readListEnd();
                        }
                        struct.setItemListIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // LAST_UPDATE_TIME
                    if (schemeField.type == TType.I64) {
                        struct.lastUpdateTime = iprot.readI64();
                        struct.setLastUpdateTimeIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // IS_VALID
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
				// Ids not listed, such as a field added by a newer schema, are skipped, so older
				// readers can read newer data.
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			// Runs the struct checks only after the whole struct, including its closing marker,
			// has been read.
			struct.validate();
		}

		/**
		 * Writes only the present fields, each with its descriptor header, in id order, then
		 * writes the stop marker. Unset primitive fields, such as an unset uid holding 7, leave
		 * nothing on the wire.
		 */
		public void write(TProtocol oprot, NPStudentKnowledgePointSectionInfo struct) throws TException {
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
            if (struct.isSetStudentId()) {
                oprot.writeFieldBegin(STUDENT_ID_FIELD_DESC);
                oprot.writeI64(struct.studentId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChapterId()) {
                oprot.writeFieldBegin(CHAPTER_ID_FIELD_DESC);
                oprot.writeI64(struct.chapterId);
                oprot.writeFieldEnd();
            }
            // For reference fields, the non-null test and the presence test are the same
            // condition, so both checks pass or fail together.
            if (struct.chapterName != null) {
                if (struct.isSetChapterName()) {
                    oprot.writeFieldBegin(CHAPTER_NAME_FIELD_DESC);
                    oprot.writeString(struct.chapterName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetGraspRate()) {
                oprot.writeFieldBegin(GRASP_RATE_FIELD_DESC);
                oprot.writeDouble(struct.graspRate);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIsMedal()) {
                oprot.writeFieldBegin(IS_MEDAL_FIELD_DESC);
                oprot.writeBool(struct.isMedal);
                oprot.writeFieldEnd();
            }
            if (struct.itemList != null) {
                if (struct.isSetItemList()) {
                    oprot.writeFieldBegin(ITEM_LIST_FIELD_DESC);
                    {
                        // The list header records the element type STRUCT and the current size.
                        // Every element must be non-null, or its write call throws.
                        oprot.writeListBegin(new TList(TType.STRUCT, struct.itemList.size()));
                        for (NPStudetnKnowledgePointItemInfo _iter107 : struct.itemList)
                        {
                            _iter107.write(oprot);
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
			// The STOP marker ends the loop in the standard reader. Without it, the reader would
			// keep trying to read field headers.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	/**
	 * Builds the compact tuple serializer, a new instance on each call.
	 */
	private static class NPStudentKnowledgePointSectionInfoTupleSchemeFactory implements SchemeFactory {
		public NPStudentKnowledgePointSectionInfoTupleScheme getScheme() {
			return new NPStudentKnowledgePointSectionInfoTupleScheme();
		}
	}

	/**
	 * The tuple layout writes no ids, types or stop marker, only a presence bit set followed by
	 * the present values. Both sides must therefore agree exactly on the field list and its order,
	 * and unknown fields cannot be skipped.
	 */
	private static class NPStudentKnowledgePointSectionInfoTupleScheme extends TupleScheme<NPStudentKnowledgePointSectionInfo> {

		@Override
		public void write(TProtocol prot, NPStudentKnowledgePointSectionInfo struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit i marks the i-th field in declaration order, not its Thrift id. _localGUID, with
			// id 101, uses bit 11.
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
            if (struct.isSetStudentId()) {
                optionals.set(3);
            }
            if (struct.isSetChapterId()) {
                optionals.set(4);
            }
            if (struct.isSetChapterName()) {
                optionals.set(5);
            }
            if (struct.isSetGraspRate()) {
                optionals.set(6);
            }
            if (struct.isSetIsMedal()) {
                optionals.set(7);
            }
            if (struct.isSetItemList()) {
                optionals.set(8);
            }
            if (struct.isSetLastUpdateTime()) {
                optionals.set(9);
            }
            if (struct.isSetIsValid()) {
                optionals.set(10);
            }
            if (struct.isSet_localGUID()) {
                optionals.set(11);
            }
            if (struct.isSet_localParentId()) {
                optionals.set(12);
            }
            if (struct.isSet_localIndex()) {
                optionals.set(13);
            }
			// Always writes 14 presence bits, one per field, even when every bit is clear. If only
			// uid and chapterName are set, bits 0 and 5 are written.
			oprot.writeBitSet(optionals, 14);
            // Values follow in the same order as the bits, with no headers, so the reader must
            // consume them in exactly this sequence.
            if (struct.isSetUid()) {
                oprot.writeI64(struct.uid);
            }
            if (struct.isSetCourseId()) {
                oprot.writeI64(struct.courseId);
            }
            if (struct.isSetClassId()) {
                oprot.writeI64(struct.classId);
            }
            if (struct.isSetStudentId()) {
                oprot.writeI64(struct.studentId);
            }
            if (struct.isSetChapterId()) {
                oprot.writeI64(struct.chapterId);
            }
            if (struct.isSetChapterName()) {
                oprot.writeString(struct.chapterName);
            }
            if (struct.isSetGraspRate()) {
                oprot.writeDouble(struct.graspRate);
            }
            if (struct.isSetIsMedal()) {
                oprot.writeBool(struct.isMedal);
            }
            if (struct.isSetItemList()) {
                {
                    // Writes a bare i32 count with no element type, then the elements themselves,
                    // each through its own write.
                    oprot.writeI32(struct.itemList.size());
                    for (NPStudetnKnowledgePointItemInfo _iter108 : struct.itemList)
                    {
                        _iter108.write(oprot);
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
		public void read(TProtocol prot, NPStudentKnowledgePointSectionInfo struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Reads the same 14 bits, then reads a value only for each set bit, in bit order.
			// Fields whose bit is clear keep whatever value the target already holds.
			BitSet incoming = iprot.readBitSet(14);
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
                struct.studentId = iprot.readI64();
                struct.setStudentIdIsSet(true);
            }
            if (incoming.get(4)) {
                struct.chapterId = iprot.readI64();
                struct.setChapterIdIsSet(true);
            }
            if (incoming.get(5)) {
                struct.chapterName = iprot.readString();
                struct.setChapterNameIsSet(true);
            }
            if (incoming.get(6)) {
                struct.graspRate = iprot.readDouble();
                struct.setGraspRateIsSet(true);
            }
            if (incoming.get(7)) {
                struct.isMedal = iprot.readBool();
                struct.setIsMedalIsSet(true);
            }
            if (incoming.get(8)) {
                {
                    // Builds a list header from the bare count written by the tuple writer. The
                    // element type is assumed to be STRUCT rather than read.
                    TList _list109 = new TList(TType.STRUCT, iprot.readI32());
                    struct.itemList = new ArrayList<NPStudetnKnowledgePointItemInfo>(_list109.size);
                    for (int _i110 = 0; _i110 < _list109.size; ++_i110)
                    {
                        NPStudetnKnowledgePointItemInfo _elem111;
                        _elem111 = new NPStudetnKnowledgePointItemInfo();
                        _elem111.read(iprot);
                        struct.itemList.add(_elem111);
                    }
                }
                // The list was already assigned, so this call has no effect for true. It is kept
                // to match the pattern used for the other fields.
                struct.setItemListIsSet(true);
            }
            if (incoming.get(9)) {
                struct.lastUpdateTime = iprot.readI64();
                struct.setLastUpdateTimeIsSet(true);
            }
            if (incoming.get(10)) {
                struct.isValid = iprot.readBool();
                struct.setIsValidIsSet(true);
            }
            if (incoming.get(11)) {
                struct._localGUID = iprot.readString();
                struct.set_localGUIDIsSet(true);
            }
            if (incoming.get(12)) {
                struct._localParentId = iprot.readString();
                struct.set_localParentIdIsSet(true);
            }
            if (incoming.get(13)) {
                struct._localIndex = iprot.readI64();
                struct.set_localIndexIsSet(true);
            }
		}
	}

}
