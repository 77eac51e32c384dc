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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

/**
 * One declaration per server endpoint. Each method sends a single Request, annotated with Body, to
 * the path given in its POST annotation, and gets back a Call that wraps an ObjModeBean. The
 * endpoint's result sits inside that ObjModeBean.
 */
public interface ApiService {
    /**
     * 获取广告
     */
    @POST("/Common/Ad")
    Call<ObjModeBean<AdBean>> loadAd(@Body Request request);
    /**
     * 获取首页数据接口
     */
    @POST("/HomePage/GetPageInfo")
    Call<ObjModeBean<HomeData>> loadHomePage(@Body Request request);

    /**
     * 获取场所列表
     */
    @POST("/Site/GetSiteList")
    Call<ObjModeBean<List<VenueBean>>> listSites(@Body Request request);

    /**
     * 获取场所简单信息列表
     */
    @POST("/Site/GetSiteList")
    Call<ObjModeBean<List<CbItem>>> listSitesCb(@Body Request request);
    /**
     * 获取场所简单信息列表
     */
    @POST("/site/GetSimpleSiteList")
    Call<ObjModeBean<List<SimpleVenueBean>>> listSimpleSites(@Body Request request);
    /**
     * 获取场所详情
     */
    @POST("/Site/GetSiteDetails")
    Call<ObjModeBean<VenueBean>> loadSiteDetails(@Body Request request);
    /**
     * 获取场所预约列表
     */
    @POST("/Site/GetPlayPreList")
    Call<ObjModeBean<List<VenueListBean>>> listPlayPreVenues(@Body Request request);

    /**
     * 获取场所分类列表
     */
    @POST( "/Category/GetSiteCategoryList")
    Call<ObjModeBean<List<FilterBean>>> listSiteCategories(@Body Request request);

    /**
     * 获取订单详细
     * */
    @POST( "/order/details")
    Call<ObjModeBean<OrderDetailBean>> loadOrderDetails(@Body Request request);
    /**
     * 获取服务条款
     * */
    @POST( "/Common/ServiceAgreee")
    Call<ObjModeBean<ServiceBean>> loadServiceTerms(@Body Request request);
    /**
     * 获取我的课程列表
     * */
    @POST( "/user/GetMyCourseList")
    Call<ObjModeBean<List<CourseBean>>> listMyCourses(@Body Request request);

    /**
     * 获取我的课程消课记录
     * */
    @POST( "/user/GetMyCourseReduceList")
    Call<ObjModeBean<List<CourseRecordBean>>> listMyCourseRecords(@Body Request request);

    /**
     * 获取课程详情
     * */
    @POST( "/coach/GetCourseDetails")
    Call<ObjModeBean> loadCourseDetails(@Body Request request);

    /**
     * 获取预订单列表
     * */
    @POST( "/user/GetPreOrderList")
    Call<ObjModeBean<List<PrefixOrderBean>>> listPreOrders(@Body Request request);

    /**
     * 获取我的定场记录
     * */
    @POST( "/user/GetFixpreList")
    Call<ObjModeBean<List<MyBookSite>>> listFixpreBookings(@Body Request request);

    /**
     * 获取赛事列表
     * */
    @POST( "/Site/GetComRaceList")
    Call<ObjModeBean<List<SportSimpleInfo>>> listComRaces(@Body Request request);

    /**
     * 获取储物柜预约列表
     * */
    @POST("/LockerDevice/GetLockerPreList")
    Call<ObjModeBean<List<LockerBookBean>>> listLockerPreBookings(@Body Request request);


    /**
     * 获取订单列表
     * */
    @POST("/user/GetOrders")
    Call<ObjModeBean<List<OrderItemBean>>> listOrders(@Body Request request);

    /**
     * 订单签到
     * */
    @POST( "/order/GetOrderSign")
    Call<ObjModeBean<SignBean>> loadOrderSign(@Body Request request);

    /**
     * 创建预约订单
     * */
    @POST( "/order/CreateAppointmentOrder")
    Call<ObjModeBean<OrderBean>> createAppointmentOrder(@Body Request request);

    /**
     * 检查是否已注册
     * */
    @POST( "/user/CheckRegist")
    Call<ObjModeBean<RegisBean>> checkRegistration(@Body Request request);

    /**
     * 检测限制时间
     * */
    @POST( "/Order/CheckRestrcitTime")
    Call<ObjModeBean<Object>> checkRestrictTime(@Body Request request);

