/*
 * Shows one discussion topic and its replies. The list header holds the topic's author, time, HTML
 * body, counts and attachment images, and each list row is one reply. onCreateView injects the
 * views and calls initView, which sets up the list, the scale animation and the click handlers,
 * then requests the topic detail. Only when that detail succeeds does loadingDataList request
 * reply pages, so the adapter stays empty until mDiscussTopic is set. Topic praise, topic
 * collection and reply praise each call the discuss API and change local counts and icons only in
 * the success callback. A registered receiver reloads every reply after a new reply is posted, and
 * the left navigation button broadcasts the latest praise and reply counts with the caller's list
 * position before going back.
 */
package com.talroro.coursestudent.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.mobstat.StatService;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.handmark.pulltorefresh.library.NPScrollToLastCallBack;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talroro.api.NPAPIDiscuss;
import com.talroro.control.base.adapter.NPBaseAdapter;
import com.talroro.control.base.adapter.NPViewHolder;
import com.talroro.control.base.fragment.NPBaseListFragment;
import com.talroro.control.gridview.NPGridView;
import com.talroro.control.picturebrowsing.NPImagePagerActivity;
import com.talroro.control.richeditor.NPWebView;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.NewAskPostActivity;
import com.talroro.entity.NPPaginationInfo;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utilitys.time.NPTimeUtil;
import com.talroro.utils.imageloader.NPImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.discuss.NPDiscussAttachment;
import com.valnelio.service.discuss.NPDiscussReply;
import com.valnelio.service.discuss.NPDiscussReplyPage;
import com.valnelio.service.discuss.NPDiscussRetValDto;
import com.valnelio.service.discuss.NPDiscussTopic;
import com.valnelio.service.type.NPReplyTag;

import info.wangchen.simplehud.SimpleHUD;

import java.util.ArrayList;
import java.util.List;

public class AskThemeFragment extends NPBaseListFragment {

	/**
	 * 点赞控件
	 */
	@ViewInject(R.id.ask_theme_fragment_praised_layout)
	private View mPraisedLayout;
	/**
	 * Holds the topic agree count; each successful praise toggle writes the same number here and
	 * to the header's textPraise, so the two labels stay equal.
	 */
	@ViewInject(R.id.ask_theme_fragment_praised_text)
	private TextView mPraisedText;
	/**
	 * Not injected; initView looks it up by id. It is the target of the praise scale animation and
	 * of the clicked/unclicked icon swaps.
	 */
	private ImageView mPraiseIcon;
	/**
	 * 评论控件
	 */
	@ViewInject(R.id.ask_theme_fragment_comment_layout)
	private View mCommentLayout;
	@ViewInject(R.id.ask_theme_fragment_comment_text)
	private TextView mCommentText;
	/**
	 * 收藏控件
	 */
	@ViewInject(R.id.ask_theme_fragment_collection_layout)
	private View mCollectionLayout;
	/**
	 * Also looked up by id in initView; the collection toggle animates it and swaps its icon when
	 * the API call succeeds.
	 */
	private ImageView mCollectionIcon;

	/**
	 * 定义全局变量
	 */
	private int mTag = 1;
	/**
	 * One scale-up animation shared by the praise and collection icons; its end listener reads
	 * mTag (-1 for praise, 1 for collection) to choose which icon shrinks back, so mTag must be
	 * set before startAnimation.
	 */
	private Animation mAnimation;
	/**
	 * Stays null until topicDetail succeeds; the comment and praise clicks and MyAdapter.getCount
	 * all check it before using topic data.
	 */
	private NPDiscussTopic mDiscussTopic;
	/**
	 * Replies currently shown; a page-1 load or a full reload replaces it, and a pull-up load
	 * appends the next page to it.
	 */
	private List<NPDiscussReply> mDataList;
	private boolean isPraised;
	/**
	 * Last topic agree count set by loadingData or a praise toggle; the back button sends it in
	 * the praise broadcast, so it stays 0 if the topic never loaded.
	 */
	private long prisedCount;
	/**
	 * Scratch value for a reply praise toggle, computed from the reply's own agreeCount before the
	 * row label is updated.
	 */
	private long askprisedCount;
	/**
	 * Reply count sent in the back-button broadcast; the reply receiver raises it by one for each
	 * new reply.
	 */
	private long replayCount;
	/**
	 * Chooses between addCollectTopic and cancelCollectTopic on a collection click, and flips only
	 * when the call succeeds.
	 */
	private boolean isCollection;
	/**
	 * List position supplied by the caller and echoed in every outgoing broadcast, so the
	 * receiving screen knows which row to update.
	 */
	private int prisePosition;
	/**
	 * Topic attachment URLs in attachment order; MyGridAdapter reads this field directly, so grid
	 * positions match attachment indexes.
	 */
	private List<String> mBitmapList;
	/**
	 * Rebuilt for each multi-image reply row in getView; each MyGridListAdapter keeps the list
	 * that was current when it was constructed.
	 */
	private List<String> mBitmapAskList;

