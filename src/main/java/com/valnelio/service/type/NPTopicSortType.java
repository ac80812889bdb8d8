package com.valnelio.service.type;

public enum NPTopicSortType implements org.apache.thrift.TEnum {
  LastReplyTimeASC(0),
  LastReplyTimeDESC(1),
  CreateTimeASC(2),
  CreateTimeDESC(3),
  ReplyCountASC(4),
  ReplyCountDESC(5);

  private final int value;

  private NPTopicSortType(int value) {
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
  public static NPTopicSortType findByValue(int value) { 
    switch (value) {
      case 0:
        return LastReplyTimeASC;
      case 1:
        return LastReplyTimeDESC;
      case 2:
        return CreateTimeASC;
      case 3:
        return CreateTimeDESC;
      case 4:
        return ReplyCountASC;
      case 5:
        return ReplyCountDESC;
      default:
        return null;
    }
  }
}
