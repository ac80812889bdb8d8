package com.valnelio.service.type;

public enum NPTopicType implements org.apache.thrift.TEnum {
  NONE(0),
  FQA(1),
  Discuss(2),
  HomeWork(3);

  private final int value;

  private NPTopicType(int value) {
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
  public static NPTopicType findByValue(int value) { 
    switch (value) {
      case 0:
        return NONE;
      case 1:
        return FQA;
      case 2:
        return Discuss;
      case 3:
        return HomeWork;
      default:
        return null;
    }
  }
}
