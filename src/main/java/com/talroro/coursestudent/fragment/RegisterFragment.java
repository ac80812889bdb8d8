/*
 * Runs the account registration screen: the user enters an email address or a mobile number, a
 * password twice, and either an image code or an SMS code, then submits. Focus-loss listeners
 * check each field as the user leaves it and store the results in isEmailOk, isPasswordOk and
 * isPhoneNum. The register button reads those flags and re-checks the raw fields before calling
 * the registration API. The SMS path works in a fixed order: the get-code click fetches a code
 * into mCode and starts mTimer, and only then can the phone-number branch of the register button
 * pass its code comparison.
 */
package com.talroro.coursestudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPIUser;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.control.securitycode.NPSecurityCode;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.ServiceTermsActivity;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utilitys.checkstrong.NPCheckStrong;
import com.talroro.utilitys.regex.NPRegexUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import info.wangchen.simplehud.SimpleHUD;

/**
 * A fragment holding all form state in fields that the anonymous listeners built in initView
 * share; nothing is checked in one place until the register button is pressed.
 */
public class RegisterFragment extends NPBaseFragment {

	@ViewInject(R.id.txtuserEmail)
	private EditText mTextEmail;

	@ViewInject(R.id.txtuserPassword)
	private EditText mTextPassword;

	@ViewInject(R.id.txtmakesure)
	private EditText mTextMakeSure;

	@ViewInject(R.id.txtcode)
	private EditText mTextCode;

	@ViewInject(R.id.imagecode)
	private ImageView mImageCode;

	@ViewInject(R.id.btnregister)
	private Button mBtnRegister;

	@ViewInject(R.id.imageuserEmail)
	private ImageView mImageEmail;
	@ViewInject(R.id.imagemakesure)
	private ImageView mImageMakeSure;
	@ViewInject(R.id.imageusercode)
	private ImageView mImageusercode;
	// 显示密码强度的一个标志
	@ViewInject(R.id.radiobtnLow)
	private RadioButton mRadioLow;
	@ViewInject(R.id.radiobtnHigh)
	private RadioButton mRadioHigh;
	@ViewInject(R.id.radiobtnMid)
	private RadioButton mRadioMid;
	@ViewInject(R.id.imageRegisterReflash)
	private ImageButton mImageReflash;
	@ViewInject(R.id.txt_getcode)
	private TextView mTextGetCode;
	@ViewInject(R.id.layout_reflash_iamgecode)
	private View mLayoutReflash;

	// 服务条款
	@ViewInject(R.id.txthexstudyTitle)
	private TextView mTextTitle;

	/**
	 * Set from NPSecurityCode each time a new image code is drawn; the checks themselves ask
	 * NPSecurityCode directly.
	 */
	private String code;

