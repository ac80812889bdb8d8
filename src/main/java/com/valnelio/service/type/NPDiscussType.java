package com.valnelio.service.type;

import org.apache.thrift.TEnum;

/**
 * 论坛分类
 */
public enum NPDiscussType implements TEnum {
  /**
   * 全部
   */
  All(0),
  /**
   * 发布的主题
   */
  Topic(1),
  /**
   * 我收藏的
   */
  MyCollected(2),
  /**
   * 和我相关的问题
   */
  RelatedMe(3),
  /**
   * 待回复
   */
  ToAnswered(4);

  private final int value;

  private NPDiscussType(int value) {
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
  public static NPDiscussType findByValue(int value) { 
    switch (value) {
      case 0:
        return All;
      case 1:
        return Topic;
      case 2:
        return MyCollected;
      case 3:
        return RelatedMe;
      case 4:
        return ToAnswered;
      default:
        return null;
    }
  }
}
