/*
 * Demo activity that drives the game platform SDK: it initializes the SDK, then lets the user log
 * in, pay, submit role data and exit through four buttons. It also forwards Activity lifecycle,
 * intent, result and permission events to the platform singleton. SDK callbacks switch which
 * buttons are visible: login after init or logout, the other three after a successful login. The
 * login token is stored and passed as the sid in both pay and role-data requests. onCreate keeps a
 * fixed order: window feature, content view, SDK init, keyboard helper, then cutout padding.
 */
package com.veltarex.swlsdk;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.veltarex350.game.sdk.VeltarexPayParams;
import com.veltarex350.game.sdk.VeltarexUserExtraData;
import com.veltarex350.game.sdk.connect.VeltarexSDKCallBack;
import com.veltarex350.game.sdk.verify.VeltarexToken;
import com.veltarex350.mobile.VeltarexPlatform;
import com.veltarex350.mobile.http.IHttpCallBack;
import com.veltarex350.mobile.ui.activity.BaseActvity;
import com.veltarex350.mobile.utils.LogUtil;
import com.veltarex350.mobile.utils.json.GsonUtil;
import com.zfwm.cthy1.R;

import org.json.JSONException;
import org.json.JSONObject;

public class TestTwoActivity extends BaseActvity implements View.OnClickListener, IHttpCallBack {
    /**
     * The SDK callbacks below show and hide these buttons to match the login state.
     */
    Button payButton, loginButton, exitButton, extraDataButton;
    /**
     * Filled from a successful login result; token is reused as the sid for pay and role-data
     * submission.
     */
    String token, userId;
    /**
     * The SDK callbacks set this true on login success and false on logout.
     */
    boolean isLoggedIn;

    private final int channel = 1;

    private String productId = "000001";
    private String productDesc = "产品描述";
    private String productName = "产品名称";

    private String price = "51";

    // 服务器id和name
    private String serverId = "10001";
    private String serverName = "测试服";

    // 角色id,name
    private String roleId = "1000";
    private String roleName = "测试角色";

    // 充值时 应用的汇率  例如 【魔石-元宝比例  1 : 10】  配置为10
    private int ratio = 10, buyNum = 1, coinNum = 1, roleLevel = 99;

    private String payNotifyUrl = "https://www.baidu.com/";

    private int vip = 12;

    // 透传字段
    private String extension = "透传字段";

    //提交角色信息
    private String moneyNum = "1988";
    // 工会信息
    private String guildId = "工会id";
    private String guildName = "工会名称";
    private String guildLevel = "工会等级";
    private String guildLeader = "工会会长";
    private int professionId = 1;
    private String gender = "男";
    private int professionRoleId = 1;
    private String professionRoleName = "职业角色名";
    private String profession = "职业";
    private Long power = 188888L;
    private int guildRoleId = 1;
    private String guildRoleName = "工会职业名称";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //无title样式
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The window feature is requested before super.onCreate and setContentView, because a
        // feature can't be requested once content has been added.
        super.onCreate(savedInstanceState);
        LogUtil.d("初始化");

        // Inflated without a parent; SoftKeyboardHelper and the cutout runnable both act on this
        // view once it is set as content.
        final View myView = LayoutInflater.from(this).inflate(R.layout.veltarex_pop_history_account, null);
        //注入布局
        setContentView(myView);

        // All four buttons route to this activity's onClick, which tells them apart by reference.
        loginButton = findViewById(R.id.ll_login_anim1);
        payButton = findViewById(R.id.oldpwd_et);
        payButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        exitButton = findViewById(R.id.copy_address_tv);
        exitButton.setOnClickListener(this);

        extraDataButton = findViewById(R.id.content_tv);
        extraDataButton.setOnClickListener(this);

