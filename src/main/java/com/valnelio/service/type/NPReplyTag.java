package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPReplyTag implements TEnum {
  /**
   * 无
   */
  None(0),
  /**
   * 老师推荐
   */
  TeacherRecommend(1),
  /**
   * 老师回答
   */
  TeacherAnswer(2);

  private final int value;

  private NPReplyTag(int value) {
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
  public static NPReplyTag findByValue(int value) { 
    switch (value) {
      case 0:
        return None;
      case 1:
        return TeacherRecommend;
      case 2:
        return TeacherAnswer;
      default:
        return null;
    }
  }
}
