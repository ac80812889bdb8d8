package com.talroro.control.base.activity;

import android.support.v7.app.ActionBarActivity;

/**
 *
 * Description  所有界面Activity的父类
 */
public class NPBaseActionBarActivity extends ActionBarActivity {
}
