/*
 * Tests the side menu of MainActivity against the test server. open logs a stored user in through
 * NPAPIUser with the credentials held on the server, builds MainActivity, and waits until the
 * course list has rows. courses and tap are public so that other tests can reach that list and
 * click a course by name. The test checks that the menu header shows the user's name, that each
 * menu entry hides the course page and adds its own page in the same fragment frame, and that 我的课程
 * removes that page again.
 */
package com.talroro.coursestudent.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.SwipePullToRefreshListView;
import com.talroro.api.NPAPIUser;
import com.talroro.coursestudent.R;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.user.NPSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** J9：侧滑菜单显示头像和姓名，菜单项切换内容页，“我的课程”回到首页 */
public class MainActivityTest extends NPServerTestBase {

    /** 像登录页一样用该用户的账号密码（其他测试可能改过密码，取服务器上的）登录，再打开主页面，等“我的课程”列表同步完 */
    public static MainActivity open(long uid) throws Exception {
        Result<NPSession> session = new Result<NPSession>();
        NPAPIUser.sharedInstance().login(server.store.users.get(uid).userName, server.store.users.get(uid).userPwd, session);
        session.get();
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Waiting here means callers can tap a course right away instead of hitting an empty list.
        idleUntil(() -> courses(a).getCount() > 0);
        return a;
    }

    public static ListView courses(MainActivity a) {
        // The pull-to-refresh wrapper holds the real ListView; positions and item counts are read
        // from it.
        return ((SwipePullToRefreshListView) a.findViewById(R.id.listViewContro)).getRefreshableView();
    }

    /** 点我的课程里名为 name 的课程 */
    public static void tap(MainActivity a, String name) {
        ListView l = courses(a);
        // Every item whose name matches is clicked, so duplicate names each get a click, and a
        // name with no match does nothing; each item is cast to NPCourse.
        for (int i = 0; i < l.getCount(); i++) if (name.equals(((NPCourse) l.getItemAtPosition(i)).name)) l.performItemClick(null, i, i);
    }

    @Test
    public void menuShowsUserAndSwitchesContent() throws Exception {
        MainActivity a = open(1001);
        a.findViewById(R.id.navitationLeftBut).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.main_menu_container).getVisibility());
        assertEquals(server.store.users.get(1001L).name, ((TextView) a.findViewById(R.id.txtUserName)).getText().toString());

        // frame is the course fragment's root view: child 0 is the course page, and child 1 is the
        // page a menu entry adds.
        ViewGroup frame = (ViewGroup) a.mMyCourseFragment.getView();
        // Each pair is a menu entry and a view id that should exist only in the page that entry
        // opens.
        for (int[] item : new int[][]{{R.id.menuFound, R.id.topLayout}, {R.id.menuNotification, R.id.listViewContro},
                {R.id.menuSeting, R.id.setting_logout}, {R.id.userImage, R.id.txtEmail}}) {
            a.findViewById(item[0]).performClick();
            assertEquals(View.GONE, frame.getChildAt(0).getVisibility());
            assertNotNull(frame.getChildAt(1).findViewById(item[1]));
        }
        a.findViewById(R.id.menuMycourses).performClick();
        // Returning to 我的课程 must remove the added page, not just hide it, leaving one child.
        assertEquals(1, frame.getChildCount());
        assertEquals(View.VISIBLE, frame.getChildAt(0).getVisibility());
    }
}
