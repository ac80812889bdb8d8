/*
 * Shows the student's course list as a paged pull-to-refresh list. loadingDataList starts a remote
 * sync of registered courses and, without waiting for it, reads one page of courses from the local
 * database. When the sync reports new rows, the list is reloaded from page 1 of the local data.
 * Each page result either replaces the list or is appended to it, and updates the page totals. The
 * adapter draws each course with a state icon and a cover image, and its getView asks
 * mScrollToLastCallBack for the next page when the last visible row nears the end, with
 * mLoadingMore blocking duplicate requests. Tapping a row opens the course home through the static
 * mUIManager unless the course awaits approval.
 */
package com.talroro.coursestudent.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.talroro.api.NPAPICourse;
import com.talroro.control.base.adapter.NPBaseAdapter;
import com.talroro.control.base.adapter.NPViewHolder;
import com.talroro.control.base.fragment.NPBaseListFragment;
import com.talroro.control.base.manage.NPUIManager;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.define.IConstants;
import com.talroro.db.NPDBCourse;
import com.talroro.entity.NPPaginationInfo;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utils.imageloader.NPImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.course.NPCoursePage;
import com.valnelio.service.type.NPCourseState;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import info.wangchen.simplehud.SimpleHUD;

import java.util.List;

/**
 * 我的课程(学生)
 */