	/**
	 * True only after the confirm field lost focus while it matched the password field at that
	 * moment.
	 */
	private boolean isPasswordOk;
	/**
	 * Set by both account checks, email and phone, so it means "the account passed its server
	 * check", not only "is an email". Any edit to the account field clears it.
	 */
	private boolean isEmailOk;
	// 判断手机还是邮箱
	private boolean isPhoneNum = true;
	/**
	 * Account text captured on the last focus loss of the account field; the image/SMS code
	 * watcher reads it to choose which code to compare against.
	 */
	private String mTextStr;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_register, container,
				false);
		ViewUtils.inject(this, rootView);
		initView(rootView);
		return rootView;
	}

	// 初始化界面
	private void initView(View view) {
		// Title comes from a string resource; the navigation bar's left button reaches this
		// fragment's onClick, where the timer is cancelled.
		setNavitationBar(
				view,
				getResources().getString(R.string.user_register_account),
				R.drawable.title_return, -1);
		mTextTitle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				StatService.onEvent(getActivity(), "register_clause",
						getResources().getString(R.string.register_clause));
				startActivity(new Intent().setClass(getActivity(),
						ServiceTermsActivity.class));
			}
		});

		// 60 seconds counting down in 1-second ticks; it is started only from the SMS success
		// callback, never here.
		mTimer = new CountDownTimer(60000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division floors the remaining time, so 59999 ms shows as 59 followed by
				// the seconds suffix.
				mTextGetCode.setText(millisUntilFinished / 1000
						+ getResources().getString(R.string.binding_second));
				mTextGetCode.setBackground(getResources().getDrawable(
						R.drawable.selector_binding_user_btn_radius));
				// Blocks repeated SMS requests while counting; onFinish makes the button usable
				// again.
				mTextGetCode.setClickable(false);
			}

			@Override
			public void onFinish() {
				mTextGetCode.setEnabled(true);
				mTextGetCode.setClickable(true);
				mTextGetCode.setBackground(getResources().getDrawable(
						R.drawable.selector_login_green));
				mTextGetCode.setText(getResources().getString(
						R.string.binding_getCode));
			}
		};

		mTextEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					// The icon is shown on every focus loss and then set to the right or wrong
					// image by one of the three branches below.
					mImageEmail.setVisibility(View.VISIBLE);
					// 获取emailEditText输入内容
					mTextStr = mTextEmail.getText().toString();
					// 验证用户输入格式
					if (NPRegexUtil.isEmail(mTextStr)) {
						// Email accounts use the image code, so the refresh row is shown and the
						// SMS button hidden. The phone branch does the reverse.
						mLayoutReflash.setVisibility(View.VISIBLE);
						mTextGetCode.setVisibility(View.GONE);
						isPhoneNum = false;
						// The result arrives asynchronously; isEmailOk stays false, as the text
						// watcher left it, until this callback sets it.
						NPAPIUser.sharedInstance().checkEmail(mTextStr,
								new NPOnClientCallback<Boolean>() {
									@Override
									public void onSuccess(Boolean data) {
										// data true means the server accepted the address; false
										// shows the email-format toast and marks it wrong.
										if (data) {
											// Re-checks mTextStr, which a later focus loss may
											// have replaced while the request was in flight.
											if (NPRegexUtil.isEmail(mTextStr)) {
												mImageEmail
														.setImageResource(R.drawable.check_fragment_choose);
												isEmailOk = true;
											} else {
												isEmailOk = false;
												mImageEmail
														.setImageResource(R.drawable.icon_register_wrong);
											}
										} else {
											isEmailOk = false;
											mImageEmail
													.setImageResource(R.drawable.icon_register_wrong);
											Toast.makeText(
													getActivity(),
													getResources()
															.getString(
																	R.string.user_emailformat_error),
													Toast.LENGTH_SHORT).show();
										}
									}

									@Override
									public void onError(NPError error) {
										// On a network or API error isEmailOk is not touched, so
										// it keeps the false value the text watcher set.
										mImageEmail
												.setImageResource(R.drawable.icon_register_wrong);
										Toast.makeText(getActivity(),
												error.userTipMessage,
												Toast.LENGTH_SHORT).show();
									}
								});
					} else if (NPRegexUtil.isMobileNO(mTextStr)) {
						// Mobile numbers use the SMS code, so isPhoneNum is switched back to true
						// and the register button takes the phone branch.
						mLayoutReflash.setVisibility(View.GONE);
						mTextGetCode.setVisibility(View.VISIBLE);
						isPhoneNum = true;
						NPAPIUser.sharedInstance().checkPhone(mTextStr,
								new NPOnClientCallback<Boolean>() {
									@Override
									public void onSuccess(Boolean data) {
										if (data) {
											mImageEmail
													.setImageResource(R.drawable.check_fragment_choose);
											isEmailOk = true;
										} else {
											isEmailOk = false;
											mImageEmail
													.setImageResource(R.drawable.icon_register_wrong);
											Toast.makeText(
													getActivity(),
													getResources()
															.getString(
																	R.string.binding_phone_enable2),
													Toast.LENGTH_SHORT).show();
										}
									}

									@Override
									public void onError(NPError error) {
										mImageEmail
												.setImageResource(R.drawable.icon_register_wrong);
										Toast.makeText(getActivity(),
												error.userTipMessage,
												Toast.LENGTH_SHORT).show();
									}
								});

					} else {
						// Neither email nor mobile: isPhoneNum keeps its last value and isEmailOk
						// stays false, so registration will still be refused.
						mImageEmail.setImageResource(R.drawable.icon_register_wrong);
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.binding_user_hint2),
								Toast.LENGTH_SHORT).show();
					}

				}
			}
		});
		// 输入内容变化时隐藏校验图标，须重新校验
		mTextEmail.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// INVISIBLE rather than GONE keeps the icon's layout space so the row does not
				// shift while typing.
				mImageEmail.setVisibility(View.INVISIBLE);
				isEmailOk = false;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		mTextPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					// Only warns; an empty password is still rejected later by the register
					// button.
					if (TextUtils.isEmpty(mTextPassword.getText().toString())) {
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.user_password_null),
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		mTextPassword.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String password = mTextPassword.getText().toString();
				// The rank decides which strength indicator is checked: 0 clears all three, 1–2
				// checks low, 3–4 checks mid and clears high, and 5 or more checks high. For
				// example, rank 4 checks mid and leaves low untouched.
				int rank = NPCheckStrong.GetPwdSecurityLevel(password);
				if (rank == 0) {
					mRadioLow.setChecked(false);
					mRadioMid.setChecked(false);
					mRadioHigh.setChecked(false);
				} else if (rank < 3) {
					mRadioLow.setChecked(true);
					mRadioMid.setChecked(false);
					mRadioHigh.setChecked(false);
				} else if (rank > 2 && rank < 5) {
					mRadioMid.setChecked(true);
					mRadioHigh.setChecked(false);
				} else {
					mRadioHigh.setChecked(true);
				}
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		mTextMakeSure.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					// Compares the two fields as they are at this moment; later edits to the
					// password field do not reset isPasswordOk.
					mImageMakeSure.setVisibility(View.VISIBLE);
					if (mTextPassword.getText().toString()
							.equals(mTextMakeSure.getText().toString())) {
						isPasswordOk = true;
						mImageMakeSure
								.setImageResource(R.drawable.check_fragment_choose);
					} else {
						isPasswordOk = false;
						mImageMakeSure
								.setImageResource(R.drawable.icon_register_wrong);

					}
				}
			}
		});

		mTextMakeSure.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Hides the stale match icon until the next focus loss re-checks it.
				mImageMakeSure.setVisibility(View.INVISIBLE);

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// 图形验证码

		mImageCode.setImageBitmap(NPSecurityCode.getInstance().getBitmap());
		// Draws the first image code at start-up; clicking the image or the refresh button draws a
		// new one the same way.
		code = NPSecurityCode.getInstance().getCode();
		mImageCode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mImageCode.setImageBitmap(NPSecurityCode.getInstance()
						.getBitmap());
				code = NPSecurityCode.getInstance().getCode();
			}
		});

		mImageReflash.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				StatService.onEvent(getActivity(), "register_reflash",
						getResources().getString(R.string.register_reflash));
				mImageCode.setImageBitmap(NPSecurityCode.getInstance()
						.getBitmap());
				code = NPSecurityCode.getInstance().getCode();
			}
		});

		// 验证码输入判断
		mTextCode.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Checks live on each keystroke: for an email account the typed text goes to
				// NPSecurityCode.checkCode, and for a mobile number it is compared with the SMS
				// code in mCode. If mTextStr is neither, the icon is left as it is.
				if (NPRegexUtil.isEmail(mTextStr)) {
					String textcode = mTextCode.getText().toString();
					if (NPSecurityCode.getInstance().checkCode(textcode)) {
						mImageusercode
								.setImageResource(R.drawable.check_fragment_choose);
					} else {
						mImageusercode
								.setImageResource(R.drawable.icon_register_wrong);
					}
				}
				else if (NPRegexUtil.isMobileNO(mTextStr)) {
					String textcode = mTextCode.getText().toString();
					// mCode is null until an SMS code has arrived, so no input matches before
					// that.
					if (textcode.equals(mCode)) {
						mImageusercode
								.setImageResource(R.drawable.check_fragment_choose);
					} else {
						mImageusercode
								.setImageResource(R.drawable.icon_register_wrong);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// 注册按钮的点击事件
		mBtnRegister.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				StatService.onEvent(getActivity(), "register_btn", getResources().getString(R.string.register_btn));
				// Read once here; each check below takes the first failing condition, shows its
				// toast and stops.
				String textcode = mTextCode.getText().toString();
				// isPhoneNum starts as true, so if the account field never lost focus the phone
				// branch runs.
				if (isPhoneNum) {
					// 手机号
					if (mTextEmail.getText().toString().equals("")) {
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.binding_user_hint2),
								Toast.LENGTH_SHORT).show();
					} else if (mTextPassword.getText().toString().equals("")) {
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.user_password_null),
								Toast.LENGTH_SHORT).show();
					} else if (mTextMakeSure.getText().toString().equals("")) {
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.user_makepassword_null),
								Toast.LENGTH_SHORT).show();
					} else if (mTextPassword.getText().toString().length() < 6) {
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.user_makepassword_length),
								Toast.LENGTH_SHORT).show();
					} else if (!mTextMakeSure.getText().toString()
							.equals(mTextPassword.getText().toString())) {
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.user_password_no_same),
								Toast.LENGTH_SHORT).show();
					} else if (textcode.equals(null) || textcode.equals("")) {
						// Empty code is rejected before the server-side flags are checked, so
						// toasts appear in field order.
						Toast.makeText(
								getActivity(),
								getResources()
										.getString(R.string.user_code_null),
								Toast.LENGTH_SHORT).show();
					} else if (!isEmailOk) {
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.binding_phone_enable2),
								Toast.LENGTH_SHORT).show();
					} else if (!isPasswordOk) {
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.user_password_no_same),
								Toast.LENGTH_SHORT).show();
					} else if (!textcode.equals(mCode)) {
						// Example: if the SMS callback stored "4821", typing "4821" reaches
						// registration and anything else shows the code-error toast.
						Toast.makeText(
								getActivity(),
								getResources()
										.getString(R.string.user_code_error),
								Toast.LENGTH_SHORT).show();
					} else {
						// Sends the raw field texts, not mTextStr, so the account registered is
						// whatever the field holds at click time.
						NPAPIUser.sharedInstance().registerUser(
								mTextEmail.getText().toString(),
								mTextPassword.getText().toString(),
								new NPOnClientCallback<Boolean>() {
									@Override
									public void onSuccess(Boolean data) {
										Toast.makeText(
												getActivity(),
												getResources()
														.getString(
																R.string.user_register_succeed),
												Toast.LENGTH_SHORT).show();
										// The success broadcast carries the account and password
										// as extras so a receiver can log in with them.
										Intent registerSucceedIntent = new Intent(
												REGISTER_AUTO_SUCCEE);
										String userEmail = mTextEmail.getText()
												.toString();
										String userPassword = mTextPassword
												.getText().toString();
										registerSucceedIntent.putExtra(
												"userEmail", userEmail);
										registerSucceedIntent.putExtra(
												"userPassword", userPassword);
										// Limited to receivers holding BROADCAST_PERMISSION;
										// finishing the activity afterwards closes the
										// registration screen.
										getActivity().sendBroadcast(
												registerSucceedIntent, BROADCAST_PERMISSION);
										getActivity().finish();
									}

									@Override
									public void onError(NPError error) {
										// Failure leaves the form filled in so the user can retry.
										SimpleHUD.showErrorMessage(
												getActivity(),
												error.userTipMessage);
									}
								});
					}
				}
				// 邮箱
				else {
					// 输入框为空
					if (mTextEmail.getText().toString().equals("")) {
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.binding_user_hint2),
								Toast.LENGTH_SHORT).show();
					} else if (mTextPassword.getText().toString().equals("")) {
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.user_password_null),
								Toast.LENGTH_SHORT).show();
					} else if (mTextMakeSure.getText().toString().equals("")) {
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.user_makepassword_null),
								Toast.LENGTH_SHORT).show();
					} else if (mTextPassword.getText().toString().length() < 6) {
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.user_makepassword_length),
								Toast.LENGTH_SHORT).show();
					} else if (!mTextMakeSure.getText().toString()
							.equals(mTextPassword.getText().toString())) {
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.user_password_no_same),
								Toast.LENGTH_SHORT).show();
					} // 验证码是否为空
					else if (textcode.equals(null) || textcode.equals("")) {
						Toast.makeText(
								getActivity(),
								getResources()
										.getString(R.string.user_code_null),
								Toast.LENGTH_SHORT).show();
					} // 账号是否为邮箱
					else if (!isEmailOk) {
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.user_email_error),
								Toast.LENGTH_SHORT).show();
					} else if (!isPasswordOk) {
						Toast.makeText(
								getActivity(),
								getResources().getString(
										R.string.user_password_no_same),
								Toast.LENGTH_SHORT).show();
					}
					else if (!NPSecurityCode.getInstance().checkCode(textcode)) {
						// The email branch checks the image code through NPSecurityCode instead of
						// mCode, because no SMS is sent for email accounts.
						Toast.makeText(
								getActivity(),
								getResources()
										.getString(R.string.user_code_error),
								Toast.LENGTH_SHORT).show();
					} else {
						// Same registration call and success handling as the phone branch.
						NPAPIUser.sharedInstance().registerUser(
								mTextEmail.getText().toString(),
								mTextPassword.getText().toString(),
								new NPOnClientCallback<Boolean>() {
									@Override
									public void onSuccess(Boolean data) {
										Toast.makeText(
												getActivity(),
												getResources()
														.getString(
																R.string.user_register_succeed),
												Toast.LENGTH_SHORT).show();
										Intent registerSucceedIntent = new Intent(
												REGISTER_AUTO_SUCCEE);
										String userEmail = mTextEmail.getText()
												.toString();
										String userPassword = mTextPassword
												.getText().toString();
										registerSucceedIntent.putExtra(
												"userEmail", userEmail);
										registerSucceedIntent.putExtra(
												"userPassword", userPassword);
										getActivity().sendBroadcast(
												registerSucceedIntent, BROADCAST_PERMISSION);
										getActivity().finish();
									}

									@Override
									public void onError(NPError error) {
										SimpleHUD.showErrorMessage(
												getActivity(),
												error.userTipMessage);
									}
								});
					}
				}
			}
		});

		// 获取验证码的点击事件
		mTextGetCode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				StatService.onEvent(getActivity(), "binduser_getcode", getResources().getString(R.string.binduser_getcode));
				// Final so the nested callbacks can reuse the exact number that was checked, even
				// if the field changes later.
				final String text = mTextEmail.getText().toString();
				// 非空判断
				if (TextUtils.isEmpty(text)) {
					Toast.makeText(
							getActivity(),
							getResources().getString(R.string.user_account_tip2),
							Toast.LENGTH_SHORT).show();
				} else {
					// Checks that the number can be registered before asking for an SMS; a false
					// result shows the unavailable toast and sends nothing.
					NPAPIUser.sharedInstance().checkPhone(text,
							new NPOnClientCallback<Boolean>() {

								@Override
								public void onSuccess(Boolean data) {
									// 可注册
									if (data) {
										// 获取短信验证码
										NPAPIUser.sharedInstance()
												.getSMSValidatedCode(
														text,
														new NPOnClientCallback<String>() {

															@Override
															public void onSuccess(
																	String validatedCode) {
																// 已离开页面，不再开始倒计时
																if (getActivity() == null) return;
																// Overwrites any earlier code, so only the most
																// recently sent SMS code passes the register check.
																mCode = validatedCode;
																// The user may have left before this reply arrived;
																// the null check above keeps the timer from starting
																// on a detached fragment, where its getResources
																// calls would throw.
																mTimer.start();
																Toast.makeText(
																		getActivity(),
																		getResources()
																				.getString(
																						R.string.binding_send_success),
																		Toast.LENGTH_SHORT)
																		.show();

															}

															@Override
															public void onError(
																	NPError error) {
																Toast.makeText(
																		getActivity(),
																		error.userTipMessage,
																		Toast.LENGTH_SHORT)
																		.show();
															}
														});
									}
									// 非法手机或者已绑定
									else {
										Toast.makeText(
												getActivity(),
												getResources()
														.getString(
																R.string.binding_phone_enable),
												Toast.LENGTH_SHORT).show();
									}
								}

								@Override
								public void onError(NPError error) {
									Toast.makeText(getActivity(),
											error.userTipMessage,
											Toast.LENGTH_SHORT).show();
								}
							});

				}
			}

		});

	}

	/**
	 * Public and assigned only in initView; onClick and onDestroy cancel it, so both rely on
	 * initView having run.
	 */
	public CountDownTimer mTimer;
	/**
	 * SMS code from the server; stays null until the first successful getSMSValidatedCode reply.
	 */
	private String mCode;

	@Override
	public void onClick(View v) {
		// Only the navigation bar's back button is handled; other ids fall through to default and
		// do nothing.
		switch (v.getId()) {
		case R.id.navitationLeftBut:
			// Stops the countdown before leaving so no further tick updates the button.
			mTimer.cancel();
			backClick(v);
			break;
		default:
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with StatService.onResume so the statistics service can track time spent on this
		// page.
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	public void onDestroy() {
		// Cancelling here keeps a running countdown from calling getResources on a fragment that
		// has gone, which would throw.
		super.onDestroy();
		// 离开页面时停止倒计时
		mTimer.cancel();
	}

}
