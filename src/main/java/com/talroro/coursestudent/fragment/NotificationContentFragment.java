/*
 * Shows the detail of one notification that is read from the local database. onCreate takes the
 * notification id from saved state or, on a first start, from the activity's intent, with 0 when
 * none is given. onCreateView binds the views, looks up the notification, and either fills the
 * screen through loadingData or shows an alert. loadingData sets the title, sender, times,
 * addressee and HTML body, and adds one image row per attachment. Tapping an image opens the image
 * pager at that image's index over all attachment URLs, and onSaveInstanceState keeps the id so a
 * recreated fragment loads the same notification.
 */
package com.talroro.coursestudent.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.control.picturebrowsing.NPImagePagerActivity;
import com.talroro.control.richeditor.NPWebView;
import com.talroro.coursestudent.R;
import com.talroro.db.NPDBNotification;
import com.talroro.utilitys.time.NPTimeUtil;
import com.talroro.utils.imageloader.NPImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.notification.NPNotification;
import com.valnelio.service.notification.NPNotificationAttachment;
import com.valnelio.service.type.NPNotificationType;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

/**
 * 通知详情界面
 * 
 */
public class NotificationContentFragment extends NPBaseFragment {
	/**
	 * These views are null until ViewUtils.inject runs in onCreateView, so loadingData must run
	 * after it.
	 */
	@ViewInject(R.id.txtTitle) private TextView mTxtTitle;
	@ViewInject(R.id.txtUserName) private TextView mTxtUserName;
	@ViewInject(R.id.txtSendDate) private TextView mTxtSendDate;
	@ViewInject(R.id.txtActivityLable) private TextView mTxtActivityLable;
	@ViewInject(R.id.txtActivityTime) private TextView mTxtActivityTime;
	@ViewInject(R.id.txtCourseNames) private TextView mTxtCourseNames;
	@ViewInject(R.id.txtReceiver) private TextView mTxtReceiver;
	@ViewInject(R.id.txtContent) private NPWebView mTxtContent;
	@ViewInject(R.id.layoutImageList) private LinearLayout mLayoutImageList;
	
	/**
	 * Null when the database has no notification for the id; loadingData is only called when it is
	 * set.
	 */
	private NPNotification mNotification;
	/**
	 * Stays 0 when neither saved state nor the intent holds the key.
	 */
	private long mNotificationId;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Saved state is read first, so a recreated fragment keeps its id even if the activity's
		// intent holds another one.
		if (savedInstanceState != null) {
			mNotificationId = savedInstanceState.getLong("notificationId", 0L);
		} else {
			mNotificationId = getActivity().getIntent().getLongExtra(
					"notificationId", 0);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_notification_content,
				container, false);
		ViewUtils.inject(this, view);

		// The lookup runs after injection because loadingData writes into the injected views.
		mNotification = NPDBNotification.sharedInstance()
				.getNotificationById(mNotificationId);
		if (mNotification != null) {
			loadingData();
		} else {
			// On failure the views keep their layout defaults and only the alert is shown.
			alertDialog("加载数据失败!");
		}

