/*
 * Hosts the account-binding fragment and takes over the back key, so leaving the screen also
 * cancels the fragment's resend countdown.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;

import com.talroro.coursestudent.R;

public class BindingUserInforAcivity extends ActionBarActivity {
    private BindingUserInforFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = new BindingUserInforFragment();
        setContentView(R.layout.activity_binding_user_infor_acivity);
        // On first creation a new fragment is added. After recreation, the restored fragment is
        // looked up instead, so the back key cancels the timer the visible fragment is actually
        // running.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.container_bindinguserinforfragment, mFragment).commit();
        else // 重建时用恢复的页面，返回键停它的计时
            mFragment = (BindingUserInforFragment) getSupportFragmentManager().findFragmentById(R.id.container_bindinguserinforfragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result=false;
        // Back is consumed here: the activity finishes and the countdown is cancelled. Every other
        // key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            mFragment.mTimer.cancel();
            result=true;
        }else{
            result= super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
