/*
 * Shows the signed-in user's profile header, order and message badges, and a grid of entries that
 * open other screens. Login state is read each time from the first SignInfo row stored through
 * LitePal; a missing row means signed out. onResume redraws the header from that row and asks
 * UserPresenter for fresh data. The presenter answers through the ObjDataView callbacks and the
 * public show methods, which update the count badges. Both click handlers gate most entries on
 * login, sending a signed-out user to LoginActivity instead.
 */
package com.dalrorel.dsports.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.DsOrderListActivity;
import com.dalrorel.dsports.GrantAuthActivity;
import com.dalrorel.dsports.GrantSiteBookActivity;
import com.dalrorel.dsports.MainActivity;
import com.dalrorel.dsports.SiteBalanceListActivity;
import com.dalrorel.dsports.TicketsActivity;
import com.dalrorel.dsports.WebContentActivity;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderCount;
import com.dalrorel.dsports.bean.PersonInfoBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.UnreadMsg;
import com.dalrorel.dsports.presenter.UserPresenter;
import com.dalrorel.dsports.qrcode.CaptureActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.OssUploader;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * Views are injected by ButterKnife in onCreateView, so every view field is null before that call
 * and must not be used earlier, for example in onCreate.
 */
public class UserFragment extends Fragment implements ObjDataView {
  @BindView(R.id.tv_title)
  TextView tvTitle;

  @BindView(R.id.sdv_pic)
  SimpleDraweeView sdvPic;

  @BindView(R.id.tv_invoice)
  TextView tvInvoice;

  @BindView(R.id.tv_set)
  TextView tvSet;

  @BindView(R.id.sdv_pic_bg)
  SimpleDraweeView sdvPicBg;

  @BindView(R.id.tv_login)
  TextView tvLogin;

  @BindView(R.id.tv_sign)
  TextView tvSign;

  @BindView(R.id.tv_count)
  TextView tvCount;

  @BindView(R.id.ll_myorder)
  LinearLayout llMyorder;

  @BindView(R.id.tv_pending)
  TextView tvPending;

  @BindView(R.id.tv_payed)
  TextView tvPayed;

  @BindView(R.id.tv_finish)
  TextView tvFinish;

  @BindView(R.id.tv_pre)
  TextView tvPre;

  @BindView(R.id.tv_unread)
  TextView tvUnread;

  @BindView(R.id.tv_sellshare)
  TextView tvSellshare;

  @BindView(R.id.btn_scan)
  ImageView btnScan;

  @BindView(R.id.tv_s)
  ImageView tvS;

  @BindView(R.id.tv_system_msg)
  TextView tvSystemMsg;

  @BindView(R.id.fl_system_msg)
  FrameLayout flSystemMsg;

  @BindView(R.id.ll_user)
  RelativeLayout llUser;

  @BindView(R.id.rl_user)
  RelativeLayout rlUser;

  @BindView(R.id.tv_cancel)
  TextView tvCancel;

  @BindView(R.id.tv_all_order)
  TextView tvAllOrder;

  @BindView(R.id.tv_adr)
  TextView tvAdr;

  @BindView(R.id.tv_q)
  TextView tvQ;

  @BindView(R.id.tv_acc)
  TextView tvAcc;

  @BindView(R.id.tv_trr)
  TextView tvTrr;

  @BindView(R.id.tv_bb)
  TextView tvBb;

  @BindView(R.id.tv_fa)
  TextView tvFa;

  @BindView(R.id.txt_niu)
  TextView txtNiu;

  @BindView(R.id.ll_subscribe)
  LinearLayout llSubscribe;

  @BindView(R.id.tv_yy)
  TextView tvYy;

  @BindView(R.id.tv_card)
  TextView tvCard;

  @BindView(R.id.tv_coupon)
  TextView tvCoupon;

  @BindView(R.id.tv_grant)
  TextView tvGrant;

  @BindView(R.id.tv_site_grant)
  TextView tvSiteGrant;

  @BindView(R.id.tv_applicant)
  TextView tvApplicant;

  @BindView(R.id.tv_course)
  TextView tvCourse;

  @BindView(R.id.tv_msg)
  TextView tvMsg;

  @BindView(R.id.tv_feedback)
  TextView tvFeedback;

  /**
   * Created in onCreate and again in onCreateView, and released and nulled in onDetach. Callers
   * check for null because work can arrive after detach.
   */
  private UserPresenter presenter;

