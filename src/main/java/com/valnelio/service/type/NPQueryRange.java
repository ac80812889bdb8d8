package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPQueryRange implements TEnum {
  /**
   * 该课程
   */
  InCourse(0),
  /**
   * 所有课程
   */
  InRelatedCourse(1);

  private final int value;

  private NPQueryRange(int value) {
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
  public static NPQueryRange findByValue(int value) { 
    switch (value) {
      case 0:
        return InCourse;
      case 1:
        return InRelatedCourse;
      default:
        return null;
    }
  }
}
