/*
 * Turns SDK events into changes to TestMainActivity's buttons and login fields. Init reveals
 * login. A successful token requests the H5 URL, stores the token and user id, and swaps in the
 * game buttons. Logout swaps them back, and exit ends the process. The class keeps no state of its
 * own: everything it writes lives on the activity, and the tests check that the stored token later
 * appears as sid in the pay and role-data logs.
 */
package com.veltarex.swlsdk;

import android.view.View;

import com.veltarex350.game.sdk.connect.VeltarexSDKCallBack;
import com.veltarex350.game.sdk.verify.VeltarexToken;
import com.veltarex350.mobile.http.HttpUtils;
import com.veltarex350.mobile.http.ReqMsgUtil;
import com.veltarex350.mobile.model.CommonBean;
import com.veltarex350.mobile.utils.LogUtil;
import com.veltarex350.mobile.utils.json.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK callback for TestMainActivity. It shows only the login button while logged out and the pay,
 * extra-data and exit buttons while logged in.
 */
class TestMainSdkCallBack implements VeltarexSDKCallBack {
	/**
	 * Every method dereferences this field, so it must be set before the SDK delivers any
	 * callback.
	 */
	TestMainActivity mainActivity;

	@Override
	public void onInitResult(int i) {
		LogUtil.i("initSDK onInitResult");
		// Login is revealed whatever init code i arrives; the code is never checked.
		mainActivity.loginButton.setVisibility(View.VISIBLE);
	}



	@Override
	public void onLoginResult(VeltarexToken veltarexToken) {
		// Serialised once and reused for both the log line and the JSON parse below.
		String json = GsonUtil.getInstance().toJson(veltarexToken);
		LogUtil.i("onLoginResult  " + json);
		// A failed token leaves every field and button as it was, so an earlier successful login's
		// token and game buttons survive, as TestMainActivityTest expects.
		if (veltarexToken.isSuc()) {
			// The response goes to the activity's onSuccess, which ignores it.
			HttpUtils.getInstance().post("", ReqMsgUtil.getInstance().getH5URL(), mainActivity, CommonBean.class);

			// Set before parsing, so it stays true even if the JSON below fails to parse.
			mainActivity.loggedIn = true;
			try {
				// Reads back the Gson form of the token, so the keys follow VeltarexToken's field
				// names. optString gives an empty string for a missing key.
				JSONObject jsonObject = new JSONObject(json);
				mainActivity.token = jsonObject.optString("token");
				mainActivity.userId = jsonObject.optString("userID");

				// The buttons switch only when parsing succeeds. On a JSONException the login
				// button stays visible.
				mainActivity.loginButton.setVisibility(View.GONE);
				mainActivity.extendDataButton.setVisibility(View.VISIBLE);
				mainActivity.payButton.setVisibility(View.VISIBLE);
				mainActivity.exitButton.setVisibility(View.VISIBLE);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Logout does not clear token or userId; only loggedIn and the four buttons' visibility go
	 * back to the logged-out state.
	 */
	@Override
	public void onLogoutResult(int code) {
		mainActivity.loggedIn = false;
		LogUtil.i("onLogoutResult");
		mainActivity.loginButton.setVisibility(View.VISIBLE);
		mainActivity.extendDataButton.setVisibility(View.GONE);
		mainActivity.payButton.setVisibility(View.GONE);
		mainActivity.exitButton.setVisibility(View.GONE);

	}

	@Override
	public void onExit() {
		LogUtil.i("onExit");
		//游戏退出
		mainActivity.finish();
		// Ends the whole process straight after finish, so nothing queued after this call runs.
		System.exit(0);
	}

	@Override
	public void onPayResult(int code) {
		// Only logs; a pay result changes no field or button.
		LogUtil.i("onPayResult = " + code);
	}
}
