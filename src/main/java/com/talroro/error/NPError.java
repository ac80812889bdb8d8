/*
 * Turns any exception raised while fetching data into an error record holding a code, a raw
 * message, application-side and server-side details, and a text to show the user. The constructor
 * branches on the exception's runtime type, and each branch fills a different set of fields. For a
 * failed reflective call it unwraps the target exception and reads error fields from a server
 * exception matched by class name. It then fills a still-empty user tip from the other fields in a
 * fixed order. The fields are public and mutable, and toString joins four of them for logging.
 */
package com.talroro.error;

import com.talroro.definition.NPNotificationDefinition;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

public class NPError {

    /**
     * Detail from the application side, such as the unwrapped target exception's text; the null,
     * DbException and NPTException branches leave it null.
     */
    public String appErrorMessage;

    public String errorCode;

    public String errorMessage;

    /**
     * After the public constructor returns this is never null; the no-argument constructor leaves
     * every field null.
     */
    public String userTipMessage;

    public String serverErrorMessage;

    /**
     * Package-private and sets nothing, so code in the same package can fill the fields directly.
     */
    NPError() {
    }

    public NPError(Exception exp) {
        // Logging happens before the null check; String.valueOf turns a null exception into the
        // text "null" rather than throwing.
        LogUtils.e(String.valueOf(exp));
        if (exp == null) {
            this.errorCode = NPNotificationDefinition.Defind_UnknownError;
            this.errorMessage = "异常信息为NULL!";
            this.userTipMessage = "获取数据无效!";
            return;
        }
        // Local database failures get a fixed code and fixed text; the exception's own message is
        // not kept.
        if (exp instanceof DbException) {
            this.errorCode = NPNotificationDefinition.Defind_UnknownError;
            this.errorMessage = "获取本地数据失败!";
            this.userTipMessage = "获取本地数据失败!";
        } else if (exp instanceof NPTException) {
            NPTException ge = (NPTException) exp;
            this.errorCode = ge.errorCode;
            this.errorMessage = ge.errorMessage;
            // Three known codes map to fixed tips. Any other code shows the exception's own
            // message when it is non-empty, and otherwise a generic request to report the problem.
            if (NPNotificationDefinition.Defind_NoNetworkConnection.equals(this.errorCode)) {
                userTipMessage = "网络不可用!";
            } else if (NPNotificationDefinition.Defind_DomainVerifyTokenError.equals(this.errorCode)) {
                userTipMessage = "请先登录!";
            } else if (NPNotificationDefinition.Defind_TimeoutError.equals(this.errorCode)) {
                userTipMessage = "操作超时,请重试!";
            } else if (this.errorMessage != null && this.errorMessage.length() > 0) {
                userTipMessage = this.errorMessage;
            } else {
                userTipMessage = "发生未知错误,请做好详细记录并通知开发人员,谢谢!";
            }

        } else if (exp instanceof InvocationTargetException) {
            // A reflective call wraps the real failure, so the target is unwrapped and its
            // toString is kept as appErrorMessage.
            Exception targetInstance = (Exception) ((InvocationTargetException) exp).getTargetException();
            this.appErrorMessage = targetInstance.toString();
            // 新港接口
            Boolean whetherApiException = false;
            // The class is matched by name rather than instanceof, so it need not be on this
            // code's classpath.
            if (targetInstance.getClass().getName()
                    .equalsIgnoreCase("com.valnelio.service.error.NPException")) {
                
                // Only the fields errorCode, errorMessage and systemErrorMessage declared as
                // String are read, each through its getter, e.g. errorCode -> getErrorCode. A null
                // value is replaced by a fixed text that is also written back through the setter,
                // so the copied field is never null.
                Field[] field = targetInstance.getClass().getDeclaredFields();
                try {
                    for (int i = 0; i < field.length; i++) {
                        String name = field[i].getName();
                        if(name.equals("errorCode")||name.equals("errorMessage")||name.equals("systemErrorMessage")){
                        name = name.substring(0, 1).toUpperCase() + name.substring(1);
                        if (field[i].getGenericType().toString().equals("class java.lang.String")) {
                            Method m = targetInstance.getClass().getMethod("get" + name);
                            String value = (String) m.invoke(targetInstance);
                            if (value == null) {
                                m = targetInstance.getClass().getMethod("set" + name, String.class);
                                m.invoke(targetInstance, value = "未知服务器错误!");
                            }
                            if (field[i].getName().equals("errorCode")) {
                                this.errorCode = value;
                            } else if (field[i].getName().equals("errorMessage")) {
                                this.errorMessage = value;
                                this.userTipMessage = value;
                            } else if (field[i].getName().equals("systemErrorMessage")) {
                                this.serverErrorMessage = value;
                            }
                            whetherApiException = true;
                        }
                      }
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }

            } else if (targetInstance.getClass().getName()
                    .equalsIgnoreCase("com.lidroid.xutils.exception.DbException")) {
                // Uses the cause's message when a cause exists, and otherwise the exception's own
                // message.
                this.appErrorMessage = targetInstance.getCause() != null ? targetInstance.getCause().getMessage() : targetInstance.getMessage();
                whetherApiException = true;
            }
            // An empty tip falls back in this order: appErrorMessage, then errorMessage, then
            // serverErrorMessage, then a fixed text. For a recognised server exception the
            // errorMessage field already set the tip, so this runs only when that field was not
            // read or was empty.
            if (this.userTipMessage == null || this.userTipMessage.length() == 0) {
                if (this.appErrorMessage != null) {
                    this.userTipMessage = this.appErrorMessage;
                } else if (this.errorMessage != null) {
                    this.userTipMessage = this.errorMessage;
                } else if (this.serverErrorMessage != null) {
                    this.userTipMessage = this.serverErrorMessage;
                } else {
                    this.userTipMessage = "获取数据失败!";
                }
            }
            // These checks refill the tip when the chosen source was an empty string, e.g. an
            // empty appErrorMessage leads to errorMessage.
            if (this.userTipMessage == null || this.userTipMessage.length() == 0) {
                this.userTipMessage = this.errorMessage;
            }
            if (this.userTipMessage == null || this.userTipMessage.length() == 0) {
                this.userTipMessage = this.appErrorMessage;
            }
            if(!whetherApiException){
            // Thrift failures keep the wrapper's text and the target's text. Any other
            // unrecognised target gets generic text, with the wrapper's text as appErrorMessage.
            // Both paths overwrite whatever the fallback above set.
            if (((InvocationTargetException) exp).getTargetException() instanceof TException
                    || ((InvocationTargetException) exp).getTargetException() instanceof TTransportException) {
                TException te = (TException) ((InvocationTargetException) exp).getTargetException();

                this.errorCode = NPNotificationDefinition.Defind_UnknownError;
                this.errorMessage = exp.toString();
                this.appErrorMessage = te.toString();
                this.userTipMessage = "获取数据失败!";
            } else {
                this.errorCode = NPNotificationDefinition.Defind_UnknownError;
                this.errorMessage = "获取数据失败!";
                this.appErrorMessage = exp.toString();
                this.userTipMessage = this.errorMessage;
            }
          }
        } else {
            // Any other exception type keeps only its message, which may be null.
            this.errorCode = NPNotificationDefinition.Defind_UnknownError;
            this.errorMessage = "获取数据失败!";
            this.appErrorMessage = exp.getMessage();
            this.userTipMessage = "获取数据失败!";
        }

    }
  

    /**
     * appErrorMessage is left out of this text.
     */
    @Override
    public String toString() {
        return "errorCode:" + this.errorCode + " errorMessage" + this.errorMessage + "  userTipMessage"
                + this.userTipMessage + "  serverErrorMessage" + this.serverErrorMessage;

    }
}
