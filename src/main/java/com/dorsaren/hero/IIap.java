/*
 * In-app purchase contract: bind an Activity first, then initialise, then order items.
 */
package com.dorsaren.hero;

import android.app.Activity;

public interface IIap {
	public void initContext(Activity c);
	public void init(String appId, String appKey, String cbMethod);
	public void order(String paycode, String cbMethod);
}
