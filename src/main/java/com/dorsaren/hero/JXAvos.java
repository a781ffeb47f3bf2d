/*
 * Checks a gift code against a cloud table with a background query and reports the result to a
 * Unity object by message. A successful query caches the matching record. Marking the code as used
 * depends on that cached record, so the query must run and finish before the marking call.
 */
package com.dorsaren.hero;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.unity3d.player.UnityPlayer;

import java.util.List;

public class JXAvos {

	/**
	 * Holds the record from the latest query that found a match. It is cleared at the start of
	 * each query, so a record from an earlier query can't be marked.
	 */
	private AVObject QueryedAVObject = null;
	private String cbName = ""; 
	public void QueryGiftCode(String giftCode, String cbObjName)
	{
		QueryedAVObject = null;
		cbName = cbObjName;
		AVQuery<AVObject> query = new AVQuery<AVObject>("GiftCode");
		query.whereEqualTo("Code", giftCode);
		query.findInBackground(new FindCallback<AVObject>() {
	        public void done(List<AVObject> avObjects, AVException e) {
	            // Replies 0 on a query error or no match, and -1 for a used code. Otherwise it
	            // replies with the record's gift serial number; for example, an unused record with
	            // GiftSN 7 sends "7".
	            if (e == null&&avObjects.size()>0) {
	            	QueryedAVObject = avObjects.get(0);
	            	
	            	// "-1" means the code has already been used
	            	String sGiftSN = "-1";
	            	
	            	if (!QueryedAVObject.getBoolean("Used"))
	            	{
	            		sGiftSN = String.valueOf(QueryedAVObject.getInt("GiftSN"));
	            	}
	            	
	        		UnityPlayer.UnitySendMessage(cbName, "OnGiftCodeQueryResult", sGiftSN);
	            		  			
	            } else {
	        		UnityPlayer.UnitySendMessage(cbName, "OnGiftCodeQueryResult", String.valueOf(0));
	        		
	            }
	        }
	    });
	}
	
	public void SetQueryGiftCodeAsUsed(String giftCode, String platform, String useChannel)
	{
		if (QueryedAVObject != null && giftCode.equals(QueryedAVObject.getString("Code")))
		{
			QueryedAVObject.put("Used", true);
			QueryedAVObject.put("Platform", platform);
			QueryedAVObject.put("UseChannel", useChannel);
			QueryedAVObject.saveInBackground();
		}
		
	}
	
}
