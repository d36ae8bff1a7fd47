// Stand-in for the AdPOPcorn ad SDK: the outcome of a popicon request.
package com.IGAWorks.AdPOPcorn.interfaces;

public interface IRequestGetPopiconResult {
	boolean isSuccess();
}
