/*
 * Routes booking requests and their results between one of three booking screens and an
 * OrderRequester. The constructor stores the view in the field matching its runtime type, then
 * creates the requester bound to this presenter, which calls back into showData, showFailure or
 * showRecommend. Each of those checks the screens in a fixed order (venue, coach, then course
 * purchase) and forwards only to one still attached and not finishing. detachView clears all three
 * screens and cancels both the requester's work and any pending tips call.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.BuyCourseActivity;
import com.dalrorel.dsports.CoachBookActivity;
import com.dalrorel.dsports.VenueBookActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.request.OrderRequester;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

public class BookPresenter implements BasePresenter<ObjDataView> {

    /**
     * One attachView call sets at most one of these three fields. If more than one were ever set,
     * the venue screen would win in every dispatch method, then coach, then course purchase.
     */
    private VenueBookActivity venueActivity;
    private CoachBookActivity coachActivity;
    BuyCourseActivity buyCourseActivity;
    private OrderRequester model;
    /**
     * Kept so detachView can cancel the tips request started by requestOrder. Each requestOrder
     * overwrites it, so only the latest call stays referenced.
     */
    private retrofit2.Call<ObjModeBean<BaseBean>> bookCall;

    public BookPresenter(ObjDataView activity) {
        attachView(activity);
        model = new OrderRequester(this);
    }

    /**
     * Tests the view against each screen type in turn. A view of none of these types sets no
     * field, so loadBookData, requestOrder and the show methods then do nothing.
     */
    @Override
    public void attachView(ObjDataView activity) {
        if (activity instanceof VenueBookActivity) {
            venueActivity = (VenueBookActivity) activity;
        } else if (activity instanceof CoachBookActivity) {
            coachActivity = (CoachBookActivity) activity;
        } else if (activity instanceof BuyCourseActivity) {
            buyCourseActivity = (BuyCourseActivity) activity;
        }

    }

    @Override
    public void detachView() {
        venueActivity = null;
        coachActivity = null;
        buyCourseActivity = null;
        // The screens are nulled before cancelling, so any result that still arrives finds every
        // screen null and is dropped by the checks in the show methods.
        model.cancel();
        if (bookCall != null) {
            bookCall.cancel();
        }
    }

    /**
     * The venue screen goes through loadOrder, while the coach and course screens share
     * loadOrders. With no screen attached, the request is dropped without notice.
     */
    public void loadBookData(Map<String, Object> request) {
        if (venueActivity != null) {
            model.loadOrder(venueActivity, request);
        } else if (coachActivity != null) {
            model.loadOrders(coachActivity, request);
        } else if (buyCourseActivity != null) {
            model.loadOrders(buyCourseActivity, request);
        }

    }

    /**
     * isFinishing is checked so a result is not pushed into an activity that is already closing.
     */
    public void showData(ObjModeBean data) {
        if (venueActivity != null && !venueActivity.isFinishing()) {
            venueActivity.showData(data);
        } else if (coachActivity != null && !coachActivity.isFinishing()) {
            coachActivity.showData(data);
        } else if (buyCourseActivity != null && !buyCourseActivity.isFinishing()) {
            buyCourseActivity.showData(data);
        }
    }

    public void showFailure(int code, String msg) {
        if (venueActivity != null && !venueActivity.isFinishing()) {
            venueActivity.loadDataFailureWithCode(code, msg);
        } else if (coachActivity != null && !coachActivity.isFinishing()) {
            coachActivity.loadDataFailureWithCode(code, msg);
        } else if (buyCourseActivity != null && !buyCourseActivity.isFinishing()) {
            buyCourseActivity.loadDataFailureWithCode(code, msg);
        }
    }

    /**
     * Only the venue screen handles recommendations. For the coach or course screen this call has
     * no effect.
     */
    public void showRecommend(int code, ObjModeBean object, String msg) {
        if (venueActivity != null && !venueActivity.isFinishing()) {
            venueActivity.loadDataRecommand(code, object, msg);
        }
    }

    /**
     * Runs only for the course purchase screen. The type is sent as its decimal string, so type 2
     * becomes "2". The requestCode is not sent to the server; it travels with BookTipsCallback so
     * the reply can be matched to the caller's request.
     */
    public void requestOrder(final int requestCode, int type, String objId) {
        if (buyCourseActivity != null) {
            Map<String, String> map = new HashMap<>();
            map.put("type", String.valueOf(type));
            map.put("objectid", objId);
            Request<Map<String, String>> request = new Request<>(buyCourseActivity,
                    "YOUR_APP_KEY", map);
            bookCall = ApiClient.create(ApiService.class).loadTips(request);
            bookCall.enqueue(new BookTipsCallback(this, requestCode));
        }
    }
}
