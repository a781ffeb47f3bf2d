/*
 * Process-wide singleton that routes native-to-game messages either to a Unity object or to the
 * log. init sets the target object and picks the sender. sendMsg must not be called before init,
 * because no sender exists until then.
 */
package com.dorsaren.hero;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class SendMsg {
	
	static SendMsg _instance;
	String cbName;
	ISendMsg mSender;
	
	public static SendMsg getInstance() {
		if (_instance == null)
			_instance = new SendMsg();
		return _instance;
	}
	
	public void init(String cbGOName)
	{
		cbName = cbGOName;
		mSender = CreateSender(cbGOName);
	}
	
	public void sendMsg(String method, String arg) {
		mSender.sendMsg(method, arg);
	}
	
	// an empty callback object name selects the logging sender
	ISendMsg CreateSender(String cbName) {
		ISendMsg sender;
		if ("".equals(cbName))
			sender = new TestSendMsg();
		else
			sender = new UnitySendMsg();
		return sender;
	}
	
	interface ISendMsg {
		public void sendMsg(String method, String arg);
	}
	
	/**
	 * Reads the enclosing instance's cbName each time it sends.
	 */
	class UnitySendMsg implements ISendMsg {
		@Override
		public void sendMsg(String method, String arg) {
	        UnityPlayer.UnitySendMessage(cbName, method, arg);
		}
	}
	
	class TestSendMsg implements ISendMsg {
		@Override
		public void sendMsg(String method, String arg) {
	        Log.i(method, arg);
		}
	}


}
