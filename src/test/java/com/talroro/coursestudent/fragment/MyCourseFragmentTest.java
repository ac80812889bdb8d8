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

/** J10：我的课程列出学生的课程和状态标记；待审批的课程点开是提示，不进课程主页 */
public class MyCourseFragmentTest extends NPServerTestBase {

    @Test
    public void awaitingApprovalShowsBadgeAndAlert() throws Exception {
        MainActivity a = open(1004);
        assertEquals(1, courses(a).getCount());
        assertEquals("数据库系统原理", ((android.widget.TextView) a.findViewById(R.id.courseName)).getText().toString());
        assertEquals(R.drawable.toapproval, shadowOf(((ImageView) a.findViewById(R.id.courseStatus)).getDrawable()).getCreatedFromResId());

        tap(a, "数据库系统原理");
        assertEquals("等待教师批准!", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertEquals(1, ((android.view.ViewGroup) a.mMyCourseFragment.getView()).getChildCount());
    }
}
