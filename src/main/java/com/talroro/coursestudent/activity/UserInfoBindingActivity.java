/*
 * Hosts the profile binding page shown after third-party login as one UserInfoBindingFragment
 * placed in the layout container.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.UserInfoBindingFragment;

/***
 * 第三方登录之后 个人资料绑定页面 activity
 * 
 *
 */
public class UserInfoBindingActivity extends NPBaseActionBarActivity {
    private UserInfoBindingFragment mFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	// Built before the layout is set, which works because it is only added after
    	// setContentView provides the container.
    	mFragment = new UserInfoBindingFragment();
        setContentView(R.layout.activity_user_info_binding);
        if (savedInstanceState == null) // 重建时恢复的页面已在容器中
            getSupportFragmentManager().beginTransaction().add(R.id.userinfobinging_fragment_container, mFragment).commit();
    }
}
