package com.talroro.coursestudent.fragment;

/**
 * 绑定已有账号(同 BindingFragment)
 */
public class BindExistAccountFragment extends BindingFragment {
}
