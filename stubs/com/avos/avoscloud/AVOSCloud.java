// Replaces the AVOS cloud SDK and its server: the store lives in memory, in AVObject, and needs no keys.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
	public static void initialize(Context context, String appId, String appKey) {
	}
}
