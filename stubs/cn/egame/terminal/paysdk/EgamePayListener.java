// Stand-in for the Egame pay SDK's listener interface.
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
	void payCancel(Map<String, String> payParams);
	void payFailed(Map<String, String> payParams, int errorCode);
	void paySuccess(Map<String, String> payParams);
}
