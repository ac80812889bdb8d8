package com.valnelio.service.type;

import org.apache.thrift.TEnum;

/**
 * 课程状态
 */
public enum NPCourseState implements TEnum {
  /**
   * 待审核
   */
  WaitForApprove(0),
  /**
   * 审核通过
   */
  Approved(1),
  /**
   * 待开课
   */
  ComingSoon(2),
  /**
   * 开课中
   */
  Opening(3),
  /**
   * 已结课
   */
  Finished(4),
  /**
   * 报名中
   */
  Registing(5),
  /**
   * 审核拒绝
   */
  Wrong(6),
  /**
   * 已付款
   */
  PaymentsMade(7),
  /**
   * 待付款
   */
  PaymentsDue(8),
  /**
   * 从开放中心撤除
   */
  Unpublished(9);

  private final int value;

  private NPCourseState(int value) {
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
  public static NPCourseState findByValue(int value) { 
    switch (value) {
      case 0:
        return WaitForApprove;
      case 1:
        return Approved;
      case 2:
        return ComingSoon;
      case 3:
        return Opening;
      case 4:
        return Finished;
      case 5:
        return Registing;
      case 6:
        return Wrong;
      case 7:
        return PaymentsMade;
      case 8:
        return PaymentsDue;
      case 9:
        return Unpublished;
      default:
        return null;
    }
  }
}