  /**
   * Holds the head picture key that was last loaded into the two image views. It starts empty so
   * the first non-empty key always triggers a load. refreshUserInfo compares against it so the
   * same picture is not fetched again on every resume.
   */
  private String lastHeadPic = "";

  /**
   * The activity argument is not used. The fragment has no arguments and reads all state from
   * storage and the presenter.
   */
  public static UserFragment newInstance(MainActivity activity) {
    UserFragment fragment = new UserFragment();
    return fragment;
  }

  /**
   * Shared target for every login gate below, using the same slide-in transition as the other
   * navigations.
   */
  private void goToLogin() {
    startActivity(new Intent(getActivity(), LoginActivity.class));
    AppUtils.slideInFromRight(getActivity());
  }

  /**
   * Does a database query on each call, so login state is never cached here and a sign-in or
   * sign-out elsewhere is seen on the next click.
   */
  private boolean isLoggedIn() {
    return DataSupport.findFirst(SignInfo.class) != null;
  }

  /**
   * Redraws the header and the role-dependent entries from the stored SignInfo row alone, without
   * any network call. It is safe to run before the presenter has returned data. It resets badges
   * only in the signed-out branch.
   */
  private void refreshUserInfo() {
    SignInfo info = DataSupport.findFirst(SignInfo.class);
    if (info != null) {
      flSystemMsg.setVisibility(View.VISIBLE);
      // Reloads images only when the key changed and is non-empty. Example: with lastHeadPic "a"
      // and a stored key "a", nothing is fetched. If the key becomes "b", both views load "b" and
      // lastHeadPic becomes "b".
      if (!lastHeadPic.equals(info.getHeadpic()) && !TextUtils.isEmpty(info.getHeadpic())) {
        lastHeadPic = info.getHeadpic();
        // The background loads with a postprocessor, sized to the display width by 180dp so the
        // requested image matches the header area.
        FrescoImageUtils.displayImageWithPostprocessor(
            getActivity(),
            sdvPicBg,
            AppUtils.ossFixedImageUrl(
                OssUploader.getInstance(getActivity()).toFullUrl(lastHeadPic),
                ScreenUtil.getInstance().getDisplayWidth(getActivity()),
                ScreenUtil.getInstance().dpToPx(getActivity(), 180.0F)));

        // The avatar requests an 80dp by 80dp image, built from the same full URL as the
        // background.
        FrescoImageUtils.displayImage(
            sdvPic,
            AppUtils.ossFixedImageUrl(
                OssUploader.getInstance(getActivity()).toFullUrl(lastHeadPic),
                ScreenUtil.getInstance().dpToPx(getActivity(), 80.0F),
                ScreenUtil.getInstance().dpToPx(getActivity(), 80.0F)));
      }

      // An empty key shows the placeholder color and icon. lastHeadPic is cleared so that a later
      // non-empty key loads again even if it equals the old one.
      if (TextUtils.isEmpty(info.getHeadpic())) {
        lastHeadPic = "";
        sdvPicBg.setImageResource(R.color.color_333333);
        sdvPic.setImageResource(R.mipmap.ic_dsport_head);
      }
      tvLogin.setText(info.getNickname());
      tvSign.setText(info.getRemark());
      tvSign.setVisibility(View.VISIBLE);
      // Only an is_saler value of 1 shows the seller entries. INVISIBLE keeps tvSellshare's space
      // in the layout, while tvYy below is removed with GONE.
      if (info.getIs_saler() == 1) {
        tvSellshare.setVisibility(View.VISIBLE);
      } else {
        tvSellshare.setVisibility(View.INVISIBLE);
      }

      tvYy.setVisibility(info.getIs_saler() == 1 ? View.VISIBLE : View.GONE);
    } else {
      // Signed-out state: it restores the placeholders, hides every count badge and role entry,
      // and resets lastHeadPic so the next sign-in reloads the pictures.
      lastHeadPic = "";
      sdvPicBg.setImageResource(R.color.color_333333);
      sdvPic.setImageResource(R.mipmap.ic_dsport_head);
      tvLogin.setText("请先登录");
      tvSign.setText("");
      tvSign.setVisibility(View.GONE);
      tvCount.setVisibility(View.GONE);
      tvSystemMsg.setVisibility(View.GONE);
      txtNiu.setVisibility(View.GONE);
      tvSellshare.setVisibility(View.INVISIBLE);
      flSystemMsg.setVisibility(View.GONE);
      tvYy.setVisibility(View.GONE);
    }
  }

