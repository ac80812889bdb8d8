package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPExamWorkType implements TEnum {
  HomeWork(0),
  Test(1),
  Exam(2);

  private final int value;

  private NPExamWorkType(int value) {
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
  public static NPExamWorkType findByValue(int value) { 
    switch (value) {
      case 0:
        return HomeWork;
      case 1:
        return Test;
      case 2:
        return Exam;
      default:
        return null;
    }
  }
}
