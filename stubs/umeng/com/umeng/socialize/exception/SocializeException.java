// Stand-in for Umeng social SDK (com.umeng.socialize.exception.SocializeException)
package com.umeng.socialize.exception;

public class SocializeException extends RuntimeException {
}
