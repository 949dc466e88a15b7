// Stand-in for the UC game SDK (the channel's sign-in and billing service): no network, no UI.
// It keeps what the game hands it and answers with the SDK's status codes; billing answers unpaid.
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class UCGameSDK {
	private static UCGameSDK sdk = new UCGameSDK();
	private UCOrientation orientation;
	private UCLoginFaceType loginFaceType;
	private UCCallbackListener<String> logoutListener;
	private GameParamInfo gameParams;
	private boolean initialised;
	private String sid;
	private boolean floatButtonCreated, floatButtonShown;
	private double floatButtonX, floatButtonY;
	private final Map<String, JSONObject> extendData = new HashMap<String, JSONObject>();
	private PaymentInfo lastPayment;
	private boolean paying, quitOnExit;

	public static UCGameSDK defaultSDK() { return sdk; }

	/** The stand-in's own: a fresh SDK, as at the start of the process. */
	public static void reset() { sdk = new UCGameSDK(); }

	/** The stand-in's own: whether pay completes; it does not unless this is called. */
	public void setPaying(boolean paying) { this.paying = paying; }

	/** The stand-in's own: the player's choice in the exit dialog; keep playing unless this is called. */
	public void setQuitOnExit(boolean quitOnExit) { this.quitOnExit = quitOnExit; }

	public void setOrientation(UCOrientation orientation) { this.orientation = orientation; }

	public void setLoginUISwitch(UCLoginFaceType loginFaceType) { this.loginFaceType = loginFaceType; }

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		logoutListener = check(listener);
	}

	public void initSDK(Context context, UCLogLevel logLevel, boolean debugMode, GameParamInfo gameParams,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		this.gameParams = gameParams;
		initialised = true;
		listener.callback(0, "init success");
	}

	/** Answers -10 while not initialised; else logs in with a new session id. */
	public void login(Context context, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		if (!initialised) {
			listener.callback(-10, "not initialised");
			return;
		}
		sid = "sid" + UUID.randomUUID().toString().replace("-", "");
		listener.callback(0, "login success");
	}

	/** Answers -10 while not initialised, -11 while nobody is logged in, else 0. */
	public void enterUserCenter(Context context, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener).callback(!initialised ? -10 : sid == null ? -11 : 0, "user center");
	}

	/** The exit dialog: -702 when the player quits, -703 to keep playing. */
	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		listener.callback(quitOnExit ? -702 : -703, "exit");
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		check(listener);
		floatButtonCreated = true;
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible) throws UCCallbackListenerNullException {
		floatButtonX = x;
		floatButtonY = y;
		floatButtonShown = visible;
	}

	public void destoryFloatButton(Activity activity) {
		floatButtonCreated = false;
		floatButtonShown = false;
	}

	/** Keeps the data as the SDK would send it to the channel's server. */
	public void submitExtendData(String type, JSONObject data) { extendData.put(type, data); }

	/** Billing: answers unpaid (-500, no order) unless setPaying(true) was called. */
	public void pay(Context context, PaymentInfo payment, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		lastPayment = payment;
		if (paying) {
			listener.callback(0, new OrderInfo(payment));
		} else {
			listener.callback(-500, null);
		}
	}

	public String getSid() { return sid; }
	public GameParamInfo getGameParams() { return gameParams; }
	public boolean isInitialised() { return initialised; }
	public JSONObject getExtendData(String type) { return extendData.get(type); }
	public PaymentInfo getLastPayment() { return lastPayment; }
	public boolean isFloatButtonCreated() { return floatButtonCreated; }
	public boolean isFloatButtonShown() { return floatButtonShown; }
	public double getFloatButtonX() { return floatButtonX; }
	public double getFloatButtonY() { return floatButtonY; }

	private static <T> UCCallbackListener<T> check(UCCallbackListener<T> listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException("listener is null");
		}
		return listener;
	}
}
