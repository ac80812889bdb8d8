package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPAuthenticateState implements TEnum {
  /**
   * 未提交认证申请
   */
  UnApply(0),
  /**
   * 认证申请审核中
   */
  Reviewing(1),
  /**
   * 认证通过已认证
   */
  Reviewed(2);

  private final int value;

  private NPAuthenticateState(int value) {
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
  public static NPAuthenticateState findByValue(int value) { 
    switch (value) {
      case 0:
        return UnApply;
      case 1:
        return Reviewing;
      case 2:
        return Reviewed;
      default:
        return null;
    }
  }
}
