package com.valnelio.service.type;

public enum NPTopicStatus implements org.apache.thrift.TEnum {
  None(0),
  SetTop(1),
  Hot(2),
  Close(3);

  private final int value;

  private NPTopicStatus(int value) {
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
  public static NPTopicStatus findByValue(int value) { 
    switch (value) {
      case 0:
        return None;
      case 1:
        return SetTop;
      case 2:
        return Hot;
      case 3:
        return Close;
      default:
        return null;
    }
  }
}
