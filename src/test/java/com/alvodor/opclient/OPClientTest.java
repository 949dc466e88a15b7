/*
 * Runs the game activity under Robolectric and checks what it does at start-up and in reply to
 * calls from native code, using the UC SDK's recorded state and the bridge's log. Before each test
 * the SDK is reset, an old database file is written, and the activity runs through its full
 * start-up. Tests then send messages in through fromNative and read replies with toNative. The SDK
 * instance is process-wide and static, so each test depends on launchGame's reset to start clean.
 */
package com.alvodor.opclient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.info.PaymentInfo;

import com.easyndk.classes.AndroidNDKHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class OPClientTest {
	/**
	 * Kept so a test can drive later lifecycle steps, as launchSetsUpEveryPart does with pause,
	 * stop and destroy.
	 */
	private ActivityController<OPClient> controller;
	private OPClient game;

	@Before
	public void launchGame() throws Exception {
		// Reset must come before the activity is built, or the sid, payments and extend data from
		// the previous test would carry over.
		UCGameSDK.reset();
		File old = new File(RuntimeEnvironment.getApplication().getFilesDir(), "opdata.sqlite");
		// Gives the asset copy an existing file to replace; launchSetsUpEveryPart checks that the
		// file ends up as the asset's bytes rather than this text.
		Files.write(old.toPath(), "older copy".getBytes());
		controller = Robolectric.buildActivity(OPClient.class).setup();
		// The game's native code reaches the activity through this.
		game = (OPClient) OPClient.returnInstance();
	}

	private static UCGameSDK sdk() {
		// Reads the static instance afresh on each call, because reset replaces the object; a
		// reference cached before a reset would point to the discarded one.
		return UCGameSDK.defaultSDK();
	}

	/** Native code's call into the receiver that OPClient registered. */
	private static void fromNative(String method, String prms) throws Exception {
		// Reflection needs a public method of this exact name taking one JSONObject, and prms must
		// parse as JSON; otherwise this throws and the test fails.
		AndroidNDKHelper.ReceiveCppMessage(method, prms);
	}

	/** What reached native code through getMessageFromJava. */
	private static List<JSONObject> toNative() throws Exception {
		List<JSONObject> sent = new ArrayList<JSONObject>();
		// The log builds up over the whole test, so each call returns every message sent so far,
		// not only new ones. The prefix is 19 characters ("getMessageFromJava" plus a space); any
		// other method name fails the assert.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AndroidNDKHelper")) {
			assertTrue(item.msg, item.msg.startsWith("getMessageFromJava {"));
			sent.add(new JSONObject(item.msg.substring("getMessageFromJava ".length())));
		}
		return sent;
	}

	@Test
	public void launchSetsUpEveryPart() throws Exception {
		assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("com.tencent.bugly"));
		Field receiver = AndroidNDKHelper.class.getDeclaredField("receiver");
		receiver.setAccessible(true);
		// The field is static, so it is read with a null instance.
		assertSame(game, receiver.get(null));

		ViewGroup content = game.findViewById(android.R.id.content);
		// Index 0 is the engine's GL view and index 1 the game's layout;
		// webViewOpensCentredAndIsRemoved relies on that order.
		assertEquals(2, content.getChildCount());
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(content.getChildAt(1) instanceof LinearLayout);
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// Shows that the wake lock is released somewhere on this teardown path.
		controller.pause().stop().destroy();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

		File copied = new File(game.getFilesDir(), "opdata.sqlite");
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/data/opdata.sqlite")), Files.readAllBytes(copied.toPath()));

		assertTrue(sdk().isInitialised());
		assertEquals(46372, sdk().getGameParams().getCpId());
		assertEquals(540698, sdk().getGameParams().getGameId());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xxhdpi")
	public void webViewOpensCentredAndIsRemoved() {
		game.openWebView("http://localhost/notice.html", 0, 0, 0, 0);
		LinearLayout layout = (LinearLayout) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1);
		WebView web = (WebView) layout.getChildAt(0);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) web.getLayoutParams();
		// 162 + 756 + 162 = 1080, so the web view has equal gaps on both sides.
		assertEquals(162, params.leftMargin);
		assertEquals(441, params.topMargin);
		assertEquals(756, params.width);
		assertEquals(960, params.height);
		ShadowWebView shadow = shadowOf(web);
		assertEquals("http://localhost/notice.html", shadow.getLastLoadedUrl());
		assertEquals(0, shadow.getBackgroundColor());
		assertFalse(web.isVerticalScrollBarEnabled());
		assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
		// False means the WebView loads the link itself, not the app.
		assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://localhost/other.html"));

		game.removeWebView();
		assertEquals(0, layout.getChildCount());
		assertTrue(shadow.wasDestroyCalled());
	}

	@Test
	public void uuidIsFreshAndShaped() {
		String first = game.getUUID();
		for (int i = 0; i < 200; i++) {
			// Each group must start with a nonzero digit and have 8, 4, 4, 4 and 12 digits; 200
			// draws test the shape over many values.
			assertTrue(game.getUUID().matches("[1-9]\\d{7}-[1-9]\\d{3}-[1-9]\\d{3}-[1-9]\\d{3}-[1-9]\\d{11}"));
		}
		assertNotEquals(first, game.getUUID());
	}

	@Test
	public void answersNativeQuestions() {
		assertSame(controller.get(), game);
		assertEquals("com.alvodor.opclient", game.getProcess());
		assertEquals("channel_uc", game.getchannelInfo());
	}

	@Test
	public void roleDataReachesUcOnlyForLoginGameRoleOnUc() throws Exception {
		String role = "\"roleId\":\"r1\",\"roleName\":\"Ann\",\"roleLevel\":\"7\",\"zoneId\":\"z2\",\"zoneName\":\"East\"}";
		// Each message misses one condition: the first has the wrong action and the second the
		// wrong channel.
		fromNative("getMessageFromCPP", "{\"action\":\"other\",\"channel\":\"channel_uc\"," + role);
		fromNative("getMessageFromCPP", "{\"action\":\"loginGameRole\",\"channel\":\"channel_37\"," + role);
		assertNull(sdk().getExtendData("loginGameRole"));

		fromNative("getMessageFromCPP", "{\"action\":\"loginGameRole\",\"channel\":\"channel_uc\"," + role);
		JSONObject sent = sdk().getExtendData("loginGameRole");
		// Only the role fields are passed on, without action or channel. Because this compares
		// strings, key order must match as well as content.
		assertEquals("{\"roleId\":\"r1\",\"roleName\":\"Ann\",\"roleLevel\":\"7\",\"zoneId\":\"z2\",\"zoneName\":\"East\"}",
				sent.toString());
	}

	@Test
	public void loginSendsSidAndShowsFloatButton() throws Exception {
		fromNative("channelLogin", "{}");
		List<JSONObject> sent = toNative();
		assertEquals(1, sent.size());
		assertEquals(sdk().getSid(), sent.get(0).getString("sid"));
		assertEquals("channel_uc", sent.get(0).getString("channel"));
		assertTrue(sdk().isFloatButtonCreated() && sdk().isFloatButtonShown());
		assertEquals(100, sdk().getFloatButtonX(), 0);
		assertEquals(50, sdk().getFloatButtonY(), 0);
	}

	@Test
	public void loginOnUninitialisedSdkInitialisesIt() throws Exception {
		UCGameSDK.reset();
		fromNative("channelLogin", "{}");
		assertTrue(sdk().isInitialised());
		assertEquals(46372, sdk().getGameParams().getCpId());
		assertTrue(toNative().isEmpty());
	}

	@Test
	public void userCenterLogsInOrInitialisesAsAnswered() throws Exception {
		fromNative("channelAccount", "{}"); // -11: nobody logged in
		// The -11 answer makes the game log in, which sends one sid message. The next call answers
		// 0, and the count stays at 1 because toNative is cumulative.
		assertEquals(1, toNative().size());
		assertNotNull(sdk().getSid());
		fromNative("channelAccount", "{}"); // 0: opened, nothing more
		assertEquals(1, toNative().size());

		UCGameSDK.reset();
		fromNative("channelAccount", "{}"); // -10: not initialised
		// After -10 the game initialises but does not log in, so no sid exists yet.
		assertTrue(sdk().isInitialised());
		assertNull(sdk().getSid());
	}

	@Test
	public void exitKeptPlayingLeavesFloatButton() throws Exception {
		fromNative("channelLogin", "{}");
		// quitOnExit was never set, so the exit dialog answers -703, keep playing.
		fromNative("channelexit", "{}");
		assertTrue(sdk().isFloatButtonCreated() && sdk().isFloatButtonShown());
	}

	@Test
	public void payHandsOrderToUcAndReportsOnlyWhenPaid() throws Exception {
		String order = "{\"roleId\":\"r1\",\"roleName\":\"Ann\",\"price\":30,\"callback\":\"cb-7\"}";
		// setPaying was not called, so pay answers -500 and the game must send nothing.
		fromNative("channelPay", order);
		PaymentInfo payment = sdk().getLastPayment();
		assertEquals("cb-7", payment.getCustomInfo());
		assertEquals(0, payment.getServerId());
		assertEquals("r1", payment.getRoleId());
		assertEquals("Ann", payment.getRoleName());
		assertEquals(30, payment.getAmount(), 0);
		assertTrue(toNative().isEmpty());

		// This is set on the current instance, and launchGame's reset clears it for the next test.
		sdk().setPaying(true);
		fromNative("channelPay", order);
		List<JSONObject> sent = toNative();
		assertEquals(1, sent.size());
		// The unpaid call sent nothing, so the one message here is the paid call's.
		assertEquals("success", sent.get(0).getString("status"));
		assertEquals("channel_uc", sent.get(0).getString("channel"));
	}

	@Test
	public void payWithMissingFieldsStillReachesUc() throws Exception {
		fromNative("channelPay", "{\"price\":30}");
		// The SDK still gets a payment, even though roleName, roleId and callback are absent.
		PaymentInfo payment = sdk().getLastPayment();
		assertNull(payment.getRoleId());
		assertNull(payment.getCustomInfo());
		assertEquals(0, payment.getAmount(), 0);
	}
}
