/*
 * Turns pay SDK outcomes into one Unity callback that carries the pay code and a status: 0 for
 * success, 1 for failure, 2 for cancel.
 */
package com.dorsaren.hero;

import android.util.Log;

import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.Map;

public class telcomIAPListener_order implements EgamePayListener{
	
	String paycode;
	String cbMethod;
	
	public telcomIAPListener_order(String paycode, String cbMethod) {
		this.paycode = paycode;
		this.cbMethod = cbMethod;
	}
	
	@Override
	public void payCancel(Map<String, String> payParams) {
		//取消支付
		UnityCB.sendMsgToUnity(cbMethod, paycode, "2");
	}
	@Override
	public void payFailed(Map<String, String> payParams, int errorCode) {
		//支付失败
		Log.i("unityTest _flag1", String.valueOf(errorCode));
		// The error code and any toolsAlias echoed in the parameters are only logged. The reply
		// always uses the pay code given at construction.
		if (payParams != null)
		{
			String msg;
			if ((msg = payParams.get("toolsAlias")) != null)
				Log.i("unityTest _paycode", msg);
		}
		UnityCB.sendMsgToUnity(cbMethod, paycode, "1");
	}
	@Override
	public void paySuccess(Map<String, String> payParams) {
		//支付成功
		UnityCB.sendMsgToUnity(cbMethod, paycode, "0");
	}
}
