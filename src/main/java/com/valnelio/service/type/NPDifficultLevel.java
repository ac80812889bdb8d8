package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPDifficultLevel implements TEnum {
  One(0),
  Two(1),
  Three(2),
  Four(3),
  Five(4);

  private final int value;

  private NPDifficultLevel(int value) {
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
  public static NPDifficultLevel findByValue(int value) { 
    switch (value) {
      case 0:
        return One;
      case 1:
        return Two;
      case 2:
        return Three;
      case 3:
        return Four;
      case 4:
        return Five;
      default:
        return null;
    }
  }
}
