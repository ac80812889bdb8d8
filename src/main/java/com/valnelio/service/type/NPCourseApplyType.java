package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPCourseApplyType implements TEnum {
  /**
   * 待审核
   */
  WaitForApprove(0),
  /**
   * 审核通过
   */
  Approved(1),
  /**
   * 审核拒绝
   */
  Rejection(2);

  private final int value;

  private NPCourseApplyType(int value) {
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
  public static NPCourseApplyType findByValue(int value) { 
    switch (value) {
      case 0:
        return WaitForApprove;
      case 1:
        return Approved;
      case 2:
        return Rejection;
      default:
        return null;
    }
  }
}
