/*
 * Composes a discussion post with optional images. The askType extra selects the mode: 3, also the
 * default, creates a topic in the current course; 2 comments on topic uid; 1 replies to reply
 * parentId and shows the quoted text. Gallery images are uploaded one at a time by uploadPhoto,
 * which records each returned resource id in mResourceIds and adds a thumbnail; send turns those
 * ids into attachments. SendNotificationFragment also uses pickPhoto, uploadPhoto and PICK_PHOTO,
 * and both screens clear the shared Bimp.tempSelectBitmap list when they are left.
 */
package com.talroro.coursestudent.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.http.client.entity.FileUploadEntity;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.talroro.api.NPAPIDiscuss;
import com.talroro.config.NPResourceDefinition;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.control.photoalbum.Bimp;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.uimanager.CourseHomeManager;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utilitys.guid.NPRandomGUID;
import com.valnelio.service.discuss.NPDiscussAttachment;
import com.valnelio.service.type.NPTopicType;

import info.wangchen.simplehud.SimpleHUD;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 发帖：提问(askType=3)、评论话题(askType=2)、回复某条回复(askType=1)
 */
public class NewAskPostFragment extends NPBaseFragment {

    /**
     * This request code is shared by pickPhoto and by the onActivityResult checks in both
     * fragments.
     */
    static final int PICK_PHOTO = 5;

    @ViewInject(R.id.new_ask_post_quote)
    private TextView mQuote; // 被回复的内容
    @ViewInject(R.id.new_ask_post_content)
    private EditText mContent;
    @ViewInject(R.id.post_photos)
    private LinearLayout mPhotos; // 已选图片
    @ViewInject(R.id.post_add_photo)
    private ImageView mAddPhoto;

