// Stand-in for appcompat-v7 (android.support.v7.app.ActionBarActivity)：应用只用到 FragmentActivity 的成员
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {
}
