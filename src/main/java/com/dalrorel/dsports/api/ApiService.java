package com.dalrorel.dsports.api;

import com.dalrorel.dsports.bean.AboutCenterResponseBean;
import com.dalrorel.dsports.bean.AdBean;
import com.dalrorel.dsports.bean.AllcardBean;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.BalanceBean;
import com.dalrorel.dsports.bean.BalanceBeanPay;
import com.dalrorel.dsports.bean.BarcodeBean;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.CardListConsumption;
import com.dalrorel.dsports.bean.CardRecordBean;
import com.dalrorel.dsports.bean.CardSale;
import com.dalrorel.dsports.bean.CardUseInfo;
import com.dalrorel.dsports.bean.CategoryBean;
import com.dalrorel.dsports.bean.CbItem;
import com.dalrorel.dsports.bean.ChangePosiBean;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.bean.ComboBean;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.CouponBean;
import com.dalrorel.dsports.bean.CouponListBean;
import com.dalrorel.dsports.bean.CourseBean;
import com.dalrorel.dsports.bean.CourseRecordBean;
import com.dalrorel.dsports.bean.DateTicketsBean;
import com.dalrorel.dsports.bean.ExistHeadPic;
import com.dalrorel.dsports.bean.FilterBean;
import com.dalrorel.dsports.bean.GotCoupon;
import com.dalrorel.dsports.bean.GrantMembers;
import com.dalrorel.dsports.bean.HomeData;
import com.dalrorel.dsports.bean.LockerBookBean;
import com.dalrorel.dsports.bean.ManagerItem;
import com.dalrorel.dsports.bean.ManagerItemList;
import com.dalrorel.dsports.bean.MatchItemBean;
import com.dalrorel.dsports.bean.MessageBean;
import com.dalrorel.dsports.bean.MyBookSite;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OffInfo;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.OrderCount;
import com.dalrorel.dsports.bean.OrderDetailBean;
import com.dalrorel.dsports.bean.OrderItemBean;
import com.dalrorel.dsports.bean.PayCoupon;
import com.dalrorel.dsports.bean.PersonInfoBean;
import com.dalrorel.dsports.bean.PreChargeCardBean;
import com.dalrorel.dsports.bean.PrefixOrderBean;
import com.dalrorel.dsports.bean.QrCouponListBean;
import com.dalrorel.dsports.bean.RegisBean;
import com.dalrorel.dsports.bean.ReplyBean;
import com.dalrorel.dsports.bean.ReportBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SaleCategoryGoods;
import com.dalrorel.dsports.bean.SaleGoodsBean;
import com.dalrorel.dsports.bean.SaleSiteGoodsResult;
import com.dalrorel.dsports.bean.ScanSiteBean;
import com.dalrorel.dsports.bean.ServiceBean;
import com.dalrorel.dsports.bean.ServiceOffer;
import com.dalrorel.dsports.bean.SignBean;
import com.dalrorel.dsports.bean.SignCount;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SimpleVenueBean;
import com.dalrorel.dsports.bean.SiteGranterBean;
import com.dalrorel.dsports.bean.SiteItemBean;
import com.dalrorel.dsports.bean.SportSimpleInfo;
import com.dalrorel.dsports.bean.StarBean;
import com.dalrorel.dsports.bean.StoreInfo;
import com.dalrorel.dsports.bean.SuggesBean;
import com.dalrorel.dsports.bean.SuggestTypeBean;
import com.dalrorel.dsports.bean.TicketDetailBean;
import com.dalrorel.dsports.bean.TicketItemBean;
import com.dalrorel.dsports.bean.TicketOrderItemBean;
import com.dalrorel.dsports.bean.TrainItemBean;
import com.dalrorel.dsports.bean.UnreadMsg;
import com.dalrorel.dsports.bean.UserCardsBean;
import com.dalrorel.dsports.bean.VenueBean;
import com.dalrorel.dsports.bean.VenueListBean;
import com.dalrorel.dsports.bean.VenueSimpleItem;
import com.dalrorel.dsports.bean.shopcart.ShopCartBean;
import com.dalrorel.dsports.bean.shopcart.ShoppingTips;

