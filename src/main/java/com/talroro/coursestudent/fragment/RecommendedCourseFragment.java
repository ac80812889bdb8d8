/*
 * Shows a recommended-courses screen with three parts: a paged banner of slide courses with a row
 * of indicator dots, and two grids of excellent and latest courses. Each entry opens
 * CourseDetailsActivity with a course uid under the "courseid" extra. onCreateView inflates the
 * layout, injects the annotated views and calls initView, which attaches adapters and listeners
 * before starting the three NPAPICourse requests. Each callback stores its list in a field and
 * notifies the matching adapter, whose getCount returns 0 while that field is null. The banner
 * request alone drives the base fragment's loading and success/error calls, and the page listener
 * keeps selecteId and the dot colours in step with the visible banner page.
 */
package com.talroro.coursestudent.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPICourse;
import com.talroro.control.base.adapter.NPBaseAdapter;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.CourseDetailsActivity;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utilitys.NPScreenUtil;
import com.talroro.utils.imageloader.NPImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.course.NPCourse;

import info.wangchen.simplehud.SimpleHUD;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 推荐课程fragment
 */
public class RecommendedCourseFragment extends NPBaseFragment {
    /**
     * Filled by ViewUtils.inject in onCreateView from the ViewInject ids; they are null until
     * then, so initView must run after injection.
     */
    @ViewInject(R.id.goodscourse_grid) private GridView mGoodsCourse;
    @ViewInject(R.id.newcourse_grid) private GridView mNewCourse;
    @ViewInject(R.id.adv_pager) private ViewPager mAdvPager;
    /** 点点点容器 */
    @ViewInject(R.id.viewGroup) private ViewGroup mGroup;

