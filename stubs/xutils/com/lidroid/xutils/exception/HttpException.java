// Stand-in for xUtils 2.x (com.lidroid.xutils): a failed HttpUtils request; the code is the HTTP status (0 when no answer).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    private final int exceptionCode;

    public HttpException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(Throwable cause) {
        super(cause);
        exceptionCode = 0;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
