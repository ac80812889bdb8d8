/*
 * Unlike the other shells, it extends ActionBarActivity directly, but it works the same way: it
 * sets the layout, then places ChangeUserAccountFragment in its container.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.ChangeUserAccountFragment;

public class ChangeUserAccountActivity extends ActionBarActivity {
    private ChangeUserAccountFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the fragment before setContentView is harmless, since constructing it touches
        // no views.
        mFragment = new ChangeUserAccountFragment();
        setContentView(R.layout.activity_change_user);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_chageuserfragment,mFragment)
        .commit();
    }

}
