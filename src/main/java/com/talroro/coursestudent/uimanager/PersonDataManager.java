/*
 * Shows and edits the signed-in user's profile: avatar, email, name, birthday, sex and an HTML
 * description. getView inflates the layout, registers a receiver that gets forwarded activity
 * results, injects the views, and loadingData fills them from the local user record before asking
 * the server to sync. Each edit (name dialog, date picker, sex sheet, avatar) changes the shared
 * mUserInfo and then calls updataUser, which pushes the record and broadcasts the change. Avatar
 * edits go through gallery pick or camera capture, then a square crop and a file upload, and the
 * returned resource ID is stored as avatarUrl before updataUser runs.
 */
package com.talroro.coursestudent.uimanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPIUser;
import com.talroro.config.NPResourceDefinition;
import com.talroro.control.base.manage.NPBaseUIManager;
import com.talroro.control.base.manage.NPUIManager;
import com.talroro.control.crop.Crop;
import com.talroro.control.imageview.NPRoundAngleImageView;
import com.talroro.control.richeditor.NPWebView;
import com.talroro.control.slidepopuplist.ActionSheetDialog;
import com.talroro.control.slidepopuplist.ActionSheetDialog.OnSheetItemClickListener;
import com.talroro.control.slidepopuplist.ActionSheetDialog.SheetItemColor;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.db.NPDBUser;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utilitys.file.NPFileUtil;
import com.talroro.utilitys.guid.NPRandomGUID;
import com.talroro.utilitys.time.NPTimeUtil;
import com.talroro.utils.imageloader.NPImageLoader;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.http.client.entity.FileUploadEntity;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.type.NPSexType;
import com.valnelio.service.user.NPUser;

import info.wangchen.simplehud.SimpleHUD;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 基本信息
 */
public class PersonDataManager extends NPBaseUIManager {

	/**
	 * Request codes for this screen's own activity results; PICK_FROM_CAMERA is passed to the
	 * camera intent and CROP_FROM_CAMERA is matched in activityResult, next to the Crop library's
	 * own codes.
	 */
	private static final int PICK_FROM_CAMERA = 1;
	private static final int CROP_FROM_CAMERA = 2;
	private static final int PICK_FROM_FILE = 3;
	
	EditText mEidtName;
	EditText mIntroName;
	
	@ViewInject(R.id.userImageLayout)
	private LinearLayout mUserImageLayout;
	@ViewInject(R.id.userImage)
    private NPRoundAngleImageView mUserImage;
	@ViewInject(R.id.txtEmail)
	private TextView mTxtEmail;
	@ViewInject(R.id.txtUserName)
	private TextView mTxtUserName;
	@ViewInject(R.id.txtBirthday)
	private TextView mTxtBirthday;
	@ViewInject(R.id.txtSex)
	private TextView mTxtSex;
	@ViewInject(R.id.txtDicription)
	private NPWebView mTxtDicription;
	
	/**
	 * Shared user model: loadingData replaces it from NPDBUser on each call, and every edit
	 * mutates it before updataUser sends the whole object.
	 */
	private NPUser mUserInfo;
	
	String str;
	
	/**
	 * Set just before the camera starts and read back when PICK_FROM_CAMERA returns, so it must
	 * not change in between.
	 */
	private Uri mUserSelectedUrl; //用户选中的图片
    /**
     * Reused by the birthday picker; seeded from the stored birthday before each dialog opens.
     */
    private Calendar mCalendar = Calendar.getInstance();
    
    /**
     * Results reach here through mEditPhotoReceiver, not onActivityResult. Non-OK results are
     * dropped except for crops, so that handleCrop can report a crop error; for example,
     * REQUEST_PICK with RESULT_CANCELED returns at once.
     */
    public void activityResult(int requestCode, int resultCode, Intent result) {
    	if (resultCode != Activity.RESULT_OK && requestCode != Crop.REQUEST_CROP) // 裁剪出错也要交给 handleCrop 提示
    		return;
	    switch (requestCode) {
			case Crop.REQUEST_PICK: // 从相册选取图片
				beginCrop(result.getData());
				break;
			case Crop.REQUEST_CROP: // 裁剪完成
				handleCrop(resultCode, result);
				break;
			case PICK_FROM_CAMERA:
                // The camera wrote its image to the EXTRA_OUTPUT file, so the crop reads from that
                // URI rather than from the result intent.
                beginCrop(mUserSelectedUrl);
				break;
			case CROP_FROM_CAMERA:
				if (result != null) {
					setCropImg(result);
				}
				break;
		}
    }

