// Stand-in for the Egame analytics SDK: pause and resume are reported nowhere.
package cn.egame.terminal.sdk.log;

import android.content.Context;

public class EgameAgent {
	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
