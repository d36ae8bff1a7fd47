// Stand-in for the AdPOPcorn ad SDK: a reward item, as the ad service hands it to the reward listener.
package com.IGAWorks.AdPOPcorn.interfaces;

public class AdPOPcornRewardItem implements IAdPOPcornRewardItem {
	private final String itemKey;

	public AdPOPcornRewardItem(String itemKey) { this.itemKey = itemKey; }

	public String getItemKey() { return itemKey; }
	public void didGiveRewardItem() { AdPOPcornFactory.log("didGiveRewardItem " + itemKey); }
}
