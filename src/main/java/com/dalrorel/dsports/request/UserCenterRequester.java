/*
 * Runs the user-centre requests for one UserPresenter. Order counts, person info, unread messages
 * and card balances each go through their own ApiService method and callback class. Every load
 * stores its call in a separate field, so the requests can run at the same time and cancel can
 * stop each pending one. All callbacks report to the same view field, each through a different
 * presenter method, which keeps the results apart.
 */
package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderCount;
import com.dalrorel.dsports.bean.PersonInfoBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SuggesBean;
import com.dalrorel.dsports.bean.UnreadMsg;
import com.dalrorel.dsports.bean.UserCardsBean;
import com.dalrorel.dsports.presenter.UserPresenter;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class UserCenterRequester {

    /**
     * Each field holds the latest call of one load method. Repeating a load before its reply
     * arrives replaces the field, and the older call is then beyond cancel's reach.
     */
    private Call<ObjModeBean<OrderCount>> orderCountCall;
    Call<ObjModeBean<List<UserCardsBean>>> cardsCall;
    Call<ObjModeBean<UnreadMsg>> unreadCall;
    Call<ObjModeBean<List<SuggesBean>>> suggestCall;
    Call<ObjModeBean<PersonInfoBean>> personCall;

    UserPresenter view;


    public UserCenterRequester(UserPresenter view) {
        this.view = view;
    }

    /**
     * The reply reaches showUserInfo and errors reach showError.
     */
    public void loadOrderCount(Context context, Map<String, String> parameter) {
        Request request = new Request(context, "EF99DEB6B708EEEC8580812823F54B1F", parameter);
        orderCountCall = ApiClient.create(ApiService.class).countPayInfo(request);
        orderCountCall.enqueue(new OrderCountCallback(this));
    }

    /**
     * PersonInfoCallback drops errors from this call; only successes reach showResult.
     */
    public void loadPersonInfo(Context context, Map<String, String> parameter) {
        Request request = new Request(context, "EF99DEB6B708EEEC8580812823F54B1F", parameter);
        personCall = ApiClient.create(ApiService.class).loadPersonInfo(request);
        personCall.enqueue(new PersonInfoCallback(this));
    }

    /**
     * Successes reach showBalance; UnreadMsgCallback ignores failures.
     */
    public void loadUnreadMsg(Context context, Map<String, String> parameter) {
        Request request = new Request(context, "EF99DEB6B708EEEC8580812823F54B1F", parameter);
        unreadCall = ApiClient.create(ApiService.class).loadUnreadCount(request);
        unreadCall.enqueue(new UnreadMsgCallback(this));
    }


    /**
     * Card balances come back through showSuccess and errors through showError.
     */
    public void loadUserCards(Context context, Map<String, String> parameter) {
        Request request = new Request(context, "EF99DEB6B708EEEC8580812823F54B1F", parameter);
        cardsCall = ApiClient.create(ApiService.class).listSiteBalances(request);
        cardsCall.enqueue(new UserCardsCallback(this));
    }

    /**
     * Cancels and clears the order-count, cards, unread-message and person-info calls. Clearing them lets a
     * later cancel skip them.
     */
    public void cancel() {
        if (orderCountCall != null) {
            orderCountCall.cancel();
            orderCountCall = null;
        }
        if (cardsCall != null) {
            cardsCall.cancel();
            cardsCall = null;
        }
        if (unreadCall != null) {
            unreadCall.cancel();
            unreadCall = null;
        }
        if (personCall != null) {
            personCall.cancel();
            personCall = null;
        }
    }

}
