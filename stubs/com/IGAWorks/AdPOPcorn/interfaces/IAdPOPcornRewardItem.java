// Stand-in for the AdPOPcorn ad SDK: an item the user earned.
package com.IGAWorks.AdPOPcorn.interfaces;

public interface IAdPOPcornRewardItem {
	String getItemKey();
	void didGiveRewardItem();
}
