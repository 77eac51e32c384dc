/*
 * Sends a comment for an order to the server on behalf of AddCommentActivity and routes the reply
 * through AddCommentCallback. The activity set by attachView serves as both the Request's context
 * and the callback's target. detachView clears it and cancels any pending call.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.AddCommentActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

import retrofit2.Call;

public class AddCommentPresenter implements BasePresenter<ObjDataView> {
    AddCommentActivity activity;

    private Call<ObjModeBean> commentCall;

    public AddCommentPresenter(ObjDataView view){
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        // The cast throws ClassCastException if the view is not an AddCommentActivity.
        this.activity = (AddCommentActivity) objDataView;
    }

    @Override
    public void detachView() {
        // Once the activity is cleared, AddCommentCallback ignores any reply that still arrives.
        activity = null;
        if (commentCall != null) {
            commentCall.cancel();
            commentCall = null;
        }
    }

    /**
     * Only the latest call is stored, so calling again before a reply replaces the call that
     * detachView would cancel.
     */
    public void submitComment(Map<String, String> inputMap) {
        Request<Map<String, String>> inputRequest = new Request<>(activity, "REQUEST_KEY_PLACEHOLDER", inputMap);
        commentCall = ApiClient.create(ApiService.class).commentOrder(inputRequest);
        commentCall.enqueue(new AddCommentCallback(this));
    }
}