    /**
     * 获取场所套餐列表
     * */
    @POST( "/site/GetPackageBySite")
    Call<ObjModeBean<List<ComboBean>>> listSitePackages(@Body Request request);
    /**
     * 获取场所套餐
     * */
    @POST( "/site/GetPackageBySite")
    Call<ObjModeBean<PreChargeCardBean>> loadSitePackage(@Body Request request);
    /**
     * 获取通用packages
     * */
    @POST( "site/GetCommonPackages")
    Call<ObjModeBean<List<ComboBean>>> listCommonPackages(@Body Request request);

    /**
     * 点击广告
     * */
    @POST("/common/ClickAd")
    Call<ObjModeBean> clickAd(@Body Request request);
    /**
     * 注册极光推送
     * */
    @POST("/common/JpushRegist")
    Call<ObjModeBean> registerJpush(@Body Request request);
    /**
     * 申请取消订单
     * */
    @POST("/order/ApplyCancelOrder")
    Call<ObjModeBean> applyCancelOrder(@Body Request request);
    /**
     * 获取用户折扣
     * */
    @POST("/user/GetUserDiscount")
    Call<ObjModeBean<OffInfo>> loadUserDiscount(@Body Request request);
    /**
     * 获取消息列表
     * */
    @POST("/user/GetMessageList")
    Call<ObjModeBean<List<MessageBean>>> listMessages(@Body Request request);

    /**
     * 删除一条消息
     * */
    @POST("/user/DeleteMsg")
    Call<ObjModeBean> deleteMessage(@Body Request request);

    /**
     * 读取一条消息
     * */
    @POST("/user/ReadMsg")
    Call<ObjModeBean> readMessage(@Body Request request);

    /**
     * 获取未读消息数量
     * */
    @POST("/user/GetNotReadCount")
    Call<ObjModeBean<UnreadMsg>> loadUnreadCount(@Body Request request);

    /**
     * 获取发票详情
     * */
    @POST( "/User/GetInvoiceDetail")
    Call<ObjModeBean<TicketDetailBean>> loadInvoiceDetail(@Body Request request);

    /**
     * 申请开票
     * */
    @POST( "/User/ApplyInvoice")
    Call<ObjModeBean<TicketOrderItemBean>> applyInvoice(@Body Request request);

    /**
     * 获取开票申请订单列表
     * */
    @POST( "/User/GetOrdersOfInvoiceApply")
    Call<ObjModeBean<List<TicketOrderItemBean>>> listInvoiceApplyOrders(@Body Request request);

    /**
     *  已开票列表
     * */
    @POST( "/User/GetOrdersOfInvoiceApplied")
    Call<ObjModeBean<List<TicketOrderItemBean>>> listInvoicedOrders(@Body Request request);

    /**
     *  获取发票列表
     * */
    @POST( "/User/GetInvoiceList")
    Call<ObjModeBean<List<TicketItemBean>>> listInvoices(@Body Request request);
    /**
     *  删除订单授权人
     * */
    @POST( "/user/DelOrderGranter")
    Call<ObjModeBean> deleteOrderGranter(@Body Request request);

    /**
     *  设置默认联系人
     * */
    @POST( "/User/SetContactDefault")
    Call<ObjModeBean<String>> setDefaultContact(@Body Request request);

    /**
     *  获取联系人
     * */
    @POST( "/user/GetContacts")
    Call<ObjModeBean<List<ApplicantBean>>> listContacts(@Body Request request);
    /**
     *  获取联系人
     * */
    @POST( "/user/GetContactByConId")
    Call<ObjModeBean<ApplicantBean>> loadContactByConId(@Body Request request);

    /**
     *  添加联系人
     * */
    @POST( "/user/AddContacts")
    Call<ObjModeBean<ApplicantBean>> addContacts(@Body Request request);

    /**
	 *  删除联系人
	 * */
	@POST( "/user/DelContacts")
	Call<ObjModeBean<String>> deleteContacts(@Body Request request);

    /**
     *  获取支付可用优惠券
     * */
    @POST( "/coupon/GetPayCoupon")
    Call<ObjModeBean<List<PayCoupon>>> listPayCoupons(@Body Request request);

    /**
     *  获取启动页图片
     * */
    @POST( "/Common/StartPic")
    Call<ObjModeBean<StarBean>> loadStartPic(@Body Request request);


