package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPSexType implements TEnum {
  Male(0),
  Female(1),
  Unknown(2);

  private final int value;

  private NPSexType(int value) {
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
  public static NPSexType findByValue(int value) { 
    switch (value) {
      case 0:
        return Male;
      case 1:
        return Female;
      case 2:
        return Unknown;
      default:
        return null;
    }
  }
}
