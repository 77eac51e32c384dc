/*
 * Handles one question or suggestion thread on a ReplyListActivity: loading its replies, posting a
 * reply, liking a reply, agreeing to a solution and marking it solved. Each action builds a body
 * map, wraps it with a Context and the fixed key string in a Request, and enqueues an API call
 * with its own callback. Replies go to showData. The other actions report to loadDataOKWithCode
 * with codes 2 for a like, 3 for agreeing and 4 for marking solved. detachView clears the view and
 * then cancels whatever calls are held.
 */
package com.dalrorel.dsports.user.wallet;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ReplyBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.BasePresenter;
import com.dalrorel.dsports.user.ReplyListActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 问题建议相关操作
 *
 */
public class ReplyListPresenter implements BasePresenter<ObjDataView> {

    /**
     * Read directly by every callback of this presenter; null after detachView.
     */
    ReplyListActivity view;
    Call<ObjModeBean<ReplyBean>> replyCall;
    /**
     * Shared by requestAgree and markSolved, so it holds whichever was enqueued last.
     */
    Call<ObjModeBean> solveCall;
    /**
     * Only cancelled in cancelRequests; no method here assigns it, so it stays null unless set
     * from elsewhere in the package.
     */
    Call<ObjModeBean> pendingCall;
    /**
     * Shared by sendReply and likeReply.
     */
    Call<ObjModeBean> replyActionCall;

    public ReplyListPresenter(ObjDataView v){attachView(v);}

    @Override
    public void attachView(ObjDataView v) {
        this.view = (ReplyListActivity)v;
    }

    @Override
    public void detachView() {
        // The view is cleared before cancelling so any callback that still fires skips its update.
        this.view = null;
        cancelRequests();
    }

    /**
     * 接受解决方案请求。
     * @param suid
     */
    public void requestAgree(String suid){
        Map<String,String> paramBody = new HashMap<>();
        paramBody.put("suid",suid);
        paramBody.put("is_agree","1");
        // The view itself serves as the Context, so this needs an attached view.
        Request<Map<String,String>> req = new Request<>(view,"EF99DEB6B708EEEC8580812823F54B1F",paramBody);
        // Overwrites solveCall, dropping the handle of a pending markSolved request.
        solveCall = ApiClient.getInstance(ApiService.class).agreeSuggest(req);
        solveCall.enqueue(new AgreeSolutionCallback(this));
    }

    /**
     * 请求问题改进建议列表
     * @param context
     * @param suid
     */
    public void requestReplyList(Context context, String suid){
        Map<String,String> paramBody = new HashMap<>();
        paramBody.put("version","6.0");
        paramBody.put("suid",suid);
        Request<Map<String,String>> req = new Request<>(context,"EF99DEB6B708EEEC8580812823F54B1F",paramBody);
        replyCall = ApiClient.getInstance(ApiService.class).loadSuggestReply(req);
        replyCall.enqueue(new ReplyListCallback(this));
    }

    /**
     * 取消所有请求
     */
    public void cancelRequests(){
        if(replyCall != null){
            replyCall.cancel();
            // Only replyCall is nulled; the other three keep their cancelled handles until the
            // next request replaces them.
            replyCall = null;
        }
        if(solveCall != null){
            solveCall.cancel();
        }
        if(pendingCall != null){
            pendingCall.cancel();
        }
        if(replyActionCall != null){
            replyActionCall.cancel();
        }
    }

    /**
     * 发布回复
     */
    public void sendReply(Context context,String suid,String fromId, String content){
        Map<String,String> paramBody = new HashMap<>();
        paramBody.put("fromid",fromId);
        paramBody.put("suid",suid);
        // The reply is posted with a fixed toid of 0.
        paramBody.put("toid","0");
        paramBody.put("content",content);
        Request<Map<String,String>> req = new Request<>(context,"EF99DEB6B708EEEC8580812823F54B1F",paramBody);
        // Overwrites replyActionCall, so a pending likeReply call can no longer be cancelled.
        replyActionCall = ApiClient.getInstance(ApiService.class).replySuggest(req);
        replyActionCall.enqueue(new SendReplyCallback(this));
    }

    /**
     * 赞一条回复
     * @param menid
     * @param objid
     */
    public void likeReply(String menid, String objid){
        Map<String,String> paramBody = new HashMap<>();
        // Sent with a fixed type of 1 and the member and object ids given by the caller.
        paramBody.put("type","1");
        paramBody.put("memid",menid);
        paramBody.put("objectid",objid);
        // Uses the attached view as the Context, like requestAgree and markSolved.
        Request<Map<String,String>> req = new Request<>(view,"EF99DEB6B708EEEC8580812823F54B1F",paramBody);
        replyActionCall = ApiClient.getInstance(ApiService.class).useLike(req);
        replyActionCall.enqueue(new LikeReplyCallback(this));
    }

    /**
     * 标记问题为已解决。
     * @param suid
     */
    public void markSolved(String suid){
        Map<String,String> paramBody = new HashMap<>();
        paramBody.put("suid",suid);
        paramBody.put("is_solved","1");
        Request<Map<String,String>> req = new Request<>(view,"EF99DEB6B708EEEC8580812823F54B1F",paramBody);
        // Stored in solveCall, replacing any pending requestAgree handle.
        solveCall = ApiClient.getInstance(ApiService.class).markSolved(req);
        solveCall.enqueue(new MarkSolvedCallback(this));
    }
}
