package com.valnelio.service.type;

public enum NPTopicResourceType implements org.apache.thrift.TEnum {
  link(0),
  Image(1);

  private final int value;

  private NPTopicResourceType(int value) {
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
  public static NPTopicResourceType findByValue(int value) { 
    switch (value) {
      case 0:
        return link;
      case 1:
        return Image;
      default:
        return null;
    }
  }
}