import j.b_2;
import j.b.a_2;
import j.b.n;

import java.util.List;

/**
 * One declaration per server endpoint. Each method sends a single Request, annotated with a_2, to
 * the path given in its n annotation, and gets back a b_2 that wraps an ObjModeBean. The
 * endpoint's result sits inside that ObjModeBean.
 */
public interface ApiService {
    /**
     * 获取广告
     */
    @n("/Common/Ad")
    b_2<ObjModeBean<AdBean>> loadAd(@a_2 Request request);
    /**
     * 获取首页数据接口
     */
    @n("/HomePage/GetPageInfo")
    b_2<ObjModeBean<HomeData>> loadHomePage(@a_2 Request request);

    /**
     * 获取场所列表
     */
    @n("/Site/GetSiteList")
    b_2<ObjModeBean<List<VenueBean>>> listSites(@a_2 Request request);

    /**
     * 获取场所简单信息列表
     */
    @n("/Site/GetSiteList")
    b_2<ObjModeBean<List<CbItem>>> listSitesCb(@a_2 Request request);
    /**
     * 获取场所简单信息列表
     */
    @n("/site/GetSimpleSiteList")
    b_2<ObjModeBean<List<SimpleVenueBean>>> listSimpleSites(@a_2 Request request);
    /**
     * 获取场所详情
     */
    @n("/Site/GetSiteDetails")
    b_2<ObjModeBean<VenueBean>> loadSiteDetails(@a_2 Request request);
    /**
     * 获取场所预约列表
     */
    @n("/Site/GetPlayPreList")
    b_2<ObjModeBean<List<VenueListBean>>> listPlayPreVenues(@a_2 Request request);

    /**
     * 获取场所分类列表
     */
    @n( "/Category/GetSiteCategoryList")
    b_2<ObjModeBean<List<FilterBean>>> listSiteCategories(@a_2 Request request);

    /**
     * 获取订单详细
     * */
    @n( "/order/details")
    b_2<ObjModeBean<OrderDetailBean>> loadOrderDetails(@a_2 Request request);
    /**
     * 获取服务条款
     * */
    @n( "/Common/ServiceAgreee")
    b_2<ObjModeBean<ServiceBean>> loadServiceTerms(@a_2 Request request);
    /**
     * 获取我的课程列表
     * */
    @n( "/user/GetMyCourseList")
    b_2<ObjModeBean<List<CourseBean>>> listMyCourses(@a_2 Request request);

    /**
     * 获取我的课程消课记录
     * */
    @n( "/user/GetMyCourseReduceList")
    b_2<ObjModeBean<List<CourseRecordBean>>> listMyCourseRecords(@a_2 Request request);

    /**
     * 获取课程详情
     * */
    @n( "/coach/GetCourseDetails")
    b_2<ObjModeBean> loadCourseDetails(@a_2 Request request);

    /**
     * 获取预订单列表
     * */
    @n( "/user/GetPreOrderList")
    b_2<ObjModeBean<List<PrefixOrderBean>>> listPreOrders(@a_2 Request request);

    /**
     * 获取我的定场记录
     * */
    @n( "/user/GetFixpreList")
    b_2<ObjModeBean<List<MyBookSite>>> listFixpreBookings(@a_2 Request request);

    /**
     * 获取赛事列表
     * */
    @n( "/Site/GetComRaceList")
    b_2<ObjModeBean<List<SportSimpleInfo>>> listComRaces(@a_2 Request request);

    /**
     * 获取储物柜预约列表
     * */
    @n("/LockerDevice/GetLockerPreList")
    b_2<ObjModeBean<List<LockerBookBean>>> listLockerPreBookings(@a_2 Request request);


