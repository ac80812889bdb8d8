/*
 * Shows the about page with the app version, and handles three taps. The navigation bar's left
 * button goes back. Check-version shows a loading HUD and asks NPAPISystem whether a newer version
 * exists. The website item opens WebSiteActivity.
 */
package com.talroro.coursestudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.talroro.api.NPAPISystem;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.BuildConfig;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.WebSiteActivity;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;

import info.wangchen.simplehud.SimpleHUD;

/**
 * 关于我们
 */
public class AboutFragment extends NPBaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_about, container, false);
		setNavitationBar(view, getResources().getString(R.string.about_title), R.drawable.title_return, -1);
		((TextView) view.findViewById(R.id.about_version)).setText(getResources().getString(R.string.about_version, BuildConfig.VERSION_NAME));
		view.findViewById(R.id.about_checkversion).setOnClickListener(this);
		view.findViewById(R.id.about_website).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.navitationLeftBut:
			backClick(v);
			break;
		case R.id.about_checkversion://检查更新
			// The HUD stays up until one of the callbacks dismisses it, so each callback path
			// calls dismiss.
			SimpleHUD.showLoadingMessage(getActivity(), getResources().getString(R.string.pleasewait_tip), true);
			NPAPISystem.sharedInstance().checkVersion(new NPOnClientCallback<Boolean>() {
				@Override
				public void onSuccess(Boolean data) {
					SimpleHUD.dismiss();
					// true means a newer version exists and shows about_newversion; false shows
					// about_lastversion.
					Toast.makeText(getActivity(), getResources().getString(data ? R.string.about_newversion : R.string.about_lastversion), Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onError(NPError error) {
					SimpleHUD.dismiss();
					// Errors show the user-facing tip text that comes with the NPError.
					Toast.makeText(getActivity(), error.userTipMessage, Toast.LENGTH_SHORT).show();
				}
			});
			break;
		case R.id.about_website://官方网站
			startActivity(new Intent(getActivity(), WebSiteActivity.class));
			break;
		default:
			break;
		}
	}
}