	/**
	 * 接收主题id的全局变量
	 */
	private long mTopicUid;
	/**
	 * Created and injected in addHeadView; loadingData, the praise toggles and the reply receiver
	 * all write into its views.
	 */
	private HeadViewHolder headViewHolder;
	/**
	 * Called from MyAdapter.getView when rendering gets near the end of the list; it is the only
	 * path here that requests the next reply page.
	 */
	private NPScrollToLastCallBack mScrollToLastCallBack = null;
	private boolean mLoadingMore; // 下一页正在加载，返回前不再翻页

	/**
	 * ViewUtils.inject must run before initView, because initView sets listeners on the injected
	 * layouts.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.fragment_ask_theme, container, false);
		ViewUtils.inject(this, view);
		initView(view);
		return view;

	}

	/**
	 * Takes uid and position from the saved state when the fragment is recreated; otherwise it
	 * reads them from the activity intent, defaulting to 0.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			mTopicUid = savedInstanceState.getLong("uid");
			prisePosition = savedInstanceState.getInt("position");
		} else {
			Intent intent = getActivity().getIntent();
			mTopicUid = intent.getLongExtra("uid", 0);
			prisePosition = intent.getIntExtra("position", 0);
		}
	}

	/**
	 * Reads uid and position from the activity intent again, defaulting to 100, so these values
	 * replace whatever onCreate set.
	 */
	private void initView(View view) {
		Intent intent = getActivity().getIntent();
		mTopicUid = intent.getLongExtra("uid", 100);
		prisePosition = intent.getIntExtra("position", 100);
		this.initNetworkAndProgressView(view);
		initListView(view, new MyAdapter());

		this.hideListViewDivider();
		this.setNavitationBar(view, getResources().getString(
				R.string.ask_theme_fragment_name), R.drawable.title_return, -1);
		// Loads the next page only when no load is in flight and pages remain. Example:
		// currentPageNum 2 of totalPagesCount 3 sets PullUp and loads page 3, while 3 of 3 does
		// nothing. mLoadingMore stays true until onSuccess or onError clears it, so repeated
		// getView calls do not send duplicate requests.
		mScrollToLastCallBack = new NPScrollToLastCallBack() {

			@Override
			public void onScrollToLast(Integer pos) {
				if (!mLoadingMore && mPaginationInfo.currentPageNum < mPaginationInfo.totalPagesCount) {
					mLoadingMore = true;
					Toast.makeText(
							getActivity(),
							getResources().getString(R.string.loading_more),
							Toast.LENGTH_SHORT).show();
					mPaginationInfo.refreshState = NPPaginationInfo.RefreshState.PullUp;
					loadingDataList();
				}

			}
		};

		mPraiseIcon = (ImageView) view.findViewById(R.id.ask_theme_praise_icon);
		mCollectionIcon = (ImageView) view
				.findViewById(R.id.ask_theme_collection_icon);
		mPraisedLayout.setOnClickListener(mOnclickListener);
		mCommentLayout.setOnClickListener(mOnclickListener);
		mCollectionLayout.setOnClickListener(mOnclickListener);
		new AnimationUtils();
		mAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.scale);
		// Chains a shrink animation after the scale-up, so a tapped icon grows and then returns to
		// its size.
		mAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				new AnimationUtils();
				Animation smallAnimation = AnimationUtils.loadAnimation(
						getActivity(), R.anim.anim_scale_to_small);
				if (mTag == -1) {
					mPraiseIcon.startAnimation(smallAnimation);
				} else if (mTag == 1) {
					mCollectionIcon.startAnimation(smallAnimation);
				}

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		// The topic detail is requested first, and the reply receiver is registered after it;
		// onDestroy unregisters the receiver.
		loadingData();
		initBroadCasteLinstener();
	}

	/**
	 * The statistics service's onPause and onResume calls are paired so time on this page is
	 * recorded.
	 */
	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	/**
	 * Saves uid and position so onCreate can restore them after the fragment is recreated.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putLong("uid", mTopicUid);
		outState.putInt("position", prisePosition);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Inflates the topic header, injects it into headViewHolder and adds it above the reply rows.
	 * A grid tap rebuilds the URL list from every topic attachment in order, putting empty strings
	 * for null URLs so indexes still match grid positions, then opens the pager at the tapped
	 * position.
	 */
	@Override
	public void addHeadView() {
		SwipeMenuListView swipeMenuListView = mListView.getRefreshableView();
		headViewHolder = new HeadViewHolder();
		View convertView = getActivity().getLayoutInflater().inflate(
				R.layout.ask_theme_fragment_head, null);
		ViewUtils.inject(headViewHolder, convertView);
		swipeMenuListView.addHeaderView(convertView);
		headViewHolder.attachmentGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				ArrayList<String> urls = new ArrayList<String>();
				for (NPDiscussAttachment file : mDiscussTopic.listDiscussAttachment) {
					if (file.url != null) {
						urls.add(file.url);
					} else {
						urls.add("");
					}

				}
				imageBrower(position, urls);

			}

		});
	}

	/**
	 * 点击事件
	 */
	private View.OnClickListener mOnclickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Handles the three action layouts. Comment and praise need mDiscussTopic, while
			// collection needs only mTopicUid.
			switch (v.getId()) {
			case R.id.ask_theme_fragment_comment_layout:
				if (mDiscussTopic == null) break; // 话题详情未加载（或加载失败）时不能评论
				/**
				 * 统计事件
				 */
				StatService.onEvent(getActivity(), "discuss_comment",
						getResources().getString(R.string.asktheme_comment));
				// Opens the post screen with askType 2, the topic uid and the topicType as a
				// string, with no parentId; the per-reply menu sends askType 1 and a parentId
				// instead.
				Intent intent = new Intent(getActivity(),
						NewAskPostActivity.class);
				intent.putExtra("uid", mTopicUid);
				intent.putExtra("topicType", mDiscussTopic.topicType + "");
				intent.putExtra("askType", 2);
				startActivity(intent);
				break;
			case R.id.ask_theme_fragment_collection_layout:
				/**
				 * 统计事件
				 */
				StatService.onEvent(getActivity(), "discuss_collection",
						getResources().getString(R.string.ask_collection));
				// The animation starts at once, whatever the API returns; the icon and
				// isCollection change only in onSuccess, and an error shows a dialog.
				mTag = 1;
				mCollectionIcon.startAnimation(mAnimation);
				if (isCollection) {
					NPAPIDiscuss.sharedInstance().cancelCollectTopic(mTopicUid,
							new NPOnClientCallback<NPDiscussRetValDto>() {

								@Override
								public void onSuccess(NPDiscussRetValDto data) {
									mCollectionIcon
											.setImageResource(R.drawable.icon_unclick_collection);
									isCollection = false;

								}

								@Override
								public void onError(NPError error) {
									alertDialog(error.toString());
								}
							});
				} else {
					NPAPIDiscuss.sharedInstance().addCollectTopic(mTopicUid,
							new NPOnClientCallback<NPDiscussRetValDto>() {

								@Override
								public void onSuccess(NPDiscussRetValDto data) {
									mCollectionIcon
											.setImageResource(R.drawable.icon_click_collection);
									isCollection = true;
								}

								@Override
								public void onError(NPError error) {
									alertDialog(error.toString());
								}
							});
				}
				break;

			case R.id.ask_theme_fragment_praised_layout:
				if (mDiscussTopic == null) break; // 话题详情未加载（或加载失败）时不能点赞
				/**
				 * 统计事件
				 */
				StatService.onEvent(getActivity(), "discuss_praise",
						getResources().getString(R.string.asktheme_praised));
				// The branch follows mDiscussTopic.userAction.isAgree, which each successful
				// toggle flips, rather than isPraised, which is set only at load.
				mTag = -1;
				if (mDiscussTopic.userAction.isAgree) {
					NPAPIDiscuss.sharedInstance().cancelAgreedTopic(mTopicUid,
							new NPOnClientCallback<NPDiscussRetValDto>() {

								@Override
								public void onSuccess(NPDiscussRetValDto data) {
									mPraiseIcon.startAnimation(mAnimation);
									// Lowers the shown count by one, clamped at zero. Example:
									// agreeCount 5 shows 4 in both labels, and the stored
									// agreeCount becomes 4.
									prisedCount = mDiscussTopic.agreeCount - 1;
									if (prisedCount < 0) {
										prisedCount = 0;
									}
									mPraisedText.setText(prisedCount + "");
									headViewHolder.textPraise.setText(prisedCount + "");
									mPraiseIcon
											.setImageResource(R.drawable.icon_unclick_praised);
									mDiscussTopic.userAction.isAgree = false;
									mDiscussTopic.agreeCount = mDiscussTopic.agreeCount - 1;
								}

								@Override
								public void onError(NPError error) {
									alertDialog(error.toString());
								}
							});
				} else {
					NPAPIDiscuss.sharedInstance().addAgreedTopic(mTopicUid,
							new NPOnClientCallback<NPDiscussRetValDto>() {

								@Override
								public void onSuccess(NPDiscussRetValDto data) {
									mPraiseIcon.startAnimation(mAnimation);
									// Example: agreeCount 7 shows 8 in the action label and the
									// header, and the stored agreeCount then becomes 8.
									prisedCount = mDiscussTopic.agreeCount + 1;
									mPraisedText.setText(prisedCount + "");
									headViewHolder.textPraise.setText(prisedCount + "");
									mPraiseIcon
											.setImageResource(R.drawable.icon_click_praised);
									mDiscussTopic.agreeCount = mDiscussTopic.agreeCount + 1;
									mDiscussTopic.userAction.isAgree = true;
								}

								@Override
								public void onError(NPError error) {
									alertDialog(error.toString());
								}
							});
				}

			default:
				break;
			}
		}
	};

	@Override
	public void onClick(View v) {
		// Handles the navigation bar buttons supplied by setNavitationBar.
		switch (v.getId()) {
		// Before going back, sends three broadcasts, each restricted to holders of
		// BROADCAST_PERMISSION: the praise count and the reply count, each with prisePosition, and
		// a collection notice with no extras.
		case R.id.navitationLeftBut:
			Intent intentPraise = new Intent(PRAISE_SUCCEE);
			intentPraise.putExtra("agreedCount", prisedCount);
			intentPraise.putExtra("prisePosition", prisePosition);
			getActivity().sendBroadcast(intentPraise, BROADCAST_PERMISSION);
			Intent replyIntent = new Intent(REPLAY_SUCCEE);
			replyIntent.putExtra("replyCount", replayCount);
			replyIntent.putExtra("prisePosition", prisePosition);
			getActivity().sendBroadcast(replyIntent, BROADCAST_PERMISSION);
			Intent intent = new Intent(COLLECTION_SUCCEE);
			getActivity().sendBroadcast(intent, BROADCAST_PERMISSION);
			backClick(v);
			break;
		
		// This button appears only after loadingData finds that the current user created the
		// topic. Confirming calls removeTopic; success broadcasts DELETE_SUCCEE with
		// prisePosition, shows a HUD message and finishes the activity, while failure shows the
		// error's userTipMessage.
		case R.id.navitationRightBut:
			new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
			.setTitleText(getResources().getString(R.string.ask_theme_fragment_name))
			.setContentText(getResources().getString(R.string.confirm_delete))
			.setConfirmText(getResources().getString(R.string.confirm))
			.showCancelButton(true)
			.setCancelText(getResources().getString(R.string.cancel))
			.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
				
				@Override
				public void onClick(SweetAlertDialog sweetAlertDialog) {
					sweetAlertDialog.dismiss();
				}
			})
			.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
				
				@Override
				public void onClick(SweetAlertDialog sweetAlertDialog) {
					sweetAlertDialog.dismiss();
					NPAPIDiscuss.sharedInstance().removeTopic(mTopicUid, new NPOnClientCallback<Boolean>() {
						
						@Override
						public void onSuccess(Boolean data) {
							Intent intent2 = new Intent(DELETE_SUCCEE);
							intent2.putExtra("prisePosition", prisePosition);
							getActivity().sendBroadcast(intent2, BROADCAST_PERMISSION);
							SimpleHUD.showSuccessMessage(getActivity(),  getResources().getString(R.string.ask_fragment_alertdialog_delete_sucess));
							getActivity().finish();
						}
						
						@Override
						public void onError(NPError error) {
							SimpleHUD.showErrorMessage(getActivity(),error.userTipMessage);
						}
					});
				}
			}).show();
		default:
			break;
		}

	}

	/**
	 * Row taps do nothing here; each reply row sets its own listeners on its praise icon, menu
	 * image and attachments.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	/**
	 * 接收广播进行网络请求
	 */

	private BroadcastReceiver mReplyReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Runs when a DISCUSS_REPLAY_SUCCEE broadcast arrives. It adds one to the reply count
			// in both labels and in mDiscussTopic (for example 3 becomes 4), then reloads every
			// reply so the new one appears.
			replayCount = mDiscussTopic.replyCount + 1;
			mCommentText.setText(replayCount + "");
			headViewHolder.textReply.setText(replayCount + "");
			mDiscussTopic.replyCount = mDiscussTopic.replyCount + 1;
			loadingDataAll();
		}

	};

	/**
	 * 注册广播
	 */
	private void initBroadCasteLinstener() {
		// Registered with BROADCAST_PERMISSION, so only senders that hold that permission reach
		// mReplyReceiver.
		IntentFilter filterReplySucceed = new IntentFilter();
		filterReplySucceed.addAction(DISCUSS_REPLAY_SUCCEE);
		getActivity().registerReceiver(mReplyReceiver,
				filterReplySucceed, BROADCAST_PERMISSION, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(mReplyReceiver);
	}

	@Override
	public void loadingDataList() {
		loadingDataBegin();
		if (mPaginationInfo.whetherPullUpToRefresh()) {
			mPaginationInfo.currentPageNum++;
		} else {
			mPaginationInfo.currentPageNum = 1;
		}
		NPAPIDiscuss.sharedInstance().listReplysByTopic(mTopicUid,
				mPaginationInfo.currentPageNum,
				mPaginationInfo.pageRowsCount,
				new NPOnClientCallback<NPDiscussReplyPage>() {

					@Override
					public void onSuccess(NPDiscussReplyPage data) {
						mLoadingMore = false;
						// Page totals come back as longs and are cast to int; the scroll callback
						// compares against totalPagesCount.
						mPaginationInfo.totalPagesCount = (int) data.page.totalPagesCount;
						mPaginationInfo.totalRowCount = (int) data.page.totalRowsCount;

						int dataListCount = 0;
						if (mPaginationInfo.whetherPullUpToRefresh()) {
							dataListCount = mDataList.size();
							mDataList.addAll(data.replys);
						} else {
							mDataList = data.replys;
						}

						ListView listView = mListView.getRefreshableView();
						listView.setAdapter(new MyAdapter());
						// Both branches set PULL_FROM_START, so pulling from the end is never
						// enabled and further pages come only through mScrollToLastCallBack.
						if (mPaginationInfo.currentPageNum >= mPaginationInfo.totalPagesCount) {
							mListView
									.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						} else {
							mListView
									.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						}
						loadingDataSucceed();

						if (dataListCount > 0) {
							listView.setSelection(dataListCount - 1);
						}
					}

					@Override
					public void onError(NPError error) {
						mLoadingMore = false;
						loadingDataError(error);
					}
				});
	}

	/**
	 * Loads up to 1000 replies as page 1, replaces the list and selects the last row.
	 * currentPageNum is then set to the number of pages of pageRowsCount that those replies fill,
	 * so later paging continues after them. Example: 23 replies with pageRowsCount 10 gives 23 /
	 * 10 = 2, and the remainder 3 raises it to 3. An empty result leaves currentPageNum at 0.
	 */
	public void loadingDataAll() {
		NPAPIDiscuss.sharedInstance().listReplysByTopic(mTopicUid, 1L,
				1000L, new NPOnClientCallback<NPDiscussReplyPage>() {
					@Override
					public void onSuccess(NPDiscussReplyPage data) {
						mDataList = data.replys;
						int count = mDataList == null ? 0 : mDataList.size();
						ListView listView = mListView.getRefreshableView();
						listView.setAdapter(mAdapter);
						loadingDataSucceed();
						if (count > 0) {
							listView.setSelection(count - 1);
						}
						mPaginationInfo.currentPageNum = count
								/ mPaginationInfo.pageRowsCount;
						if (count
								% mPaginationInfo.pageRowsCount > 0) {
							mPaginationInfo.currentPageNum++;
						}
					}

					@Override
					public void onError(NPError error) {
						loadingDataError(error);
					}
				});
	}

	/**
	 * 进行网络请求
	 */
	private void loadingData() {
		// Fetches the topic detail. On success it sets the flags, counts, header views and
		// attachments, then requests the first reply page. On error it shows the tip, and replies
		// are never requested.
		NPAPIDiscuss.sharedInstance().topicDetail(mTopicUid,
				new NPOnClientCallback<NPDiscussTopic>() {

					@Override
					public void onSuccess(NPDiscussTopic data) {
						mDiscussTopic = data;
						isPraised = mDiscussTopic.userAction.isAgree;
						// The icons are switched to the clicked drawable only when the flag is
						// set; otherwise they keep the drawable they already show.
						if (isPraised) {
							mPraiseIcon
									.setImageResource(R.drawable.icon_click_praised);
						}
						isCollection = mDiscussTopic.userAction.isCollect;
						if (isCollection) {
							mCollectionIcon
									.setImageResource(R.drawable.icon_click_collection);
						}
						prisedCount = mDiscussTopic.agreeCount;
						replayCount = mDiscussTopic.replyCount;
						if (mDiscussTopic.createUser.uid == com.talroro.session.NPSessionStore.sharedSession().getUserId()) setNavitationBar(getView(), null, -1, NAVITATIONBAR_DELETE); // 自己的话题可删除

						headViewHolder.discussName.setText(mDiscussTopic
								.getCreateUser().getName());
						headViewHolder.discussTime.setText(NPTimeUtil
								.getTime(mDiscussTopic.getCreateTime()));
						headViewHolder.discussContants.getSettings()
								.setDefaultTextEncodingName("UTF-8");
						headViewHolder.discussContants.loadDataWithBaseURL(null,
								mDiscussTopic.getContent(),
								"text/html", "UTF-8", null); // 内容按原文显示，不当作 URL 解码（# 与 % 不截断、不乱码）
						// The transparent background lets the header show through the web view.
						// The try block swallows any exception from getBackground or setAlpha so
						// the rest of the header is still filled.
						headViewHolder.discussContants
								.setBackgroundColor(Color.TRANSPARENT);
						try {
							headViewHolder.discussContants
									.getBackground().setAlpha(0);
						} catch (Exception e) {
						}

						headViewHolder.textPraise.setText(mDiscussTopic
								.getAgreeCount() + "");
						headViewHolder.textReply.setText(mDiscussTopic
								.getReplyCount() + "");
						NPImageLoader.loadingImage(mDiscussTopic
								.getCreateUser().avatarUrl,
								headViewHolder.userIcon,
								R.drawable.menu_default_user);
						// No attachments hides both views. One shows the single image, and a tap
						// opens the pager at index 0. More than one uses the grid, with two
						// columns for exactly four (a 2x2 layout) and three columns otherwise (for
						// example, five fill rows of 3 and 2).
						if (mDiscussTopic.listDiscussAttachment == null
								|| mDiscussTopic.listDiscussAttachment.size() <= 0) {
							headViewHolder.attachmentImage
									.setVisibility(View.GONE);
							headViewHolder.attachmentGridView
									.setVisibility(View.GONE);
						} else if (mDiscussTopic.listDiscussAttachment.size() == 1) {
							headViewHolder.attachmentImage
									.setVisibility(View.VISIBLE);
							NPImageLoader.loadingImage(mDiscussTopic.listDiscussAttachment.get(0).getUrl(), headViewHolder.attachmentImage, R.drawable.mycourse_default_img);
							headViewHolder.attachmentImage
									.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											ArrayList<String> urls = new ArrayList<String>();
											for (NPDiscussAttachment file : mDiscussTopic.listDiscussAttachment) {
												if (file.url != null) {
													urls.add(file.url);
												} else {
													urls.add("");
												}

											}
											imageBrower(0, urls);
										}

									});
							headViewHolder.attachmentGridView
									.setVisibility(View.GONE);
						} else {
							// Rebuilt on each detail load; MyGridAdapter reads this field at draw
							// time.
							mBitmapList = new ArrayList<String>();
							headViewHolder.attachmentImage
									.setVisibility(View.GONE);
							headViewHolder.attachmentGridView
									.setVisibility(View.VISIBLE);
							MyGridAdapter adapter = new MyGridAdapter();
							if (mDiscussTopic.listDiscussAttachment.size() == 4) {
								for (int i = 0; i < 4; i++) {
									String bimapPath = mDiscussTopic.listDiscussAttachment
											.get(i).getUrl();
									mBitmapList.add(bimapPath);
								}
								headViewHolder.attachmentGridView.setNumColumns(2);
								headViewHolder.attachmentGridView.setAdapter(adapter);
							} else {
							for (int i = 0; i < mDiscussTopic.listDiscussAttachment
									.size(); i++) {
								String bimapPath = mDiscussTopic.listDiscussAttachment
										.get(i).getUrl();
								mBitmapList.add(bimapPath);
							}
							headViewHolder.attachmentGridView.setNumColumns(3);
							headViewHolder.attachmentGridView.setAdapter(adapter);
							}
						}
						// Now that mDiscussTopic is set, getCount returns at least 1, so the list
						// redraws before the replies arrive.
						mAdapter.notifyDataSetChanged();
						loadingDataList();
						mPraisedText.setText(mDiscussTopic.getAgreeCount() + "");
						mCommentText.setText(mDiscussTopic.getReplyCount() + "");

					}

					@Override
					public void onError(NPError error) {
						alertDialog(error.userTipMessage);
					}
				});
	}

	/************************************* list ************************************/
	class HeadViewHolder extends NPViewHolder {
		/**
		 * Filled by ViewUtils.inject in addHeadView; textPraise and textReply are also rewritten
		 * by the praise toggles and the reply receiver.
		 */
		@ViewInject(R.id.discuss_name)
		public TextView discussName;
		@ViewInject(R.id.discuss_time)
		public TextView discussTime;
		@ViewInject(R.id.ask_praise_text)
		public TextView textPraise;
		@ViewInject(R.id.ask_reply_text)
		public TextView textReply;
		@ViewInject(R.id.ask_fragment_user_icon)
		public ImageView userIcon;
		@ViewInject(R.id.ask_theme_head_iamge)
		public ImageView attachmentImage;
		@ViewInject(R.id.ask_themt_gridview)
		public NPGridView attachmentGridView;
		@ViewInject(R.id.discuss_contants)
		public NPWebView discussContants;
		
	}

	/**
	 * Builds one row per reply, with its HTML content, attachment image or grid, a praise toggle,
	 * an answer tag and a menu that opens a reply-to-reply post.
	 */
	class MyAdapter extends NPBaseAdapter {

		@Override
		public int getCount() {
			// Returns 0 before the topic loads, 1 for a loaded topic with no replies (getView then
			// returns an empty LinearLayout), and otherwise the reply count.
			return mDiscussTopic == null ? 0
					: (mDataList == null || mDataList.size() == 0 ? 1
							: mDataList.size());
		}

		@Override
		public NPDiscussReply getItem(int position) {
			return mDataList.get(position);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			if (mDataList == null || mDataList.size() <= 0) {
				return new LinearLayout(getActivity());
			}
			ViewHolder holder = null;
			// Inflates a fresh row when there is no view to reuse or when there is exactly one
			// reply; otherwise it reuses the holder stored in the view's tag.
			if (convertView == null || mDataList.size() == 1) {
				holder = new ViewHolder();
				convertView = getActivity().getLayoutInflater().inflate(
						R.layout.ask_theme_fragment_listview_item, null);
				ViewUtils.inject(holder, convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final NPDiscussReply mReply = getItem(position);
			holder.mDiscussName.setText(mReply.getCreateUser().getName());
			holder.mDiscussTime.setText(NPTimeUtil.getTime(mReply
					.getCreateTime()));
			holder.mDiscussContants.getSettings().setDefaultTextEncodingName(
					"UTF-8");
			holder.mDiscussContants.loadDataWithBaseURL(null, mReply.getContent(),
					"text/html", "UTF-8", null); // 内容按原文显示，# 与 % 不截断、不乱码
			holder.mDiscussContants.setBackgroundColor(Color.TRANSPARENT);
			try {
				holder.mDiscussContants.getBackground().setAlpha(0);
			} catch (Exception e) {
			}
			holder.textAskPrasied.setText(mReply.getAgreeCount() + "");
			// Each branch sets the visibility of both the single image and the grid, because a
			// reused row may still show another reply's attachments.
			if (mReply.getListDiscussAttachment() == null
					|| mReply.getListDiscussAttachment().size() == 0) {
				holder.imageAskList.setVisibility(View.GONE);
				holder.gridviewAskList.setVisibility(View.GONE);
			} else if (mReply.getListDiscussAttachment().size() == 1) {
				holder.gridviewAskList.setVisibility(View.GONE);
				holder.imageAskList.setVisibility(View.VISIBLE);
				NPImageLoader.loadingImage(mReply.getListDiscussAttachment().get(0).getUrl(), holder.imageAskList, R.drawable.mycourse_default_img);
				holder.imageAskList.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						ArrayList<String> urls = new ArrayList<String>();
						for (NPDiscussAttachment file : mReply
								.getListDiscussAttachment()) {
							if (file.url != null) {
								urls.add(file.url);
							} else {
								urls.add("");
							}

						}
						imageBrower(0, urls);
					}

				});
			} else if (mReply.getListDiscussAttachment().size() == 4) {
				// A new list is assigned before MyGridListAdapter is constructed, because the
				// adapter copies the reference at construction; the loop then fills that same
				// list.
				mBitmapAskList = new ArrayList<String>();
				holder.imageAskList.setVisibility(View.GONE);
				holder.gridviewAskList.setVisibility(View.VISIBLE);
				MyGridListAdapter adapter = new MyGridListAdapter();
				for (int i = 0; i < 4; i++) {
					String bimapPath = mReply.getListDiscussAttachment().get(i)
							.getUrl();
					mBitmapAskList.add(bimapPath);
				}
				holder.gridviewAskList.setNumColumns(2);
				holder.gridviewAskList.setAdapter(adapter);
				holder.gridviewAskList
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {

								ArrayList<String> urls = new ArrayList<String>();
								for (NPDiscussAttachment file : mReply
										.getListDiscussAttachment()) {
									if (file.url != null) {
										urls.add(file.url);
									} else {
										urls.add("");
									}

								}
								imageBrower(position, urls);

							}

						});

			} else {
				mBitmapAskList = new ArrayList<String>();
				holder.imageAskList.setVisibility(View.GONE);
				holder.gridviewAskList.setVisibility(View.VISIBLE);
				MyGridListAdapter adapter = new MyGridListAdapter();
				for (int i = 0; i < mReply.getListDiscussAttachment().size(); i++) {
					String bimapPath = mReply.getListDiscussAttachment().get(i)
							.getUrl();
					mBitmapAskList.add(bimapPath);
				}
				holder.gridviewAskList.setNumColumns(3);
				holder.gridviewAskList.setAdapter(adapter);
				holder.gridviewAskList
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {

								ArrayList<String> urls = new ArrayList<String>();
								for (NPDiscussAttachment file : mReply
										.getListDiscussAttachment()) {
									if (file.url != null) {
										urls.add(file.url);
									} else {
										urls.add("");
									}

								}
								imageBrower(position, urls);

							}

						});
			}
			// A final copy lets the API callbacks below update this row's views.
			final ViewHolder holder2 = holder;
			if (mReply.userAction.isAgree) {
				holder2.mPraiseIcon
						.setImageResource(R.drawable.icon_click_praised);
			} else {
				holder2.mPraiseIcon
						.setImageResource(R.drawable.icon_unclick_praised);
			}
			holder2.mPraiseIcon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Toggles praise on this reply. On success it changes the row label and icon
					// and updates isAgree and agreeCount on mDataList at this position. Example:
					// agreeCount 2 shows 1 after a cancel, clamped at zero. onError is empty, so a
					// failed call leaves the row as it was.
					if (mReply.userAction.isAgree) {
						NPAPIDiscuss.sharedInstance().cancelAgreedReply(
								mReply.getUid(),
								new NPOnClientCallback<NPDiscussRetValDto>() {

									@Override
									public void onSuccess(NPDiscussRetValDto data) {
										askprisedCount = mReply.getAgreeCount() - 1;
										if (askprisedCount < 0) {
											askprisedCount = 0;
										}
										holder2.textAskPrasied.setText(askprisedCount + "");
										holder2.mPraiseIcon.setImageResource(R.drawable.icon_unclick_praised);
										mDataList.get(position).userAction.isAgree = false;
										mDataList.get(position).agreeCount = mDataList.get(position).agreeCount - 1;
									}

									@Override
									public void onError(NPError error) {
										
									}
								});
					} else {
						NPAPIDiscuss.sharedInstance().addAgreedReply(
								mReply.getUid(),
								new NPOnClientCallback<NPDiscussRetValDto>() {

									@Override
									public void onSuccess(NPDiscussRetValDto data) {
										askprisedCount = mReply.getAgreeCount() + 1;
										holder2.textAskPrasied.setText(askprisedCount + "");
										holder2.mPraiseIcon.setImageResource(R.drawable.icon_click_praised);
										mDataList.get(position).userAction.isAgree = true;
										mDataList.get(position).agreeCount = mDataList.get(position).agreeCount + 1;
									}

									@Override
									public void onError(NPError error) {

									}
								});
					}
				}
			});

			if (mReply.getReplyTag() == NPReplyTag.TeacherRecommend
					|| mReply.getReplyTag() == NPReplyTag.TeacherAnswer) {

				holder.mType.setVisibility(View.VISIBLE);
			} else {
				holder.mType.setVisibility(View.GONE); // 复用的行可能来自老师的回复
			}
			NPImageLoader.loadingImage(mReply.getCreateUser().avatarUrl,
					holder.userIcon, R.drawable.menu_default_user);
			// Opens the post screen with askType 1, the topic uid, the reply uid as parentId, and
			// a quote built as "@" + name + ":" + content.
			holder.mMenuImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(),
							NewAskPostActivity.class);
					intent.putExtra("uid", mTopicUid);
					intent.putExtra("askType", 1);
					String name = mReply.getCreateUser().getName();
					String content = mReply.getContent();
					String strname = "@" + name;
					intent.putExtra("nameAndcontent", strname + ":"
							+ content);
					intent.putExtra("parentId", mReply.getUid());
					startActivity(intent);
				}

			});
			// The three conditions hold together only when the last visible position equals
			// getCount() - 2. Example: with a count of 12, only end == 10 fires the callback,
			// which still checks mLoadingMore and the page totals.
			int end = mListView.getRefreshableView()
					.getLastVisiblePosition();
			if (end > getCount() - 3 && end < getCount() - 1
					&& end < getCount()) {
				mScrollToLastCallBack.onScrollToLast(position);

			}

			return convertView;
		}

		/**
		 * Injected from ask_theme_fragment_listview_item. Several ids match those in the header
		 * layout, but each layout is injected into its own holder.
		 */
		class ViewHolder extends NPViewHolder {
			@ViewInject(R.id.discuss_name)
			public TextView mDiscussName;
			@ViewInject(R.id.discuss_time)
			public TextView mDiscussTime;
			@ViewInject(R.id.ask_praise_text)
			public TextView textAskPrasied;
			@ViewInject(R.id.ask_fragment_user_icon)
			public ImageView userIcon;
			@ViewInject(R.id.ask_list_image)
			public ImageView imageAskList;
			@ViewInject(R.id.ask_list_gridview)
			public NPGridView gridviewAskList;
			@ViewInject(R.id.ask_praise_icon)
			public ImageView mPraiseIcon;
			@ViewInject(R.id.memu_image)
			public ImageView mMenuImage;
			@ViewInject(R.id.ask_fragment_layout_tab)
			public LinearLayout mType;
			@ViewInject(R.id.discuss_contants)
			public NPWebView mDiscussContants;
			
		}
	}

	/**
	 * Shows the topic's attachment images from mBitmapList, read live from the outer field, and
	 * reuses cells when a convertView is given.
	 */
	class MyGridAdapter extends NPBaseAdapter {

		@Override
		public int getCount() {
			return mBitmapList == null ? 0 : mBitmapList.size();
		}

		@Override
		public String getItem(int position) {
			return mBitmapList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getActivity().getLayoutInflater().inflate(
						R.layout.item_ask_gridview, null);
			}
			ImageView imageView = (ImageView) convertView
					.findViewById(R.id.image_gridview);
			String bitmapPath = getItem(position);
			// A null URL skips loading, so a reused cell keeps whatever image it had before.
			if (bitmapPath != null && mBitmapList.size() > 0) {
				
					NPImageLoader.loadingImage(mBitmapList.get(position), imageView, R.drawable.mycourse_default_img);
			}
			return convertView;
		}

	}

	/**
	 * Shows one reply's images; its field hides the outer mBitmapAskList and keeps the list that
	 * was current at construction, so a later row rebuilding the outer field does not change this
	 * grid.
	 */
	class MyGridListAdapter extends NPBaseAdapter {
		private final List<String> mBitmapAskList = AskThemeFragment.this.mBitmapAskList;// 每个回复的表格只显示自己的图片

		@Override
		public int getCount() {
			return mBitmapAskList == null ? 0 : mBitmapAskList.size();
		}

		@Override
		public String getItem(int position) {
			return mBitmapAskList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getActivity().getLayoutInflater().inflate(
						R.layout.item_ask_gridview, null);
			}
			ImageView imageView = (ImageView) convertView
					.findViewById(R.id.image_gridview);
			String bitmapPath = getItem(position);
			// As in MyGridAdapter, a null URL leaves the reused cell's previous image in place.
			if (bitmapPath != null && mBitmapAskList.size() > 0) {
				
					NPImageLoader.loadingImage(mBitmapAskList.get(position), imageView, R.drawable.mycourse_default_img);
			}
			return convertView;
		}

	}

	/**
	 * Opens the image pager with the full URL list and the starting index; callers keep the list
	 * parallel to the attachments by putting empty strings in place of null URLs.
	 */
	private void imageBrower(int position, ArrayList<String> urls) {
		Intent intent = new Intent(getActivity(),
				NPImagePagerActivity.class);
		intent.putStringArrayListExtra(NPImagePagerActivity.EXTRA_IMAGE_URLS, urls);
		intent.putExtra(NPImagePagerActivity.EXTRA_IMAGE_INDEX, position);
		getActivity().startActivity(intent);
	}
}
