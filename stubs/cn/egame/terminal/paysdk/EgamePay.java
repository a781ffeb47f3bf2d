// Stand-in for the Egame pay SDK: billing is not rebuilt, so every payment answers unpaid.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	public static final int PAY_NOT_AVAILABLE = -1;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> payParams, EgamePayListener listener) {
		listener.payFailed(payParams, PAY_NOT_AVAILABLE);
	}
}
