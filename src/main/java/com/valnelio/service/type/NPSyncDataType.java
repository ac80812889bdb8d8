package com.valnelio.service.type;

public enum NPSyncDataType implements org.apache.thrift.TEnum {
  EntranceYear(0),
  School(1),
  Locale(2),
  Press(3),
  Subject(4),
  KnowledgePoint(5);

  private final int value;

  private NPSyncDataType(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static NPSyncDataType findByValue(int value) { 
    switch (value) {
      case 0:
        return EntranceYear;
      case 1:
        return School;
      case 2:
        return Locale;
      case 3:
        return Press;
      case 4:
        return Subject;
      case 5:
        return KnowledgePoint;
      default:
        return null;
    }
  }
}