		setNavitationBar(view, getResources()
				.getString(R.string.menu_notification_text),
				R.drawable.title_return, -1);

		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this); // 百度应用统计API
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);// 百度应用统计API
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Uses the same key that onCreate reads back.
		outState.putLong("notificationId", mNotificationId);

		super.onSaveInstanceState(outState);
	}

	private void loadingData() {
		mTxtTitle.setText(mNotification.title);

		// System notifications show a fixed sender label and hide the receiver; other
		// notifications read the creator's name from createUser.
		if (mNotification.notificationType == NPNotificationType.System) {
			mTxtUserName.setText(getActivity().getResources().getString(
					R.string.notification_system));

			mTxtReceiver.setVisibility(View.GONE);
		} else {
			mTxtUserName.setText(mNotification.createUser.name);
		}
		mTxtSendDate.setText(NPTimeUtil
				.timestamp2String(mNotification.createTime));

		// The activity label and time are shown only for activity notifications, with minute
		// precision; otherwise both are hidden.
		if (mNotification.isActivities) {
			mTxtActivityTime.setText(NPTimeUtil.timestamp2String(
					mNotification.activitiesTime, NPTimeUtil.NPDateFormatterType.yyyyMMddHHmm));
		} else {
			mTxtActivityLable.setVisibility(View.GONE);
			mTxtActivityTime.setVisibility(View.GONE);
		}

		mTxtCourseNames.setText(mNotification.addressee);

		mTxtContent.getSettings().setDefaultTextEncodingName("UTF-8");
		mTxtContent.loadDataWithBaseURL(null, mNotification.content, "text/html", "UTF-8",
				null); // 内容按原文显示，不当作 URL 解码（# 与 % 不截断、不乱码）

		if (mNotification.attachment != null) {
			// Counts every attachment, including those without a URL, so each image's tag matches
			// its index in the URL list built on click.
			int imageIndex = 0;
			for (final NPNotificationAttachment notifyImg : mNotification.attachment) {
				final View notificationView = LayoutInflater.from(getActivity())
						.inflate(R.layout.control_nofificationimg, null);
				ImageView notificationImage = (ImageView) notificationView
						.findViewById(R.id.notifycationImage);
				notificationImage.setTag(imageIndex);
				notificationImage.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Example: attachments with URLs a, none and c give the list a, empty
						// string and c, so tapping the third image opens index 2 on c.
						ArrayList<String> urls = new ArrayList<>();
						for (NPNotificationAttachment notify : mNotification.attachment) {
							if (notify.url != null) {
								urls.add(notify.url);
							} else {
								urls.add("");
							}
						}
						int position = (Integer)v.getTag();
						
						imageBrower(position, urls);
					}
				});
				
				imageIndex++;
				
				// An attachment with no URL gets no load, so its image keeps what the row layout
				// shows.
				if (notifyImg.url != null && notifyImg.url.length() > 0)
					NPImageLoader.loadingImage(notifyImg.url,notificationImage,R.drawable.mycourse_default_img,new SimpleImageLoadingListener() {
								@Override
								public void onLoadingStarted(String imageUri,View view) {
									// The progress bar is looked up inside this attachment's own
									// row, so each image drives only its own bar.
									ProgressBar notifycationImageProgress = (ProgressBar) notificationView.findViewById(R.id.notifycationImageProgress);
									notifycationImageProgress.setProgress(0);
									notifycationImageProgress.setVisibility(View.VISIBLE);
								}
								@Override
								public void onLoadingFailed(String imageUri,View view, FailReason failReason) {
									ProgressBar notifycationImageProgress = (ProgressBar) notificationView.findViewById(R.id.notifycationImageProgress);
									notifycationImageProgress.setVisibility(View.GONE);
								}
								@Override
								public void onLoadingComplete(String imageUri,View view, Bitmap loadedImage) {
									ProgressBar notifycationImageProgress = (ProgressBar) notificationView.findViewById(R.id.notifycationImageProgress);
									notifycationImageProgress.setVisibility(View.GONE);
								}
							},
							new ImageLoadingProgressListener()
							{
								@Override
								public void onProgressUpdate(String imageUri, View view,int current, int total)
								{
									ProgressBar notifycationImageProgress = (ProgressBar) notificationView.findViewById(R.id.notifycationImageProgress);
									// Example: 300 of 1200 bytes gives 25 percent.
									notifycationImageProgress.setProgress(Math.round(100.0f * current / total));
								}
							});

				// The row is added whether or not its image loads, keeping the rows in attachment
				// order.
				mLayoutImageList.addView(notificationView);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.navitationLeftBut:
			// The left navigation button leaves this screen through the base fragment's back
			// handling.
			backClick(v);
			break;
		}
	}
	
	/**
	 * The pager receives the full URL list and the start index as intent extras.
	 */
	private void imageBrower(int position, ArrayList<String> urls) {
		Intent intent = new Intent(getActivity(), NPImagePagerActivity.class);
		intent.putStringArrayListExtra(NPImagePagerActivity.EXTRA_IMAGE_URLS, urls);
		intent.putExtra(NPImagePagerActivity.EXTRA_IMAGE_INDEX, position);
		getActivity().startActivity(intent);
	}
}
