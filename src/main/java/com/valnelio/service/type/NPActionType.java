package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPActionType implements TEnum {
  /**
   * 新增
   */
  Add(0),
  /**
   * 删除
   */
  Delete(1),
  /**
   * 修改
   */
  Modify(2);

  private final int value;

  private NPActionType(int value) {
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
  public static NPActionType findByValue(int value) { 
    switch (value) {
      case 0:
        return Add;
      case 1:
        return Delete;
      case 2:
        return Modify;
      default:
        return null;
    }
  }
}
