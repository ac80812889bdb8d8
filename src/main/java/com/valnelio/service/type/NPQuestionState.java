package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPQuestionState implements TEnum {
  /**
   * 未被回答、推荐且被老师浏览过
   */
  None(0),
  /**
   * 已回答或老师推荐
   */
  Answered(1),
  /**
   * 待回答
   */
  ToAnswer(2);

  private final int value;

  private NPQuestionState(int value) {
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
  public static NPQuestionState findByValue(int value) { 
    switch (value) {
      case 0:
        return None;
      case 1:
        return Answered;
      case 2:
        return ToAnswer;
      default:
        return null;
    }
  }
}
