package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPServiceGroupType implements TEnum {
  SSO(0),
  TASK(1),
  CMS(2),
  IM(3);

  private final int value;

  private NPServiceGroupType(int value) {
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
  public static NPServiceGroupType findByValue(int value) { 
    switch (value) {
      case 0:
        return SSO;
      case 1:
        return TASK;
      case 2:
        return CMS;
      case 3:
        return IM;
      default:
        return null;
    }
  }
}
