/*
 * Row class for the xUtils database that keeps the user ID, user name, password and auto-login
 * flag of the saved login.
 */
package com.talroro.entity;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;

/**
 * Description 本地保存的登录信息（只保存一条，主键固定为1）
 */
public class NPLoginUserL {

	@Id
	@NoAutoIncrement
	private long id = 1;
	private long userId;// 用户ID
	private String userName;// 用户名
	private String password;// 密码
	private boolean autoLogin;// 是否自动登录

	public void setId(long id) {
		this.id = id;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setAutoLogin(boolean autoLogin) {
		this.autoLogin = autoLogin;
	}
}