    /**
     * 获取订单列表
     * */
    @n("/user/GetOrders")
    b_2<ObjModeBean<List<OrderItemBean>>> listOrders(@a_2 Request request);

    /**
     * 订单签到
     * */
    @n( "/order/GetOrderSign")
    b_2<ObjModeBean<SignBean>> loadOrderSign(@a_2 Request request);

    /**
     * 创建预约订单
     * */
    @n( "/order/CreateAppointmentOrder")
    b_2<ObjModeBean<OrderBean>> createAppointmentOrder(@a_2 Request request);

    /**
     * 检查是否已注册
     * */
    @n( "/user/CheckRegist")
    b_2<ObjModeBean<RegisBean>> checkRegistration(@a_2 Request request);

    /**
     * 检测限制时间
     * */
    @n( "/Order/CheckRestrcitTime")
    b_2<ObjModeBean<Object>> checkRestrictTime(@a_2 Request request);

    /**
     * 获取场所套餐列表
     * */
    @n( "/site/GetPackageBySite")
    b_2<ObjModeBean<List<ComboBean>>> listSitePackages(@a_2 Request request);
    /**
     * 获取场所套餐
     * */
    @n( "/site/GetPackageBySite")
    b_2<ObjModeBean<PreChargeCardBean>> loadSitePackage(@a_2 Request request);
    /**
     * 获取通用packages
     * */
    @n( "site/GetCommonPackages")
    b_2<ObjModeBean<List<ComboBean>>> listCommonPackages(@a_2 Request request);

    /**
     * 点击广告
     * */
    @n("/common/ClickAd")
    b_2<ObjModeBean> clickAd(@a_2 Request request);
    /**
     * 注册极光推送
     * */
    @n("/common/JpushRegist")
    b_2<ObjModeBean> registerJpush(@a_2 Request request);
    /**
     * 申请取消订单
     * */
    @n("/order/ApplyCancelOrder")
    b_2<ObjModeBean> applyCancelOrder(@a_2 Request request);
    /**
     * 获取用户折扣
     * */
    @n("/user/GetUserDiscount")
    b_2<ObjModeBean<OffInfo>> loadUserDiscount(@a_2 Request request);
    /**
     * 获取消息列表
     * */
    @n("/user/GetMessageList")
    b_2<ObjModeBean<List<MessageBean>>> listMessages(@a_2 Request request);

    /**
     * 删除一条消息
     * */
    @n("/user/DeleteMsg")
    b_2<ObjModeBean> deleteMessage(@a_2 Request request);

    /**
     * 读取一条消息
     * */
    @n("/user/ReadMsg")
    b_2<ObjModeBean> readMessage(@a_2 Request request);

    /**
     * 获取未读消息数量
     * */
    @n("/user/GetNotReadCount")
    b_2<ObjModeBean<UnreadMsg>> loadUnreadCount(@a_2 Request request);

    /**
     * 获取发票详情
     * */
    @n( "/User/GetInvoiceDetail")
    b_2<ObjModeBean<TicketDetailBean>> loadInvoiceDetail(@a_2 Request request);

    /**
     * 申请开票
     * */
    @n( "/User/ApplyInvoice")
    b_2<ObjModeBean<TicketOrderItemBean>> applyInvoice(@a_2 Request request);

    /**
     * 获取开票申请订单列表
     * */
    @n( "/User/GetOrdersOfInvoiceApply")
    b_2<ObjModeBean<List<TicketOrderItemBean>>> listInvoiceApplyOrders(@a_2 Request request);

    /**
     *  已开票列表
     * */
    @n( "/User/GetOrdersOfInvoiceApplied")
    b_2<ObjModeBean<List<TicketOrderItemBean>>> listInvoicedOrders(@a_2 Request request);