    private int mAskType;
    private long mUid; // 话题ID
    private long mParentId; // 被回复的回复ID
    private String mTopicType;
    private List<String> mResourceIds = new ArrayList<String>(); // 已上传图片的资源ID

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_ask_post, container, false);
        ViewUtils.inject(this, view);
        Intent intent = getActivity().getIntent();
        mAskType = intent.getIntExtra("askType", 3);
        mUid = intent.getLongExtra("uid", 0);
        mParentId = intent.getLongExtra("parentId", 0);
        mTopicType = intent.getStringExtra("topicType");
        int title = mAskType == 3 ? R.string.new_ask_post_ask : mAskType == 2 ? R.string.new_ask_post_comment : R.string.new_ask_post_reply;
        setNavitationBar(view, getString(title), NAVITATIONBAR_BACK, -1, null, getString(R.string.post_send));
        if (mAskType == 1) {
            mQuote.setVisibility(View.VISIBLE);
            mQuote.setText(intent.getStringExtra("nameAndcontent"));
        }
        mAddPhoto.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navitationLeftBut:
                // The shared thumbnail list is cleared on back as well as after a successful send.
                Bimp.tempSelectBitmap.clear();
                backClick(v);
                break;
            case R.id.post_add_photo:
                pickPhoto(this);
                break;
            case R.id.navitationRightTextBut:
                send();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or missing data does nothing, so no upload starts.
        if (requestCode == PICK_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            uploadPhoto(getActivity(), data, mResourceIds, mPhotos);
        }
    }

    private void send() {
        String text = mContent.getText().toString().trim();
        if (text.length() == 0) {
            Toast.makeText(getActivity(), R.string.post_content_null, Toast.LENGTH_SHORT).show();
            return;
        }
        List<NPDiscussAttachment> attachments = new ArrayList<NPDiscussAttachment>();
        for (String id : mResourceIds) {
            attachments.add(new NPDiscussAttachment().setUrl(id));
        }
        SimpleHUD.showLoadingMessage(getActivity(), getString(R.string.post_sending), true);
        NPOnClientCallback<Long> callback = new NPOnClientCallback<Long>() {
            @Override
            public void onSuccess(Long id) {
                SimpleHUD.dismiss();
                Bimp.tempSelectBitmap.clear();
                // Creating a topic broadcasts DISCUSS_CREATE_SUCCEE and both reply modes broadcast
                // DISCUSS_REPLAY_SUCCEE, limited to holders of BROADCAST_PERMISSION.
                getActivity().sendBroadcast(new Intent(mAskType == 3 ? DISCUSS_CREATE_SUCCEE : DISCUSS_REPLAY_SUCCEE), BROADCAST_PERMISSION);
                getActivity().finish();
            }

            @Override
            public void onError(NPError error) {
                // On failure the loading HUD is replaced by the error message, and the screen
                // stays open with its text and images.
                SimpleHUD.showErrorMessage(getActivity(), error.userTipMessage);
            }
        };
        if (mAskType == 3) {
            // A topic takes its title from the first 20 characters: 35 characters of text give
            // characters 0 to 19, while 12 characters give the whole text.
            String title = text.length() > 20 ? text.substring(0, 20) : text; // 标题取内容开头
            NPAPIDiscuss.sharedInstance().createTopic(title, text, CourseHomeManager.getmCourseInfo().uid, attachments, callback);
        } else {
            // 评论问答话题即为回答
            boolean isAnswer = mAskType == 2 && NPTopicType.FQA.name().equals(mTopicType);
            // The parent id is sent only for askType 1, and a topic comment sends 0; isAnswer can
            // be true only for askType 2.
            NPAPIDiscuss.sharedInstance().createReply(mUid, isAnswer, text, mAskType == 1 ? mParentId : 0, attachments, callback);
        }
    }

    /**
     * 从相册选择图片
     */
    static void pickPhoto(NPBaseFragment fragment) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO);
    }

    /**
     * 把选中的图片上传到资源服务器，成功后记下资源ID并显示缩略图
     */
    static void uploadPhoto(final Activity activity, Intent data, final List<String> resourceIds, final LinearLayout photos) {
        final Bitmap bitmap;
        // The temporary JPEG is named by the current time in milliseconds and placed in the app
        // cache directory.
        final File file = new File(activity.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try {
            // Any failure while decoding the image or writing the file ends in the catch below,
            // with an error HUD and no request.
            bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), data.getData());
            FileOutputStream out = new FileOutputStream(file);
            // The image is re-encoded as JPEG at quality 80 whatever its source format, matching
            // the jpg headers sent below.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
        } catch (Exception e) {
            SimpleHUD.showErrorMessage(activity, activity.getString(R.string.upload_error));
            return;
        }
        RequestParams params = new RequestParams();
        params.addHeader("ext", "jpg");
        params.addHeader("contentType", "image/jpeg");
        // The hash header is a fresh random GUID for each upload.
        params.addHeader("hash", new NPRandomGUID().toString());
        params.setBodyEntity(new FileUploadEntity(file, "image/jpeg"));
        new HttpUtils().send(HttpMethod.POST, NPResourceDefinition.getUploadUrl(), params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                SimpleHUD.showLoadingMessage(activity, activity.getString(R.string.inprocess_upload), true);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The temporary file is deleted here before parsing and also on failure, so every
                // completed request removes it.
                file.delete(); // 已上传，删除临时图片
                try {
                    // If the response is not JSON with a ResourceID, nothing is recorded and no
                    // thumbnail appears.
                    resourceIds.add(new JSONObject(responseInfo.result).getString("ResourceID"));
                } catch (Exception e) {
                    SimpleHUD.showErrorMessage(activity, activity.getString(R.string.upload_error));
                    return;
                }
                SimpleHUD.dismiss();
                // Resource ids and shared bitmaps are both appended per upload, so they stay in
                // upload order.
                Bimp.tempSelectBitmap.add(bitmap);
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(bitmap);
                // The add button must be the last child. Starting from [add], the first thumbnail
                // goes to index 0, giving [img, add]; the next goes to index 1, giving [img, img,
                // add]. Each thumbnail copies the button's layout params.
                View add = photos.getChildAt(photos.getChildCount() - 1); // 添加按钮在最后
                photos.addView(image, photos.getChildCount() - 1, new LinearLayout.LayoutParams((LinearLayout.LayoutParams) add.getLayoutParams()));
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                file.delete();
                SimpleHUD.showErrorMessage(activity, activity.getString(R.string.upload_error));
            }
        });
    }
}
