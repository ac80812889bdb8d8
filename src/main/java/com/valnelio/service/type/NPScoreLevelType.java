package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPScoreLevelType implements TEnum {
  /**
   * 不及格
   */
  Difference(0),
  /**
   * 及格
   */
  Passing(1),
  /**
   * 良好
   */
  Good(2),
  /**
   * 优秀
   */
  Outstanding(3);

  private final int value;

  private NPScoreLevelType(int value) {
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
  public static NPScoreLevelType findByValue(int value) { 
    switch (value) {
      case 0:
        return Difference;
      case 1:
        return Passing;
      case 2:
        return Good;
      case 3:
        return Outstanding;
      default:
        return null;
    }
  }
}
