/*
 * Packs callback arguments into one string for the game message bridge.
 */
package com.dorsaren.hero;

import android.util.Log;

public class UnityCB {
    public final static String Tag = "unityTest";
    
    static String argToString( String ... arg)
    {
    	String msg = "";
		for (int i = 0 ;i < arg.length; i++)
		{
			msg += arg[i]+"|";
		}
		Log.i(Tag, msg);
		return msg;
    }
    
    /**
     * With no arguments it sends an empty string, with one it sends that argument as is, and with
     * more it joins them with a trailing bar after each; for example, ("p1","2") gives "p1|2|".
     */
    public static void sendMsgToUnity(String methodName,  String ... arg) {
    	
		String msg = "";
		if (arg.length == 1)
		{
			msg = arg[0];			
		}
		else if (arg.length > 1)
		{
			msg = argToString(arg);
		}
		
    	SendMsg.getInstance().sendMsg(methodName, msg);
    }

}
