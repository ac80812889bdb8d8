/*
 * Declares a class implementing the method-less NPClientFactory interface.
 */
package com.talroro.session;

public class NPInterfaceClient implements NPClientFactory{
}