    /**
     *  获取我的优惠券
     * */
    @POST( "/Coupon/GetMyCouponList")
    Call<ObjModeBean<List<CouponBean>>> listMyCoupons(@Body Request request);

    /**
     * 获取教练预约列表
     * */
    @POST("/Coach/GetCoachPreList")
    Call<ObjModeBean<List<VenueListBean>>> listCoachPreVenues(@Body Request request);
    /**
     * 获取教练详情
     * */
    @POST( "/Coach/GetCoachDetails")
    Call<ObjModeBean<CoachBean>> loadCoachDetails(@Body Request request);

    /**
     * 获取授权人列表
     * */
    @POST( "user/GetGranterList")
    Call<ObjModeBean<List<GrantMembers>>> listGranters(@Body Request request);
    /**
     * 获取教练列表
     * */
    @POST( "/Site/GetComCoachList")
    Call<ObjModeBean<List<CoachBean>>> listComCoaches(@Body Request request);

    /**
     * 获取教练列表
     * */
    @POST( "/Coach/GetCoachList")
    Call<ObjModeBean<List<CoachBean>>> listCoaches(@Body Request request);

    /**
     * 添加一条建议
     * */
    @POST( "/User/AddSuggest")
    Call<ObjModeBean<String>> addSuggest(@Body Request request);

    /**
     * 读取公告
     * */
    @POST( "/Race/ReadNotice")
    Call<ObjModeBean<Object>> readNotice(@Body Request request);

    /**
     * 删除公告
     * */
    @POST( "/Race/DelNotice")
    Call<ObjModeBean> deleteNotice(@Body Request request);

    /**
     * 获取预定场地时能供选择的位置
     * */
    @POST("/site/GetAvailablePosition")
    Call<ObjModeBean<ChangePosiBean>> loadAvailablePosition(@Body Request request);

    /**
     * 发布公告
     * */
    @POST("/user/PubNotice")
    Call<ObjModeBean<String>> publishNotice(@Body Request request);

    /**
     * 获取预留卡列表
     * */
    @POST( "/user/SitePreCardList")
    Call<ObjModeBean<List<SiteItemBean>>> listSitePreCards(@Body Request request);
    /**
     * 获取赛事列表
     * */
    @POST( "/Race/GetRaceList")
    Call<ObjModeBean<List<MatchItemBean>>> listRaces(@Body Request request);
    /**
     * 会员登录
     * */
    @POST( "/User/MemberLogin")
    Call<ObjModeBean<SignInfo>> loginMember(@Body Request request);

    /**
     * 修改密码
     * */
    @POST( "/User/MemberUpdatePassword")
    Call<ObjModeBean<String>> updateMemberPassword(@Body Request request);

    /**
     * 创建会员
     * */
    @POST( "/User/RegisterMember")
    Call<ObjModeBean<SignInfo>> registerMember(@Body Request request);
    /**
     * 修改会员信息
     * */
    @POST( "/User/UpdateMemberInfo")
    Call<ObjModeBean<SignInfo>> updateMemberInfo(@Body Request request);

    /**
     * 重置密码
     * */
    @POST( "/User/MemberResetPassword")
    Call<ObjModeBean<String>> resetMemberPassword(@Body Request request);

    /**
     * 获取验证码
     * */
    @POST( "/User/GetMsgCode")
    Call<ObjModeBean<String>> requestMsgCode(@Body Request request);

    /**
     * 购票
     * */
    @POST("/order/buyTicket")
    Call<ObjModeBean<OrderBean>> buyTicket(@Body Request request);

    /**
     * 消费记录
     * */
    @POST("/Card/GetCardConsumeList")
    Call<ObjModeBean<List<CardUseInfo>>> listCardConsumeUsage(@Body Request request);

    /**
     * 消费记录
     * */
    @POST("/Card/GetCardConsumeList")
    Call<ObjModeBean<List<CardRecordBean>>> listCardRecords(@Body Request request);

    /**
     * 获取场所余额列表
     * */
    @POST("/user/SiteBalances")
    Call<ObjModeBean<List<UserCardsBean>>> listSiteBalances(@Body Request request);

    /**
     * 所有卡片
     * */
    @POST("/user/SiteBalances")
    Call<ObjModeBean<AllcardBean>> loadAllCards(@Body Request request);

