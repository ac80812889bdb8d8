/*
 * Declares a public interface that has no methods.
 */
package com.talroro.session;

public interface NPClientFactory {
}
