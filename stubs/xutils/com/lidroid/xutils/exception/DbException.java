// Stand-in for xUtils 2.x (com.lidroid.xutils): a failed DbUtils call; the cause is the SQLite/reflection error.
package com.lidroid.xutils.exception;

public class DbException extends Exception {
    public DbException(Throwable cause) {
        super(cause);
    }
}