    /**
     * 支付获取用户余额
     * */
    @POST("/user/PayBalances")
    Call<ObjModeBean<BalanceBeanPay>> loadBalancePay(@Body Request request);

    /**
     * 卡片的消费订单列表
     * */
    @POST("/user/SiteBalCostOrders")
    Call<ObjModeBean<CardListConsumption>> listSiteBalanceCostOrders(@Body Request request);

    /**
     * 支付可用余额列表
     * */
    @POST("/user/PayBalances")
    Call<ObjModeBean<List<BalanceBean>>> listPayBalances(@Body Request request);

    /**
     * 获取个人信息
     * */
    @POST("/User/GetPersonInfo")
    Call<ObjModeBean<PersonInfoBean>> loadPersonInfo(@Body Request request);

    /**
     * 评价教练
     * */
    @POST("/coach/Comment")
    Call<ObjModeBean> commentCoach(@Body Request request);

    /**
     * 订单评价
     * */
    @POST("/Order/OrderComment")
    Call<ObjModeBean> commentOrder(@Body Request request);

    /**
     * 领取优惠券包
     * */
    @POST("/Coupon/ReceiveCouponPac")
    Call<ObjModeBean<GotCoupon>> receiveCoupon(@Body Request request);

    /**
     * 点赞取消
     * */
    @POST("/User/UseLike")
    Call<ObjModeBean> useLike(@Body Request request);

    /**
     * 更新条码
     * */
    @POST("/Common/UpdateBarcode")
    Call<ObjModeBean<BarcodeBean>> updateBarcode(@Body Request request);

    /**
     * 问题是否处理
     * */
    @POST("/user/Solve")
    Call<ObjModeBean> markSolved(@Body Request request);

    /**
     * 同意建议
     * */
    @POST("/user/SugAgree")
    Call<ObjModeBean> agreeSuggest(@Body Request request);

    /**
     * 获取建议分类
     * */
    @POST("/User/GetSuggestType")
    Call<ObjModeBean<List<SuggestTypeBean>>> listSuggestTypes(@Body Request request);

    /**
     * 获取建议列表
     * */
    @POST("/user/GetSuggestList")
    Call<ObjModeBean<List<SuggesBean>>> listSuggests(@Body Request request);

    /**
     * 获取建议回复
     * */
    @POST("/user/GetSuggestReplyList")
    Call<ObjModeBean<ReplyBean>> loadSuggestReply(@Body Request request);
    /**
     * 获取建议回复列表
     * */
    @POST("/user/GetSuggestReplyList")
    Call<ObjModeBean<List<MessageBean>>> listSuggestReplies(@Body Request request);
    /**
     * 回复
     * */
    @POST("/User/Reply")
    Call<ObjModeBean> replySuggest(@Body Request request);

    /**
     * 扫描二维码
     * */
    @POST("/User/ScanQr")
    Call<ObjModeBean<ScanSiteBean>> scanQr(@Body Request request);

    /**
     * 获取支付信息数量
     * */
    @POST("/order/GetPayInfoCount")
    Call<ObjModeBean<OrderCount>> countPayInfo(@Body Request request);

    /**
     * 获取服务场所列表
     * */
    @POST("/Service/SiteList")
    Call<ObjModeBean<List<VenueSimpleItem>>> listServiceSites(@Body Request request);

    /**
     * 授权使用余额
     * */
    @POST("/user/GrantOrder")
    Call<ObjModeBean> grantOrder(@Body Request request);

    /**
     * 取消授权
     * */
    @POST("/user/CancelGrantOrder")
    Call<ObjModeBean> cancelGrantOrder(@Body Request request);

    /**
     * 订单授权
     * */
    @POST("/order/GrOrder")
    Call<ObjModeBean> grOrder(@Body Request request);

    /**
     * 储值卡 授权人列表
     * */
    @POST("/user/SiteBalGranters")
    Call<ObjModeBean<List<SiteGranterBean>>> listSiteBalanceGranters(@Body Request request);

    /**
     * 储值卡 新增授权
     * */
    @POST("/user/AddSiteBalGranter")
    Call<ObjModeBean> addSiteBalanceGranter(@Body Request request);

    /**
     * 储值卡 取消授权
     * */
    @POST("/user/CancelSiteBalGranter")
    Call<ObjModeBean> cancelSiteBalanceGranter(@Body Request request);

