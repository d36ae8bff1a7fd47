// Stand-in for the AdPOPcorn ad SDK: the calls the host makes.
package com.IGAWorks.AdPOPcorn.interfaces;

import android.view.View;

public interface IAdPOPcornSDK {
	View getPopiconView();
	void showNotificationMessage();
	void setPopiconPosition(float x, float y, boolean animate);
	void setLog(boolean enabled);
	void setEventListener(IAdPOPcornEventListener listener);
	void setRewardItemCallbackListener(IAdPOPcornRewardItemCallbackListener listener);
	void connect();
	void beginAdpopcorn();
	void onResume();
}
