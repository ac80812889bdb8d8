package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPDeviceType implements TEnum {
  /**
   * 未知
   */
  Unknown(0),
  /**
   * IOS
   */
  IOS(1),
  /**
   * Android
   */
  Android(2),
  /**
   * Winphone
   */
  Winphone(3),
  /**
   * 浏览器
   */
  Browser(4),
  /**
   * Winform
   */
  Winform(5);

  private final int value;

  private NPDeviceType(int value) {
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
  public static NPDeviceType findByValue(int value) { 
    switch (value) {
      case 0:
        return Unknown;
      case 1:
        return IOS;
      case 2:
        return Android;
      case 3:
        return Winphone;
      case 4:
        return Browser;
      case 5:
        return Winform;
      default:
        return null;
    }
  }
}