    /**
     * 订单更换储值卡
     * */
    @POST("/order/ChangeSiteBalance")
    Call<ObjModeBean<String>> changeSiteBalance(@Body Request request);

    /**
     * 检测头像是否存在
     * */
    @POST("/card/CheckCardHeadpic")
    Call<ObjModeBean<ExistHeadPic>> checkCardHeadpic(@Body Request request);

    /**
     * 上传卡片头像
     * */
    @POST("/card/UploadCardHeadpic")
    Call<ObjModeBean> uploadCardHeadpic(@Body Request request);

    /**
     * 获取我的卡列表
     * */
    @POST("/Card/GetMyCardList")
    Call<ObjModeBean<List<CardSale>>> listMyCards(@Body Request request);
    /**
     * 同步订单回调
     * */
    @POST("/order/SynchroCallBack")
    Call<ObjModeBean<String>> syncOrderCallback(@Body Request request);


    /**
     * 商户信息
     * */
    @POST("/merchant/details ")
    Call<ObjModeBean<StoreInfo>> loadMerchantDetails(@Body Request request);


    /**
     * 会员修改分站点
     * */
    @POST("/user/ChangeSite")
    Call<ObjModeBean> changeSite(@Body Request request);

    /**
     * 更新支付优惠券
     * */
    @POST("/order/UpdatePayCoupon")
    Call<ObjModeBean> updatePayCoupon(@Body Request request);



    /**
     * 获取服务列表
     * */
    @POST("/service/ServiceList")
    Call<ObjModeBean<List<ServiceOffer>>> listServiceOffers(@Body Request request);

    /**
     * 呼叫服务
     * */
    @POST("/service/call")
    Call<ObjModeBean> callService(@Body Request request);
    /**
     * 结束储物柜使用
     * */
    @POST("/service/FinishLocker")
    Call<ObjModeBean> finishLocker(@Body Request request);

    /**
     * 服务开锁
     * */
    @POST("/LockerDevice/APPOpenLockDevice")
    Call<ObjModeBean> openLockDevice(@Body Request request);

    /**
     * 开启球设备
     * */
    @POST("/LockerDevice/APPOpenQiuDevice")
    Call<ObjModeBean> openQiuDevice(@Body Request request);

    /**
     * 关闭球设备
     * */
    @POST("/LockerDevice/APPCloseQiuDevice")
    Call<ObjModeBean> closeQiuDevice(@Body Request request);

    /**
     * 获取设备分组列表
     * */
    @POST("/Service/MentalDeviceList")
    Call<ObjModeBean<List<ManagerItemList>>> listMentalDeviceGroups(@Body Request request);

    /**
     * 获取设备列表
     * */
    @POST("/Service/MentalDeviceList")
    Call<ObjModeBean<List<ManagerItem>>> listMentalDevices(@Body Request request);



    /**
     * 创建商品订单
     * */
    @POST("/order/CreateGoodsOrder")
    Call<ObjModeBean<OrderBean>> createGoodsOrder(@Body Request request);

    /**
     * 设置支付密码
     * */
    @POST("/user/SetPaypassword")
    Call<ObjModeBean> setPayPassword(@Body Request request);

    /**
     * 获取购物车列表数据
     * */
    @POST("/goods/BucketList")
    Call<ObjModeBean<ShopCartBean>> loadBucketList(@Body Request request);

    /**
     * 加入到购物车
     * */
    @POST("/goods/AddBucket")
    Call<ObjModeBean> addBucket(@Body Request request);


    /**
     * 获取商品信息
     * */
    @POST("/goods/GetGoodsInfo")
    Call<ObjModeBean<SaleGoodsBean>> loadGoodsInfo(@Body Request request);

    /**
     * 获取场所在售商品
     * */
    @POST("/Goods/SellingGoodsList")
    Call<ObjModeBean<SaleSiteGoodsResult>> loadSellingGoodsBySite(@Body Request request);

    /**
     * 获取商品类别名称
     * */
    @POST("/Category/GetCategoryList")
    Call<ObjModeBean<List<CategoryBean>>> listCategories(@Body Request request);

    /**
     * 获取商品列表
     * */
    @POST("/Goods/SellingGoodsList")
    Call<ObjModeBean<List<SaleCategoryGoods>>> listSellingGoodsByCategory(@Body Request request);