    /**
     *  获取发票列表
     * */
    @n( "/User/GetInvoiceList")
    b_2<ObjModeBean<List<TicketItemBean>>> listInvoices(@a_2 Request request);
    /**
     *  删除订单授权人
     * */
    @n( "/user/DelOrderGranter")
    b_2<ObjModeBean> deleteOrderGranter(@a_2 Request request);

    /**
     *  设置默认联系人
     * */
    @n( "/User/SetContactDefault")
    b_2<ObjModeBean<String>> setDefaultContact(@a_2 Request request);

    /**
     *  获取联系人
     * */
    @n( "/user/GetContacts")
    b_2<ObjModeBean<List<ApplicantBean>>> listContacts(@a_2 Request request);
    /**
     *  获取联系人
     * */
    @n( "/user/GetContactByConId")
    b_2<ObjModeBean<ApplicantBean>> loadContactByConId(@a_2 Request request);

    /**
     *  添加联系人
     * */
    @n( "/user/AddContacts")
    b_2<ObjModeBean<ApplicantBean>> addContacts(@a_2 Request request);

    /**
	 *  删除联系人
	 * */
	@n( "/user/DelContacts")
	b_2<ObjModeBean<String>> deleteContacts(@a_2 Request request);

    /**
     *  获取支付可用优惠券
     * */
    @n( "/coupon/GetPayCoupon")
    b_2<ObjModeBean<List<PayCoupon>>> listPayCoupons(@a_2 Request request);

    /**
     *  获取启动页图片
     * */
    @n( "/Common/StartPic")
    b_2<ObjModeBean<StarBean>> loadStartPic(@a_2 Request request);


    /**
     *  获取我的优惠券
     * */
    @n( "/Coupon/GetMyCouponList")
    b_2<ObjModeBean<List<CouponBean>>> listMyCoupons(@a_2 Request request);

    /**
     * 获取教练预约列表
     * */
    @n("/Coach/GetCoachPreList")
    b_2<ObjModeBean<List<VenueListBean>>> listCoachPreVenues(@a_2 Request request);
    /**
     * 获取教练详情
     * */
    @n( "/Coach/GetCoachDetails")
    b_2<ObjModeBean<CoachBean>> loadCoachDetails(@a_2 Request request);

    /**
     * 获取授权人列表
     * */
    @n( "user/GetGranterList")
    b_2<ObjModeBean<List<GrantMembers>>> listGranters(@a_2 Request request);
    /**
     * 获取教练列表
     * */
    @n( "/Site/GetComCoachList")
    b_2<ObjModeBean<List<CoachBean>>> listComCoaches(@a_2 Request request);

    /**
     * 获取教练列表
     * */
    @n( "/Coach/GetCoachList")
    b_2<ObjModeBean<List<CoachBean>>> listCoaches(@a_2 Request request);

    /**
     * 添加一条建议
     * */
    @n( "/User/AddSuggest")
    b_2<ObjModeBean<String>> addSuggest(@a_2 Request request);

    /**
     * 读取公告
     * */
    @n( "/Race/ReadNotice")
    b_2<ObjModeBean<Object>> readNotice(@a_2 Request request);

    /**
     * 删除公告
     * */
    @n( "/Race/DelNotice")
    b_2<ObjModeBean> deleteNotice(@a_2 Request request);

    /**
     * 获取预定场地时能供选择的位置
     * */
    @n("/site/GetAvailablePosition")
    b_2<ObjModeBean<ChangePosiBean>> loadAvailablePosition(@a_2 Request request);

    /**
     * 发布公告
     * */
    @n("/user/PubNotice")
    b_2<ObjModeBean<String>> publishNotice(@a_2 Request request);

    /**
     * 获取预留卡列表
     * */
    @n( "/user/SitePreCardList")
    b_2<ObjModeBean<List<SiteItemBean>>> listSitePreCards(@a_2 Request request);
    /**
     * 获取赛事列表
     * */
    @n( "/Race/GetRaceList")
    b_2<ObjModeBean<List<MatchItemBean>>> listRaces(@a_2 Request request);
    /**
     * 会员登录
     * */
    @n( "/User/MemberLogin")
    b_2<ObjModeBean<SignInfo>> loginMember(@a_2 Request request);