        // The anonymous callback receives init, logout, exit, login and pay results and keeps the
        // visible buttons in step with the login state.
        VeltarexPlatform.getInstance().veltarexInitSDK(this, null, new VeltarexSDKCallBack() {
            @Override
            public void onInitResult(int code) {
                LogUtil.i("==============initSDK onInitResult");
                // Login is shown whatever the init code is.
                loginButton.setVisibility(View.VISIBLE);
                //初始化成功、失败后  sdk会回调此方法，可根据code值细化
            }

            @Override
            public void onLogoutResult(int code) {
                isLoggedIn = false;
                //注销登录结果回调，可根据code细化
                LogUtil.i("===============onLogoutResult");
                // Returns to the logged-out view, with only login visible.
                loginButton.setVisibility(View.VISIBLE);
                extraDataButton.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                exitButton.setVisibility(View.GONE);
            }

            @Override
            public void onExit() {
                LogUtil.i("======================onExit=======================");
                //游戏退出回调
                finish();
            }

            @Override
            public void onLoginResult(VeltarexToken bean) {
                LogUtil.i("======================onLoginResult=======================");
                // The token bean is serialized to JSON and parsed back to read its token and
                // userID fields; optString does not throw if a key is absent.
                final String JsonStr = GsonUtil.getInstance().toJson(bean);
                LogUtil.i("onLoginResult ================ suc=" + bean.isSuc());
                // A failed login leaves the state and buttons unchanged.
                if (bean.isSuc()) {
                    //登录成功，bean解析
                    isLoggedIn = true;
                    try {
                        JSONObject jsonObject = new JSONObject(JsonStr);
                        token = jsonObject.optString("token");
                        userId = jsonObject.optString("userID");

                        // Buttons switch only after both fields are read; if parsing throws,
                        // isLoggedIn is already true but the buttons stay as they were.
                        loginButton.setVisibility(View.GONE);
                        extraDataButton.setVisibility(View.VISIBLE);
                        payButton.setVisibility(View.VISIBLE);
                        exitButton.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPayResult(int code) {
                //支付结果回调
                LogUtil.i("====================onPayResult = " + code);
            }
        });
        // Needs the content view set above, since the helper resizes the first child of the
        // content frame.
        SoftKeyboardHelper.install(this);
        // Cutout page
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28+ the window may draw into the short-edge cutout area, so the view is later
            // padded down by the top safe inset.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            // Delayed 100 ms so the view is attached and its root window insets exist when the
            // runnable reads them.
            myView.postDelayed(new CutoutPaddingRunnable(this, myView), 100);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This and the following lifecycle, result and permission overrides each call super first,
        // then forward the same event to the platform singleton.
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

    //返回键调用sdk退出接口
    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity by itself; the SDK exit flow
        // does, through onExit calling finish.
        VeltarexPlatform.getInstance().veltarexExit(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        VeltarexPlatform.getInstance().veltarexOnActivityResult(requestCode, resultCode, intent);
    }

    //申请权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        VeltarexPlatform.getInstance().veltarexOnRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    //按钮点击处理
    @Override
    public void onClick(View v) {
        // Buttons are matched by identity, and each branch returns early; a view that matches none
        // does nothing.
        if (v == loginButton) {
            LogUtil.i("======================login_btn=======================");
            VeltarexPlatform.getInstance().veltarexLogin(TestTwoActivity.this);
            return;
        }
        if (v == payButton) {
            //外部调用支付接口
            VeltarexPayParams veltarexPayParams = new VeltarexPayParams();
            veltarexPayParams.setProductId(productId);
            veltarexPayParams.setProductName(productName);
            veltarexPayParams.setProductDesc(productDesc);
            veltarexPayParams.setPrice(price);
            // 充值时 应用的汇率  例如 【魔石-元宝比例  1 : 10】  配置为10
            veltarexPayParams.setRatio(ratio);
            veltarexPayParams.setBuyNum(buyNum);
            veltarexPayParams.setCoinNum(coinNum);
            veltarexPayParams.setServerId(serverId);
            veltarexPayParams.setServerName(serverName);
            veltarexPayParams.setRoleId(roleId);
            veltarexPayParams.setRoleName(roleName);
            veltarexPayParams.setRoleLevel(roleLevel);
            //回调地址
            veltarexPayParams.setPayNotifyUrl(payNotifyUrl);
            // vip is sent as its decimal string, here "12".
            veltarexPayParams.setVip(vip + "");
            //订单号取当前时间
            veltarexPayParams.setOrderID(System.currentTimeMillis() + "");
            //透传字段
            veltarexPayParams.setExtension(extension);
            //登录成功 token值
            veltarexPayParams.setSid(this.token);
            //调用充值入口
            VeltarexPlatform.getInstance().veltarexPay(TestTwoActivity.this, veltarexPayParams);
            return;
        }
        if (v == exitButton) {
            VeltarexPlatform.getInstance().veltarexExit(this);
            return;
        }
        if (v == extraDataButton) {
            //上传角色信息 方法
            VeltarexUserExtraData veltarexUserExtraData = new VeltarexUserExtraData();
            veltarexUserExtraData.setDataType(3);
            //角色ID
            veltarexUserExtraData.setRoleID(roleId);
            //角色名
            veltarexUserExtraData.setRoleName(roleName);
            //角色等级
            veltarexUserExtraData.setRoleLevel(roleLevel + "");
            //角色创建时间
            veltarexUserExtraData.setRoleCreateTime(System.currentTimeMillis());
            //游戏服务器id
            veltarexUserExtraData.setServerID(serverId);
            //游戏服务器名称
            veltarexUserExtraData.setServerName(serverName);
            //用户仙币余额
            veltarexUserExtraData.setMoneyNum(moneyNum);
            //工会信息
            veltarexUserExtraData.setGuildId(guildId);
            veltarexUserExtraData.setGuildName(guildName);
            veltarexUserExtraData.setGuildLevel(guildLevel);
            veltarexUserExtraData.setGuildLeader(guildLeader);
            // Profession, gender, power, vip and guild role values come from the fixed demo
            // fields; vip goes here as an int, unlike the string form used for pay.
            veltarexUserExtraData.setProfessionid(professionId);
            veltarexUserExtraData.setGender(gender);
            veltarexUserExtraData.setProfessionroleid(professionRoleId);
            veltarexUserExtraData.setProfessionrolename(professionRoleName);
            veltarexUserExtraData.setPower(power);
            veltarexUserExtraData.setVip(vip);
            veltarexUserExtraData.setGuildroleid(guildRoleId);
            veltarexUserExtraData.setGuildrolename(guildRoleName);
            //登录成功 token值
            veltarexUserExtraData.setSid(this.token);
            //透传
            veltarexUserExtraData.setExt(extension);
            VeltarexPlatform.getInstance().veltarexSubmitExtendData(TestTwoActivity.this, veltarexUserExtraData);
        }
    }

    /**
     * HTTP callback results are ignored in this activity.
     */
    @Override
    public <T> void onSuccess(String tag, T response) {

    }

    @Override
    public <T> void onFailed(String tag, T error) {

    }
}