    /**
     * 获取服务商品列表
     * */
    @POST("/Service/GoodsList")
    Call<ObjModeBean<List<SaleGoodsBean>>> listServiceGoods(@Body Request request);

    /**
     * 获取票列表
     * */
    @POST("/site/GetTicketList")
    Call<ObjModeBean<List<DateTicketsBean>>> listSiteTickets(@Body Request request);

    /**
     * 获取购物提示
     * */
    @POST("/site/ShopTips")
    Call<ObjModeBean<ShoppingTips>> loadShopTips(@Body Request request);

    /**
     * 申请延时
     * */
    @POST("/order/Delay")
    Call<ObjModeBean<OrderBean>> delayOrder(@Body Request request);

    /**
     * 获取服务协议
     * */
    @POST("/common/ServiceAgreee")
    Call<ObjModeBean<AboutCenterResponseBean>> loadServiceAgreement(@Body Request request);

    /**
     * 获取提示信息
     * */
    @POST("/Common/Tips")
    Call<ObjModeBean<BaseBean>> loadTips(@Body Request request);

    /**
     * 获取推荐场所列表
     * */
    @POST("/Coach/GetRecomSiteList")
    Call<ObjModeBean<List<VenueBean>>> listRecommendedSites(@Body Request request);

    /**
     * 获取公益列表
     * */
    @POST("/CommonWeal/GetCommonWealList")
    Call<ObjModeBean<List<MatchItemBean>>> listCommonWeals(@Body Request request);

    /**
     * 获取公益详情
     * */
    @POST("/CommonWeal/GetCommonWealDetails")
    Call<ObjModeBean<CommonWealBean>> loadCommonWealDetails(@Body Request request);

    /**
     * 获取活动列表
     * */
    @POST("/Activity/GetActivityList")
    Call<ObjModeBean<List<MatchItemBean>>> listActivities(@Body Request request);

    /**
     * 获取活动详情
     * */
    @POST("/Activity/GetActivityDetails")
    Call<ObjModeBean<CommonWealBean>> loadActivityDetails(@Body Request request);

    /**
     * 获取赛事详情
     * */
    @POST("/Race/GetRaceDetails")
    Call<ObjModeBean<CommonWealBean>> loadRaceDetails(@Body Request request);

    /**
     * 获取运动详情
     * */
    @POST("/Sports/GetSportsDetails")
    Call<ObjModeBean<CommonWealBean>> loadSportsDetails(@Body Request request);

    /**
     * 获取运动列表
     * */
    @POST("/Sports/GetSportsList")
    Call<ObjModeBean<List<TrainItemBean>>> listSports(@Body Request request);

    /**
     * 获取互动信息列表
     * */
    @POST("/race/GetInteractioninfoList")
    Call<ObjModeBean<List<ReportBean>>> listInteractions(@Body Request request);

    /**
     * 获取公告列表
     * */
    @POST("/race/GetNoticeList")
    Call<ObjModeBean<List<ReportBean>>> listNotices(@Body Request request);

    /**
     * 增加分享数量
     * */
    @POST("/Common/AddShareCount")
    Call<ObjModeBean> addShareCount(@Body Request request);

    /**
     * 删除互动信息
     * */
    @POST("/race/DelInteractioninfo")
    Call<ObjModeBean> deleteInteraction(@Body Request request);

    /**
     * 添加互动信息
     * */
    @POST("/race/AddInteractioninfo")
    Call<ObjModeBean<String>> addInteraction(@Body Request request);

    /**
     * 互动信息点赞
     * */
    @POST("/race/LikeInteractioninfo")
    Call<ObjModeBean> likeInteraction(@Body Request request);

    /**
     * 获取签到数量
     * */
    @POST("/order/GetSignCount")
    Call<ObjModeBean<SignCount>> countSigns(@Body Request request);

    /**
     * 获取用户优惠券包列表
     * */
    @POST("/Coupon/GetMarUserCouPacList")
    Call<ObjModeBean<List<CouponListBean>>> listMarUserCouponPacks(@Body Request request);
    /**
     * 获取优惠券包详情
     * */
    @POST("/Coupon/GetCouPacDetails")
    Call<ObjModeBean<CouponListBean>> loadCouponPackDetails(@Body Request request);

    /**
     * 领取优惠券包
     * */
    @POST("/Coupon/ReceiveCouponPac")
    Call<ObjModeBean<QrCouponListBean>> receiveCouponPack(@Body Request request);

}
