/*
 * Robolectric tests that drive MainActivity against the stub SDKs, where the UnityPlayer stub logs
 * each message for the game under the tag "Unity", so checks read the last such line through
 * last(). Every test starts from an activity set up by start() with "Game" as its receiver, and
 * because the pay and cloud stubs answer before returning, each assertion can follow its call
 * directly.
 */
package com.dorsaren.hero;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.Signature;
import android.telephony.TelephonyManager;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		activity.init("Game");
	}

	// the last message logged under a tag
	static String last(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		// Gives null when nothing was logged under the tag, which initChoosesSender uses to show
		// that no message reached Unity.
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void lifecycleAndExit() {
		controller.pause().resume();
		assertFalse(activity.isFinishing());
		activity.Exit();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void initChoosesSender() {
		// With an empty name the test expects the message to be logged under its method name as
		// the tag and nothing to be sent on to Unity.
		activity.init("");
		UnityCB.sendMsgToUnity("OnTest", "a");
		assertEquals("a", last("OnTest"));
		assertNull(last("Unity"));
		activity.init("SomeObject");
		UnityCB.sendMsgToUnity("OnTest", "a", "b");
		// Each argument is followed by "|", so ("a", "b") becomes "a|b|".
		assertEquals("SomeObject.OnTest(a|b|)", last("Unity"));
	}

	@Test
	public void iapIdIsSimOperator() {
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46003");
		assertEquals("46003", activity.getIapId());
	}

	@Test
	public void moreGames() {
		// With no store app installed, MoreGames is expected to open the web page through
		// ACTION_VIEW.
		activity.MoreGames();
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://play.cn/", web.getDataString());

		ComponentName store = new ComponentName(MainActivity.egameAppPackageName, "com.egame.Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		// Adding the MAIN/LAUNCHER filter as well as the component makes the package look
		// installed and launchable, and the test then expects MoreGames to start that component.
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, filter);
		activity.MoreGames();
		assertEquals(store, shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void publicKey() throws Exception {
		assertEquals("", activity.getPublicKey());
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		factory.init((KeyStore) null);
		// Any real X.509 certificate will do; this borrows the first one the JVM's default trust
		// store accepts, so the test needs that store to be non-empty.
		X509Certificate cert = ((X509TrustManager) factory.getTrustManagers()[0]).getAcceptedIssuers()[0];
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures = new Signature[] { new Signature(cert.getEncoded()) };
		// java.util.Base64's basic encoder adds no line breaks, as Base64.NO_WRAP doesn't, so the
		// two strings can match.
		assertEquals(java.util.Base64.getEncoder().encodeToString(cert.getPublicKey().getEncoded()), activity.getPublicKey());
	}

	@Test
	public void telcomPayAnswersUnpaid() {
		activity.getTelcomAPI().init("appId", "appKey", "OnInit");
		assertEquals("Game.OnInit(1)", last("Unity"));
		activity.getTelcomAPI().order("TOOL1", "OnOrder");
		// Replies carry the product, a result code and a trailing "|"; the order goes through the
		// EgamePay stub, which always fails, and comes back as 1.
		assertEquals("Game.OnOrder(TOOL1|1|)", last("Unity"));
		// Calling the listener directly covers the answers the stub never gives: paySuccess maps
		// to 0 and payCancel to 2.
		telcomIAPListener_order listener = new telcomIAPListener_order("TOOL1", "OnOrder");
		listener.paySuccess(null);
		assertEquals("Game.OnOrder(TOOL1|0|)", last("Unity"));
		listener.payCancel(null);
		assertEquals("Game.OnOrder(TOOL1|2|)", last("Unity"));
	}

	@Test
	public void giftCodes() {
		AVObject gift = new AVObject("GiftCode");
		gift.put("Code", "A1");
		gift.put("GiftSN", 7);
		gift.put("Used", false);
		gift.saveInBackground();
		JXAvos avos = activity.getAvos();
		// An unknown code is expected to answer 0, an unused one its GiftSN and a used one -1.
		avos.QueryGiftCode("NONE", "Gifts");
		assertEquals("Gifts.OnGiftCodeQueryResult(0)", last("Unity"));
		avos.QueryGiftCode("A1", "Gifts");
		assertEquals("Gifts.OnGiftCodeQueryResult(7)", last("Unity"));
		avos.SetQueryGiftCodeAsUsed("NONE", "android", "egame");
		avos.QueryGiftCode("A1", "Gifts");
		assertEquals("Gifts.OnGiftCodeQueryResult(7)", last("Unity"));
		avos.SetQueryGiftCodeAsUsed("A1", "android", "egame");
		avos.QueryGiftCode("A1", "Gifts");
		assertEquals("Gifts.OnGiftCodeQueryResult(-1)", last("Unity"));
		List<AVObject> marked = new ArrayList<AVObject>();
		// The row marked as used must now carry the platform and channel that were passed in; the
		// stub query calls back before returning, so marked is already filled when it is checked.
		new AVQuery<AVObject>("GiftCode").whereEqualTo("Platform", "android").whereEqualTo("UseChannel", "egame").findInBackground(new FindCallback<AVObject>() {
			public void done(List<AVObject> avObjects, AVException e) {
				marked.addAll(avObjects);
			}
		});
		assertEquals(1, marked.size());
	}
}
