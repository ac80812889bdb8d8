package com.valnelio.service.type;

public enum NPUserStatus implements org.apache.thrift.TEnum {
  NotActivating(0),
  Activating(1),
  Anonymous(2),
  EmailActied(3),
  PhoneActived(4);

  private final int value;

  private NPUserStatus(int value) {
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
  public static NPUserStatus findByValue(int value) { 
    switch (value) {
      case 0:
        return NotActivating;
      case 1:
        return Activating;
      case 2:
        return Anonymous;
      case 3:
        return EmailActied;
      case 4:
        return PhoneActived;
      default:
        return null;
    }
  }
}
