/*
 * Feedback form. The submit button trims the text and refuses an empty message with a toast.
 * Otherwise it shows a loading HUD and sends the text through NPAPIUser.sendEmail, using the
 * feedback title as the subject. A true result shows a success toast and finishes the activity. A
 * false result or an error keeps the page and its text and shows a dialog.
 */
package com.talroro.coursestudent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.talroro.api.NPAPIUser;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import info.wangchen.simplehud.SimpleHUD;

/**
 * 意见反馈
 */
public class CustomFeedBackFragment extends NPBaseFragment {

	@ViewInject(R.id.feedback_content)
	private EditText mContent;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_custom_feedback, container, false);
		// Injection fills mContent from the layout before the listeners below are set.
		ViewUtils.inject(this, view);
		setNavitationBar(view, getResources().getString(R.string.feedback_title), R.drawable.title_return, -1);
		view.findViewById(R.id.feedback_button).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.navitationLeftBut:
			backClick(v);
			break;
		case R.id.feedback_button:
			String content = mContent.getText().toString().trim();
			// Because the text was trimmed first, a message of only spaces also counts as empty
			// here.
			if (TextUtils.isEmpty(content)) {
				Toast.makeText(getActivity(), getResources().getString(R.string.feedback_null), Toast.LENGTH_SHORT).show();
				return;
			}
			SimpleHUD.showLoadingMessage(getActivity(), getResources().getString(R.string.pleasewait_tip), true);
			NPAPIUser.sharedInstance().sendEmail(getResources().getString(R.string.feedback_title), content, new NPOnClientCallback<Boolean>() {
				@Override
				public void onSuccess(Boolean data) {
					SimpleHUD.dismiss();
					if (data) {
						Toast.makeText(getActivity(), getResources().getString(R.string.feedback_succeed), Toast.LENGTH_SHORT).show();
						// Finishing the host activity closes the form once the feedback has been
						// accepted.
						getActivity().finish();
					} else {
						alertDialog(getResources().getString(R.string.feedback_fail));
					}
				}

				@Override
				public void onError(NPError error) {
					// Each callback dismisses the HUD first, since it was shown before the
					// request.
					SimpleHUD.dismiss();
					alertDialog(error.userTipMessage);
				}
			});
			break;
		default:
			break;
		}
	}
}
