// Stand-in for the AdPOPcorn ad SDK: the reward callbacks.
package com.IGAWorks.AdPOPcorn.interfaces;

public interface IAdPOPcornRewardItemCallbackListener {
	void onGetRewardInfo(boolean isSuccess, String errorMsg, IAdPOPcornRewardItem[] arrRewardItem);
	void onDidGiveRewardItemResult(boolean isSuccess, String errorMsg, int resultCode, String completedRewardKey);
}
