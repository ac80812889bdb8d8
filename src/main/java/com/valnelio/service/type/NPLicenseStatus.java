package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPLicenseStatus implements TEnum {
  /**
   * 未激活
   */
  UnActivate(0),
  /**
   * 已激活
   */
  Activated(1),
  /**
   * 已过期
   */
  Expire(2);

  private final int value;

  private NPLicenseStatus(int value) {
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
  public static NPLicenseStatus findByValue(int value) { 
    switch (value) {
      case 0:
        return UnActivate;
      case 1:
        return Activated;
      case 2:
        return Expire;
      default:
        return null;
    }
  }
}
