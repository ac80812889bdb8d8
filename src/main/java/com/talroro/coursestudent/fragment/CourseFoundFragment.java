/*
 * Reuses the discovery page view built by FoundManager, with no NPUIManager passed in, and sets
 * its navigation bar to a back button. onClick reacts only to the left navigation button.
 */
package com.talroro.coursestudent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.uimanager.FoundManager;

/**
 * 课程发现页面：与侧滑菜单中的发现页相同，由FoundManager构建，左按钮改为返回
 */
public class CourseFoundFragment extends NPBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new FoundManager(getActivity(), null).getView();
        setNavitationBar(view, null, NAVITATIONBAR_BACK, -1);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.navitationLeftBut) {
            backClick(v);
        }
    }
}
