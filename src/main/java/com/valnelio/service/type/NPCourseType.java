package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPCourseType implements TEnum {
  /**
   * 公开课
   */
  OpenCourse(0),
  /**
   * 推广课
   */
  PlatformCourse(1),
  /**
   * 3.0公开课
   */
  OpenCourse3(2),
  /**
   * 3.0推广课
   */
  PlatformCourse3(3);

  private final int value;

  private NPCourseType(int value) {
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
  public static NPCourseType findByValue(int value) { 
    switch (value) {
      case 0:
        return OpenCourse;
      case 1:
        return PlatformCourse;
      case 2:
        return OpenCourse3;
      case 3:
        return PlatformCourse3;
      default:
        return null;
    }
  }
}
