package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPQueryDate implements TEnum {
  /**
   * 1天
   */
  OneToday(0),
  /**
   * 3天
   */
  ThreeDays(1),
  /**
   * 1月
   */
  OneMonth(2),
  /**
   * 2月
   */
  TwoMonth(3),
  /**
   * 3月
   */
  ThreeMonth(4),
  /**
   * 6月
   */
  HalfYear(5),
  /**
   * 全部
   */
  All(6);

  private final int value;

  private NPQueryDate(int value) {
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
  public static NPQueryDate findByValue(int value) { 
    switch (value) {
      case 0:
        return OneToday;
      case 1:
        return ThreeDays;
      case 2:
        return OneMonth;
      case 3:
        return TwoMonth;
      case 4:
        return ThreeMonth;
      case 5:
        return HalfYear;
      case 6:
        return All;
      default:
        return null;
    }
  }
}