    /**
     * 修改密码
     * */
    @n( "/User/MemberUpdatePassword")
    b_2<ObjModeBean<String>> updateMemberPassword(@a_2 Request request);

    /**
     * 创建会员
     * */
    @n( "/User/RegisterMember")
    b_2<ObjModeBean<SignInfo>> registerMember(@a_2 Request request);
    /**
     * 修改会员信息
     * */
    @n( "/User/UpdateMemberInfo")
    b_2<ObjModeBean<SignInfo>> updateMemberInfo(@a_2 Request request);

    /**
     * 重置密码
     * */
    @n( "/User/MemberResetPassword")
    b_2<ObjModeBean<String>> resetMemberPassword(@a_2 Request request);

    /**
     * 获取验证码
     * */
    @n( "/User/GetMsgCode")
    b_2<ObjModeBean<String>> requestMsgCode(@a_2 Request request);

    /**
     * 购票
     * */
    @n("/order/buyTicket")
    b_2<ObjModeBean<OrderBean>> buyTicket(@a_2 Request request);

    /**
     * 消费记录
     * */
    @n("/Card/GetCardConsumeList")
    b_2<ObjModeBean<List<CardUseInfo>>> listCardConsumeUsage(@a_2 Request request);

    /**
     * 消费记录
     * */
    @n("/Card/GetCardConsumeList")
    b_2<ObjModeBean<List<CardRecordBean>>> listCardRecords(@a_2 Request request);

    /**
     * 获取场所余额列表
     * */
    @n("/user/SiteBalances")
    b_2<ObjModeBean<List<UserCardsBean>>> listSiteBalances(@a_2 Request request);

    /**
     * 所有卡片
     * */
    @n("/user/SiteBalances")
    b_2<ObjModeBean<AllcardBean>> loadAllCards(@a_2 Request request);

    /**
     * 支付获取用户余额
     * */
    @n("/user/PayBalances")
    b_2<ObjModeBean<BalanceBeanPay>> loadBalancePay(@a_2 Request request);

    /**
     * 卡片的消费订单列表
     * */
    @n("/user/SiteBalCostOrders")
    b_2<ObjModeBean<CardListConsumption>> listSiteBalanceCostOrders(@a_2 Request request);

    /**
     * 支付可用余额列表
     * */
    @n("/user/PayBalances")
    b_2<ObjModeBean<List<BalanceBean>>> listPayBalances(@a_2 Request request);

    /**
     * 获取个人信息
     * */
    @n("/User/GetPersonInfo")
    b_2<ObjModeBean<PersonInfoBean>> loadPersonInfo(@a_2 Request request);

    /**
     * 评价教练
     * */
    @n("/coach/Comment")
    b_2<ObjModeBean> commentCoach(@a_2 Request request);

    /**
     * 订单评价
     * */
    @n("/Order/OrderComment")
    b_2<ObjModeBean> commentOrder(@a_2 Request request);

    /**
     * 领取优惠券包
     * */
    @n("/Coupon/ReceiveCouponPac")
    b_2<ObjModeBean<GotCoupon>> receiveCoupon(@a_2 Request request);

    /**
     * 点赞取消
     * */
    @n("/User/UseLike")
    b_2<ObjModeBean> useLike(@a_2 Request request);

    /**
     * 更新条码
     * */
    @n("/Common/UpdateBarcode")
    b_2<ObjModeBean<BarcodeBean>> updateBarcode(@a_2 Request request);

    /**
     * 问题是否处理
     * */
    @n("/user/Solve")
    b_2<ObjModeBean> markSolved(@a_2 Request request);

