package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPQueryOrderByType implements TEnum {
  /**
   * 顺序
   */
  Sequence(0),
  /**
   * 倒序
   */
  InvertedOrder(1);

  private final int value;

  private NPQueryOrderByType(int value) {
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
  public static NPQueryOrderByType findByValue(int value) { 
    switch (value) {
      case 0:
        return Sequence;
      case 1:
        return InvertedOrder;
      default:
        return null;
    }
  }
}
