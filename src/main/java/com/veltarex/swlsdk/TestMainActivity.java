/*
 * Demo screen for the platform SDK, built in code with no XML layout: one row with init, login,
 * jump, pay and exit buttons, and one row with four role-data upload buttons. Each button gets its
 * own listener class holding this activity, and onClick also maps stored button references to
 * login, payment, exit or an "enter game" upload. Payment parameters and role data are filled from
 * fixed field values each time, plus the current time. Lifecycle, new-intent and activity-result
 * events are passed on to the VeltarexPlatform singleton.
 */
package com.veltarex.swlsdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.veltarex350.game.sdk.VeltarexPayParams;
import com.veltarex350.game.sdk.VeltarexUserExtraData;
import com.veltarex350.mobile.VeltarexPlatform;
import com.veltarex350.mobile.http.IHttpCallBack;
import com.veltarex350.mobile.ui.activity.BaseActvity;

public class TestMainActivity extends BaseActvity implements View.OnClickListener,IHttpCallBack {
    private final int pageIndex=1;
	private Context context;

    private boolean isinit = true;


    /**
     * Both are null until assigned; token is sent as the sid in payment and in role data.
     */
    String token, userId;
    /**
     * Fixed test product used by the pay branch of onClick; the price is passed as the string
     * "0.1".
     */
    private String productId = "000001", productDesc = "产品描述", productName = "产品名称", price = "0.1";
    private String serverId = "10001", serverName = "测试服";
    private String roleId = "1000", roleName = "测试角色";
    /**
     * All four go into the payment parameters; roleLevel is also sent in role data, there as the
     * string "99".
     */
    private int ratio = 10, buyNum = 1, coinNum = 1, roleLevel = 99;
    private String payNotifyUrl = "https://www.baidu.com/";
    /**
     * Sent as the string "12" in payment parameters but as the int 12 in role data.
     */
    private int vip = 12;
    private String extension = "透传字段";

    /**
     * These money and guild strings are copied only into role data by submitExtendData.
     */
    private String moneyNum = "1988", guildId = "工会id", guildName = "工会名称", guildLevel = "工会等级", guildLeader = "工会会长";

    /**
     * The profession, gender, power and guild-role fields below are copied into role data by
     * submitExtendData.
     */
    private int professionId = 1;

    private String profession = "职业";

    private String gender = "男";

    private int professionRoleId = 1;

    private String professionRoleName = "职业角色名";

    private Long power = 188888l;

    private int guildRoleId = 1;

    private String guildRoleName = "工会职业名称";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The feature request must come before super.onCreate and setContentView, since Android
        // rejects feature requests once content exists.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        context = this;

        // The root stacks the two button rows vertically; each row is added with weight 1, so any
        // spare height is split evenly between them.
        LinearLayout ll0 = new LinearLayout(this);
        ll0.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll0.setOrientation(LinearLayout.VERTICAL);
        ll0.setPadding(20, 20, 20, 20);

        LinearLayout ll1 = new LinearLayout(this);
        ll1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll1.setOrientation(LinearLayout.HORIZONTAL);
        ll1.setPadding(20, 50, 20, 20);

