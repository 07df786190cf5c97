/*
 * Hosts the Unity player as this activity's content view and connects it to the HMS game, account,
 * update and ad SDKs and to Umeng analytics. onCreate builds the player and then starts several
 * asynchronous chains: delayed analytics setup, JosApps init followed by silent sign-in, which
 * falls back to the explicit sign-in screen whose result returns through onActivityResult, an
 * update check, a reward-ad preload and the banner refresh timer. Unity scripts call the public
 * AD* and other methods. These post work to the UI thread, share the isClick gate and report
 * rewards back through UnitySendMessage. Lifecycle, key and motion events are forwarded to
 * mUnityPlayer. MultiWindowSupport decides whether onStop/onStart or onPause/onResume pause and
 * resume it.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.AppPlayerInfo;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.PlayersClient;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AccountAuthResult;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.utils.ResourceLoaderUtil;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.protocol.PrivacyPolicyActivity;

import java.io.Serializable;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents
{
    /**
     * Created in onCreate before anything else touches it; every lifecycle and input override
     * below forwards to it.
     */
    protected UnityPlayer mUnityPlayer;
    public static boolean isGameStart=false; //游戏开始
    public static boolean isLogin=false; //登录华为账号
    public static boolean isRealName=false;//实名
    public static boolean isAdult=false; //是否成年
    /**
     * Assigned in showNativeAd from the container's frame_layout_ad child, so it stays null until
     * the first native ad loads; onResume checks it for that reason.
     */
    public FrameLayout adFrameLayout;//原生广告页
    /**
     * Replaced by each loadAd call with a freshly inflated container that is added to the window;
     * showNativeAd looks up adFrameLayout inside the latest one, and the close button removes it
     * from its parent.
     */
    public FrameLayout frameLayout;//原生广告页parent
    /**
     * Real-name dialog shown by showVerifiedInfo; showVerifiedInfo and showFangChenMi each dismiss
     * both dialog and dialog1 before creating their own, so these two paths leave at most one of
     * them on screen.
     */
    public VerifiedInfo dialog; //实名窗口
    /**
     * Dialog shown by showFangChenMi after init or sign-in failures; dismissed when silent
     * sign-in, explicit sign-in or getCurrentPlayer succeeds.
     */
    public FangChenMi dialog1;

    /**
     * Set only when getCurrentPlayer succeeds; savePlayerInfo returns early while it is empty.
     */
    private String playerId;
    // 华为登录请求码
    private final static int SIGN_IN_INTENT = 3000;
    public static String transactionId;//订单id
    public static String TAG="zzzzzz";//日志Log.e(TAG, "");
    /**
     * Set to "1" each time an interstitial or native request passes the isClick gate.
     */
    public static String limit;
    /**
     * Holder for the banner; bannerShow clears the previous holder and adds a new one to the
     * window on every refresh.
     */
    LinearLayout bannerAdLayout;
    private ScrollView adScrollView;

    // 检测更新
    public final int UPD_DEFAULT_VALUE = -10000;
    private long versionCode;
    public ApkUpgradeInfo apkUpgradeInfo;
    private long currentVersionCode;

    public static final String AD_ID = "YOUR_AD_ID";
    /**
     * Ad unit IDs handed to the HMS ad objects: Rewarded_ID to RewardAd, Banner_ID to BannerView,
     * Native_ID to NativeAdLoader, Interstitial_ID to the InterstitialAd built in onCreate.
     */
    private  final  String Rewarded_ID = "YOUR_REWARDED_AD_ID";
    private final String Banner_ID = "YOUR_BANNER_AD_ID";
    private final String Native_ID = "YOUR_NATIVE_AD_ID";
    private final String Interstitial_ID = "YOUR_INTERSTITIAL_AD_ID";
    /**
     * Set to true by the anti-addiction exit callback just before the process is ended.
     */
    public static boolean initbool=false;
    /**
     * Set to 1 when init fails with the network code or an unlisted code.
     */
    public static int initNum=0;

    public boolean OnClient=false;
    public boolean IsChild=false;//是否未成年
    /**
     * Gate shared by the interstitial and native entry points: each accepted request clears it and
     * ChangeisClick sets it back after 5 s. Example: requests at 0 s and 2 s, only the first loads
     * an ad; one at 6 s passes again.
     */
    public boolean isClick=true;//广告按钮是否可点击

    public static final boolean TestPackage=false;//是否抽包

    /**
     * Set to this in onCreate; the Handler runnables, timers and AD* methods all dereference it,
     * so they depend on onCreate having run.
     */
    public  UnityPlayerActivity act;
    private static String UmKey = "YOUR_UMENG_APPKEY_2";
    /**
     * Passed with QuDao as the channel name to UMConfigure.init in the delayed runnable of
     * onCreate.
     */
    public static String Umkey = "YOUR_UMENG_APPKEY";
    public static String QuDao ="huawei";//渠道名称修改为对应渠道名


    /**
     * Stored by ADShowAward before the reward ad is shown; onRewarded compares it with "GetCash30"
     * to decide whether to notify Unity.
     */
    public  static String Vindex;//激励视频索引

    /**
     * Created once in onCreate; loadInterstitialAd attaches adListener and loads it on demand.
     */
    private InterstitialAd interstitialAd;   // 华为插屏

    /**
     * Built in the instance initializer block, so it already exists when onCreate runs.
     */
    private AdListener adListener;
    /**
     * The native ad currently on screen; showNativeAd destroys the previous one before replacing
     * it, and onResume destroys it on every resume.
     */
    private NativeAd globalNativeAd;
    /**
     * Created lazily by loadRewardAd, which onCreate calls, so rewardAdShow finds it non-null.
     */
    private RewardAd rewardAd;  // 激励广告

    /**
     * Static, so it is shared by every instance of this activity; bannerShow destroys the previous
     * one before building the next.
     */
    private static BannerView bannerView;   // 横幅广告
    /**
     * Only the banner timer is kept; onDestroy cancels it, which relies on time() having been
     * called from onCreate.
     */
    private Timer bannerTimer;   // 横幅刷新定时器，onDestroy时取消

    public PlayersClient client;

    private String SP_PRIVACY = "sp_privacy";
    private String SP_VERSION_CODE = "sp_version_code";
    private boolean isCheckPrivacy = false;

    /**
     * The command line arguments are adjusted and written back into the "unity" extra before
     * UnityPlayer is constructed, so the player sees the adjusted value. After the content view is
     * set, the SDK chains start in this order: analytics (delayed), login, update check, then the
     * ad objects and timers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Window features must be requested before any content view is set, which is why this
        // comes ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);
        mUnityPlayer = new UnityPlayer(this, this);
        setContentView(mUnityPlayer);
        // Focus on the player view lets key events reach it from the start.
        mUnityPlayer.requestFocus();

        // Must be assigned before the delayed runnable and the timers below, all of which use act.
        act =UnityPlayerActivity.this;

        // The Umeng setup runs on this thread's Looper 3000 ms after onCreate, with manual page
        // collection and process events enabled.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                //友盟初始化
                UMConfigure.init(act,Umkey,QuDao,UMConfigure.DEVICE_TYPE_PHONE,null);
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
                UMConfigure.setProcessEvent(true);
            }
        }, 3000);


        // layoutInDisplayCutoutMode exists only from API 28. SHORT_EDGES lets the game draw into
        // the cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//解决刘海屏适配
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // Starts the asynchronous JosApps init, whose success handler triggers silent sign-in.
        init();//华为登陆

        checkUpdate();

        // Sends a fixed backslash-separated flag string to the Unity object
        // HandlerAndroidInfoObject; ScriptsCallChannel sends the same string on request.
        UnityPlayer.UnitySendMessage("HandlerAndroidInfoObject",
                "CallChannel", "\\false\\true\\false\\true\\true\\false\\false");


        // Only created and given its ad unit ID here; loading waits for ADShowPop or
        // ADShowInterstitial.
        interstitialAd = new InterstitialAd(this);  // 创建插屏对象
        interstitialAd.setAdId(Interstitial_ID);         // 设置插屏广告ID
        // Preloads the reward ad so the first ADShowAward call can show it without waiting.
        loadRewardAd();
        // Schedules isClick to be set true 5 s from now.
        ChangeisClick();
        // Starts the repeating banner refresh.
        time();
    }



    /**
     * Sends a fixed "0/3/4" string to the Unity object MoreGameUI through SetCompany.
     */
    public void ADGetCompany() {
        UnityPlayer.UnitySendMessage("MoreGameUI", "SetCompany", "0/3/4");
    }
    /**
     * Lets Unity request the channel flags again after startup; the string matches the one sent in
     * onCreate.
     */
    public void ScriptsCallChannel() {
        UnityPlayer.UnitySendMessage("HandlerAndroidInfoObject",
                "CallChannel", "\\false\\true\\false\\true\\true\\false\\false");
    }

    /**
     * Refreshes the banner from a background Timer, first after 1 s and then every 30 s, until
     * onDestroy cancels it. The task posts to the UI thread because bannerShow adds and removes
     * views.
     */
    public void time(){
        Timer timer;
        TimerTask task;
        //new一个Timer出来
        timer=new Timer();
        // Kept in the field so onDestroy can cancel it.
        bannerTimer=timer;
        //new TimerTask，复写其中的run()方法,run()方法中是需要定时执行的代码
        task=new TimerTask() {

            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the view work in bannerShow is
                // posted to the UI thread.
                act.runOnUiThread(new Runnable() {
                    public void run() {
                        bannerShow();
                    }
                });
            }
        };
        //使用Timer的schedule方法，第一个参数为TimerTask,第二个参数为延时时间单位毫秒，第三个参数为 每次之间的时间间隔，单位毫秒
        timer.schedule(task, 1*1000 , 30*1000);
    }


    /**
     * One-shot reset of the isClick gate 5000 ms after the call; each call creates a new Timer,
     * and the flag is written on the UI thread, the same thread that reads and clears it in the
     * AD* methods.
     */
    public void ChangeisClick(){
        Timer timer;
        TimerTask task;
        timer=new Timer();
        task=new TimerTask() {

            @Override
            public void run() {
                act.runOnUiThread(new Runnable() {
                    public void run() {
                        isClick=true;
                    }
                });
            }
        };
        timer.schedule(task, 5*1000);
    }

    //unity调用Android代码
    public void ADShowPop() {
        // Called from Unity. The gate is checked and cleared inside the UI-thread runnable, so it
        // cannot change between the check and the clear. An accepted request loads an
        // interstitial, which adListener shows as soon as it loads or replaces with a native ad if
        // it fails.
        Log.e("zzzz", "ADShowPop");
        act.runOnUiThread(new Runnable() {//插屏广告
            public void run() {
                if(isClick){
                    limit="1";
                    //以下为开发者根据自身需求添加处理逻辑
                    isClick = false;
                    ChangeisClick();
                    loadInterstitialAd();
                }
            }
        });
    }


    /**
     * Same gate as ADShowPop; an accepted request starts the native-ad flow in loadAd.
     */
    public void ADShowSceneNative() {
        Log.e("zzzz", "ADShowSceneNative");
        act.runOnUiThread(new Runnable() {//原生广告
            public void run() {
                if(isClick){
                    limit="1";
                    //以下为开发者根据自身需求添加处理逻辑
                    isClick = false;
                    ChangeisClick();
                    loadAd();
                }
            }
        });
    }

    /**
     * Identical in behaviour to ADShowPop: gate, then interstitial load.
     */
    public void ADShowInterstitial() {//插屏
        Log.e("zzzz", "ADShowInterstitial");
        act.runOnUiThread(new Runnable() {
            public void run() {
                if(isClick) {
                    limit="1";
                    //以下为开发者根据自身需求添加处理逻辑
                    isClick = false;
                    ChangeisClick();
                    loadInterstitialAd();
                }
            }
        });
    }

    /**
     * Identical in behaviour to ADShowSceneNative: gate, then native load.
     */
    public void ADShowNative() {//原生
        Log.e("zzzz", "ADShowNative");
        act.runOnUiThread(new Runnable() {
            public void run() {
                if(isClick){
                    limit="1";
                    //以下为开发者根据自身需求添加处理逻辑
                    isClick = false;
                    ChangeisClick();
                    loadAd();
                }
            }
        });
    }

    /**
     * Vindex is stored before the runnable is posted, so onRewarded reads the index of this
     * request; no isClick gate applies to reward ads.
     */
    public void ADShowAward(String index) {//加载激励视频
        Vindex=index;
        Log.e("zzzz", "ADShowPop");
        act.runOnUiThread(new Runnable() {
            public void run() {
                rewardAdShow();
            }
        });
    }

    /**
     * Posting lets Unity call this from any thread while the toast is still created on the UI
     * thread.
     */
    public void ADShowToast(String tostr) {
        act.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(act, tostr, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The toast is shown straight away and finish runs 2000 ms later through a Handler bound to
     * the calling thread's Looper.
     */
    public void CancelAccount() {//注销
        Toast.makeText(act, "数据已清除！即将退出游戏！", Toast.LENGTH_LONG).show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 2000);
    }

    /**
     * The positive button sends the user to the home screen and then ends the whole process with
     * System.exit(0); the Back key in onKeyDown shows the same dialog.
     */
    public void ADShowQuit() {//退出
        new AlertDialog.Builder(UnityPlayerActivity.this).setTitle("退出").setMessage("确定退出吗？")
                .setPositiveButton("确定",  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Intent i = new Intent(Intent.ACTION_MAIN);// 启动到手机桌面的意图
                        i.addCategory(Intent.CATEGORY_HOME);// 设置分类为主屏
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        System.exit(0);


                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
    }

    /**
     * Opens PrivacyPolicyActivity on top of the game.
     */
    public void ShowPrivacy() {//隐私
        startActivity(new Intent(this, PrivacyPolicyActivity.class));

    }


    /**
     * 基础初始化接口调用。
     */
    public void init() {
        // JosApps init uses the default game auth parameters and an anti-addiction callback. On
        // success it sets hasInit, shows the floating buoy and calls signIn. On failure it
        // branches on the ApiException status code; failures that are not ApiException only
        // produce the log line.
        JosAppsClient appsClient = JosApps.getJosAppsClient(this);

        // Gives the HMS resource loader this activity as its context before init is requested.
        ResourceLoaderUtil.setmContext(this);

        // 处理初始化结果
        appsClient.init(new AppParams(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME, new AntiAddictionCallback() {

            // Called by the SDK when anti-addiction requires leaving; initbool is set first
            // because System.exit(0) ends the process right after.
            @Override
            public void onExit() {
                initbool=true;
                System.exit(0);
                finish();
            }
        })).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Enables showFloatWindowNewWay, which checks this flag.
                hasInit = true;
                Games.getBuoyClient(UnityPlayerActivity.this).showFloatWindow();
                signIn();

                Log.e(TAG, "init onSuccess");

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.e(TAG, "init onFailure");
                if (e instanceof ApiException) {
                    int rtnCode = ((ApiException) e).getStatusCode();
                    // A rejected protocol closes the activity with no dialog.
                    if (rtnCode == 7401) {//用户拒绝隐私协议
                        Log.i(TAG,"has reject the protocol");
                        finish();
                    }
                    else if (rtnCode == 7002) {//网络错误
                        Log.i(TAG,"Network error");
                        showFangChenMi();
                        Toast.makeText(act, "网络异常！请检查网络确认可重新登录后再进行游戏！", Toast.LENGTH_LONG).show();
                        initNum= 1;
                    }
                    else if(rtnCode == 907135003){
                        init();//重新调用一次init接口
                    }

                    else{
                        showFangChenMi();
                        Log.e(TAG, "onFailure: " + rtnCode);
                        Toast.makeText(act, "出现异常！请检查网络并重启游戏！", Toast.LENGTH_LONG).show();
                        initNum= 1;
                    }

                }
            }
        });

    }

    /**
     * 静默登录，未登录成功，弹出提示并调用显式登录。
     */
    public void signIn() {
        // Silent sign-in first. Success fetches the game player, stores the account in
        // SignInCenter, loads the current player and dismisses both dialogs. An ApiException
        // failure shows FangChenMi and opens the explicit sign-in screen, whose result comes back
        // to onActivityResult under SIGN_IN_INTENT.
        AccountAuthService service = AccountAuthManager.getService(this, getHuaweiIdParams());
        Task<AuthAccount> task = service.silentSignIn();

        task.addOnSuccessListener(new OnSuccessListener<AuthAccount>() {
            @Override
            public void onSuccess(AuthAccount authAccount) {
                Log.e(TAG, "SignSuccess: " );
                getGamePlayer();

                SignInCenter.get().updateAuthAccount(authAccount);

                getCurrentPlayer();
                if(dialog!=null){
                    dialog.dismiss();
                }
                if(dialog1!=null){
                    dialog1.dismiss();
                }


            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    int rtnCode=((ApiException) e).getStatusCode();
                    Log.e(TAG, "onSignFailure: " + rtnCode);
                    showFangChenMi();
                    // Posting keeps the startActivityForResult call on the UI thread, whichever
                    // thread the task listener runs on.
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AccountAuthService service = AccountAuthManager.getService(UnityPlayerActivity.this,
                                    getHuaweiIdParams());
                            Intent intent = service.getSignInIntent();
                            startActivityForResult(intent, SIGN_IN_INTENT);
                        }
                    });
                }
            }
        });
    }




    /**
     * Only SIGN_IN_INTENT is handled. A null Intent or an empty result extra returns without any
     * change, leaving whatever dialog is showing. A nonzero status opens the real-name dialog, and
     * a JSON parse failure is dropped silently.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (SIGN_IN_INTENT == requestCode) {
            if(data == null){
                return;
            }
            // The explicit sign-in screen returns its result as a JSON string under this extra
            // key.
            String jsonSignInResult = data.getStringExtra("HUAWEIID_SIGNIN_RESULT");
            if (TextUtils.isEmpty(jsonSignInResult)) {
                return;
            }
            try {
                AccountAuthResult signInResult = new AccountAuthResult().fromJson(jsonSignInResult);
                // Status 0 is success. As after silent sign-in, the account goes to SignInCenter and
                // getCurrentPlayer sets playerId.
                if (0 == signInResult.getStatus().getStatusCode()) {
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    if(dialog1!=null){
                        dialog1.dismiss();
                    }
                    getGamePlayer();
                    SignInCenter.get().updateAuthAccount(signInResult.getAccount());
                    getCurrentPlayer();
                }else{
                    // Failure here shows showVerifiedInfo, whose OK button starts the explicit
                    // sign-in again, so the loop can repeat until sign-in succeeds or the user
                    // exits.
                    Log.e(TAG, "Sign in failed: " + signInResult.getStatus().getStatusCode());
                    showVerifiedInfo();
                }
            } catch (JSONException e) {
            }
        }
    }

    //获取游戏玩家
    public void getGamePlayer() {
        // Requests the game player. A failure with status 7400 or 7018 restarts the whole chain
        // from init, which ends in another sign-in attempt.
        Task<Player> task = Games.getPlayersClient(this).getGamePlayer();
        task.addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(Player player) {
                player.getDisplayName();
                player.getUnionId();
                player.getOpenId();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    apiException.getStatusCode();
                    if(7400 == apiException.getStatusCode() || 7018 == apiException.getStatusCode()){
                        init();
                    }

                }
            }
        });
    }

    /**
     * 设置华为ID登录参数。
     *
     * @return HuaweiId登录参数类的对象。
     */
    public AccountAuthParams getHuaweiIdParams() {
        // Builds fresh parameters on each call from the same game default, so the silent and
        // explicit sign-in paths use identical settings.
        return new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).createParams();
    }

    /**
     * Replaces any open dialog with the real-name dialog and sizes it to 80% of the display width.
     * The exit button closes the activity, and OK dismisses the dialog and relaunches explicit
     * sign-in.
     */
    private void showVerifiedInfo(){
        if(dialog!=null){
            dialog.dismiss();
        }
        if(dialog1!=null){
            dialog1.dismiss();
        }

        dialog=new VerifiedInfo(UnityPlayerActivity.this);
        final TextView exitButton = dialog.findViewById(R.id.btn_exit);
        final TextView okButton = dialog.findViewById(R.id.ok);
        // 显示自定义对话框
        dialog.show();
        // 设置对话框窗口宽度
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width is a fraction of the default display's pixel width, truncated to int; for example
        // 1080 px gives 864 px.
        params.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(params);
        // 设置按钮点击事件
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog!=null){
                    dialog.dismiss();
                }
                finish();

            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog!=null){
                    dialog.dismiss();
                }
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AccountAuthService service = AccountAuthManager.getService(UnityPlayerActivity.this,
                                getHuaweiIdParams());
                        Intent intent = service.getSignInIntent();
                        startActivityForResult(intent, SIGN_IN_INTENT);
                    }
                });
            }
        });
    }


    /**
     * Same pattern as showVerifiedInfo: both dialogs are dismissed, then a new FangChenMi dialog
     * is shown at 80% of the display width. Its exit button closes the activity, and successful
     * sign-in paths dismiss it.
     */
    private void showFangChenMi() {
        if(dialog1 !=null){
            dialog1.dismiss();
        }
        if(dialog !=null){
            dialog.dismiss();
        }

        dialog1=new FangChenMi(UnityPlayerActivity.this);

        final TextView exitButton = dialog1.findViewById(R.id.btn_exit);
        final TextView okButton = dialog1.findViewById(R.id.ok);
        // 显示自定义对话框
        dialog1.show();
        // 设置对话框窗口宽度
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog1.getWindow().getAttributes();
        params.width = (int) (display.getWidth() * 0.8);
        dialog1.getWindow().setAttributes(params);
        // 设置按钮点击事件
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog1 !=null){
                    dialog1.dismiss();
                }
                finish();

            }
        });

    }


    /**
     * Skips silent sign-in and opens the explicit sign-in screen directly; the result goes to
     * onActivityResult.
     */
    public void signInNewWay() {
        Log.e(TAG, "onFailure11123123411: " );
        AccountAuthService service = AccountAuthManager.getService(this, getHuaweiIdParams());
        startActivityForResult(service.getSignInIntent(), SIGN_IN_INTENT);
    }


    /**
     * Parses an explicit sign-in result. Unlike onActivityResult, every failure path goes back to
     * silent signIn: null Intent, empty extra, nonzero status or bad JSON. Status 0 stores the
     * account and loads the current player.
     */
    private void handleSignInResult(Intent data) {
        if (null == data) {
            signIn();
            return;
        }

        String jsonSignInResult = data.getStringExtra("HUAWEIID_SIGNIN_RESULT");
        if (TextUtils.isEmpty(jsonSignInResult)) {
            signIn();
            return;
        }

        try {
            AccountAuthResult signInResult = new AccountAuthResult().fromJson(jsonSignInResult);
            if (0 == signInResult.getStatus().getStatusCode()) {
                SignInCenter.get().updateAuthAccount(signInResult.getAccount());

                getCurrentPlayer();
            } else {
                signIn();
            }
        } catch (JSONException e) {
            signIn();
        }

    }

    /**
     * 获取当前玩家。
     */
    public void getCurrentPlayer() {
        // Success dismisses dialog1 and stores the player ID that savePlayerInfo needs. Any
        // ApiException failure shows FangChenMi, and for 7400 or 7018 it also restarts init first.
        Task<Player> task = Games.getPlayersClient(this).getCurrentPlayer();

        task.addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(Player player) {
                if(dialog1 !=null){
                    dialog1.dismiss();
                }


                player.getDisplayName();
                player.getPlayerId();
                player.getLevel();
                player.getSignTs();
                player.getPlayerSign();

                playerId=player.getPlayerId();
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String result = "rtnCode:" + apiException.getStatusCode();
                    if(7400 == apiException.getStatusCode() || 7018 == apiException.getStatusCode()){
                        init();
                    }
                    Log.e(TAG, "getCurrentPlayer in failed: " + result);

                    showFangChenMi();
                }
            }
        });
    }


    /**
     * 上报玩家信息。
     */
    public void savePlayerInfo() {

        // Nothing is reported until getCurrentPlayer has stored a player ID.
        if (TextUtils.isEmpty(playerId)) {
            return;
        }
        PlayersClient client = Games.getPlayersClient(this);

        AppPlayerInfo appPlayerInfo = new AppPlayerInfo();
        // Area, rank, role and sociaty are fixed strings in this code; only playerId comes from
        // the signed-in player.
        appPlayerInfo.area = "20";// 游戏子区信息
        appPlayerInfo.rank = "level 56";//玩家等级
        appPlayerInfo.role = "hunter";//游戏角色
        appPlayerInfo.sociaty = "Red Cliff II";//帮派信息
        appPlayerInfo.playerId = playerId;
        Task<Void> task = client.savePlayerInfo(appPlayerInfo);
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    int returnCode = apiException.getStatusCode();
                }
            }
        });
    }

    /**
     * Written only by the init success handler.
     */
    private boolean hasInit = false;

    /**
     * Shows the buoy only after init succeeded.
     */
    private void showFloatWindowNewWay() {
        if (hasInit) {
            Games.getBuoyClient(this).showFloatWindow();
        }
    }

    /**
     * Unlike the show method, hiding has no hasInit check; onPause calls it.
     */
    private void hideFloatWindowNewWay() {
        Games.getBuoyClient(this).hideFloatWindow();
    }



    /**
     * 应用更新检查。
     */
    public void checkUpdate() {
        // The result arrives asynchronously in UpdateCallBack.
        JosApps.getAppUpdateClient(this).checkAppUpdate(this, new UpdateCallBack(this));

    }

    /**
     * A static nested class, so it holds the activity only through the explicit field passed in,
     * not an implicit outer reference.
     */
    private static class UpdateCallBack implements CheckUpdateCallBack {

        private UnityPlayerActivity apiActivity;

        private UpdateCallBack(UnityPlayerActivity apiActivity) {
            this.apiActivity = apiActivity;
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            // A null Intent, or update info of any type other than ApkUpgradeInfo, is ignored
            // without a dialog.
            if (intent != null) {
                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                if (info instanceof ApkUpgradeInfo) {
                    //具体的应用升级信息
                    AppUpdateClient client = JosApps.getAppUpdateClient(apiActivity);
                    client.showUpdateDialog(apiActivity, (ApkUpgradeInfo) info, false);
                }
            }
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {
            Log.w("AppUpdateManager","info not instanceof ApkUpgradeInfo");
        }

        @Override
        public void onMarketStoreError(int i) {
        }

        /**
         * 检查是否有新版本出错。
         *
         * @param rtnCode 错误码
         */
        @Override
        public void onUpdateStoreError(int rtnCode) {
        }
    }



    /**
     * Inflates the fangchenmi layout as a full-window overlay added above the Unity view; its exit
     * button ends the process.
     */
    public void WeichenNiantuichu() {
        LayoutInflater inflater = getLayoutInflater();
       LinearLayout overlay = (LinearLayout) inflater.inflate(R.layout.fangchenmi, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity= Gravity.CENTER;
        this.addContentView(overlay,layoutParams);
        ViewGroup bottomLayout = overlay.findViewById(R.id.Layout_buttom);
        Button exitButton=bottomLayout.findViewById(R.id.exit_btn);
        exitButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Log.e("zzzz","退出游戏");
                System.exit(0);
                finish();
           }

       });
    }


    /**
     * Starts a native-ad request. An existing ad container is cleared, then a new 800x450 px
     * centered container is inflated and added to the window right away while the ad loads
     * asynchronously. A loaded ad goes to showNativeAd, and a failed load is only logged. Video
     * starts muted, the choices icon sits bottom-right, and multiple images are requested.
     */
    private void loadAd() {
        //以下为开发者根据自身需求添加处理逻辑
        if(globalNativeAd!=null){
           adFrameLayout.removeAllViews();

        }

        frameLayout = (FrameLayout) this.getLayoutInflater().inflate(
                R.layout.activity_native_interstitial, null);
        // FrameLayout.LayoutParams sizes are raw pixels, so the container is 800x450 px on every
        // screen density.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                800, 450);
        params.gravity = Gravity.CENTER;

        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(this, Native_ID);
        builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                Log.e(TAG, "onNativeAdLoaded: " );
                showNativeAd(nativeAd);
            }
        }).setAdListener(new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                Log.e(TAG, "onAdFailed: " + errorCode);
            }
        });

        VideoConfiguration videoConfiguration = new VideoConfiguration.Builder().setStartMuted(true)
                .build();//video设置为“默认静音”


        NativeAdConfiguration adConfiguration = new NativeAdConfiguration.Builder().
                setChoicesPosition(NativeAdConfiguration.ChoicesPosition.BOTTOM_RIGHT)
                .setVideoConfiguration(videoConfiguration)
                .setRequestMultiImages(true).build();

        NativeAdLoader nativeAdLoader = builder.setNativeAdOptions(adConfiguration)
                .build();

        nativeAdLoader.loadAd(new AdParam.Builder().build());

        addContentView(frameLayout, params);

    }

    /**
     * Destroys the previous native ad, then renders the new one into the frame_layout_ad child of
     * the most recent container. If no view matches the creative type, it returns before a close
     * button is wired. Close destroys the ad and removes the whole container; dislike removes only
     * the ad view.
     */
    private void showNativeAd(NativeAd nativeAd) {
        if (globalNativeAd != null) {
           globalNativeAd.destroy();
        }
        globalNativeAd = nativeAd;

        // frameLayout is the container from the latest loadAd call.
        adFrameLayout = frameLayout.findViewById(R.id.frame_layout_ad);


        // build nativeView
        final View nativeView = createNativeView(nativeAd,adFrameLayout);
        if (nativeView != null) {
            globalNativeAd.setDislikeAdListener(new DislikeAdListener() {
                @Override
                public void onAdDisliked() {
                    adFrameLayout.removeView(nativeView);
                }
            });
            adFrameLayout.removeAllViews();
            adFrameLayout.addView(nativeView);
        }
        if (nativeView == null) {
            return;
        }
        Button closeButton = nativeView.findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalNativeAd != null) {
                    globalNativeAd.destroy();
                }

                adFrameLayout.removeAllViews();
                ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
            }
        });
    }


    // 按广告创意类型创建对应的原生广告视图
    private View createNativeView(NativeAd nativeAd, ViewGroup parent) {
        // Maps each creative type to a NativeViewFactory builder, two codes per builder; for
        // example 102 yields the image-only view. Any unlisted type returns null, which makes
        // showNativeAd stop without adding a view.
        int adType = nativeAd.getCreativeType();
        Log.e(TAG, "createNativeView: " + adType);
        View nativeView = null;
        switch (adType) {
            case 7:
            case 107:
                nativeView = NativeViewFactory.createSmallImageAdView(nativeAd, parent);
                break;
            case 2:
            case 102:
                nativeView = NativeViewFactory.createImageOnlyAdView(nativeAd, parent);
                break;
            case 3:
            case 6:
                nativeView = NativeViewFactory.createMediumAdView(nativeAd, parent);
                break;
            case 8:
            case 108:
                nativeView = NativeViewFactory.createThreeImagesAdView(nativeAd, parent);
                break;
            case 103:
            case 106:
                nativeView = NativeViewFactory.createAppDownloadButtonAdView(nativeAd, parent);
                break;

            default:
                break;
        }
        return nativeView;
    }

    /**
     * Binds the title, media, source and call-to-action views by ID into the NativeView and fills
     * them from the ad. setNativeAd is called last, after every asset view has been assigned.
     */
    private void initNativeView(NativeAd nativeAd, NativeView parent) {
        parent.setTitleView(parent.findViewById(R.id.ad_title));
        ((TextView) parent.getTitleView()).setText(nativeAd.getTitle());

        parent.setMediaView(parent.findViewById(R.id.ad_media));

        parent.setAdSourceView(parent.findViewById(R.id.ad_source));

        parent.setCallToActionView(parent.findViewById(R.id.ad_call_to_action));

        parent.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getAdSource() != null) {
            ((TextView) parent.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        // INVISIBLE rather than GONE keeps the view's space in the layout when the ad has no
        // source text.
        parent.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

        if (nativeAd.getCallToAction() != null) {
            ((Button) parent.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        parent.getCallToActionView().setVisibility(nativeAd.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);

        nativeAd.getVideoOperator();
        Log.e(TAG, "initNativeView: " + nativeAd.getTitle());

        Log.e(TAG, "initNativeView1: " + nativeAd.getMediaContent());
        Log.e(TAG, "ad_source: " + nativeAd.getDescription());
        Log.e(TAG, "initNativeView1: " + nativeAd.getAdSource());

        parent.setNativeAd(nativeAd);
    }



    //插屏广告
    private void loadInterstitialAd() {
        // The listener is set before each load; adListener shows the ad as soon as it loads.
        interstitialAd.setAdListener(adListener);
        interstitialAd.loadAd(new AdParam.Builder().build());
        Log.e(TAG, "进入插屏加载");
    }

    /**
     * Showing is skipped with a log line when no ad is loaded.
     */
    private void showInterstitialAd() {
        Log.e(TAG, "进入插屏");
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show(this);
            Log.e(TAG, "插屏展示成功");
        } else {
            Log.e(TAG, "插屏没有加载");
        }
    }

    {
        // Instance initializer, so this runs during construction, before onCreate. A failed
        // interstitial load falls back to a native ad through loadAd.
        adListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e(TAG, "插屏读取成功");
                showInterstitialAd();
            }

            @Override
            public void onAdFailed(int i) {
                loadAd();
            }

            @Override
            public void onAdOpened() {
                Log.e(TAG, "插屏打开");
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLeave() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdImpression() {

            }

        };
    }


    // 横幅广告
    private void bannerShow() {
        // Called by the banner timer on the UI thread, first at 1 s and then every 30 s. Each run
        // clears the old holder, adds a new top-centered holder to the window, destroys the
        // previous BannerView and loads a fresh one; the listener only logs.
        if (bannerAdLayout != null) {
            Log.e(TAG, "destroybannerView: " );
            bannerAdLayout.removeAllViews();
        }
        Log.e(TAG, "-----------------------------------------------");
        bannerAdLayout = new LinearLayout(act);
        // Raw pixel size: 1080 px wide and 130 px tall regardless of density.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(1080, 130);

        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        bannerAdLayout.setOrientation(LinearLayout.HORIZONTAL);
        act.addContentView(bannerAdLayout,params);

        // 释放上一个bannerView
        if (bannerView != null) {
            Log.e(TAG, "destroybannerView: " );
            bannerAdLayout.removeView(bannerView);
            bannerView.destroy();

        }

        bannerView = new BannerView(act);
        bannerView.setAdId(Banner_ID);
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        // Transparent background keeps the game visible around the banner while it loads.
        bannerView.setBackgroundColor(Color.TRANSPARENT);
        // 将该广告视图添加到您的布局中
        bannerAdLayout.addView(bannerView);

        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {//广告加载成功回调
                Log.e("zzz", "onAdLoaded");
            }
            @Override
            public void onAdFailed(int errorCode) {//广告加载失败回调信息
                Log.e("zzz", "当广告加载失败时调用。: " + errorCode);
            }
            @Override
            public void onAdClicked() {
                // 点击广告时调用
                Log.e("zzz", "onAdClicked");

            }
            @Override
            public void onAdOpened() {//广告打开
                Log.e("zzz", "onAdOpened");

            }
            @Override
            public void onAdLeave() {
                Log.e("zzz", "onAdLeave");
            }
            @Override
            public void onAdClosed() {//广告关闭
                Log.e("zzz", "onAdClosed");
            }
        });

        bannerView.loadAd(new AdParam.Builder().build());//加载横幅广告
    }


    // 激励广告
    private void createRewardAd() {
        // Creates a RewardAd bound to this activity with the rewarded ad unit ID.
        Log.e(TAG, "createRewardAd: " );
        rewardAd = new RewardAd(this, Rewarded_ID);
    }


    /**
     * Reuses the existing RewardAd, creating it only when null, and requests a new ad; the load
     * listener only logs.
     */
    private void loadRewardAd() {//激励视频预加载

        if (rewardAd == null) {
            rewardAd = new RewardAd(act, Rewarded_ID);
        }
        RewardAdLoadListener rewardedLoadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                // 广告就绪
                Log.e(TAG, "预加载成功: " );
            }

            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                // 广告加载失败
                Log.e(TAG, "预加载失败: " + errorCode);
            }
        };
        rewardAd.loadAd(new AdParam.Builder().build(), rewardedLoadListener);
    }

    /**
     * A loaded ad is shown, and closing it preloads the next one. When nothing is loaded, a toast
     * is shown and a reload starts, so a later call can succeed. Only the index "GetCash30" sends
     * a reward message to Unity (Admob_Manager.GetCash30); other indexes get no callback.
     */
    private void rewardAdShow() {

        // rewardAd is non-null here because onCreate called loadRewardAd.
        if(rewardAd.isLoaded()){
            rewardAd.show(act, new RewardAdStatusListener() {
                @Override
                public void onRewardAdOpened() {
                    Log.e(TAG, "aaaaaaaaaaaaaaaaaaaaaaaaaaaa " );

                }

                @Override
                public void onRewardAdFailedToShow(int errorCode) {
                    Log.e(TAG, "aaaaaaaaaaaaaaaaaaaaaaaaaaaa ===" + errorCode);
                    Toast.makeText(act, "暂无广告！", Toast.LENGTH_LONG).show();

                }

                @Override
                public void onRewardAdClosed() {
                    Log.e(TAG, "onRewardAdClosed: " );
                    //广告关闭的回调
                    loadRewardAd();

                }

                @Override
                public void onRewarded(Reward reward) {
                    Log.e(TAG, "onRewarded: " );
                    //广告激励的回调
                    if (Vindex.equals("GetCash30")) {

                        UnityPlayer.UnitySendMessage("Admob_Manager", "GetCash30", "");

                    }
                }
            });

        }else
        {
            Toast.makeText(act, "暂无广告！", Toast.LENGTH_LONG).show();
            loadRewardAd();

        }


    }



    // Setup activity layout
    @Override protected void onNewIntent(Intent intent)
    {
        // To support deep linking, we need to make sure that the client can get access to
        // the last sent intent. The clients access this through a JNI api that allows them
        // to get the intent set on launch. To update that after launch we have to manually
        // replace the intent with the one caught here.
        setIntent(intent);
        // Also passes the new intent to the player so its own intent handling sees the update.
        mUnityPlayer.newIntent(intent);
    }

    /**
     * Cancelling the banner timer stops further bannerShow posts to this activity.
     */
    @Override protected void onDestroy ()
    {
        mUnityPlayer.destroy();
        bannerTimer.cancel();
        super.onDestroy();
    }

    /**
     * When resizable windows are allowed, the player pauses on stop and resumes on start, so it
     * keeps running while visible but unfocused; onPause and onResume then return early. Exactly
     * one of the two pairs drives the player.
     */
    @Override protected void onStop()
    {
        super.onStop();
        if (!MultiWindowSupport.getAllowResizableWindow(this))
            return;

        mUnityPlayer.pause();
    }

    @Override protected void onStart()
    {
        super.onStart();
        if (!MultiWindowSupport.getAllowResizableWindow(this))
            return;

        mUnityPlayer.resume();
    }

    /**
     * Runs its work only when resizable windows are not allowed. The Umeng page pause, buoy hiding
     * and player pause are all skipped in the resizable case.
     */
    @Override protected void onPause()
    {


        super.onPause();

        if (MultiWindowSupport.getAllowResizableWindow(this))
            return;

        MobclickAgent.onPause(this);


        hideFloatWindowNewWay();
        mUnityPlayer.pause();
    }

    /**
     * Also only in the non-resizable case: Umeng resume, buoy display, then any native ad is
     * destroyed and its container cleared on every resume, so a native ad does not survive leaving
     * the activity.
     */
    @Override protected void onResume()
    {

        super.onResume();




        if (MultiWindowSupport.getAllowResizableWindow(this))
            return;
        MobclickAgent.onResume(this);


        Games.getBuoyClient(this).showFloatWindow();


        if(globalNativeAd!=null){
            globalNativeAd.destroy();
        }
        if(adFrameLayout!=null)
        {
            adFrameLayout.removeAllViews();
        }

        mUnityPlayer.resume();
    }

    /**
     * Forwards the system low-memory signal to the player.
     */
    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only RUNNING_CRITICAL is forwarded; other trim levels go no further than super.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    /**
     * Lets the player react to rotation and other configuration changes that this activity handles
     * itself.
     */
    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    /**
     * The player receives focus changes, for example when a dialog from this class covers it.
     */
    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // ACTION_MULTIPLE events go straight to the player; all others take the normal route to
        // onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    /**
     * Every key-up goes to the player, including Back, whose key-down onKeyDown consumes.
     */
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * Back is consumed here to show the quit dialog, the same one as ADShowQuit. All other keys go
     * to the player.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//如果是返回键

            new AlertDialog.Builder(UnityPlayerActivity.this).setTitle("退出").setMessage("确定退出吗？")
                    .setPositiveButton("确定",  new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Intent i = new Intent(Intent.ACTION_MAIN);// 启动到手机桌面的意图
                            i.addCategory(Intent.CATEGORY_HOME);// 设置分类为主屏
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            System.exit(0);


                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }).show();


            return true;
        }else {
            // The player's return value decides whether the key counts as handled.
            return mUnityPlayer.injectEvent(event);
        }
    }

    /**
     * Touches that reach the activity are passed to the player unchanged.
     */
    @Override public boolean onTouchEvent(MotionEvent event)
    {

        return mUnityPlayer.injectEvent(event);
    }

    /**
     * Joystick, mouse and other generic motion events also go to the player.
     */
    @Override public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }



    /**
     * Hook for subclasses to rewrite the "unity" extra; onCreate calls it before the player is
     * created, and here it returns the value unchanged.
     */
    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        return cmdLine;
    }

    @Override
    public void onUnityPlayerQuitted()
    {
    }

    @Override
    public void onUnityPlayerUnloaded()
    {
        // When Unity unloads, the task moves to the background instead of the activity finishing.
        moveTaskToBack(true);

    }
}
