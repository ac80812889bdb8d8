package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPEBookType implements TEnum {
  /**
   * 教材
   */
  Book(0),
  /**
   * 辅导资源
   */
  AssistBook(1);

  private final int value;

  private NPEBookType(int value) {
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
  public static NPEBookType findByValue(int value) { 
    switch (value) {
      case 0:
        return Book;
      case 1:
        return AssistBook;
      default:
        return null;
    }
  }
}
