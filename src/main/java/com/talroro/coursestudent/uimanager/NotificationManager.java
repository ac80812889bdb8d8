/*
 * Shows the student's notification list inside a parent UI manager. Loading runs in two stages: an
 * API sync which, when it reports new items, triggers a reload from the local database, and a
 * paged database query whose result either replaces or extends mDataList, depending on the
 * pagination refresh state. The adapter draws each notification, adds a swipe delete action that
 * removes the item through the API and then syncs again, and asks for the next page when rows near
 * the end are drawn. mPaginationInfo and mLoadingMore are shared by the scroll callback and the
 * database callbacks to limit page requests from scrolling.
 */
package com.talroro.coursestudent.uimanager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.mobstat.StatService;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.handmark.pulltorefresh.library.NPScrollToLastCallBack;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talroro.api.NPAPINotification;
import com.talroro.control.base.adapter.NPBaseAdapter;
import com.talroro.control.base.adapter.NPViewHolder;
import com.talroro.control.base.manage.NPBaseListUIManager;
import com.talroro.control.base.manage.NPUIManager;
import com.talroro.control.imageview.NPRoundAngleImageView;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.ChooseClassActivity;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.activity.NotificationContentActivity;
import com.talroro.db.NPDBNotification;
import com.talroro.entity.NPPaginationInfo;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utilitys.NPScreenUtil;
import com.talroro.utilitys.time.NPTimeUtil;
import com.talroro.utils.imageloader.NPImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.notification.NPNotification;
import com.valnelio.service.notification.NPNotificationPage;

import info.wangchen.simplehud.SimpleHUD;

import java.util.List;

public class NotificationManager extends NPBaseListUIManager {
	/**
	 * Assigned at the end of initView and called from the adapter's getView when rows near the end
	 * of the list are drawn.
	 */
	private NPScrollToLastCallBack mScrollToLastCallBack = null;
	private boolean mLoadingMore; // 下一页正在加载，返回前不再翻页
	/**
	 * Null until the first database page arrives, which getCount treats as empty; a first-page
	 * load replaces the list and a pull-up load appends to it.
	 */
	private List<NPNotification> mDataList;
	public NotificationManager(Activity activity, NPUIManager parentManager) {
		super(activity, parentManager);
	}
	
	@Override
	public View getView() {
		View view = mInflater.inflate(R.layout.manager_notification, null);
		// Binds this manager's annotated fields to views in the inflated layout before initView
		// uses them.
		ViewUtils.inject(this, view);
		// The matching onPageEnd is sent when the left navigation button opens the sliding menu.
		StatService.onPageStart(mActivity, "notificationManager");
		initView(view);
		return view;
	}
	
	private void initView(View view) {
		setNavitationBar(view, mActivity.getResources().getText(R.string.menu_notification_text).toString(), R.drawable.defind_navbar_menu_icon, -1);
		initNetworkAndProgressView(view);
		initListView(view, new MyAdapter());
		IntentFilter filter = new IntentFilter();   
		filter.addAction(DISCUSS_REPLAY_SUCCEE);
		// Registered with BROADCAST_PERMISSION, so only broadcasts sent with that permission
		// arrive; each one reruns both loading stages.
		mActivity.registerReceiver(mSendNotificationReceiver, filter, BROADCAST_PERMISSION, null);
		mScrollToLastCallBack = new NPScrollToLastCallBack() {
			@Override
			public void onScrollToLast(Integer pos) {
				// Example: with currentPageNum 2 and totalPagesCount 3, page 3 is requested; once
				// currentPageNum reaches 3, scrolling requests nothing more.
				if (!mLoadingMore && mPaginationInfo.currentPageNum < mPaginationInfo.totalPagesCount) {
					// Set before the request so that repeated getView calls during one scroll
					// don't ask for the same page twice; both database callbacks clear it.
					mLoadingMore = true;
					Toast.makeText(mActivity, "加载更多...", Toast.LENGTH_SHORT).show();
					// The PullUp state makes loadingData increment the page number and append the
					// results instead of replacing them.
					mPaginationInfo.refreshState = NPPaginationInfo.RefreshState.PullUp;
					loadingDataList();
				}
			}
		};
	}
	@Override
	public void loadingDataList() {
		loadingData(true, true);
	}
	
