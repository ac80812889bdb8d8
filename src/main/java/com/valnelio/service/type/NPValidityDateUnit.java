package com.valnelio.service.type;

public enum NPValidityDateUnit implements org.apache.thrift.TEnum {
  Year(0),
  Month(1),
  Day(2),
  Hours(3);

  private final int value;

  private NPValidityDateUnit(int value) {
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
  public static NPValidityDateUnit findByValue(int value) { 
    switch (value) {
      case 0:
        return Year;
      case 1:
        return Month;
      case 2:
        return Day;
      case 3:
        return Hours;
      default:
        return null;
    }
  }
}