	private void beginCrop(Uri source) {
	    // A fixed file name in the cache directory, so each crop overwrites the previous one.
	    Uri destination = Uri.fromFile(new File(mActivity.getCacheDir(), "cropped"));
	    // asSquare forces a 1:1 crop; the outcome comes back as Crop.REQUEST_CROP.
	    Crop.of(source, destination).asSquare().start(mActivity);
	}

	private void handleCrop(int resultCode, Intent result) {
	    if (resultCode == Activity.RESULT_OK) {
	    	Uri uri =  Crop.getOutput(result);
	    	// Null bitmap: the cropped file already exists, so saveBitmap uploads it without
	    	// rewriting it.
	    	saveBitmap(uri.getPath(),null);
	    } else if (resultCode == Crop.RESULT_ERROR) { // 裁剪出错
	        // Any other result code, such as a cancel, ends here with no message.
	        Toast.makeText(mActivity, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
	    }
	}
    
	public PersonDataManager(Activity target, NPUIManager parentManager) {
		super(target, parentManager);
	}

	/**
	 * Unpacks the extras "requestCode", "resultCode" and "data". The -1 default for resultCode
	 * equals Activity.RESULT_OK, so a missing resultCode passes the check in activityResult. A
	 * missing requestCode (-1) then matches no case and nothing happens.
	 */
	private BroadcastReceiver mEditPhotoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
    		int requestCode = intent.getIntExtra("requestCode", -1);
    		int resultCode = intent.getIntExtra("resultCode", -1);
    		Intent data= intent.getParcelableExtra("data");
    		activityResult(requestCode,resultCode,data);
		}
	};
	
	@Override
	public View getView() {
		View view = mInflater.inflate(R.layout.manager_persondata, null);
		
		 // 注册广播接收器
        IntentFilter editPhotoFilter = new IntentFilter();
        editPhotoFilter.addAction(USERINFO_EDITPHOTO_NOTIFICATION);
        // Restricted to BROADCAST_PERMISSION, so only senders holding it reach the receiver.
        mActivity.registerReceiver(mEditPhotoReceiver, editPhotoFilter, BROADCAST_PERMISSION, null);
        
		// Must run before initView, which attaches listeners to the injected fields.
		ViewUtils.inject(this,view);
		// Paired with onPageEnd in the navigation-bar left button handler.
		StatService.onPageStart(mActivity,"personDataManager");
		initView (view);
		return view;
	}
	
	private void initView(View view) {
		setNavitationBar(view,mActivity.getResources().getText(R.string.persondata).toString(),
				R.drawable.defind_navbar_menu_icon,-1);//-1为没有右侧按钮
		mUserImageLayout.setOnClickListener(this);
		mUserImage.setOnClickListener(this);
		mTxtEmail.setOnClickListener(this);
		mTxtUserName.setOnClickListener(this);
		mTxtBirthday.setOnClickListener(this);
		mTxtSex.setOnClickListener(this);
		
		// True so the server sync is requested once when the view is built.
		loadingData(true);
	}
	
	/**
	 * With loadingApi true, shows local data first and then syncs. The sync callback calls back
	 * with false, so the fetch does not repeat.
	 */
	public void loadingData(boolean loadingApi) {
		mUserInfo = NPDBUser.sharedInstance().getUserInfo();
        //加载数据
        if (mUserInfo.avatarUrl != null && mUserInfo.avatarUrl.length() > 0) {
        	// Loaded only for a non-empty URL; otherwise the image view keeps its current content.
        	NPImageLoader.loadingImage(mUserInfo.avatarUrl, mUserImage, R.drawable.menu_default_user);
        }
        mTxtEmail.setText(mUserInfo.email);
        mTxtUserName.setText(mUserInfo.name);
        mTxtBirthday.setText(NPTimeUtil.timestamp2String(mUserInfo.birthday));
        // Any value other than Female, including an unset one, shows the male label.
        switch (mUserInfo.sex) {
			case Male:
				mTxtSex.setText(mActivity.getResources().getString(R.string.personsexman));
				break;
			case Female:
				mTxtSex.setText(mActivity.getResources().getString(R.string.personsexswoman));
				break;
			default:
				mTxtSex.setText(mActivity.getResources().getString(R.string.personsexman));
				break;
		}
        if (mUserInfo.userDescription != null && mUserInfo.userDescription.length() > 0){
        	mTxtDicription.getSettings().setDefaultTextEncodingName("UTF-8"); 
        	mTxtDicription.loadDataWithBaseURL(null, mUserInfo.userDescription, "text/html", "UTF-8", null);//内容按原文显示（# 与 % 不截断、不乱码）
        }
        else
            mTxtDicription.loadData(mActivity.getResources().getString(R.string.notData_tip), "text/html; charset=UTF-8", null);
        
        //从服务器拉取最新的数据
        if (loadingApi) {
            // Null sends no changes and only asks for the current record; on success the view is
            // redrawn from the local database.
            NPAPIUser.sharedInstance().syncUser(null,new NPOnClientCallback<NPUser>() {
            	
                @Override
                public void onSuccess(NPUser data) {
                	loadingData(false);
                }
                
                @Override
                public void onError(NPError error) {
                	Toast.makeText(mActivity, error.errorMessage.toString(),
                			Toast.LENGTH_SHORT).show();
                }
            });
        }
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.navitationLeftBut:
				// Ends page tracking before opening the sliding menu of the hosting MainActivity.
				StatService.onPageEnd(mActivity,"personDataManager");
				((MainActivity)mActivity).mSlidingMenu.showMenu(true);
			break;
			case R.id.userImageLayout:
			case R.id.userImage:{
				StatService.onEvent(mActivity,"person_image","修改头像");
				ActionSheetDialog dialog = new ActionSheetDialog(mActivity).builder();
				dialog.setTitle(mActivity.getResources().getString(R.string.personchoosephoto)).setCancelable(true).setCanceledOnTouchOutside(true);
					
				dialog.addSheetItem(mActivity.getResources().getString(R.string.photopicture), SheetItemColor.Blue,
							new OnSheetItemClickListener() {
	
								@Override
								public void onClick(int which) {
									// Opens the gallery with Crop.REQUEST_PICK; the result comes
									// back through the forwarded-result path and goes on to
									// beginCrop.
									Crop.pickImage(mActivity);
								}
								
							}).addSheetItem(mActivity.getResources().getString(R.string.photochoosecamera), SheetItemColor.Blue,
						new OnSheetItemClickListener() {

							@Override
							public void onClick(int which) {
								Intent intent = new Intent(
										MediaStore.ACTION_IMAGE_CAPTURE);
						        // A timestamped name in external storage gives each capture a new
						        // file.
						        mUserSelectedUrl = Uri
										.fromFile(new File(
												Environment.getExternalStorageDirectory(),
												"avatar_" + String.valueOf(System.currentTimeMillis()) + ".png"));
								intent.putExtra(MediaStore.EXTRA_OUTPUT, mUserSelectedUrl);
								mActivity.startActivityForResult(intent, PICK_FROM_CAMERA);
							}
						});
				dialog.show();
				break;}
			
			case R.id.txtUserName: {
				StatService.onEvent(mActivity,"person_name","修改名字");
				AlertDialog.Builder build = new AlertDialog.Builder(mActivity);
				build.setTitle(mActivity.getResources().getString(R.string.personentername));
				View editview = View.inflate(mActivity, R.layout.persondata_edit,
						null);
				// Kept in a field so the positive-button listener can read the text typed in this
				// dialog.
				mEidtName = (EditText) editview.findViewById(R.id.edittext_name);
				mEidtName.setText(mUserInfo.name);
				build.setView(editview);
				build.setPositiveButton(mActivity.getResources().getString(R.string.confirm),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialogInterface,
												int i) {
											// Empty names and unchanged names are rejected with a
											// toast and send no request, e.g. keeping "Ann" as
											// "Ann"; the dialog closes in every branch.
											if (mEidtName.getText().toString()
													.equals("")) {
												Toast.makeText(
														mActivity,
														mActivity.getResources().getString(R.string.personnamenotnull),
														Toast.LENGTH_SHORT).show();
											} else if (mEidtName.getText().toString().equals(mTxtUserName.getText().toString())) {
												Toast.makeText(
														mActivity,
														mActivity.getResources().getString(R.string.personnamenotsame),
														Toast.LENGTH_SHORT).show();
											} else {
												mTxtUserName.setText(mEidtName.getText().toString());
												// The label is updated before the server confirms
												// the change; on success, loadingData overwrites it
												// from the local record.
												mUserInfo.name = mTxtUserName.getText().toString();
												updataUser();
											}
											dialogInterface.dismiss();
										}
									});
				build.setNegativeButton(mActivity.getResources().getString(R.string.cancel),
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(
															DialogInterface dialogInterface,int which) {
														dialogInterface
																.dismiss();
													}
												});
				build.show();
				break;}
				
			case R.id.txtBirthday:
				StatService.onEvent(mActivity,"person_birthday","修改生日");
				// Kept final so the listener can compare the picked date with the birthday as it
				// was shown before the dialog opened.
				final String userBirthday = NPTimeUtil.timestamp2String(mUserInfo.birthday);
				Date data = NPTimeUtil.strToDate(userBirthday);
				mCalendar.setTime(data);
				DatePickerDialog datePickerDialog = new DatePickerDialog(
						mActivity, new OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						// DatePicker months are zero-based like Calendar, so the values pass
						// through directly.
						mCalendar.set(year, monthOfYear, dayOfMonth);
	                    String selectedDate = DateFormat.format("yyy-MM-dd", mCalendar).toString();
						mTxtBirthday.setText(selectedDate);
						
						// Only a changed date string triggers an update; the new timestamp is
						// parsed back from the displayed text.
						if(!selectedDate.equals(userBirthday)) {
							mUserInfo.birthday = NPTimeUtil.string2Timestamp(mTxtBirthday.getText().toString());
							updataUser();
						}
					}
				}, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
						mCalendar.get(Calendar.DAY_OF_MONTH));
				datePickerDialog.show();
				break;
			case R.id.txtSex:
				StatService.onEvent(mActivity,"person_sex","修改性别");
				ActionSheetDialog sexDialog = new ActionSheetDialog(mActivity).builder();
				// Not cancelable, so the sheet closes only by choosing; each choice sends an
				// update even if the value is unchanged.
				sexDialog.setTitle(mActivity.getResources().getString(R.string.personchoose)).setCancelable(false).setCanceledOnTouchOutside(false);
				sexDialog.addSheetItem(mActivity.getResources().getString(R.string.personsexman), SheetItemColor.Blue,
						new OnSheetItemClickListener() {

							@Override
							public void onClick(int which) {
								mUserInfo.setSex(NPSexType.Male);
								updataUser();
							}

						}).addSheetItem(mActivity.getResources().getString(R.string.personsexswoman), SheetItemColor.Blue,
						new OnSheetItemClickListener() {

							@Override
							public void onClick(int which) {
								mUserInfo.setSex(NPSexType.Female);
								updataUser();
							}

						}).show();
				break;

			default:
				break;
		}
	}
	

	/**
	 * Handles a crop result that carries a bitmap in the "data" extra. The bitmap is shown at
	 * once, written to a timestamped PNG in the local image directory, and uploaded.
	 */
	private void setCropImg(Intent picdata) {

		Bundle extras = picdata.getExtras();
		if (extras != null) {
			Bitmap mBitmap = extras.getParcelable("data");
			mUserImage.setImageBitmap(mBitmap);
			String filePath = NPResourceDefinition.getLocalImageFilePath();
			NPFileUtil.fileIsExist(filePath, true);
			saveBitmap(filePath+System.currentTimeMillis()+".png",mBitmap);
		}
	}
	
	/**
	 * Writes the bitmap as PNG if one is given; the quality of 100 has no effect on PNG, which is
	 * lossless. The file is then always uploaded as the raw request body. A failed write is only
	 * logged, and the upload is still attempted with whatever file is at that path.
	 */
	public void saveBitmap(String fileName,Bitmap mBitmap){
		if (mBitmap != null) { // 裁剪结果只带位图时先写入要上传的文件
			try {
				FileOutputStream out = new FileOutputStream(fileName);
				mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
			} catch (IOException e) {
				LogUtils.e(e.toString());
			}
		}
		RequestParams params = new RequestParams();
		
		params.addHeader("ext","png");
		params.addHeader("contentType","image/png");
		// A new random GUID for each upload, not a digest of the file content.
		params.addHeader("hash",new NPRandomGUID().toString());
		
		FileUploadEntity fileUploadEntity = new FileUploadEntity(new File(fileName),  
                "image/png");
		
		params.setBodyEntity(fileUploadEntity);// 文件内容放在Body里上传

		HttpUtils http = new HttpUtils();
		http.send(HttpMethod.POST, NPResourceDefinition.getUploadUrl(), params,
							new RequestCallBack<String>() {
								@Override
								public void onStart() {
									SimpleHUD.showLoadingMessage(mActivity,
											mActivity.getResources().getString(R.string.inprocess_upload), true);
									LogUtils.i("conn...");
								}
	
								@Override
								public void onLoading(long total, long current,
										boolean isUploading) {
									// Percent is integer long division: current 512 of total 2048
									// shows 25%. The first branch reports sending and the second
									// reports receiving the reply.
									if (isUploading) {
										SimpleHUD.showInfoMessage(mActivity,
												mActivity.getResources().getString(R.string.process)
												+ (current * 100 / total)
												+ "%");
										LogUtils.i("upload: " + current + "/"
												+ total);
									} else {
										SimpleHUD.showInfoMessage(mActivity,
												mActivity.getResources().getString(R.string.process2)
												+ (current * 100 / total)
												+ "%");
										LogUtils.i("reply: " + current + "/"
												+ total);
									}
								}
	
								@Override
								public void onSuccess(ResponseInfo<String> responseInfo)
								{
									try {
										JSONTokener jsonParser = new JSONTokener(responseInfo.result);
										JSONObject resultEntity = (JSONObject) jsonParser.nextValue();
										// getString throws JSONException when ResourceID is
										// missing, which leads to the error dialog instead of an
										// avatar update.
										String mResourceId = resultEntity.getString("ResourceID");
										SimpleHUD.showSuccessMessage(mActivity,
												mActivity.getResources().getString(R.string.upload_success));
										SimpleHUD.dismiss();
										LogUtils.i("reply: " + responseInfo.result);
										// The upload's resource ID becomes the avatar reference,
										// and updataUser then saves it on the server.
										mUserInfo.avatarUrl = mResourceId;
										updataUser();
									} catch (JSONException e) {
										alertDialog(mActivity.getResources().getString(R.string.upload_error));
										LogUtils.e(e.toString());
									}
								}
	
								@Override
								public void onFailure(HttpException error, String msg)
								{
									SimpleHUD.showErrorMessage(mActivity,
											mActivity.getResources().getString(R.string.upload_error));
									Toast.makeText(mActivity, error.getMessage().toString(),
											Toast.LENGTH_LONG).show();
									LogUtils.e(error.getExceptionCode() + ":"
											+ msg);
								}
		});
	}
	/**
	 * Sends the whole mUserInfo behind a loading HUD. On success it redraws from the local record
	 * without another sync and broadcasts UPDATA_USER_INFOR under BROADCAST_PERMISSION so other
	 * screens can refresh. On error it shows userTipMessage, and mUserInfo keeps the unsaved edit
	 * until loadingData next re-reads the database.
	 */
	private void updataUser(){
		SimpleHUD.showLoadingMessage(mActivity,
				mActivity.getResources().getString(R.string.user_updatauserinfo), true);
		NPAPIUser.sharedInstance().syncUser(mUserInfo,
							new NPOnClientCallback<NPUser>() {
								@Override
								public void onSuccess(NPUser data) {
									loadingData(false);
									Intent intent = new Intent(UPDATA_USER_INFOR);
									mActivity.sendBroadcast(intent, BROADCAST_PERMISSION);
									SimpleHUD.showSuccessMessage(mActivity,
											mActivity.getResources().getString(R.string.user_updatauserinfo_success));
								}
	
								@Override
								public void onError(NPError error) {
									SimpleHUD.showErrorMessage(mActivity, error.userTipMessage);
								}
							});
	}
}