    /**
     * 同意建议
     * */
    @n("/user/SugAgree")
    b_2<ObjModeBean> agreeSuggest(@a_2 Request request);

    /**
     * 获取建议分类
     * */
    @n("/User/GetSuggestType")
    b_2<ObjModeBean<List<SuggestTypeBean>>> listSuggestTypes(@a_2 Request request);

    /**
     * 获取建议列表
     * */
    @n("/user/GetSuggestList")
    b_2<ObjModeBean<List<SuggesBean>>> listSuggests(@a_2 Request request);

    /**
     * 获取建议回复
     * */
    @n("/user/GetSuggestReplyList")
    b_2<ObjModeBean<ReplyBean>> loadSuggestReply(@a_2 Request request);
    /**
     * 获取建议回复列表
     * */
    @n("/user/GetSuggestReplyList")
    b_2<ObjModeBean<List<MessageBean>>> listSuggestReplies(@a_2 Request request);
    /**
     * 回复
     * */
    @n("/User/Reply")
    b_2<ObjModeBean> replySuggest(@a_2 Request request);

    /**
     * 扫描二维码
     * */
    @n("/User/ScanQr")
    b_2<ObjModeBean<ScanSiteBean>> scanQr(@a_2 Request request);

    /**
     * 获取支付信息数量
     * */
    @n("/order/GetPayInfoCount")
    b_2<ObjModeBean<OrderCount>> countPayInfo(@a_2 Request request);

    /**
     * 获取服务场所列表
     * */
    @n("/Service/SiteList")
    b_2<ObjModeBean<List<VenueSimpleItem>>> listServiceSites(@a_2 Request request);

    /**
     * 授权使用余额
     * */
    @n("/user/GrantOrder")
    b_2<ObjModeBean> grantOrder(@a_2 Request request);

    /**
     * 取消授权
     * */
    @n("/user/CancelGrantOrder")
    b_2<ObjModeBean> cancelGrantOrder(@a_2 Request request);

    /**
     * 订单授权
     * */
    @n("/order/GrOrder")
    b_2<ObjModeBean> grOrder(@a_2 Request request);

    /**
     * 储值卡 授权人列表
     * */
    @n("/user/SiteBalGranters")
    b_2<ObjModeBean<List<SiteGranterBean>>> listSiteBalanceGranters(@a_2 Request request);

    /**
     * 储值卡 新增授权
     * */
    @n("/user/AddSiteBalGranter")
    b_2<ObjModeBean> addSiteBalanceGranter(@a_2 Request request);

    /**
     * 储值卡 取消授权
     * */
    @n("/user/CancelSiteBalGranter")
    b_2<ObjModeBean> cancelSiteBalanceGranter(@a_2 Request request);

    /**
     * 订单更换储值卡
     * */
    @n("/order/ChangeSiteBalance")
    b_2<ObjModeBean<String>> changeSiteBalance(@a_2 Request request);

    /**
     * 检测头像是否存在
     * */
    @n("/card/CheckCardHeadpic")
    b_2<ObjModeBean<ExistHeadPic>> checkCardHeadpic(@a_2 Request request);

    /**
     * 上传卡片头像
     * */
    @n("/card/UploadCardHeadpic")
    b_2<ObjModeBean> uploadCardHeadpic(@a_2 Request request);

    /**
     * 获取我的卡列表
     * */
    @n("/Card/GetMyCardList")
    b_2<ObjModeBean<List<CardSale>>> listMyCards(@a_2 Request request);
    /**
     * 同步订单回调
     * */
    @n("/order/SynchroCallBack")
    b_2<ObjModeBean<String>> syncOrderCallback(@a_2 Request request);


    /**
     * 商户信息
     * */
    @n("/merchant/details ")
    b_2<ObjModeBean<StoreInfo>> loadMerchantDetails(@a_2 Request request);


    /**
     * 会员修改分站点
     * */
    @n("/user/ChangeSite")
    b_2<ObjModeBean> changeSite(@a_2 Request request);

