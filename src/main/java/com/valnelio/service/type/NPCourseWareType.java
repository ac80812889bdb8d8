package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPCourseWareType implements TEnum {
  /**
   * 图片
   */
  Pictures(0),
  /**
   * 图集
   */
  Atlas(1),
  /**
   * 视频
   */
  Video(2),
  /**
   * 多点地图
   */
  MultiPointMap(3),
  /**
   * 多幅幻灯片
   */
  MultiFrameSlide(4),
  /**
   * 其它
   */
  Other(5);

  private final int value;

  private NPCourseWareType(int value) {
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
  public static NPCourseWareType findByValue(int value) { 
    switch (value) {
      case 0:
        return Pictures;
      case 1:
        return Atlas;
      case 2:
        return Video;
      case 3:
        return MultiPointMap;
      case 4:
        return MultiFrameSlide;
      case 5:
        return Other;
      default:
        return null;
    }
  }
}
