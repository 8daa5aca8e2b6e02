/*
 * Holds the server addresses and endpoint paths that the app's network calls use, as plain string
 * constants with no logic or state. API_PATH is the base address App passes to
 * NetWorkManager.init. The relative paths, which roughly group by their first two segments (index,
 * login, user, order, cart, every), are posted through the client configured with that base.
 * BaseActivity posts the get-code path this way.
 */
package com.example.xinlive.base;

/**
 * Fields declared in an interface are implicitly public, static and final, and these are
 * compile-time string constants. Callers therefore get the values inlined when they compile, so
 * changing a value here needs those callers rebuilt.
 */
public interface ApiConsts {

    /**
     * Base address handed to NetWorkManager.init in App. Each relative path below begins with a
     * slash and is posted through the client set up with this base.
     */
    String API_PATH = "https://api.mall.example/";
    /**
     * A host separate from API_PATH, written without a trailing slash, so any path joined to it
     * must bring its own leading slash.
     */
    String API_FenXiang = "http://share.mall.example";
    /**
     * Has a leading slash and no host, so a host such as API_FenXiang must be put in front of it
     * to form a full address.
     */
    String API_Apk = "/static/XinLive.apk";
    //公共接口数据 每一天刷新一次
    String API_INDEX_INDEX_INDEX = "/index/index/index";
    //获取商品详情
    String API_INDEX_INDEX_GOODSINFO = "/index/index/goodsInfo";
    //商品推荐
    String API_INDEX_INDEX_GUESS = "/index/index/guess";
    ///获取商品类目
    String API_INDEX_INDEX_PRODUCT_LIST = "/index/index/product_list";
    //获取启动页和首页弹窗
    String API_INDEX_INDEX_START = "/index/index/start";
    //每日心声弹窗
    String API_INDEX_INDEX_POPUP = "/index/index/Popup";
    //用户手册
    String API_INDEX_INDEX_INSTRUCTIONS = "/index/index/instructions";
    //常见问题
    String API_INDEX_INDEX_PROBLEM = "/index/index/problem";
    //在线客服
    String API_INDEX_INDEX_CONTACT = "/index/index/contact";
    //分享有礼
    String API_INDEX_INDEX_SHARE = "/index/index/share";
    //服务协议
    String API_INDEX_INDEX_AGREEMENT = "/index/index/agreement";
    //版权声明
    String API_INDEX_INDEX_EXPLAIN = "/index/index/explain";
    //成功晒单
    String API_INDEX_INDEX_PROFIT = "/index/index/profit";
    //关于我们
    String API_INDEX_INDEX_ABOUT = "/index/index/about";
    //支付会员
    String API_INDEX_INDEX_MEMBER = "/index/index/member";
    /**
     * The list path and the details path on the next line share the index/index prefix, and both
     * last segments start with a capital letter. The exact case is the text that gets sent.
     */
    String API_INDEX_INDEX_NOTICE = "/index/index/Notice";
    String API_INDEX_INDEX_NOTICEDETAILS = "/index/index/NoticeDetails";
    /**
     * Differs from API_INDEX_USER_REGION only in the middle segment (index rather than user), so
     * take care to pick the right one of the two.
     */
    String API_INDEX_INDEX_REGION = "/index/index/region";
    String API_INDEX_INDEX_POINTEXCHANGE = "/index/index/PointExchange";
    ////////////////////用户
    //用户登录认证
    String API_INDEX_LOGIN_INDEX = "/index/login/index";
    //开启弹窗
    String API_INDEX_USER_AGENT_REDIT = "/index/user/agent_redit";
    //获取用户基础信息
    String API_INDEX_USER_USER = "/index/user/user";
    //获取我的积分明细分
    String API_INDEX_USER_MY_POINTS = "/index/user/my_points";
    //我的消费明细积分
    String API_INDEX_USER_AGENT_POINTS = "/index/user/agent_points";
    //获取我的团队
    String API_INDEX_USER_MY_TEAM = "/index/user/my_team";
    //取消关注
    String API_INDEX_USER_BATCHFOLLOW = "/index/user/BatchFollow";
    //关注商品
    String API_INDEX_USER_FOLLOW = "/index/user/follow";
    //收藏商品
    String API_INDEX_USER_COLLECTION = "/index/user/collection";
    //商品下单evaluate 评价
    String API_INDEX_USER_COMMENT = "/index/user/comment";

