/*
 * Hosts a Cocos2d-x game in an Android activity and routes per-channel login, account, exit and
 * payment requests, calling the UC game SDK in the channel_uc case. onCreate keeps the screen on,
 * copies a bundled SQLite asset into app storage and initialises the channel named by the
 * manifest's "channel" meta-data. Each channel* dispatcher re-reads that meta-data on every call
 * and branches to the matching per-channel method. UC login and payment results go back to native
 * code through AndroidNDKHelper under the name getMessageFromJava. openWebView and removeWebView
 * add and drop a WebView in a layout placed over the GL view, and the static instance field lets
 * callbacks and UI-thread runnables reach the activity.
 */
package com.alvodor.opclient;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.easyndk.classes.AndroidNDKHelper;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

public class OPClient extends Cocos2dxActivity {
	/**
	 * Set in onCreate and passed to the UC SDK calls and UI-thread work that need an Activity;
	 * null until the first onCreate, and each later onCreate replaces it.
	 */
	private static OPClient instance = null;
	/**
	 * The WebView most recently created by openWebView; removeWebView detaches and destroys
	 * whichever one this points to.
	 */
	private WebView m_webView;
	/**
	 * Full-screen layout added over the GL view in onCreate, so WebViews placed in it draw above
	 * the game.
	 */
	private LinearLayout m_webLayout;
	/**
	 * Acquired in screenHighLight and released in onDestroy.
	 */
	private PowerManager.WakeLock m_wakeLock;

