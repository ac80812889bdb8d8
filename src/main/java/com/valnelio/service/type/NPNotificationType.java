package com.valnelio.service.type;

import org.apache.thrift.TEnum;

/**
 * 消息类型
 */
public enum NPNotificationType implements TEnum {
  /**
   * 授课老师
   */
  Teacher(0),
  /**
   * 系统消息
   */
  System(1);

  private final int value;

  private NPNotificationType(int value) {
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
  public static NPNotificationType findByValue(int value) { 
    switch (value) {
      case 0:
        return Teacher;
      case 1:
        return System;
      default:
        return null;
    }
  }
}
