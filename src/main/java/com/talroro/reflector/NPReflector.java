/*
 * Declares a public class with no fields or methods.
 */
package com.talroro.reflector;

public class NPReflector {
}
