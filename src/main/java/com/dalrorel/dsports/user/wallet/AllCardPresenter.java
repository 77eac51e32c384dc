/*
 * Drives a card wallet fragment by starting three kinds of ApiService requests: the full card
 * list, the pre-charge packages of a site, and barcode refreshes. Their callbacks report back
 * through the package-visible fragment field. Each request wraps the caller's Context, a constant
 * key string and a parameter map in a Request before it is enqueued. detachView clears the
 * fragment first and then cancels the stored card and pre-charge calls and every queued barcode
 * call, so any callback that still fires finds a null fragment and skips the view.
 */
package com.dalrorel.dsports.user.wallet;

import android.content.Context;
import android.text.TextUtils;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.AllcardBean;
import com.dalrorel.dsports.bean.BarcodeBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.PreChargeCardBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.BasePresenter;
import com.dalrorel.dsports.user.MyAllCardFragment;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class AllCardPresenter implements BasePresenter<ObjDataView> {
    /**
     * Package-visible so that AllCardCallback, PreChargeCardCallback and BarcodeCallback can read
     * it; it is null after detachView.
     */
    MyAllCardFragment fragment;
    private Call<ObjModeBean<AllcardBean>> allCardCall;
    private Call<ObjModeBean<PreChargeCardBean>> preChargeCall;
    // barcode requests started by loadBarcode, cancelled together
    private List<Call> pendingCalls = new ArrayList<>();

    public AllCardPresenter(ObjDataView objDataView) {
        attachView(objDataView);
    }

    /**
     * Uses the same monitor as the synchronized loadBarcode, so no barcode call can be added while
     * the list is walked and cleared. Null entries are skipped.
     */
    public void cancelBarcodeRequests() {
        synchronized(this) {
            if(pendingCalls.size() > 0) {
                for(Call apiCall : pendingCalls) {
                    if(apiCall != null) {
                        apiCall.cancel();
                    }
                }
                pendingCalls.clear();
            }
        }
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        // The cast throws ClassCastException for any view that is not a MyAllCardFragment. The
        // constructor calls this method, so the presenter must be built with that fragment.
        fragment = (MyAllCardFragment)objDataView;
    }

    @Override
    public void detachView() {
        this.fragment = null;
        if(allCardCall != null) {
            allCardCall.cancel();
        }
        if(preChargeCall != null) {
            preChargeCall.cancel();
        }
        cancelBarcodeRequests();
    }

    public void loadAllCards(Context context, Map<String, String> params) {
        Request<Map<String, String>> listRequest = new Request<>(context, "YOUR_APP_KEY", params);
        // The field holds only the latest call. A second loadAllCards replaces the reference, and
        // detachView then cancels the newer call.
        allCardCall = ApiClient.create(ApiService.class).loadAllCards(listRequest);
        allCardCall.enqueue(new AllCardCallback(this));
    }

    public void loadPreChargeCard(Context context, String siteId) {
        Map<String, String> params = new HashMap<>();
        // Unlike loadAllCards, this method builds its own parameters: version 5.0 and the given
        // site id.
        params.put("version", "5.0");
        params.put("site_id", siteId);
        Request<Map<String, String>> listRequest = new Request<>(context, "YOUR_APP_KEY", params);
        preChargeCall = ApiClient.create(ApiService.class).loadSitePackage(listRequest);
        preChargeCall.enqueue(new PreChargeCardCallback(this));
    }

    /**
     * A null or empty card number returns before any request is built. Each other call starts its
     * own request tagged with index, and BarcodeCallback hands that index back. For example,
     * loadBarcode(2, ctx, no) ends in onBarcodeLoaded(2, body).
     */
    public synchronized void loadBarcode(int index, Context context, String cardNo) {
        if(TextUtils.isEmpty(cardNo)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("version", "5.0");
        params.put("barcode", cardNo);
        Request<Map<String, String>> listRequest = new Request<>(context, "YOUR_APP_KEY", params);
        Call<ObjModeBean<BarcodeBean>> barcodeCall = ApiClient.create(ApiService.class).updateBarcode(listRequest);
        barcodeCall.enqueue(new BarcodeCallback(this, index));
        // The call is added under the same lock that cancelBarcodeRequests takes, so a later
        // cancel or detachView reaches it.
        pendingCalls.add(barcodeCall);
    }
}
