package com.valnelio.service.type;

import org.apache.thrift.TEnum;

/**
 * 第三方服务商
 */
public enum NPOAuthServerType implements TEnum {
  /**
   * QQ
   */
  QQ(0),
  /**
   * 新浪微博
   */
  SinaWeibo(1),
  /**
   * 人人
   */
  RenRen(2),
  /**
   * 微信
   */
  WebChat(3);

  private final int value;

  private NPOAuthServerType(int value) {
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
  public static NPOAuthServerType findByValue(int value) { 
    switch (value) {
      case 0:
        return QQ;
      case 1:
        return SinaWeibo;
      case 2:
        return RenRen;
      case 3:
        return WebChat;
      default:
        return null;
    }
  }
}