	/**
	 * loadingApi runs the server sync and loadingDb queries one local page; the sync is
	 * asynchronous, so the database stage starts without waiting for it.
	 */
	private void loadingData(boolean loadingApi, boolean loadingDb) {
		loadingDataBegin();
		if (loadingApi) {
			NPAPINotification.sharedInstance().syncNotification(new NPOnClientCallback<Integer>() {
				@Override
				public void onSuccess(Integer data) {
					// When the sync reports new items, the refresh state is forced to PullDown and
					// only the database stage reruns, resetting the list to page 1; zero means no
					// reload, and sync errors are ignored.
					if (data > 0) {
						mPaginationInfo.refreshState = NPPaginationInfo.RefreshState.PullDown;
						loadingData(false, true);
					}
				}
				
				@Override
				public void onError(NPError error) {
				}
			});
		}
		if (loadingDb) {
			// Example: a pull-up from page 2 queries page 3, and any other state queries page 1.
			if (mPaginationInfo.whetherPullUpToRefresh()) {
				mPaginationInfo.currentPageNum ++;
			} else {
				mPaginationInfo.currentPageNum = 1;
			}
			NPDBNotification.sharedInstance().searchNotifications(mPaginationInfo.currentPageNum,
					mPaginationInfo.pageRowsCount, new NPOnClientCallback<NPNotificationPage>() {
						@Override
						public void onSuccess(NPNotificationPage data) {
							mLoadingMore = false;
                            // The page totals are narrowed to int for the pagination fields.
                            mPaginationInfo.totalPagesCount = (int) data.page.totalPagesCount;
                            mPaginationInfo.totalRowCount = (int) data.page.totalRowsCount;
                            // On a pull-up the earlier pages stay and the new rows are appended;
                            // otherwise the list object is replaced by the query result.
                            if (mPaginationInfo.whetherPullUpToRefresh()) {
                            	mDataList.addAll(data.notifications);
                            } else {
                            	mDataList = data.notifications;
                            }
                            if (mPaginationInfo.currentPageNum >= mPaginationInfo.totalPagesCount) {
                                 mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                 mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                            loadingDataSucceed();
						}
						
						@Override
						public void onError(NPError error) {
							mLoadingMore = false;
							loadingDataError(error);
						}
					});
		} else {
			// When only the API stage runs, as after a deletion, the wait HUD is dismissed here at
			// once, without waiting for the sync callback.
			SimpleHUD.dismiss();
		}
	}
	
	/**
	 * Reads mDataList directly and uses the row position as the item id.
	 */
	private class MyAdapter extends NPBaseAdapter {
		@Override
		public int getCount() {
			return (mDataList == null) ? 0 : mDataList.size();
		}
		
		@Override
		public NPNotification getItem(int position) {
			return mDataList.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final NPNotification notification = getItem(position);
			ViewHolder viewHolder = null;
			// A fresh row is inflated and bound to a new holder; recycled rows reuse the holder
			// stored in their tag.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = mActivity.getLayoutInflater().inflate(R.layout.item_notification, null);
				ViewUtils.inject(viewHolder, convertView);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// Teacher rows show the creator's name, and the avatar only when its URL is non-empty;
			// System rows show a fixed string.
			switch (notification.notificationType) {
			    case Teacher:
			    	if(notification.createUser != null){
			    		if(notification.createUser.avatarUrl != null && notification.createUser.avatarUrl.length() > 0){
			    			NPImageLoader.loadingImage(notification.createUser.avatarUrl, viewHolder.notificationImage, R.drawable.menu_default_user);
			    		}
			    		viewHolder.sendName.setText(notification.createUser.name);
			    	}
				    break;
			    case System:
				    viewHolder.sendName.setText(R.string.notification_system);
				    break;
			    default:
			    	break;
			}
			if (notification.isActivities) {
				viewHolder.activityName.setVisibility(View.VISIBLE);
			} else {
				viewHolder.activityName.setVisibility(View.GONE); // 复用的行可能来自活动通知
			}
			viewHolder.sendDate.setText(NPTimeUtil.timestamp2String(notification.lastUpdateTime));
			viewHolder.titleName.setText(notification.title);
			viewHolder.courseNames.setText(notification.addressee);
			// Builds one delete item with id 1, and the click listener below switches on that id.
			SwipeMenuCreator creator = new SwipeMenuCreator() {
				@Override
				public void create(SwipeMenu menu) {
					SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity.getApplicationContext());
					deleteItem.setId(1);
					deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
					deleteItem.setWidth(NPScreenUtil.dp2px(mActivity, 50));
					deleteItem.setTitle(mActivity.getResources().getString(R.string.delete_course));
					deleteItem.setTitleSize(18);
					deleteItem.setTitleColor(Color.WHITE);
					menu.addMenuItem(deleteItem);
				}
			};
			// The creator and the click listener are set on the shared list view on every getView
			// call, each call replacing the ones set before.
			SwipeMenuListView swipeMenuListView = mListView
					.getRefreshableView();
			swipeMenuListView.setMenuCreator(creator);	
			swipeMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
					SwipeMenuItem item = menu.getMenuItems().get(index);
					switch (item.getId()) {
					case 1:
						new SweetAlertDialog(mActivity, SweetAlertDialog.NORMAL_TYPE)
						.setTitleText(mActivity.getResources().getString(R.string.alert_title_texttip))
						.setContentText(mActivity.getResources().getString(R.string.delete_rowdata_tip))
						.setCancelText(mActivity.getResources().getString(R.string.cancel))
						.setConfirmText(mActivity.getResources().getString(R.string.confirm))
						.showCancelButton(true)
						.setCancelClickListener(null)
						.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								// Both listeners are cleared before dismissing, so the dialog
								// cannot fire a second time.
								sweetAlertDialog
										.setCancelClickListener(null)
										.setConfirmClickListener(null).dismiss();
								SimpleHUD.showLoadingMessage(mActivity, mActivity.getResources().getString(R.string.pleasewait_tip), true);
								// Removes the notification by uid on the server; the HUD shown
								// just above stays until a callback replaces it or the sync-only
								// reload dismisses it.
								NPAPINotification.sharedInstance().removeNotification(getItem(position).uid, new NPOnClientCallback<Boolean> (){
									@Override
									public void onSuccess(Boolean data) {
										// Runs only the sync stage; the list is reloaded from page
										// 1 only if the sync then reports new items.
										loadingData(true, false);
										SimpleHUD.showSuccessMessage(mActivity, mActivity.getResources().getString(R.string.delete_successtip));
									}
									
									@Override
									public void onError(NPError error) {
										SimpleHUD.showErrorMessage(mActivity, error.userTipMessage);
									}
								});
							}
						}).show();
						break;
					}
					return true;
				}
			});
			
			// Load the next page once the last visible row is close to the end of the list
			int end = mListView.getRefreshableView().getLastVisiblePosition();
			// Example: with 20 rows, only a last visible position of 18 passes, since it must be
			// above 17 and below 19.
			if(end > getCount() - 3 && end < getCount() - 1 && end < getCount()){
				mScrollToLastCallBack.onScrollToLast(position);
            }
			return convertView;
		}
		
		/**
		 * Each field is bound by ViewUtils.inject to the matching id in the item layout.
		 */
		private class ViewHolder extends NPViewHolder {
			@ViewInject(R.id.imgNotificationImage)
			private NPRoundAngleImageView notificationImage;
			@ViewInject(R.id.txtSendName)
			private TextView sendName;
			@ViewInject(R.id.txtActivityName)
			private TextView activityName;
			@ViewInject(R.id.txtSendDate)
			private TextView sendDate;
			@ViewInject(R.id.txtTitleName)
			private TextView titleName;
			@ViewInject(R.id.txtCourseNames)
			private TextView courseNames;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Opens the detail screen for the clicked row, passing its uid under the "notificationId"
		// extra.
		NPNotification notification = mDataList.get(position);
		Intent intent = new Intent();
		intent.putExtra("notificationId", notification.uid);
		intent.setClass(mActivity, NotificationContentActivity.class);
		mActivity.startActivity(intent);
	}
	private BroadcastReceiver mSendNotificationReceiver = new BroadcastReceiver() {  
        @Override   
        public void onReceive(Context context, Intent intent) {
        	// Runs both stages with the current refresh state, so the page used depends on whether
        	// the last load was a pull-up.
        	loadingData(true, true);
        }     
    };
    
    @Override
    public void onClick(View view) {
		switch (view.getId()) {
		case R.id.navitationLeftBut:
			// Page analytics end before the menu opens; the cast requires the host activity to be
			// a MainActivity.
			StatService.onPageEnd(mActivity, "notificationManager");
			((MainActivity)mActivity).mSlidingMenu.showMenu(true);
			break;
		// Opens the class selection screen.
		case R.id.navitationRightBut:
			Intent intent = new Intent();
			intent.setClass(mActivity, ChooseClassActivity.class);
			mActivity.startActivity(intent);
		default:
			break;
		}
    	
    }
}
