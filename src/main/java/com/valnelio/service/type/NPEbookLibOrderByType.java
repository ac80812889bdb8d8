package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPEbookLibOrderByType implements TEnum {
  /**
   * 人气
   */
  Popularity(0),
  /**
   * 制作时间
   */
  Newest(1);

  private final int value;

  private NPEbookLibOrderByType(int value) {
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
  public static NPEbookLibOrderByType findByValue(int value) { 
    switch (value) {
      case 0:
        return Popularity;
      case 1:
        return Newest;
      default:
        return null;
    }
  }
}
