package com.talroro.coursestudent.fragment;

import android.widget.ImageView;

import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.standin.NPServerTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static com.talroro.coursestudent.activity.MainActivityTest.courses;
import static com.talroro.coursestudent.activity.MainActivityTest.open;
import static com.talroro.coursestudent.activity.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J10：我的课程只列出当前学生的课程和状态标记（前一学生退出后不留其数据）；待审批的课程点开是提示，不进课程主页 */
public class MyCourseFragmentTest extends NPServerTestBase {

    @Test
    public void awaitingApprovalShowsBadgeAndAlert() throws Exception {
        MainActivity first = open(1001); // 同一设备上另一学生先登录、再退出
        first.findViewById(R.id.menuSeting).performClick();
        first.findViewById(R.id.setting_logout).performClick();
        idleUntil(first::isFinishing);
        MainActivity a = open(1004);
        assertEquals(1, courses(a).getCount());
        assertEquals("数据库系统原理", ((android.widget.TextView) a.findViewById(R.id.courseName)).getText().toString());
        assertEquals(R.drawable.toapproval, shadowOf(((ImageView) a.findViewById(R.id.courseStatus)).getDrawable()).getCreatedFromResId());

        tap(a, "数据库系统原理");
        assertEquals("等待教师批准!", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertEquals(1, ((android.view.ViewGroup) a.mMyCourseFragment.getView()).getChildCount());
    }
}
