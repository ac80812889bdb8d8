package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPCourseStatePresentRule implements TEnum {
  /**
   * 进入课程
   */
  EnterCourse(0),
  /**
   * 立即报名
   */
  NotRegisterCourse(1),
  /**
   * 报名成功
   */
  RegisteredCourse(2),
  /**
   * 无显示
   */
  NoPresent(3);

  private final int value;

  private NPCourseStatePresentRule(int value) {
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
  public static NPCourseStatePresentRule findByValue(int value) { 
    switch (value) {
      case 0:
        return EnterCourse;
      case 1:
        return NotRegisterCourse;
      case 2:
        return RegisteredCourse;
      case 3:
        return NoPresent;
      default:
        return null;
    }
  }
}