    /** 当前指示点与广告图片 */
    private ImageView mImageView, imageView;
    /**
     * One dot per banner page, same index as mAdvPicViews; built in the slip-list callback, so it
     * stays null until that callback runs with a non-empty list.
     */
    private ImageView[] mImageViews;//点点
    /**
     * Slide courses behind the banner pages; its index matches mAdvPicViews and the dots.
     */
    private List<NPCourse> mSlipList;
    private List<NPCourse> mNewsCourseList;
    /**
     * Replaced only by a non-empty response, so an empty one leaves any earlier list showing.
     */
    private List<NPCourse> mGoodCourseList;
    /**
     * Banner page views read by AdvAdapter on every call; null means the pager shows zero pages.
     */
    private List<View> mAdvPicViews;
    /**
     * Loop index used by the banner-page loop in getSlipList.
     */
    int i;
    /**
     * Holds the last selected banner page, written in onPageSelected.
     */
    private AtomicInteger what = new AtomicInteger(0);
    /**
     * Cleared while a finger is down or moving on the banner, set again on release or any other
     * touch action.
     */
    private boolean isContinue = true;
    private Activity mainActivity;
    /**
     * Index of the banner page now showing; every banner image click opens mSlipList at this
     * index, not at the index the page was built for.
     */
    private int selecteId;//广告点击当前选择item
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_recommended_course, container,false);
        // Must come before initView, which dereferences the injected grids, pager and dot
        // container.
        ViewUtils.inject(this, view);
        initView(view);
        return view;
    }
    private void initView(View view) {
        // Done before any request starts, since getSlipList reports progress through the base
        // fragment's loading methods.
        initNetworkAndProgressView(view);
        // Adapters are attached while the lists are still null, so both grids start empty and fill
        // when the callbacks call notifyDataSetChanged.
        mGoodsCourse.setAdapter(new GoodsCourseAdapter());
        mNewCourse.setAdapter(new NewCourseAdapter());
        mGoodsCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent();
                intent.setClass(getActivity(),CourseDetailsActivity.class);
                // The grid position indexes the same list the adapter draws from, so the clicked
                // cell and the course match.
                intent.putExtra("courseid",mGoodCourseList.get(i).getUid());
                startActivity(intent);
            }
        });
        mNewCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent();
                intent.setClass(getActivity(),CourseDetailsActivity.class);
                intent.putExtra("courseid",mNewsCourseList.get(i).getUid());
                startActivity(intent);
            }
        });
        //绑定适配器
        mAdvPicViews = null;//再次显示时旧的广告页仍挂在上次的ViewPager上，等重新获取
        // The pager stays empty until getSlipList fills mAdvPicViews and notifies this adapter.
        mAdvPager.setAdapter(new AdvAdapter());
        mAdvPager.setOnPageChangeListener(new GuidePageChangeListener());
        //触摸滑动时标记暂停，松开后恢复
        mAdvPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        isContinue = true;
                        break;
                    case MotionEvent.ACTION_DOWN:
                        isContinue = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isContinue = false;
                        break;
                    default:
                        isContinue = true;

                }
                // Returning false leaves the event unconsumed, so the ViewPager still handles the
                // swipe.
                return false;
            }
        });
        // The three requests run at once and may answer in any order, since each callback fills
        // only its own list and adapter.
        getSlipList();
        getGoodCourseList();
        getNewsCourseList();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Paired with StatService.onResume below so the statistics service can time how long this
        // fragment is visible.
        StatService.onPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
    private void getSlipList() {
        // Only this request marks loading; loadingDataSucceed or loadingDataError ends it when the
        // callback arrives.
        loadingDataBegin();
        NPAPICourse.sharedInstance().searchSlipCourseList(new NPOnClientCallback<List<NPCourse>>() {
            @Override
            public void onSuccess(List<NPCourse> npCourses) {
                if (getActivity() == null) return; // 已离开页面
                // An empty list leaves mSlipList, mAdvPicViews and the dots untouched, so the
                // banner stays empty and only loading ends.
                if(npCourses.size()!=0){
                    mSlipList=npCourses;
                    // A fresh list replaces any earlier one; AdvAdapter sees the new size on the
                    // next notify.
                    mAdvPicViews = new ArrayList<View>();
                    for( i=0;i<mSlipList.size();i++){
                        View view= getActivity().getLayoutInflater().inflate(R.layout.viewpager_item, null);
                        imageView=(ImageView)view.findViewById(R.id.courseImage);
                        // With three slides and the second page showing, selecteId is 1, so
                        // clicking any page's image opens mSlipList.get(1).uid.
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent=new Intent();
                                intent.setClass(getActivity(), CourseDetailsActivity.class);
                                intent.putExtra("courseid",mSlipList.get(selecteId).uid);
                                startActivity(intent);
                            }
                        });
                        TextView textView=(TextView)view.findViewById(R.id.courseName);
                        TextView textView2=(TextView)view.findViewById(R.id.courseNumber);
                        textView.setText(mSlipList.get(i).getName());
                        textView2.setText(mSlipList.get(i).getSerialNumber());
                        // Shows mycourse_default_img until the cover URL has loaded.
                        NPImageLoader.loadingImage(mSlipList.get(i).getCoverUrl(), imageView, R.drawable.mycourse_default_img);
                        mAdvPicViews.add(view);
                    }
                    // Dot i pairs with page i.
                    mImageViews = new ImageView[mAdvPicViews.size()];
                    for (int i=0;i<mImageViews.length;i++ ){
                        mImageView = new ImageView(getActivity());
                        // 7 dp in pixels for this screen's density; these params are replaced two
                        // lines below by WRAP_CONTENT ones with a 7-pixel left margin.
                        int wh = NPScreenUtil.dp2px(getActivity(), 7);
                        mImageView.setLayoutParams(new ViewGroup.LayoutParams(
                                wh,
                                wh));
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(7, 0, 0, 0);
                        mImageView.setLayoutParams(lp);
                        mImageView.setPadding(5,5,5,5);
                        mImageViews[i] = mImageView;
                        // Page 0 is shown first, so its dot starts green until onPageSelected
                        // recolours.
                        if (i == 0)mImageViews[i].setBackgroundResource(R.drawable.green);//默认选择的点
                        else mImageViews[i].setBackgroundResource(R.drawable.gray);//其他未被选中点
                        mGroup.addView(mImageViews[i]);
                        // Tells the pager its count changed from 0 to mAdvPicViews.size(); without
                        // a notify the ViewPager keeps its old count.
                        mAdvPager.getAdapter().notifyDataSetChanged();
                    }
                }
                loadingDataSucceed(); // 没有轮播课程也结束加载
            }

            @Override
            public void onError(NPError error) {
                if (getActivity() == null) return;
                loadingDataError(error);
            }
        });
    }

    private void getGoodCourseList() {
        NPAPICourse.sharedInstance().searchExcellentCourseList(new NPOnClientCallback<List<NPCourse>>() {
            @Override
            public void onSuccess(List<NPCourse> npCourses) {
                // Only a non-empty result replaces mGoodCourseList and refreshes the grid.
                if(npCourses.size()!=0){
                    mGoodCourseList=npCourses;

                    ((GoodsCourseAdapter) mGoodsCourse.getAdapter()).notifyDataSetChanged();
                }

            }

            @Override
            public void onError(NPError error) {
            }
        });
    }
    private void getNewsCourseList() {
        NPAPICourse.sharedInstance().searchLastestCourseList(new NPOnClientCallback<List<NPCourse>>() {
            @Override
            public void onSuccess(List<NPCourse> npCourses) {
                // Stored as received, so an empty result empties the grid through getCount.
                mNewsCourseList=npCourses;
                ((NewCourseAdapter) mNewCourse.getAdapter()).notifyDataSetChanged();
            }
            @Override
            public void onError(NPError error) {
                if (getActivity() == null) return; // 已离开页面
                // userTipMessage is the text shown to the user in the error HUD.
                SimpleHUD.showErrorMessage(getActivity(), error.userTipMessage);
            }
        });
    }

    /**
     * Toasts the tapped position, then opens CourseDetailsActivity with no courseid extra.
     */
    public class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
            Toast.makeText(getActivity(), String.valueOf(arg2), Toast.LENGTH_SHORT).show();
            Intent intent=new Intent();
            intent.setClass(getActivity(), CourseDetailsActivity.class);
            startActivity(intent);

        }
    }


    @Override
    public void onClick(View v) {
        // Only navitationLeftBut is matched, and that case does nothing.
        switch (v.getId()) {
            case R.id.navitationLeftBut:

                break;
            default:
                break;
        }
    }

    /**
     * 广告viewpager适配器
     */
    private final class AdvAdapter extends PagerAdapter {
        /**
         * Each page is a stored view: instantiateItem adds it to the pager and returns it as the
         * key, destroyItem removes it, and isViewFromObject compares by identity.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mAdvPicViews.get(position));
        }

        @Override
        public int getCount() {
            // Null-safe so the pager can be bound before the slip request has answered.
            return mAdvPicViews == null ? 0 : mAdvPicViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mAdvPicViews.get(position), 0);
            return mAdvPicViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // Nothing is saved or restored; pages are rebuilt from mAdvPicViews.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }

    /**
     * 页面改变触发事件
     */
    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {

            //原子量改变
            what.getAndSet(position);
            selecteId=position;
            for (int i = 0; i < mImageViews.length; i++) {
                mImageViews[position].setBackgroundResource(R.drawable.green);
                if (position != i) {
                    mImageViews[i].setBackgroundResource(R.drawable.gray);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * 课程Adapter
     */
    private class GoodsCourseAdapter extends NPBaseAdapter{
        @Override
        public int getCount() {
            // Returns 0 until getGoodCourseList stores a list, so the grid can be bound early.
            return mGoodCourseList == null ? 0 : mGoodCourseList.size();

        }

        @Override
        public NPCourse getItem(int position) {
            return mGoodCourseList.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The item id is just the position.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {

            ViewHolder item = null;
            // Rows are recycled: a new row is inflated and its holder injected and stored as the
            // tag only when convertView is null; otherwise the holder is read back from the tag.
            if (convertView == null) {
                item = new ViewHolder();
                convertView= getActivity().getLayoutInflater().inflate(R.layout.item_recommendedcourse, null);
                ViewUtils.inject(item, convertView);
                convertView.setTag(item);
            } else {
                item = (ViewHolder) convertView.getTag();
            }
            // Image and name are rebound on every call because a recycled row still shows the
            // previous course.
            String mGoodsCourseimgLoad = mGoodCourseList.get(position).getCoverUrl();
            NPImageLoader.loadingImage(mGoodsCourseimgLoad,item.mImageView,R.drawable.mycourse_default_img);
            item.mTextName.setText(mGoodCourseList.get(position).getName());
            return convertView;
        }

        /**
         * Fields filled by ViewUtils.inject from the row layout ids.
         */
        class ViewHolder {
            @ViewInject(R.id.recommendedcourse_img) private ImageView mImageView;
            @ViewInject(R.id.recommendedcourse_name) private TextView mTextName;

        }
    }
    /**
     * 课程Adapter
     */
    private class NewCourseAdapter extends BaseAdapter{

        /**
         * Same row layout and binding as GoodsCourseAdapter but over mNewsCourseList; returns 0
         * while that list is null.
         */
        @Override
        public int getCount() {
            return mNewsCourseList == null ? 0 : mNewsCourseList.size();

        }

        @Override
        public NPCourse getItem(int position) {
            return mNewsCourseList.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {

            ViewHolder item = null;
            // Same recycling as the other adapter: inflate and tag a holder only for a fresh row.
            if (convertView == null) {
                item = new ViewHolder();
                convertView= getActivity().getLayoutInflater().inflate(R.layout.item_recommendedcourse, null);
                ViewUtils.inject(item, convertView);
                convertView.setTag(item);
            } else {
                item = (ViewHolder) convertView.getTag();
            }
            // Rebound on every call so a recycled row drops the previous course's cover and name.
            String mNewsCourseImgLoad = mNewsCourseList.get(position).getCoverUrl();
            NPImageLoader.loadingImage(mNewsCourseImgLoad,
                    item.mImageView,
                    R.drawable.mycourse_default_img);
            item.mTextName.setText(mNewsCourseList.get(position).getName());
            return convertView;
        }
        /**
         * Injected from the same row ids as the other adapter's holder.
         */
        class ViewHolder {
            @ViewInject(R.id.recommendedcourse_img) private ImageView mImageView;
            @ViewInject(R.id.recommendedcourse_name) private TextView mTextName;
        }

    }
}
