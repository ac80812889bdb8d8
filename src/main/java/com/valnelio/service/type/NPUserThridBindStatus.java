package com.valnelio.service.type;

public enum NPUserThridBindStatus implements org.apache.thrift.TEnum {
  Unbind(0),
  BindAndUnActive(1),
  Actived(2);

  private final int value;

  private NPUserThridBindStatus(int value) {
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
  public static NPUserThridBindStatus findByValue(int value) { 
    switch (value) {
      case 0:
        return Unbind;
      case 1:
        return BindAndUnActive;
      case 2:
        return Actived;
      default:
        return null;
    }
  }
}
