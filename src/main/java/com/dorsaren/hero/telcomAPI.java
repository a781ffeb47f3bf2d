/*
 * Carrier payment backend that runs SDK calls on the bound Activity's UI thread, so initContext
 * must be called before init or order. init starts the pay SDK and then reports 1 to the given
 * Unity method. order pays for a pay code and hands the result to a listener.
 */
package com.dorsaren.hero;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;

import java.util.HashMap;

public class telcomAPI implements IIap {

	String s_appId;

	String s_appKey;
	Activity context;

	@Override
	public void initContext(Activity a){
		context = a;
	}

	class Runnable_init implements Runnable {
		String cbMethod;
		public Runnable_init( String cbMethod) {
			this.cbMethod = cbMethod;
		}
		public void run() {
			EgamePay.init(context);
			UnityCB.sendMsgToUnity(cbMethod, "1");
		}
	}
	
	@Override
	public void init( String appId, String appKey, String cbMethod) {
		
		context.runOnUiThread(new Runnable_init(cbMethod));
	}
	
	class Runnable_order implements Runnable {
		String paycode,cbMethod;
		public Runnable_order(String paycode, String cbMethod) {
			this.paycode = paycode;
			this.cbMethod = cbMethod;
		}
		public void run() {
			HashMap<String,String> payParams = new HashMap<String,String>();

			// The pay code is sent under the toolsAlias key, the only parameter given.
			payParams.put("toolsAlias",paycode);
			EgamePay.pay(context, payParams,new telcomIAPListener_order(paycode, cbMethod));
		}
	}

	
	@Override
	public void order( String paycode, String cbMethod) {
		
		context.runOnUiThread(new Runnable_order(paycode, cbMethod));
	}
}
