package com.dalrorel.commonlib.Update;

/**
 * Told the outcome of UpdateAgent.update (see UpdateAgent for the status codes).
 */
public interface UpdateListener {
    void onUpdateReturned(int status, ObjModeBean bean);
}