    //提交评价
    String API_INDEX_ORDER_COMMENT = "/index/order/comment";
    //提交订单
    String API_INDEX_ORDER_INFORMATION = "/index/order/information";
    /**
     * Not the same path as API_INDEX_ORDER_UPDATE_NUM further down, which adds a _num suffix.
     */
    String API_INDEX_ORDER_UPDATE = "/index/order/update";
    //支付
    String API_INDEX_ORDER_PAYMENT = "/index/order/payment";
    //支付申请开发票
    String API_INDEX_ORDER_INVOICED = "/index/order/Invoiced";
    //获取用户信息
    String API_INDEX_USER_RECORD = "/index/user/record";
    //修改用户信息
    String API_INDEX_USER_INFORMATION = "/index/user/information";
    //用户注册
    String API_INDEX_EVERY_DOREGISTER = "/index/every/doRegister";
    /**
     * Posted by BaseActivity.everySendCode with a single us_phone parameter. The reply is read as
     * JSON, and a code of 1 starts the resend countdown.
     */
    String API_INDEX_EVERY_GETCODE = "/index/every/getCode";
    //更新每日数据
    String API_INDEX_EVERY_VERIFICATION = "/index/every/verification";
    //获取验证码
    String API_INDEX_EVERY_GET_VERIFICATION = "/index/every/Get_verification";
    //修改用支付密码
    String API_INDEX_EVERY_FORGET = "/index/every/forget";
    //获取app版本
    String API_INDEX_INDEX_EDITION = "/index/index/edition";
    //绑定手机号
    String API_INDEX_USER_BINDINGS = "/index/user/bindings";
    //获取省市
    String API_INDEX_USER_REGION = "/index/user/region";
    //修改密码
    String API_INDEX_USER_LOGIN_PASS = "/index/user/login_pass";

    //获取用户加盟商信息
    String API_INDEX_USER_CREDIT = "/index/user/Credit";
    //申请提现
    String API_INDEX_USER_DOTIXIAN = "/index/user/dotixian";
    //关注提现
    String API_INDEX_USER_DATEUSER = "/index/user/dateUser";
    //注销用户
    String API_INDEX_USER_CANCEL = "/index/user/cancel";
    //更新积分
    String API_INDEX_USER_TEAM_INTEGRAL = "/index/user/team_integral";
    //排队金额累计返还
    String API_INDEX_USER_GET_INTEGRAL = "/index/user/get_integral";
    //修改用户头像
    String API_INDEX_USER_HEADIMG = "/index/user/headImg";

//添加收货地址
    String API_INDEX_ORDER_ADDADDR = "/index/order/addAddr";
    //修改收货地址
    String API_INDEX_ORDER_ADDREDIT = "/index/order/addrEdit";
    //设置默认收货地址
    String API_INDEX_ORDER_DEFAULTS = "/index/order/defaults";
    //删除收货地址
    String API_INDEX_ORDER_DELADDR = "/index/order/delAddr";
    //获取用户收货地址列表
    String API_INDEX_ORDER_ADDR = "/index/order/addr";
    //获取支付时更改地址
    String API_INDEX_ORDER_DETAILS = "/index/order/details";


    //添加购物车
    String API_INDEX_CART_CARDADD = "/index/cart/cardAdd";
    //购物车的减法
    String API_INDEX_CART_CARDDEL = "/index/cart/cardDel";
    /**
     * All lower case, unlike the neighbouring cardAdd and cardDel paths, and the case is sent
     * exactly as written.
     */
    String API_INDEX_CART_ADDNUM = "/index/cart/addnum";
    //购物车首页
    String API_INDEX_CART_CARDINDEX = "/index/cart/cardIndex";
    //获取推广码
    String API_INDEX_ORDER_AGENT = "/index/order/agent";
    //获取分销记录
    String API_INDEX_ORDER_INDEX = "/index/order/index";
    //填写推广码
    String API_INDEX_ORDER_PAYORDER = "/index/order/payOrder";


    //提交订单接口
    String API_INDEX_ORDER_UPDATE_NUM = "/index/order/update_num";
    //扩展付款接口
    String API_INDEX_ORDER_EXTENSION = "/index/order/extension";
    //取消订单接口
    String API_INDEX_ORDER_CANCEL = "/index/order/cancel";
    //删除订单
    String API_INDEX_ORDER_DELETE = "/index/order/delete";
    //修改订单为关闭
    String API_INDEX_ORDER_CLOSE = "/index/order/close";


}
