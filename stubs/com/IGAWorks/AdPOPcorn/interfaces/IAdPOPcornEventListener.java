// Stand-in for the AdPOPcorn ad SDK: the popicon's events.
package com.IGAWorks.AdPOPcorn.interfaces;

public interface IAdPOPcornEventListener {
	void OnRequestedGetPopicon(IRequestGetPopiconResult popiconResult);
	void OnClickedPopicon();
}
