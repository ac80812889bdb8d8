/*
 * Nested static enums for server connection, user login, network reachability and HTTP scheme
 * values.
 */
package com.talroro.domain;

public class NPDomain {
	public static enum NPConnectServerStatus {
		OffLine, OnLine
	}

	public static enum NPConnectUserStatus {
		NoLogin, OffLineLogin, OnLineLogin
	}

	public static enum NPNetworkStatus {
		NotReachable, ReachableViaWiFi, ReachableViaWWAN
	}

	public static enum NPHttpType {
		HTTP, HTTPS
	}
}
