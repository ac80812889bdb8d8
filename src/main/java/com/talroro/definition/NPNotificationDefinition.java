/*
 * Defines fixed string error codes for unknown errors, lost network, timeouts and failed domain
 * token checks.
 */
package com.talroro.definition;

public class NPNotificationDefinition {
    public static final String Defind_UnknownError = "99999999";
    public static final String Defind_NoNetworkConnection = "99999998";
    public static final String Defind_TimeoutError = "99999997";
    public static final String Defind_DomainVerifyTokenError = "99999996";
}
