// Stand-in for the AdPOPcorn ad SDK: the site's keys.
package com.IGAWorks.AdPOPcorn.interfaces;

public interface IAdPOPcornParameter {
	void setMc(String mc);
	void setHashKey(String hashKey);
}
