package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPContentProviderType implements TEnum {
  /**
   * 个人
   */
  Personal(0),
  /**
   * 机构
   */
  Organization(1),
  /**
   * 媒体
   */
  Press(2);

  private final int value;

  private NPContentProviderType(int value) {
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
  public static NPContentProviderType findByValue(int value) { 
    switch (value) {
      case 0:
        return Personal;
      case 1:
        return Organization;
      case 2:
        return Press;
      default:
        return null;
    }
  }
}