	//生命周期
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before channelInit because init_uc and the other UC calls pass this static reference
		// to the SDK.
		instance = this;
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);// bugly
		AndroidNDKHelper.SetNDKReciever(this);

		m_webLayout = new LinearLayout(this);
		addContentView(m_webLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));

		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		screenHighLight();
		// Runs before channelInit; a failed copy is only printed, so startup continues.
		copyData(this.getContext());
		// Chooses which channel SDK to start from the manifest's "channel" meta-data string.
		channelInit();
	}
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// RGB565 with a 16-bit depth buffer and an 8-bit stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	//******************************************************************************************
	/** 初始化棱镜渠道(prism) */ 
	private void init_prism(){
	
     }
	/**
	 * Streams the asset data/ASSETS_NAME into savePath/saveName in 7168-byte chunks, replacing any
	 * existing file because FileOutputStream truncates it; from copyData that is
	 * data/opdata.sqlite copied to opdata.sqlite in the app's files directory. mkdir creates only
	 * the last directory level. Any exception, such as an absent asset or an I/O failure, is
	 * printed and swallowed, leaving whatever was written so far.
	 */
	private void copy(Context myContext, String ASSETS_NAME, String savePath,  String saveName) {  
        String filename = savePath +"/"+ saveName;  
        File dir = new File(savePath);  
        if (!dir.exists()) {  
            dir.mkdir();  
        }   
        String assetPath = "data/" + ASSETS_NAME;  
        try (InputStream is = myContext.getResources().getAssets().open(assetPath);  
                FileOutputStream fos = new FileOutputStream(filename)) {  
            byte[] buffer = new byte[7168];  
            int count = 0;  
            // read returns -1 at end of stream, which ends the loop; for a non-empty buffer it
            // blocks rather than returning 0.
            while ((count = is.read(buffer)) > 0) {  
                fos.write(buffer, 0, count);  
            }  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
    }

	//复制资源文件到指定路径
	private void copyData(Context context) {
		String path = context.getFilesDir().getAbsolutePath();
		String name = "opdata.sqlite";
		copy(context, name, path, name);

	}
	//******************************************************************************************
	//设置屏幕常亮
	private void screenHighLight(){
		//屏幕常亮
		PowerManager pm = (PowerManager)getContext().getSystemService(Context.POWER_SERVICE);
		// Tagged with the activity's class name; the FLAG_KEEP_SCREEN_ON set in onCreate also
		// keeps the display on while the window is visible.
		m_wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, getContext().getClass().getCanonicalName());
		// Held for the activity's lifetime; onDestroy releases it.
		m_wakeLock.acquire();
	}
	//******************************************************************************************
	public String genUUID(){
		// Math.random() lies in [0,1), so Math.round(x*89999999 + 10000000) falls in
		// 10000000..99999999, always eight digits; the 8999+1000 terms give four digits
		// (1000..9999) and the 899999+100000 terms six. Temp5 and Temp6 are joined as strings
		// because the expression is already a String, so the result has the shape 8-4-4-4-12
		// digits, e.g. 12345678-1234-5678-9012-345678901234.
		long Temp1 = Math.round(Math.random()*89999999 + 10000000);
		long Temp2 = Math.round(Math.random()*8999 + 1000);
		long Temp3 = Math.round(Math.random()*8999 + 1000);
		long Temp4 = Math.round(Math.random()*8999 + 1000);
		long Temp5 = Math.round(Math.random()*899999 + 100000);
		long Temp6 = Math.round(Math.random()*899999 + 100000);
		String uniqueId = Temp1+"-"+Temp2+"-"+Temp3+"-"+Temp4+"-"+Temp5+Temp6;
		System.out.println(uniqueId);
		return uniqueId;
	}
	/**
	 * Static accessor returning the activity stored by onCreate, or null if none has been created
	 * yet.
	 */
	public static Object returnInstance()
	{
		System.out.println("----------rtnActivity");
		return instance;
	}
	//******************************************************************************************
	public String getUUID(){
		// The posted runnable only logs; the returned ID comes from genUUID on the calling thread,
		// without waiting for the runnable.
		instance.runOnUiThread(new Runnable() {


			@Override
			public void run() { 
				System.out.println("----------gen Finish");
			}
		});
		return genUUID();
	}
	/**
	 * Places the WebView from the display metrics, with margins of 15% left and 23% top, 70% width
	 * and 50% height. On a 1080x1920 display that gives leftMargin 162, topMargin 441 (441.6
	 * truncated), width 756 and height 960. The metrics are read on the calling thread and
	 * captured as finals, and the view work runs on the UI thread.
	 */
	public void openWebView(final String url,int htmlX,int htmlY,int htmlWidth,int htmlHeight){
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		final int widthScreen = dm.widthPixels;
		final int heightScreen = dm.heightPixels;
		runOnUiThread(new Runnable(){   
			@Override
			public void run(){
				m_webView = new WebView(OPClient.instance);  
				m_webLayout.addView(m_webView);  
				//居中
				LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) m_webView.getLayoutParams(); //取m_webView当前的布局参数  
				linearParams.leftMargin = (int)(widthScreen*0.15);  
				linearParams.topMargin = (int)(heightScreen*0.23);
				linearParams.width = (int)(widthScreen*0.7);  
				linearParams.height = (int)(heightScreen*0.5);  
				m_webView.setLayoutParams(linearParams);  
				
				m_webView.setBackgroundColor(0); //设置背景色         	    	  
				//取消滚动条  
				m_webView.setVerticalScrollBarEnabled(false);//垂直滚动条不显示  
				//取消缓存
				m_webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
				m_webView.getSettings().setAppCacheEnabled(false);
				m_webView.loadUrl(url);   
				m_webView.requestFocus();  
				//设置Web视图  
				m_webView.setWebViewClient(new WebViewClient(){  
					//Cocos引擎浏览网页并不能跳转到第三方浏览器，加上这个就可以了  
					@Override  
					public boolean shouldOverrideUrlLoading(WebView view, String url) {  
						return false;  
					}     
				});

			}
		});
	}
	/**
	 * Posted to the UI thread like openWebView, so it runs after any open already queued; the view
	 * is detached from the layout before it is destroyed.
	 */
	public void removeWebView(){
		runOnUiThread(new Runnable(){   
			@Override
			public void run(){
				m_webLayout.removeView(m_webView);  
				m_webView.destroy();
			}
		});
	}
	//******************************************************************************************
	//生命周期的方法
	@Override
	public void onStop()
	{
		super.onStop();
	}
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Releases the full wake lock taken in screenHighLight so it does not outlive the
		// activity.
		m_wakeLock.release();
	}
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onRestart() {
		super.onRestart();
	}
	@Override	
	protected void onActivityResult (int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	//******************************************************************************************
	
	public String getProcess() {
		// Finds this process's name by matching its pid in the running-process list; returns null
		// when no entry matches.
		int pid = android.os.Process.myPid();
		String processName = null;
		ActivityManager mActivityManager = (ActivityManager)getContext().getSystemService(Context.ACTIVITY_SERVICE);
		for(ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
			if(appProcess.pid == pid) {
				processName = appProcess.processName;
				break;
			}
		}
		return processName;
	}

	/**
	 * Reads the "channel" string from the application's manifest meta-data and returns null when
	 * the package lookup fails; every channel* dispatcher calls this each time rather than caching
	 * it.
	 */
	public String getchannelInfo(){  
		String msg = null;  
		try {  
			ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);  
			msg = appInfo.metaData.getString("channel");  
		} catch (PackageManager.NameNotFoundException e) {  
			e.printStackTrace();  
		}  
		return msg;  
	}  
	
	/**
	 * Expects "action" and "channel" strings; only channel_uc with action loginGameRole does
	 * anything. A role key that is absent stops the reads at that key, and org.json's put with a
	 * null value stores nothing, so with roleLevel absent the submitted object holds only roleId
	 * and roleName.
	 */
	public void getMessageFromCPP (JSONObject prms){
		String action = null;
		String channel = null;
		try {
			action = prms.getString("action");
			channel = prms.getString("channel");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (channel.equals("channel_uc")){
			System.out.println("UC渠道从cpp收到消息");
			if (action.equals("loginGameRole")){
				String roleId = null;
				String roleName = null;
				String roleLevel = null;
				String zoneId = null;
				String zoneName = null;
				try {
					roleId = prms.getString("roleId");
					roleName = prms.getString("roleName");
					roleLevel = prms.getString("roleLevel");
					zoneId = prms.getString("zoneId");
					zoneName = prms.getString("zoneName");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				try {
					JSONObject jsonExData = new JSONObject();
					jsonExData.put("roleId", roleId);
					jsonExData.put("roleName", roleName);
					jsonExData.put("roleLevel", roleLevel);
					jsonExData.put("zoneId",zoneId);
					jsonExData.put("zoneName",zoneName);
					// Forwards the role data to the UC SDK as extend data under the same
					// "loginGameRole" key; any exception is printed.
					UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData);
				} catch (Exception e){
					e.printStackTrace();
				}
			}
		}
		
	}
	//******************************************************************************************
	//渠道初始化库
	private void channelInit(){
		// Each branch compares against a fixed channel name; a name matching none of them
		// initialises nothing.
		String channel = getchannelInfo();
		if (channel.equals("channel_lengjing")){
			System.out.println("棱镜初始化");
			init_prism();
		}
		else if (channel.equals("channel_uc")){
			System.out.println("UC初始化");
			init_uc();
		}
		else if (channel.equals("channel_37")){
			System.out.println("37初始化");
			init_37();
		}
		else if (channel.equals("channel_91")){
			System.out.println("91初始化");
			init_91();
		}
		else if (channel.equals("channel_jifeng")){
			System.out.println("机锋初始化");
			init_jifeng();
		}
		else if (channel.equals("channel_anzhi")){
			System.out.println("安智初始化");
			init_anzhi();
		}
		else if (channel.equals("channel_chaimi")){
			System.out.println("柴米初始化");
			init_chaimi();
		}
	}
	//login方法
	public void channelLogin(JSONObject prms){
		// Like the account, exit and pay dispatchers, re-reads the manifest channel on every call
		// and branches on the same fixed names.
		String channel = getchannelInfo();
		if (channel.equals("channel_lengjing")){
			System.out.println("棱镜登录");
		}
		else if (channel.equals("channel_uc")){
			System.out.println("UC登录");
			login_uc();
		}
		else if (channel.equals("channel_37")){
			System.out.println("37登录");
			login_37();
		}
		else if (channel.equals("channel_91")){
			System.out.println("91登录");
			login_91();
		}
		else if (channel.equals("channel_jifeng")){
			System.out.println("机锋登录");
			login_jifeng();
		}
		else if (channel.equals("channel_anzhi")){
			System.out.println("安智登录");
		}
		else if (channel.equals("channel_chaimi")){
			System.out.println("柴米登录");
		}
	}

	//个人中心方法
	public void channelAccount(JSONObject prms){
		String channel = getchannelInfo();
		if (channel.equals("channel_lengjing")){
			System.out.println("棱镜个人中心");
		}
		else if (channel.equals("channel_uc")){
			System.out.println("UC个人中心");
			account_uc();
		}
		else if (channel.equals("channel_37")){
			System.out.println("37个人中心");
			account_37();
		}
		else if (channel.equals("channel_91")){
			System.out.println("91个人中心");
			account_91();
		}
		else if (channel.equals("channel_jifeng")){
			System.out.println("机锋个人中心");
			account_jifeng();
		}
		else if (channel.equals("channel_anzhi")){
			System.out.println("安智个人中心");
		}
		else if (channel.equals("channel_chaimi")){
			System.out.println("柴米个人中心");
		}
	}
	//退出方法
	public void channelexit(JSONObject prms){
		String channel = getchannelInfo();
		if (channel.equals("channel_lengjing")){
			System.out.println("棱镜退出");
		}
		else if (channel.equals("channel_uc")){
			System.out.println("UC退出");
			exit_uc();
		}
		else if (channel.equals("channel_37")){
			System.out.println("37退出");
			exit_37();
		}
		else if (channel.equals("channel_91")){
			System.out.println("91退出");
			exit_91();
		}
		else if (channel.equals("channel_jifeng")){
			System.out.println("机锋退出");
			exit_jifeng();
		}
		else if (channel.equals("channel_anzhi")){
			System.out.println("安智退出");
		}
		else if (channel.equals("channel_chaimi")){
			System.out.println("柴米退出");
		}
	}
	//支付方法 
	public void channelPay(JSONObject prms){
		// The only dispatcher that passes prms on; pay_uc reads roleId, roleName, price and
		// callback from it.
		String channel = getchannelInfo();
		if (channel.equals("channel_lengjing")){
			System.out.println("棱镜支付");
		}
		else if (channel.equals("channel_uc")){
			System.out.println("UC支付");
			pay_uc(prms);
		}
		else if (channel.equals("channel_37")){
			System.out.println("37支付");
			pay_37(prms);
		}
		else if (channel.equals("channel_91")){
			System.out.println("91支付");
			pay_91(prms);
		}
		else if (channel.equals("channel_jifeng")){
			System.out.println("机锋支付");
			pay_jifeng(prms);
		}
		else if (channel.equals("channel_anzhi")){
			System.out.println("安智支付");
		}
		else if (channel.equals("channel_chaimi")){
			System.out.println("柴米支付");
		}
	}
	//******************************************************************************************
	
	private void pay_uc(JSONObject prms){
		String roleId = null;
		String roleName = null;
		int price = 0;
		String callback = null;
		// An absent key stops the reads at that field, leaving later strings null and price at 0,
		// and the payment request is still made.
		try {
			roleId = prms.getString("roleId");
			roleName = prms.getString("roleName");
			price = prms.getInt("price");
			callback = prms.getString("callback");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		PaymentInfo pInfo = new PaymentInfo();
		pInfo.setCustomInfo(callback); //游戏传
		pInfo.setServerId(0);//区服信息 游戏传
		pInfo.setRoleId(roleId); //角色的ID(需用户登录后的信息，游戏传)
		pInfo.setRoleName(roleName); //角色的名称(需用户登录后的信息，游戏传)
		pInfo.setAmount(price); //支付金额(需用户登录后的信息，游戏传)
		try {
			// Only statuscode 0 with a non-null OrderInfo notifies native code; every other code
			// is ignored.
			UCGameSDK.defaultSDK().pay(getApplicationContext(), pInfo,new UCCallbackListener<OrderInfo>() {

				public void callback(int statuscode, OrderInfo orderInfo) {
					//支付的回调数据
					if (statuscode == 0 && orderInfo != null) {
						// The values are unquoted, which org.json's lenient parser accepts as
						// strings: for channel_uc this yields status "success" and channel
						// "channel_uc".
						String jsonStr = "{\"status\":success,\"channel\":"+getchannelInfo()+"}";  
						JSONObject prmsToSend = null;
						try {
							prmsToSend = new JSONObject(jsonStr);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						AndroidNDKHelper.SendMessageWithParameters("getMessageFromJava",prmsToSend);
					}
				}
			});
		} catch (UCCallbackListenerNullException e) {
		} 
	}
	
	/**
	 * Runs the SDK login on the UI thread. On statuscode 0 it sends the SDK session id and the
	 * channel to native code under getMessageFromJava, then creates and shows the float button;
	 * both steps are posted to the UI thread in that order, so creation runs first.
	 */
	public void login_uc(){
		//UC登录，返回-10时重新初始化
		runOnUiThread(new Runnable() {  
			@Override  
			public void run() {  
				UCCallbackListener<String> loginCallbackListener = new UCCallbackListener<String>() {  
					public void callback(int statuscode, String data) {  
						if (statuscode == 0) {
							// Built the same unquoted way as in pay_uc, with the sid inserted as a
							// bare literal.
							String jsonStr = "{\"sid\":"+UCGameSDK.defaultSDK().getSid()+",\"channel\":"+getchannelInfo()+"}";  
							JSONObject prmsToSend = null;
							try {
								prmsToSend = new JSONObject(jsonStr);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							AndroidNDKHelper.SendMessageWithParameters("getMessageFromJava",prmsToSend);
							//UC SDK悬浮球
				    		ucSdkCreateFloatButton();
				    		ucSdkShowFloatButton();
						}
						if (statuscode == -10) {  
							init_uc();
						}  
					}  
				};  

				try {  
					UCGameSDK.defaultSDK().login(instance, loginCallbackListener);  
				} catch (UCCallbackListenerNullException e) {  
					e.printStackTrace();  
				}  
			}  

		}); 
	}
	
	private void account_uc(){
		try {
			//以下为进入的悬浮按钮中心方法
			UCGameSDK.defaultSDK().enterUserCenter(getApplicationContext(),  
					new UCCallbackListener<String>(){  
				public void callback(int statuscode,  
						String data) {  
					// -11 starts a new login and -10 reinitialises the SDK, the same -10 recovery
					// login_uc uses; other codes are ignored.
					switch (statuscode) {  
					case -11:
						login_uc();
						break;  
					case -10:
						init_uc();
						break;  
					default:
						break;  
					}  
				}

			});    
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	private void exit_uc(){
		// Only -702 ends the process: the float-button removal is posted to the UI thread and then
		// System.exit(0) runs. Any other code leaves the game running.
		UCGameSDK.defaultSDK().exitSDK(instance,new UCCallbackListener<String>() {
			@Override
			public void callback(int code, String msg) {
				if (-703 == code) {
					//继续游戏，这里不做单独处理
				} else if (-702 == code) {
					//UC SDK 销毁悬浮球
					ucSdkDestoryFloatButton();
					//游戏退出
					System.exit(0);
				}
			}
		});
	}

	/**
	 * Must come before ucSdkShowFloatButton, as in login_uc. Exceptions for a null listener or a
	 * failed creation are printed.
	 */
	private void ucSdkCreateFloatButton(){
		runOnUiThread(new Runnable() {  
			@Override  
			public void run() {  
				try {
					UCGameSDK.defaultSDK().createFloatButton(instance,
							new UCCallbackListener<String>() {
								@Override
								public void callback(int statuscode, String data) {
									Log.d("SelectServerActivity`floatButton Callback", "statusCode == " + statuscode + "  data == " + data);
								}
							});
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (UCFloatButtonCreateException e) {
					e.printStackTrace();
				}
			}
		});
	}
	//显示悬浮按钮 
	private void ucSdkShowFloatButton(){
		// Runs on the UI thread after creation has been queued; a null-listener exception is
		// printed.
		runOnUiThread(new Runnable() {  
			@Override  
			public void run() {  
				try {
					UCGameSDK.defaultSDK().showFloatButton(instance,100, 50, true);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
	}
	/*** 关闭UC悬浮球 */
	private void ucSdkDestoryFloatButton(){
		runOnUiThread(new Runnable() {  
			@Override  
			public void run() {  
				UCGameSDK.defaultSDK().destoryFloatButton(instance);
			}
		});
	}
	  /**
	   * Configures the UC SDK before initSDK: portrait orientation, a logout listener and the
	   * widget login UI, with the logout and init callbacks ignoring every code. Called from
	   * channelInit and again when login or the user centre report -10. An exception at any step
	   * is printed and skips the remaining steps.
	   */
	  private void init_uc() {


	    	/*创建GameParamInfo对象，并设置对应的参数值*/
	  	  GameParamInfo gpi = new GameParamInfo();
	  	  gpi.setCpId(46372);//开发商在UC平台的ID
	  	  gpi.setGameId(540698);//游戏在UC平台的ID
	  	  gpi.setServerId(0);//区服信息,此处填0
	  	  gpi.setFeatureSwitch(new FeatureSwitch(true, false));
	  	  try {

		    /*设置SDK屏幕为竖屏显示*/
		    UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);

	        //设置用户登出通知，此处不做处理
	        UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener<String>() {
	            @Override
	            public void callback(final int statuscode, final String data) {
	                switch (statuscode) {
	                    default:
	                        break;
	                }
	            }
	        });
	        //设置登陆界面样式
	  	  	UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);

		    // Initialises with DEBUG log level and the GameParamInfo built above.
		    UCGameSDK.defaultSDK().initSDK(instance, UCLogLevel.DEBUG, false, gpi, new UCCallbackListener<String>() {
	                        @Override
	        public void callback(int code, String msg) {
	            switch (code) {
	            	default:
		        	break;
	            }
	        }

		    });
	  	  } catch (Exception e) {
			e.printStackTrace();
		}
	  }
	private void pay_37(JSONObject prms){
	
	}
	private void login_37(){

	}
	private void account_37(){

	}
	private void exit_37(){
		
	}
	private void init_37(){
		
	}
	private void pay_91(JSONObject prms){
		
	}
	private void login_91(){
	
	}
	private void account_91(){

	}
	private void exit_91(){
		
	}
	private void init_91(){
		
	}
	private void login_jifeng(){

	}
	private void account_jifeng(){

	}
	private void exit_jifeng(){
		
	}
	private void pay_jifeng(JSONObject prms){
		
	}
	private void init_jifeng(){
		
	}
	private void init_anzhi(){
		
	}
	private void init_chaimi(){
		
	}
	//******************************************************************************************
	static{
		// Loads the native library when the class is initialised, before any activity instance
		// exists, so native code is ready by the time onCreate runs.
		System.loadLibrary("opclientcpp");  
	}
	
	
}