  /**
   * Starts the remote refresh only for a signed-in user, keyed by the stored memid. The result
   * comes back later through the presenter's view callbacks.
   */
  public void loadPersonInfo() {
    SignInfo info = DataSupport.findFirst(SignInfo.class);
    if (info != null) {
      // The presenter is null after onDetach, so a late call becomes a no-op instead of throwing.
      if (presenter != null) {
        presenter.loadUserBalance(info.getMemid());
      }
    }
  }

  @Override
  public void loadDataOKWithCode(int code, ObjModeBean objBeanData) {}

  /**
   * Failure path for presenter requests. It closes any loading dialog that is showing and shows
   * the error text as a toast.
   */
  @Override
  public void loadDataFailureWithCode(int code, String data) {
    LoadingDialogHelper.getInstance().dismissLoading();
    AppUtils.showShortToast(getActivity(), data);
  }

  /**
   * Handles the first group of ids, which ButterKnife wires through the generated binder.
   */
  @OnClick({
    R.id.ll_myorder,
    R.id.tv_pending,
    R.id.tv_payed,
    R.id.tv_pre,
    R.id.tv_finish,
    R.id.tv_cancel,
    R.id.tv_grant,
    R.id.tv_card,
    R.id.tv_coupon,
    R.id.tv_site_grant,
    R.id.tv_feedback,
    R.id.sdv_pic,
    R.id.tv_login,
    R.id.tv_invoice,
    R.id.tv_applicant,
    R.id.tv_set,
    R.id.tv_course,
    R.id.tv_sellshare,
    R.id.tv_msg
  })
  public void onClick(View view) {

    // Apart from tv_set, every case checks login first and opens LoginActivity with an early
    // return instead of the target screen.
    switch (view.getId()) {
      case R.id.sdv_pic:
      case R.id.tv_login:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          startActivity(new Intent(getActivity(), PersonalDataActivity.class));
          AppUtils.slideInFromRight(getActivity());
        }
        break;
      case R.id.tv_msg:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          startActivity(new Intent(getContext(), DsMessageActivity.class));
          AppUtils.slideInFromRight(getActivity());
        }
        break;
      case R.id.tv_feedback:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          Intent intent = new Intent(getContext(), FeedBackActivity.class);
          // Tags the feedback screen with a FROM_TYPE of "99" so it can tell this entry point
          // apart from others.
          intent.putExtra("FROM_TYPE", "99");
          startActivity(intent);
          AppUtils.slideInFromRight(getActivity());
        }

        break;
      case R.id.tv_grant:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          startActivity(new Intent(getContext(), GrantAuthActivity.class));
          AppUtils.slideInFromRight(getActivity());
        }

        break;
      case R.id.tv_card:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          startActivity(new Intent(getContext(), MyCardListActivity.class));
          AppUtils.slideInFromRight(getActivity());
        }

        break;
      case R.id.tv_coupon:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          startActivity(new Intent(getContext(), MyCouponListActivity.class));
          AppUtils.slideInFromRight(getActivity());
        }

        break;
      case R.id.tv_site_grant:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          startActivity(new Intent(getContext(), GrantSiteBookActivity.class));
          AppUtils.slideInFromRight(getActivity());
        }

        break;
      case R.id.tv_invoice:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          startActivity(new Intent(getActivity(), TicketsActivity.class));
          AppUtils.slideInFromRight(getActivity());
        }

        break;
      case R.id.tv_pre:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          startActivity(new Intent(getContext(), SiteBalanceListActivity.class));
          AppUtils.slideInFromRight(getActivity());
        }

        break;
      // Settings opens without a login check, unlike the other entries in this handler.
      case R.id.tv_set:
        startActivity(new Intent(getActivity(), SetActivity.class));
        AppUtils.slideInFromRight(getActivity());
        break;
      case R.id.tv_cancel:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          Intent intent = new Intent(getContext(), DsOrderListActivity.class);
          // The order-list entries differ only in the page extra: ll_myorder passes 0, tv_pending
          // 1, tv_payed 2, tv_finish 3 and tv_cancel 4.
          intent.putExtra("page", 4);
          startActivity(intent);
          AppUtils.slideInFromRight(getActivity());
        }

        break;
      case R.id.ll_myorder:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          Intent intent = new Intent(getContext(), DsOrderListActivity.class);
          intent.putExtra("page", 0);
          startActivity(intent);
          AppUtils.slideInFromRight(getActivity());
        }

        break;
      case R.id.tv_finish:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          Intent intent = new Intent(getContext(), DsOrderListActivity.class);
          intent.putExtra("page", 3);
          startActivity(intent);
          AppUtils.slideInFromRight(getActivity());
        }

        break;
      case R.id.tv_pending:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          Intent intent = new Intent(getContext(), DsOrderListActivity.class);
          intent.putExtra("page", 1);
          startActivity(intent);
          AppUtils.slideInFromRight(getActivity());
        }

        break;
      case R.id.tv_payed:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          Intent intent = new Intent(getContext(), DsOrderListActivity.class);
          intent.putExtra("page", 2);
          startActivity(intent);
          AppUtils.slideInFromRight(getActivity());
        }

        break;
      case R.id.tv_sellshare:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          startActivity(new Intent(getContext(), MarUserCouListActivity.class));
          AppUtils.slideInFromRight(getActivity());
        }

        break;

      case R.id.tv_applicant:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          startActivity(new Intent(getContext(), ApplicantListActivity.class));
          AppUtils.slideInFromRight(getActivity());
        }

        break;
      case R.id.tv_course:
        if (!isLoggedIn()) {
          goToLogin();
          return;
        } else {
          startActivity(new Intent(getContext(), MyCourseListActivity.class));
          AppUtils.slideInFromRight(getActivity());
        }

        break;
      default:
        break;
    }
  }

  /** 监听点击事件 */
  @OnClick({
    R.id.btn_scan,
    R.id.fl_system_msg,
    R.id.tv_all_order,
    R.id.tv_trr,
    R.id.tv_yy,
    R.id.tv_acc,
    R.id.tv_cer,
    R.id.tv_bb,
    R.id.tv_fa,
    R.id.tv_s,
    R.id.tv_q,
    R.id.tv_adr,
    R.id.ll_subscribe
  })
  public void onClickList(View view) {
    // A single gate covers this handler. Every id except tv_s and tv_cer needs a login, and those
    // two open settings and the web content page for anyone.
    if (view.getId() != R.id.tv_s && view.getId() != R.id.tv_cer) {
      if (!isLoggedIn()) {
        goToLogin();
        return;
      }
    }

    switch (view.getId()) {
      case R.id.btn_scan:
        // Starts the scanner through the host activity rather than the fragment. Any result is
        // therefore delivered to the activity, not to this fragment.
        getActivity().startActivity(new Intent(getContext(), CaptureActivity.class));
        AppUtils.slideInFromRight(getActivity());
        break;
      case R.id.fl_system_msg:
        startActivity(new Intent(getContext(), DsMessageActivity.class));
        AppUtils.slideInFromRight(getActivity());
        break;
      case R.id.tv_all_order:
        {
          Intent intent = new Intent(getContext(), DsOrderListActivity.class);
          intent.putExtra("page", 0);
          startActivity(intent);
          AppUtils.slideInFromRight(getActivity());
          break;
        }
      case R.id.tv_bb:
        startActivity(new Intent(getContext(), ApplicantListActivity.class));
        AppUtils.slideInFromRight(getActivity());
        break;
      case R.id.tv_trr:
        startActivity(new Intent(getActivity(), MyAllCourseListActivity.class));
        AppUtils.slideInFromRight(getActivity());
        break;
      case R.id.tv_adr:
        startActivity(new Intent(getActivity(), MyAllCardListActivity.class));
        AppUtils.slideInFromRight(getActivity());
        break;
      case R.id.tv_yy:
        if (!isLoggedIn()) {
          goToLogin();
          break;
        }
        startActivity(new Intent(getContext(), MarUserCouListActivity.class));
        AppUtils.slideInFromRight(getActivity());
        break;
      case R.id.tv_q:
        startActivity(new Intent(getContext(), MyCouponListActivity.class));
        AppUtils.slideInFromRight(getActivity());
        break;
      case R.id.tv_s:
        startActivity(new Intent(getActivity(), SetActivity.class));
        AppUtils.slideInFromRight(getActivity());
        break;
      case R.id.tv_acc:
        startActivity(new Intent(getContext(), MyGrantManagerActivity.class));
        AppUtils.slideInFromRight(getActivity());
        break;
      case R.id.tv_cer:
        {
          // Opens the web page through WebContentActivity's own starter. The argument order is
          // defined by that method.
          WebContentActivity.startActivity(getContext(), "用户协议和隐私政策", "2", "1", null);
          AppUtils.slideInFromRight(getActivity());
          break;
        }
      case R.id.tv_fa:
        startActivity(new Intent(getActivity(), TicketsActivity.class));
        AppUtils.slideInFromRight(getActivity());
        break;
      case R.id.ll_subscribe:
        startActivity(new Intent(getContext(), MyFeedBackListActivity.class));
        AppUtils.slideInFromRight(getActivity());
        break;
      default:
        break;
    }
  }

  /**
   * Creates the presenter before any view exists, bound to this fragment as its ObjDataView.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new UserPresenter(this);
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View v = inflater.inflate(R.layout.user_fragment_new_layout, container, false);
    // Must run before any view field is touched. The returned Unbinder is not kept.
    ButterKnife.bind(this, v);

    // Assigns a fresh presenter bound to this fragment each time the view is built.
    presenter = new UserPresenter(this);
    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    if (presenter != null) {
      presenter.detachView();
      presenter = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    refreshUserInfo();
    loadPersonInfo();
  }

  @Override
  public void showData(ObjModeBean ob) {
    OrderCount list = null;
    if (ob != null && ob.getData() != null) {
      try {
        list = (OrderCount) ob.getData();
      } catch (ClassCastException e) {
        e.printStackTrace();
      }

      if (null != list) {
        if (list.getNopay() > 0) {
          // For example, getNopay 3 shows "3". A value of 0 or below hides the badge instead of
          // showing zero.
          tvCount.setText("" + list.getNopay());
          tvCount.setVisibility(View.VISIBLE);
        } else {
          tvCount.setVisibility(View.GONE);
        }
      }
    }
  }

  /** 提交手机号码 */
  private void submitPhone(SignInfo info) {

    // Returns silently when there is no network, so no request or error message is produced.
    if (!NetworkUtil.isNetworkAvailable(getActivity())) {
      return;
    }

    Map<String, String> params = new HashMap<String, String>();
    params.put("phone", info.getMobile());
    presenter.loadPayment(params);
  }

  /**
   * Sets the system message badge from an UnreadMsg payload. A payload of another type is ignored
   * and leaves the badge as it was.
   */
  public void showUnreadMsg(ObjModeBean ob) {
    UnreadMsg list = null;
    try {
      list = (UnreadMsg) ob.getData();
    } catch (ClassCastException e) {}

    if (null != list) {
      if (list.getCount() > 0) {
        tvSystemMsg.setVisibility(View.VISIBLE);
        tvSystemMsg.setText("" + list.getCount());
      } else {
        tvSystemMsg.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Applies three counters from one PersonInfoBean: messages to tvSystemMsg, unpaid orders to
   * tvCount and new replies to txtNiu. Each badge shows its count when it is above zero and is
   * hidden otherwise. A payload of another type changes nothing.
   */
  public void showPersonInfo(ObjModeBean mode) {
    PersonInfoBean personb = null;
    try {
      personb = (PersonInfoBean) mode.getData();
    } catch (ClassCastException e) {}

    if (null != personb) {

      if (personb.getMsgcount() > 0) {
        tvSystemMsg.setVisibility(View.VISIBLE);
        tvSystemMsg.setText("" + personb.getMsgcount());
      } else if (personb.getMsgcount() <= 0) {
        tvSystemMsg.setVisibility(View.GONE);
      }

      if (personb.getNopaycount() > 0) {
        tvCount.setText("" + personb.getNopaycount());
        tvCount.setVisibility(View.VISIBLE);
      } else if (personb.getNopaycount() <= 0) {
        tvCount.setVisibility(View.GONE);
      }

      if (personb.getNewreplycount() > 0) {
        txtNiu.setText("" + personb.getNewreplycount());
        txtNiu.setVisibility(View.VISIBLE);
      } else if (personb.getNewreplycount() <= 0) {
        txtNiu.setVisibility(View.GONE);
      }
    }
  }

  private void noop() {}
}