        Button initButton = new Button(this);
        initButton.setText("初始化");
        initButton.setOnClickListener(new InitClickListener(this));
        // Width 0 with weight 1 makes the five buttons in this row share its width equally, one
        // fifth each after padding.
        ll1.addView(initButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        Button mBtLogin = new Button(this);
        mBtLogin.setText("登录");
        mBtLogin.setOnClickListener(new LoginClickListener(this));
        ll1.addView(mBtLogin, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // Kept in a field so onClick can recognise this button by reference.
        loginButton = mBtLogin;
        Button mBtJump = new Button(this);
        mBtJump.setText("跳转");
        mBtJump.setOnClickListener(new OpenTwoActivityClickListener(this));
        ll1.addView(mBtJump, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button mBtPay = new Button(this);
        mBtPay.setText("支付");
        mBtPay.setOnClickListener(new PayClickListener(this));
        ll1.addView(mBtPay, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        payButton = mBtPay;
        Button mBtExit = new Button(this);
        mBtExit.setText("退出");
        mBtExit.setOnClickListener(new ExitClickListener(this));
        ll1.addView(mBtExit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        exitButton = mBtExit;

        LinearLayout ll2 = new LinearLayout(this);
        ll2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll2.setOrientation(LinearLayout.HORIZONTAL);
        ll2.setPadding(20, 20, 20, 20);

        // The four buttons in this row also use width 0 and weight 1, so each takes a quarter of
        // the row.
        Button mBtSelectServer = new Button(this);
        mBtSelectServer.setText("选择区服上传");
        mBtSelectServer.setOnClickListener(new SelectServerClickListener(this));
        ll2.addView(mBtSelectServer, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        Button mBtCreateRole = new Button(this);
        mBtCreateRole.setText("创建角色上传");
        mBtCreateRole.setOnClickListener(new CreateRoleClickListener(this));

        ll2.addView(mBtCreateRole, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button mBtLoginGame = new Button(this);
        mBtLoginGame.setText("进入游戏上传");
        mBtLoginGame.setOnClickListener(new EnterGameClickListener(this));
        ll2.addView(mBtLoginGame, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // Only this upload button is stored, and onClick maps it to data type 3; the other three
        // upload buttons have no stored reference, so onClick does not match them.
        extendDataButton = mBtLoginGame;
        Button mBtLevel = new Button(this);
        mBtLevel.setText("等级改变上传");
        mBtLevel.setOnClickListener(new LevelChangeClickListener(this));
        ll2.addView(mBtLevel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        ll0.addView(ll1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        ll0.addView(ll2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        // The code-built tree becomes the whole content view.
        setContentView(ll0);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        VeltarexPlatform.getInstance().veltarexOnNewIntent(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        VeltarexPlatform.getInstance().chituattachBaseContext(newBase);
    }

    @Override
    protected void onStop() {
        super.onStop();
        VeltarexPlatform.getInstance().veltarexOnStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VeltarexPlatform.getInstance().veltarexOnResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
        VeltarexPlatform.getInstance().veltarexOnStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VeltarexPlatform.getInstance().veltarexOnPause();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back does not finish the activity; closing is left
        // to the platform exit flow.
        VeltarexPlatform.getInstance().veltarexExit(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VeltarexPlatform.getInstance().veltarexOnActivityResult(requestCode, resultCode, data);
    }

	@Override
	public void onClick(View view) {
		// Views are matched by reference against the stored buttons; a view that matches none of
		// the four does nothing.
		if (view == loginButton) {
				VeltarexPlatform.getInstance().veltarexLogin(this);
		} else if (view == payButton) {
            // A new parameter object is filled on every press, so each payment carries the current
            // field values.
            VeltarexPayParams veltarexPayParams = new VeltarexPayParams();
            veltarexPayParams.setProductId(productId);
            veltarexPayParams.setProductName(productName);
            veltarexPayParams.setProductDesc(productDesc);
            veltarexPayParams.setPrice(price);
            veltarexPayParams.setRatio(ratio);
            veltarexPayParams.setBuyNum(buyNum);
            veltarexPayParams.setCoinNum(coinNum);
            veltarexPayParams.setServerId(serverId);
            veltarexPayParams.setServerName(serverName);
            veltarexPayParams.setRoleId(roleId);
            veltarexPayParams.setRoleName(roleName);
            veltarexPayParams.setRoleLevel(roleLevel);
            // 支付结果回调地址(不通知则不填)
            veltarexPayParams.setPayNotifyUrl(payNotifyUrl);

            // The vip int becomes "12"; the order id set next is the current epoch time in
            // milliseconds as a decimal string, which differs between presses made in different
            // milliseconds.
            veltarexPayParams.setVip("" + vip);

            // 防重复订单号
            veltarexPayParams.setOrderID("" + System.currentTimeMillis());

            // 扩展字段,透传参数
            veltarexPayParams.setExtension(extension);
            // The sid is whatever token holds when the button is pressed, null if nothing has
            // assigned it.
            veltarexPayParams.setSid(token);
            VeltarexPlatform.getInstance().veltarexPay(this, veltarexPayParams);
        } else if (view == exitButton) {
            VeltarexPlatform.getInstance().veltarexExit(this);

        } else if (view == extendDataButton) {
            submitExtendData(3);
        }
    }

    /**
     * Uploads the role data with the given data type: 1 select server, 2 create role, 3 enter
     * game, 4 level up.
     */
    void submitExtendData(int dataType) {
        // A fresh data object is built on every call, and its role creation time is the time of
        // this call, not a stored creation time.
        VeltarexUserExtraData data = new VeltarexUserExtraData();
        data.setDataType(dataType);
        data.setRoleID(roleId);
        data.setRoleName(roleName);
        data.setRoleLevel("" + roleLevel);
        data.setRoleCreateTime(System.currentTimeMillis());
        data.setServerID(serverId);
        data.setServerName(serverName);
        data.setMoneyNum(moneyNum);
        data.setGuildId(guildId);
        data.setGuildName(guildName);
        data.setGuildLevel(guildLevel);
        data.setGuildLeader(guildLeader);

        data.setProfessionid(professionId);
        data.setGender(gender);
        data.setProfessionroleid(professionRoleId);
        data.setProfessionrolename(professionRoleName);
        // power is a boxed Long holding 188888, passed as is.
        data.setPower(power);
        data.setVip(vip);
        data.setGuildroleid(guildRoleId);
        data.setGuildrolename(guildRoleName);
        data.setSid(token);
        data.setExt(extension);
        // This activity is passed as the context for the upload.
        VeltarexPlatform.getInstance().veltarexSubmitExtendData(this, data);
    }

    @Override
    public <T> void onSuccess(String apiTag, T t) {

    }

    @Override
    public <T> void onFailed(String apiTag, T t) {

    }



    /**
     * Assigned in onCreate and compared by reference in onClick.
     */
    Button loginButton;
    Button payButton;
    Button exitButton;
    Button extendDataButton;
    boolean loggedIn;

}
