/*
 * Unity host activity that exposes native helpers to the game. It sets up the cloud SDK on
 * creation and forwards pause and resume to the analytics agent. It builds the purchase and
 * gift-code helpers lazily, once per activity. The messaging bridge must get its target object
 * through init before purchase callbacks can reach Unity.
 */
package com.dorsaren.hero;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.egame.terminal.sdk.log.EgameAgent;

import com.avos.avoscloud.AVOSCloud;
import com.unity3d.player.UnityPlayerActivity;

@SuppressLint("NewApi")
public class MainActivity extends UnityPlayerActivity{

	static final String egameAppPackageName = "com.egame";
	IIap mIap;
    JXAvos jxAvos = null;
	
    
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        
    	AVOSCloud.initialize	(this,"YOUR_AVOS_APP_ID","YOUR_AVOS_APP_KEY");
        
    }
	
    public String getPublicKey() {
    	return GetPublicKey.getSignInfo(this);
    }
    
	public void init(String cbGOName) {
	    	SendMsg.getInstance().init(cbGOName);
	}
	
	@SuppressLint("NewApi")
	public void Exit() {
		finish();
	}
	
	@SuppressLint("NewApi")
	public String getIapId(){
		TelephonyManager tel = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Returns the SIM's operator code (MCC followed by MNC) from the telephony service.
		return tel.getSimOperator();
	}
	
	/**
	 * Creates the carrier backend once and binds it to this activity, so its init and order calls
	 * can post to the UI thread.
	 */
	public IIap getTelcomAPI() {
		if (mIap == null)
		{
			mIap = new telcomAPI();
			mIap.initContext(this);
		}
		return mIap;
	}

	
    protected void onPause() {  
        super.onPause();  
        EgameAgent.onPause(this);  
	
    }  
	
	@Override
	protected void onResume() {
		super.onResume();
	
		EgameAgent.onResume(this);  
	}
	
	
	public JXAvos getAvos()
	{
		if (jxAvos == null)
			jxAvos = new JXAvos();
        return jxAvos;
	}

	public void MoreGames()
	{
		// Runs on the UI thread. If launching the store app throws, the fallback opens the web
		// store page in a browser instead.
		runOnUiThread(new Runnable() {
			public void run() {
    	        Log.i("unityTest", "more games");
    			try{
    				Intent intent = getPackageManager().getLaunchIntentForPackage(egameAppPackageName);  
    	            startActivity(intent);
    			}catch (Exception e){
    				// store app not installed: open the web store instead
    				Intent intent = new Intent("android.intent.action.VIEW");
    				intent.setData(Uri.parse("http://play.cn/"));
    				startActivity(intent);
    			} 
            }		});
	}
}
