/*
 * A run with no assertions: each reply is printed for reading, covering the IAP id, the public
 * key, billing, a gift code's query, use and second query, the store link and exit.
 */
package com.dorsaren.hero;

import com.avos.avoscloud.AVObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Android starts MainActivity, then the game's scripts call it in their order.
// What the game receives prints under the tag "Unity".
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run() {
		// Robolectric otherwise keeps logs in memory; streaming them to stdout is what makes the
		// stub UnityPlayer's messages appear.
		ShadowLog.stream = System.out;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.init("GameManager");
		System.out.println("getIapId: " + activity.getIapId());
		System.out.println("getPublicKey: " + activity.getPublicKey());
		IIap iap = activity.getTelcomAPI();
		iap.init("appId", "appKey", "OnPayInit");
		iap.order("TOOL1", "OnPayResult");

		// a gift code as the cloud's console would put it
		AVObject gift = new AVObject("GiftCode");
		gift.put("Code", "HERO2026");
		gift.put("GiftSN", 3);
		gift.put("Used", false);
		gift.saveInBackground();
		JXAvos avos = activity.getAvos();
		avos.QueryGiftCode("HERO2026", "GiftPanel");
		// This sits between the two queries, so the second one prints the answer for a used code.
		avos.SetQueryGiftCodeAsUsed("HERO2026", "android", "egame");
		avos.QueryGiftCode("HERO2026", "GiftPanel");

		activity.MoreGames();
		activity.Exit();
	}
}