    /**
     * 更新支付优惠券
     * */
    @n("/order/UpdatePayCoupon")
    b_2<ObjModeBean> updatePayCoupon(@a_2 Request request);



    /**
     * 获取服务列表
     * */
    @n("/service/ServiceList")
    b_2<ObjModeBean<List<ServiceOffer>>> listServiceOffers(@a_2 Request request);

    /**
     * 呼叫服务
     * */
    @n("/service/call")
    b_2<ObjModeBean> callService(@a_2 Request request);
    /**
     * 结束储物柜使用
     * */
    @n("/service/FinishLocker")
    b_2<ObjModeBean> finishLocker(@a_2 Request request);

    /**
     * 服务开锁
     * */
    @n("/LockerDevice/APPOpenLockDevice")
    b_2<ObjModeBean> openLockDevice(@a_2 Request request);

    /**
     * 开启球设备
     * */
    @n("/LockerDevice/APPOpenQiuDevice")
    b_2<ObjModeBean> openQiuDevice(@a_2 Request request);

    /**
     * 关闭球设备
     * */
    @n("/LockerDevice/APPCloseQiuDevice")
    b_2<ObjModeBean> closeQiuDevice(@a_2 Request request);

    /**
     * 获取设备分组列表
     * */
    @n("/Service/MentalDeviceList")
    b_2<ObjModeBean<List<ManagerItemList>>> listMentalDeviceGroups(@a_2 Request request);

    /**
     * 获取设备列表
     * */
    @n("/Service/MentalDeviceList")
    b_2<ObjModeBean<List<ManagerItem>>> listMentalDevices(@a_2 Request request);



    /**
     * 创建商品订单
     * */
    @n("/order/CreateGoodsOrder")
    b_2<ObjModeBean<OrderBean>> createGoodsOrder(@a_2 Request request);

    /**
     * 设置支付密码
     * */
    @n("/user/SetPaypassword")
    b_2<ObjModeBean> setPayPassword(@a_2 Request request);

    /**
     * 获取购物车列表数据
     * */
    @n("/goods/BucketList")
    b_2<ObjModeBean<ShopCartBean>> loadBucketList(@a_2 Request request);

    /**
     * 加入到购物车
     * */
    @n("/goods/AddBucket")
    b_2<ObjModeBean> addBucket(@a_2 Request request);


    /**
     * 获取商品信息
     * */
    @n("/goods/GetGoodsInfo")
    b_2<ObjModeBean<SaleGoodsBean>> loadGoodsInfo(@a_2 Request request);

    /**
     * 获取场所在售商品
     * */
    @n("/Goods/SellingGoodsList")
    b_2<ObjModeBean<SaleSiteGoodsResult>> loadSellingGoodsBySite(@a_2 Request request);

    /**
     * 获取商品类别名称
     * */
    @n("/Category/GetCategoryList")
    b_2<ObjModeBean<List<CategoryBean>>> listCategories(@a_2 Request request);

    /**
     * 获取商品列表
     * */
    @n("/Goods/SellingGoodsList")
    b_2<ObjModeBean<List<SaleCategoryGoods>>> listSellingGoodsByCategory(@a_2 Request request);

    /**
     * 获取服务商品列表
     * */
    @n("/Service/GoodsList")
    b_2<ObjModeBean<List<SaleGoodsBean>>> listServiceGoods(@a_2 Request request);

    /**
     * 获取票列表
     * */
    @n("/site/GetTicketList")
    b_2<ObjModeBean<List<DateTicketsBean>>> listSiteTickets(@a_2 Request request);

    /**
     * 获取购物提示
     * */
    @n("/site/ShopTips")
    b_2<ObjModeBean<ShoppingTips>> loadShopTips(@a_2 Request request);

    /**
     * 申请延时
     * */
    @n("/order/Delay")
    b_2<ObjModeBean<OrderBean>> delayOrder(@a_2 Request request);

