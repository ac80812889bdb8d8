package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPStatisticsOrderBy implements TEnum {
  /**
   * 学号顺序
   */
  studentNoAsc(0),
  /**
   * 学号逆序
   */
  studentNoDesc(1),
  /**
   * 成绩顺序
   */
  ScoreAsc(2),
  /**
   * 成绩逆序
   */
  ScoreDesc(3),
  /**
   * 掌握程度顺序
   */
  MasterAsc(4),
  /**
   * 掌握程度逆序
   */
  MasterDesc(5);

  private final int value;

  private NPStatisticsOrderBy(int value) {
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
  public static NPStatisticsOrderBy findByValue(int value) { 
    switch (value) {
      case 0:
        return studentNoAsc;
      case 1:
        return studentNoDesc;
      case 2:
        return ScoreAsc;
      case 3:
        return ScoreDesc;
      case 4:
        return MasterAsc;
      case 5:
        return MasterDesc;
      default:
        return null;
    }
  }
}
