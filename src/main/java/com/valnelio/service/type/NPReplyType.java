package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPReplyType implements TEnum {
  /**
   * 回答类
   */
  Answer(0),
  /**
   * 回复类
   */
  Reply(1);

  private final int value;

  private NPReplyType(int value) {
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
  public static NPReplyType findByValue(int value) { 
    switch (value) {
      case 0:
        return Answer;
      case 1:
        return Reply;
      default:
        return null;
    }
  }
}
