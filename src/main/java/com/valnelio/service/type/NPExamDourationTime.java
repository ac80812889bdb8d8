package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPExamDourationTime implements TEnum {
  /**
   * 不限时长
   */
  NoLimit(0),
  /**
   * 30分钟
   */
  ThirtyMinutes(1),
  /**
   * 60分钟
   */
  SixtyMinutes(2),
  /**
   * 90分钟
   */
  NinetyMinutes(3),
  /**
   * 120分钟
   */
  OneHundredAndTwentyMinutes(4),
  /**
   * 150分钟
   */
  OneHundredAndFiftyMinutes(5),
  /**
   * 180分钟
   */
  OneHundredAndEightyMinutes(6);

  private final int value;

  private NPExamDourationTime(int value) {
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
  public static NPExamDourationTime findByValue(int value) { 
    switch (value) {
      case 0:
        return NoLimit;
      case 1:
        return ThirtyMinutes;
      case 2:
        return SixtyMinutes;
      case 3:
        return NinetyMinutes;
      case 4:
        return OneHundredAndTwentyMinutes;
      case 5:
        return OneHundredAndFiftyMinutes;
      case 6:
        return OneHundredAndEightyMinutes;
      default:
        return null;
    }
  }
}