public class MyCourseFragment extends NPBaseListFragment implements IConstants,NPUIManager.OnRefreshListener
{
	/**
	 * Static, so it is shared by every instance; each onCreateView replaces it with a manager
	 * bound to the newest view, and onItemClick switches content through it.
	 */
	public static NPUIManager mUIManager;//UI管理器
	/**
	 * Null until the first page arrives, which getCount treats as zero rows; a pull-down or
	 * first-page result replaces it and a pull-up result is appended to it.
	 */
	private List<NPCourse> mDataList;
	/**
	 * Assigned in initView and called from getView, so it must exist before the list draws any
	 * row.
	 */
	private NPScrollToLastCallBack mScrollToLastCallBack=null;
	/**
	 * Cleared in both the success and error callbacks of the local page query, so a failed page
	 * does not block later paging.
	 */
	private boolean mLoadingMore=false;//正在加载下一页，加载完之前不再翻页
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View view=inflater.inflate(R.layout.fragment_mycourses,container,false);
		ViewUtils.inject(MyCourseFragment.this, view);
        initView(view);
        // Created after initView, and then registered so its refresh events reach onRefresh of
        // this fragment.
        mUIManager=new NPUIManager(getActivity(), view);
        mUIManager.setOnRefreshListener(this);
		return  view;
	}
	
	private void initView(View v)
	{
		setNavitationBar(v, getResources().getText(R.string.mycourse).toString(), R.drawable.defind_navbar_menu_icon, -1);
		
		initNetworkAndProgressView(v);
		initListView(v, new MyAdapter());
	    mScrollToLastCallBack=new NPScrollToLastCallBack()
		{
			@Override
			public void onScrollToLast(Integer pos) 
			{
				// Example: currentPageNum 2 and totalPagesCount 3 with no load running requests
				// page 3; at currentPageNum 3 nothing is requested.
				if(!mLoadingMore&&mPaginationInfo.currentPageNum<mPaginationInfo.totalPagesCount)
				{
					mLoadingMore=true;
					Toast.makeText(getActivity(), "加载更多...", Toast.LENGTH_SHORT).show();
					// PullUp makes loadingData increment the page number and append the result
					// instead of replacing the list.
					mPaginationInfo.refreshState=NPPaginationInfo.RefreshState.PullUp;
					loadingDataList();
				}
			}
		};
	}
	
	@Override
	public void onPause() 
	{
		super.onPause();
		StatService.onPause(this); //百度应用统计API
	}

	@Override
	public void onResume() 
	{
		super.onResume();
		StatService.onResume(this);//百度应用统计API
	}
	
	//加载课程列表数据
	@Override
	public  void  loadingDataList()
	{
		// Passes true, so each call both syncs from the server and reads the local page.
		loadingData(true);
	}
	
	/**
	 * When loadingApi is false only the local database is read; the sync callback uses this so
	 * that a reload after a sync does not start another sync.
	 */
	private void loadingData(final boolean loadingApi)
	{
		loadingDataBegin();
		
		if(loadingApi==true)
		{
			// The sync runs asynchronously while the local page query below starts at once, so
			// local data is shown first and may be reloaded when the sync finishes.
			NPAPICourse.sharedInstance().syncStuRegistCourseList(new NPOnClientCallback<Integer>()
			{
				@Override
				public void onSuccess(Integer data) 
				{
					// Example: a result of 4 sets PullDown and calls loadingData(false), which
					// resets the page to 1 and replaces the list; a result of 0 only marks loading
					// as finished.
					if(data>0)//同步到新数据：从第一页重新加载（不再翻页，免得跳过一页）
					{
						mPaginationInfo.refreshState=NPPaginationInfo.RefreshState.PullDown;
						loadingData(false);
					}
					else loadingDataSucceed();
				}
	
				@Override
				public void onError(NPError error) 
				{
					
				}
			});
		}

		// Example: with PullUp and currentPageNum 1, page 2 is read; any other refresh state reads
		// page 1.
		if(mPaginationInfo.whetherPullUpToRefresh()==true)
			mPaginationInfo.currentPageNum++;
		else mPaginationInfo.currentPageNum=1;
		
		// Asks for pageRowsCount rows of page currentPageNum; the result page carries the totals
		// used for paging.
		NPDBCourse.sharedInstance().searchTeacherCreatedCourses(mPaginationInfo.currentPageNum,mPaginationInfo.pageRowsCount,new NPOnClientCallback<NPCoursePage>()
		{
			@Override
			public void onSuccess(NPCoursePage data)
			{
				mLoadingMore=false;
            	// Totals come back as wider numbers and are cast to int.
            	mPaginationInfo.totalPagesCount=(int)data.page.totalPagesCount;
            	mPaginationInfo.totalRowCount=(int)data.page.totalRowsCount;
            	
                // A pull-up appends the new rows; otherwise the returned list replaces all earlier
                // pages.
                if(mPaginationInfo.whetherPullUpToRefresh()==true)mDataList.addAll(data.courses);
                else mDataList=data.courses;
                
                if(mPaginationInfo.currentPageNum>=mPaginationInfo.totalPagesCount)
                    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//只允许下来刷新
                else mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                
                 // On an empty result the empty view shows the no-course tip in red, and this
                 // callback does not call loadingDataSucceed.
                 if(mDataList==null||mDataList.size()==0)
                 {
               	  mEmptyText.setText(getResources().getString(R.string.no_course_tip));//列表的显示信息
                   mEmptyText.setTextColor(getResources().getColor(R.color.red));
                 }
                 if(mDataList!=null&&mDataList.size()>0) loadingDataSucceed();
			}

			@Override
			public void onError(NPError error)
			{
				mLoadingMore=false;
				// Error display is handed to the base list fragment.
				loadingDataError(error);
			}
		});	
	}
	
	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
		// The cast requires the host activity to be MainActivity; the left navigation button opens
		// its sliding menu.
		case R.id.navitationLeftBut:
			((MainActivity)getActivity()).mSlidingMenu.showMenu(true);
			break;
		}
	}

	@Override
	public void onRefresh() 
	{
		
	}

	
	/**
	 * Reads mDataList directly, so every change to that field is shown on the next redraw of the
	 * list.
	 */
	private class MyAdapter extends NPBaseAdapter
	{
		/**
		 * Fields are bound by ViewUtils.inject from the item_mycourse layout when a row is first
		 * inflated.
		 */
		private class ViewHolder extends NPViewHolder
		{
			@ViewInject(R.id.courseImage) public ImageView courseImage;
			@ViewInject(R.id.imageProgress)public ProgressBar imageProgress;
			@ViewInject(R.id.courseName) public TextView courseName;
			@ViewInject(R.id.courseNumber) public TextView courseNumber;
			@ViewInject(R.id.courseStatus) public ImageView courseStatus;
		}
		
		@Override
		public int getCount() 
		{
			// A null list counts as zero rows, so getItem is never called before data exists.
			return mDataList==null?0:mDataList.size();
		}

		@Override
		public NPCourse getItem(int position) 
		{
			return mDataList.get(position);
		}

		@Override
		public long getItemId(int position) 
		{
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			final ViewHolder holder;
			// A new row is inflated and given its holder once; recycled rows reuse the holder
			// stored in the tag.
			if(convertView==null)
			{
				holder=new ViewHolder();
				convertView=getActivity().getLayoutInflater().inflate(R.layout.item_mycourse, null);
				ViewUtils.inject(holder, convertView);
				convertView.setTag(holder);
			}
			else
			{
				holder=(ViewHolder) convertView.getTag();
			}
			
			final NPCourse course=getItem(position);
			holder.courseName.setText(course.name);//标题
			holder.courseNumber.setText(course.serialNumber);//课程编号
			
			boolean  isCanDeleted=false;//是否可以删除
			SwipeMenuCreator swipeMenuCreator=null;//滑动删除菜单生成
			holder.courseStatus.setVisibility(View.VISIBLE);//复用的视图可能已隐藏图标
			// ComingSoon, Registing, Unpublished and WaitForApprove each set their own icon; any
			// other state hides the icon.
			switch(course.courseState)
			{
				case ComingSoon:isCanDeleted=false;holder.courseStatus.setImageResource(R.drawable.mycourse_tostart);break;//即将开始
				case Registing:isCanDeleted=false;holder.courseStatus.setImageResource(R.drawable.mycourse_enroll);break;//正在注册 报名中
				case Unpublished:isCanDeleted=false;holder.courseStatus.setImageResource(R.drawable.mycourse_tobereleased);break;//待发布
				case WaitForApprove:isCanDeleted=false;holder.courseStatus.setImageResource(R.drawable.toapproval);break;//待审批
				default:holder.courseStatus.setVisibility(View.GONE);break;//其他状态 不显示图标
			}
			
			//初始化删除菜单 
			if(isCanDeleted==true) 
			{
				SwipeMenuListView  refreshListview=mListView.getRefreshableView();
				refreshListview.setMenuCreator(swipeMenuCreator);
				refreshListview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() 
				{
					@Override
					public boolean onMenuItemClick(int position, SwipeMenu menu, int index) 
					{
						// The clicked item is found by its index in the menu, and its id picks the
						// action.
						SwipeMenuItem item = menu.getMenuItems().get(index);
						switch (item.getId())
						{
							case 3: // 删除
								SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(getActivity(),SweetAlertDialog.NORMAL_TYPE);
								sweetAlertDialog.setTitleText(getResources().getString(R.string.alert_title_texttip)).setContentText(getResources().getString(R.string.course_deletecourse_tip))
								.setCancelText(getResources().getString(R.string.cancel)).setConfirmText(getResources().getString(R.string.confirm))
								.showCancelButton(true) .setCancelClickListener(null).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener()
								{
									@Override
									public void onClick(SweetAlertDialog sweetAlertDialog) 
									{
										// The listeners are cleared before dismissing, and then a
										// blocking loading message is shown while the delete runs.
										sweetAlertDialog.setCancelClickListener(null).setConfirmClickListener(null).dismiss();
										SimpleHUD.showLoadingMessage(getActivity(),getResources().getString(R.string.course_deletewait_tip), true);
										
										// Deletes the course remotely by uid; on success the list
										// is reloaded with a fresh sync, and on error the server's
										// user message is shown.
										NPAPICourse.sharedInstance().deleteCourse(course.uid,new NPOnClientCallback<Boolean>()
										{
											@Override
											public void onSuccess(Boolean data)
											{
												//删除成功  刷新汇总界面
												loadingData(true);
												SimpleHUD.showSuccessMessage(getActivity(),getResources().getString(R.string.delete_successtip));
											}

											@Override
											public void onError(NPError error) 
											{
												SimpleHUD.showErrorMessage(getActivity(),error.userTipMessage);
											}
										});
									}
								}).show();
								break;
						}
						return true;
					}
				 
			     });
			}
		
			/**
			 * 在此处加载图片
			 */
			if(course.coverUrl!=null&&course.coverUrl.length()>0)
				NPImageLoader.loadingImage(course.coverUrl, holder.courseImage, R.drawable.mycourse_default_img,new SimpleImageLoadingListener()
				{
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{
						  // Reset to 0 because a recycled row may still show the progress of the
						  // previous cover.
						  holder.imageProgress.setProgress(0);
					      holder.imageProgress.setVisibility(View.VISIBLE);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,FailReason failReason) 
					{
						 holder.imageProgress.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,Bitmap loadedImage)
					{
						holder.imageProgress.setVisibility(View.GONE);
					}		
					
				},new ImageLoadingProgressListener()
				{
					@Override
					public void onProgressUpdate(String imageUri, View view, int current, int total) 
					{
						 // Converts bytes to a percentage, for example current 512 of total 2048
						 // gives 25.
						 holder.imageProgress.setProgress(Math.round(100.0f * current / total));
					}
					
				});
			else NPImageLoader.getImageLoader().displayImage(null, holder.courseImage, NPImageLoader.getOptions(R.drawable.mycourse_default_img));//没有封面：显示默认图，复用的行不留上一门课的封面
			
			//检测是否触发翻页条件
			int end=mListView.getRefreshableView().getLastVisiblePosition();
			// Example: with 20 rows, only a last visible position of 18 passes, so the next page
			// is requested when the row before the last becomes the last visible one.
			if(end>getCount()-3&&end<getCount()-1&&end<getCount()) 
			{
				// The callback ignores the position and checks mLoadingMore and the page counts
				// itself.
				mScrollToLastCallBack.onScrollToLast(position);
			}
			
			return convertView;
		}
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
	{
		final NPCourse  npCourse=mDataList.get(position);
		// A course awaiting approval shows an alert and does not open; any other course is passed
		// to the UI manager with START_FROM_COURSEHOME.
		if(npCourse.courseState==NPCourseState.WaitForApprove)//待审批状态
		{
			alertDialog("等待教师批准!");
			return;
		}
		mUIManager.setContentType(START_FROM_COURSEHOME,mDataList.get(position));
	}
	
}
