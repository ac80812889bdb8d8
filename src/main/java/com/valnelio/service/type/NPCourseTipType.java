package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPCourseTipType implements TEnum {
  /**
   * 考试
   */
  Exam(0),
  /**
   * 作业
   */
  HomeWork(1),
  /**
   * 测验
   */
  Test(2),
  /**
   * 资料待审核
   */
  WaitApproval(3),
  /**
   * 问题待回答
   */
  WaitAnswer(4);

  private final int value;

  private NPCourseTipType(int value) {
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
  public static NPCourseTipType findByValue(int value) { 
    switch (value) {
      case 0:
        return Exam;
      case 1:
        return HomeWork;
      case 2:
        return Test;
      case 3:
        return WaitApproval;
      case 4:
        return WaitAnswer;
      default:
        return null;
    }
  }
}