    /**
     * 获取服务协议
     * */
    @n("/common/ServiceAgreee")
    b_2<ObjModeBean<AboutCenterResponseBean>> loadServiceAgreement(@a_2 Request request);

    /**
     * 获取提示信息
     * */
    @n("/Common/Tips")
    b_2<ObjModeBean<BaseBean>> loadTips(@a_2 Request request);

    /**
     * 获取推荐场所列表
     * */
    @n("/Coach/GetRecomSiteList")
    b_2<ObjModeBean<List<VenueBean>>> listRecommendedSites(@a_2 Request request);

    /**
     * 获取公益列表
     * */
    @n("/CommonWeal/GetCommonWealList")
    b_2<ObjModeBean<List<MatchItemBean>>> listCommonWeals(@a_2 Request request);

    /**
     * 获取公益详情
     * */
    @n("/CommonWeal/GetCommonWealDetails")
    b_2<ObjModeBean<CommonWealBean>> loadCommonWealDetails(@a_2 Request request);

    /**
     * 获取活动列表
     * */
    @n("/Activity/GetActivityList")
    b_2<ObjModeBean<List<MatchItemBean>>> listActivities(@a_2 Request request);

    /**
     * 获取活动详情
     * */
    @n("/Activity/GetActivityDetails")
    b_2<ObjModeBean<CommonWealBean>> loadActivityDetails(@a_2 Request request);

    /**
     * 获取赛事详情
     * */
    @n("/Race/GetRaceDetails")
    b_2<ObjModeBean<CommonWealBean>> loadRaceDetails(@a_2 Request request);

    /**
     * 获取运动详情
     * */
    @n("/Sports/GetSportsDetails")
    b_2<ObjModeBean<CommonWealBean>> loadSportsDetails(@a_2 Request request);

    /**
     * 获取运动列表
     * */
    @n("/Sports/GetSportsList")
    b_2<ObjModeBean<List<TrainItemBean>>> listSports(@a_2 Request request);

    /**
     * 获取互动信息列表
     * */
    @n("/race/GetInteractioninfoList")
    b_2<ObjModeBean<List<ReportBean>>> listInteractions(@a_2 Request request);

    /**
     * 获取公告列表
     * */
    @n("/race/GetNoticeList")
    b_2<ObjModeBean<List<ReportBean>>> listNotices(@a_2 Request request);

    /**
     * 增加分享数量
     * */
    @n("/Common/AddShareCount")
    b_2<ObjModeBean> addShareCount(@a_2 Request request);

    /**
     * 删除互动信息
     * */
    @n("/race/DelInteractioninfo")
    b_2<ObjModeBean> deleteInteraction(@a_2 Request request);

    /**
     * 添加互动信息
     * */
    @n("/race/AddInteractioninfo")
    b_2<ObjModeBean<String>> addInteraction(@a_2 Request request);

    /**
     * 互动信息点赞
     * */
    @n("/race/LikeInteractioninfo")
    b_2<ObjModeBean> likeInteraction(@a_2 Request request);

    /**
     * 获取签到数量
     * */
    @n("/order/GetSignCount")
    b_2<ObjModeBean<SignCount>> countSigns(@a_2 Request request);

    /**
     * 获取用户优惠券包列表
     * */
    @n("/Coupon/GetMarUserCouPacList")
    b_2<ObjModeBean<List<CouponListBean>>> listMarUserCouponPacks(@a_2 Request request);
    /**
     * 获取优惠券包详情
     * */
    @n("/Coupon/GetCouPacDetails")
    b_2<ObjModeBean<CouponListBean>> loadCouponPackDetails(@a_2 Request request);

    /**
     * 领取优惠券包
     * */
    @n("/Coupon/ReceiveCouponPac")
    b_2<ObjModeBean<QrCouponListBean>> receiveCouponPack(@a_2 Request request);

}
