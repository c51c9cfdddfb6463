/*
 * Centralizes every server address the merchant app calls as public static strings built by
 * concatenation. One host root, API, comes from the concat.api system property with a built-in
 * fallback. BASE_URL and BASE_IMAGE_URL extend it, and each endpoint constant below appends a
 * controller/action path to BASE_URL. Because API comes from a runtime lookup, none of these
 * strings are compile-time constants. They are fixed once when Concat is first initialized, and
 * changing the property afterwards has no effect on them.
 */
package com.example.pc.chonglemerchantedition.config;

/**
 * Holds only static fields and no methods. After BASE_URL each path is a controller segment and
 * then an action, with controllers such as merchant, mermark, mark, wallet, indent, order, shop,
 * discounts, service, notice, my and merpair. The constants are grouped by feature, not by
 * controller, so one feature can span two controllers. For example, the distribution balance is
 * read from mark/markuser but transferred through mermark/markcash, and receipt is confirmed
 * through order/orderconfirm while the other order calls use indent. Some paths differ from a
 * neighbour by one letter or suffix, such as shopcaradd and shopcareadd, or serviceadd and
 * serviceadds.
 */
public class Concat {
    /**
     * Read through System.getProperty, so setting concat.api before Concat loads points every
     * address at another host. When the property is absent, the literal second argument is used.
     * The value should include the scheme and no trailing slash, as the fallback does, because the
     * appended paths begin with a slash. This field must stay above BASE_URL and BASE_IMAGE_URL,
     * since static fields initialize in textual order and a simple-name forward reference to it
     * would not compile.
     */
    public static final String API = System.getProperty("concat.api", "http://203.0.113.10");

    /**
     * Prefix for every endpoint constant below. Its trailing slash means each appended path starts
     * without one, so LOGIN becomes API + /index.php/home/merchant/login. Editing this line moves
     * every request address at once, while editing a single constant moves only that call. Some
     * paths share a prefix, for example discounts/discountsfull for DIANPUGUANLI_DETELE_QUAN and
     * discounts/discountsfullst for DIANPUGUANLI_MANJIANQUAN_LIST. A text search for the shorter
     * path therefore also matches the longer one.
     */
    public static final String BASE_URL = API + "/index.php/home/";

    /**
     * Built from API rather than BASE_URL, so image addresses skip the /index.php/home/ routing
     * segment and point at /public/uploads/image/ under the host root. Its trailing slash lets a
     * relative file name be appended directly, while a name that already starts with a slash would
     * produce a double slash. No endpoint constant derives from it, so moving the upload folder
     * changes only this line. Changing the host through concat.api moves image and request
     * addresses together.
     */
    public static final String BASE_IMAGE_URL = API + "/public/uploads/image/";

    //商家登录
    public static final String LOGIN = BASE_URL + "merchant/login";

    //业务员登录
    public static final String USERNAME_LOGIN = BASE_URL + "merchant/indentlogin";

    //业务员找回密码
    public static final String USERNAME_EDITPASSWORD = BASE_URL + "merchant/amend";

    //业务员注册
    public static final String USERNAME_REGISTER = BASE_URL + "merchant/indentresage";

    //判断用户是否有店铺
    public static final String USER_SHEHE = BASE_URL + "merchant/judage";

    //商家发布实名认证
    public static final String FARENXINXI_UPLOAD = BASE_URL + "merchant/realnameadd";

    //商家发布店铺信息
    public static final String DIANPUXINXI_UPLOAD = BASE_URL + "merchant/approve";

    //店铺管理
    public static final String DIANPUGUANLI = BASE_URL + "service/statuser";

    //店铺管理之店铺停业
    public static final String USER_TINGYE = BASE_URL + "merchant/latelytim";

    //商家分销返利余额
    public static final String FANLI_YUE = BASE_URL + "mermark/merrebate";

    //商家分销返利余额之转入可提现余额
    public static final String FANLI_YUE_ZHUANRU = BASE_URL + "mermark/rebatecash";

    //商家分销返利余额之转入可提现余额之补贴余额
    public static final String FANLI_BUTIE_YUE = BASE_URL + "mermark/subsidies";

    //补贴余额转入可提现余额
    public static final String FANLI_BUTIEYUE_ZHUANRU = BASE_URL + "mermark/welfaremoney";

    //查看费用分销余额
    public static final String FENXIAO_YUE = BASE_URL + "mark/markuser";

    //分销余额转入可提现余额
    public static final String FENXIAO_YUE_ZHUANRU = BASE_URL + "mermark/markcash";

    //商家添加提现支付接口
    public static final String DIANPUGUANLI_WALLET_TIXIAN = BASE_URL + "wallet/cashadd";

    //商家添加提现银行卡
    public static final String DIANPUGUANLI_WALLET_ADDBANKCARD = BASE_URL + "wallet/cashapply";

    //账单接口
    public static final String DIANPUGUANLI_WALLET_ZHANGDAN = BASE_URL + "wallet/indentbill";

    //商家可提现余额
    public static final String DIANPUGUANLI_WALLET_KETIXIANYUE = BASE_URL + "wallet/walletmoney";

    //预支待支付金额
    public static final String DIANPUGUANLI_YYE_YXDD = BASE_URL + "indent/validmoney";

    //提现记录
    public static final String DIANPUGUANLI_WALLET_TIXIANJILU = BASE_URL + "wallet/cashrecord";

    //实收退款
    public static final String DIANPUGUANLI_WALLET_SHISHOU_TUIKUAN = BASE_URL + "wallet/indentnumber";

    //银行卡列表
    public static final String DIANPUGUANLI_WALLET_BANKCARD_LIST = BASE_URL + "wallet/cashlst";

    //添加商品(宠物粮)
    public static final String DIANPUGUANLI_ADDCHONGWULIANG = BASE_URL + "shop/shopcaradd";

    //添加商品(保健品)
    public static final String DIANPUGUANLI_ADDBAOJIANPIN = BASE_URL + "shop/shopcareadd";

    //添加商品(玩具)
    public static final String DIANPUGUANLI_ADDWANJU = BASE_URL + "shop/shoptoyadd";

    //修改商品(宠物粮)
    public static final String DIANPUGUANLI_CHONGWULIANGEDIT = BASE_URL + "shop/shopedit";

    //修改商品(保健品)
    public static final String DIANPUGUANLI_BAOJIANPINEDIT = BASE_URL + "shop/shopcareedit";

    //修改商品(玩具)
    public static final String DIANPUGUANLI_WANJUEDIT = BASE_URL + "shop/shoptoyedit";

    //添加商品种类
    public static final String DIANPUGUANLI_ADD_SHANGPINZHONGLEI = BASE_URL + "shop/shopkindadd";

    //删除档案以及商品
    public static final String DIANPUGUANLI_INFORMATION_DELETE = BASE_URL + "shop/shopalldel";

    //修改档案
    public static final String DIANPUGUANLI_INFORMATION_EDIT = BASE_URL + "shop/shopuser";

    //添加代金券
    public static final String DIANPUGUANLI_ADDDAIJINQUAN = BASE_URL + "discounts/discountsadds";

    //添加满减券
    public static final String DIANPUGUANLI_ADDMANJIANQUAN = BASE_URL + "discounts/discuntsadd";

    //宠物粮列表
    public static final String DIANPUGUANLI_CHONGWULIANGLIST = BASE_URL + "shop/shoppetfood";

    //保健品列表
    public static final String DIANPUGUANLI_BAOJIANPINLIST = BASE_URL + "shop/shopcarelst";

    //玩具列表
    public static final String DIANPUGUANLI_WANJULIST = BASE_URL + "shop/shoptoylst";

    //商品种类列表
    public static final String DIANPUGUANLI_SHANPINZHONGLEI = BASE_URL + "shop/shopkindlst";

    //代金券列表
    public static final String DIANPUGUANLI_DAIJINQUAN_LIST = BASE_URL + "discounts/discountslst";

    //满减券列表
    public static final String DIANPUGUANLI_MANJIANQUAN_LIST = BASE_URL + "discounts/discountsfullst";

    //上下架商品
    public static final String DIANPUGUANLI_SHANGPINXIAJIA = BASE_URL + "shop/soldup";

    //商家更改旧密码
    public static final String SHEZHI_EDIT = BASE_URL + "my/setfind";

    //更改要修改的数据
    public static final String SHEZHI = BASE_URL + "my/setedit";

    //商家设置意见反馈
    public static final String SHEZHI_YIJIANFANKUI = BASE_URL + "my/feedback";

    //声明销售展示
    public static final String SHEZHI_YY_XY = BASE_URL + "merchant/reststore";

    //公告
    public static final String GUIZEZHONGXIN_GONGGAOLIST = BASE_URL + "notice/noticleuser";

    //公告读取
    public static final String GUIZEZHONGXIN_GONGGAO_DUQU = BASE_URL + "notice/noticeread";

    //提醒
    public static final String DIANPUGUANLI_PINGJIA_XIAOXI = BASE_URL + "notice/remindstore";

    //提醒读取
    public static final String DIANPUGUANLI_PINGJIA_DUQU = BASE_URL + "notice/remindreads";

    //店铺回复评价
    public static final String DIANPUGUANLI_PINGJIA_HUFU = BASE_URL + "notice/replystore";

    //添加服务种类
    public static final String SERVICE_ADD = BASE_URL + "service/sourceadd";

    //修改服务种类
    public static final String SERVICE_EDIT = BASE_URL + "service/sourceedit";

    //修改服务种类内容
    public static final String SERVICE_EDIT_NEIRONG = BASE_URL + "service/sourceuser";

    //删除服务种类
    public static final String SERVICE_DELETE = BASE_URL + "service/sourcealldel";

    //服务分销金额
    public static final String SERVICE_FENXIAOJINE = BASE_URL + "service/cll";

    //服务上下架
    public static final String SERVICE_SHANGXIAJIA = BASE_URL + "service/otherout";

    //医疗列表详情
    public static final String SERVICE_YILIAOLIST = BASE_URL + "service/medicallst";

    //其他列表详情
    public static final String SERVICE_QITALIST = BASE_URL + "service/otherlst";

    //美容列表详情
    public static final String SERVICE_MEIRONGLIST = BASE_URL + "service/beautylst";

    //寄养列表详情
    public static final String SERVICE_JIYANGLIST = BASE_URL + "service/fosterlst";

    //特惠商品列表
    public static final String DIANPUGUANLI_TEHUILIST = BASE_URL + "shop/discountsshoplst";

    //服务特惠商品列表
    public static final String SERVICE_TEHUILIST = BASE_URL + "service/discountssource";

    //商家查看宠物服务种类列表
    public static final String SERVICE_FUWUZHONGLEILIST = BASE_URL + "service/servicelst";

    //商家添加宠物服务种类
    public static final String SERVICE_ADD_FUWUZHONGLEI = BASE_URL + "service/petserviceadd";

    //商品服务评价列表
    public static final String DIANPUGUANLI_SHANGPIN_PINGJIALIST = BASE_URL + "notice/comstorelst";

    //服务评价列表
    public static final String DIANPUGUANLI_FUWU_PINGJIALIST = BASE_URL + "notice/comsourcelst";

    //店铺回复列表
    public static final String DIANPUGUANLI_HUFU_PINGJIALIST = BASE_URL + "notice/replycomlst";

    //店铺删除优惠券
    public static final String DIANPUGUANLI_DETELE_QUAN = BASE_URL + "discounts/discountsfull";

    //店铺发布优惠券(使之可使用)
    public static final String DIANPUGUANLI_FABU_QUAN = BASE_URL + "discounts/release";

    //基本信息
    public static final String JIBENXINXI = BASE_URL + "my/mybasiclst";

    //营业信息
    public static final String YINGYEXINXI = BASE_URL + "my/bunsin";

    //商家退出登录
    public static final String TUICHU_LOGIN = BASE_URL + "merchant/loginout";

    //我的消息公告
    public static final String MY_MESSAGE_GONGGAO = BASE_URL + "notice/noticeall";

    //订单新订单详情
    public static final String ORDER_XINDINGDAN = BASE_URL + "indent/sendcargo";

    //订单详情(查看)
    public static final String ORDER_DINGDAN_XIANGQING = BASE_URL + "indent/intentdetail";

    //订单发货
    public static final String ORDER_XINDINGDAN_FAHUO = BASE_URL + "indent/foodup";

    //订单已发货
    public static final String ORDER_YIFAHUO = BASE_URL + "indent/alreadyfood";

    //订单已完成
    public static final String ORDER_YIWANCHENG = BASE_URL + "indent/indentall";

    //订单退款
    public static final String ORDER_TUIKUAN = BASE_URL + "indent/takeslst";

    //订单待确认收货
    public static final String ORDER_DAIQUERENSHOUHUO_LIST = BASE_URL + "indent/indenttakes";

    //确认收货
    public static final String ORDER_QUERENSHOUHUO = BASE_URL + "order/orderconfirm";

    //新订单提醒
    public static final String ORDER_XINDINGDAN_TIXING = BASE_URL + "indent/neworder";

    //申请确认订单
    public static final String ORDER_XINDINGDAN_QUEREN = BASE_URL + "indent/sourceend";

    //team列表
    public static final String PET_PEIDUI = BASE_URL + "merpair/merpairlst";

    //添加团队成员
    public static final String PET_PEIDUI_ADD = BASE_URL + "merpair/merpairadd";

    //分销码
    public static final String FENXIAOMA = BASE_URL + "mermark/mermarkcode";

    //查看团队名单
    public static final String FENXIAOMA_CHENGYUAN = BASE_URL + "mermark/markunder";

    //删除成员
    public static final String PET_PEIDUI_DETELE = BASE_URL + "merpair/merpairdel";

    //修改成员信息
    public static final String PET_PEIDUI_EDIT = BASE_URL + "merpair/merpairedit";

    //添加宠物种类
    public static final String PET_ADD_ZHONGLEI = BASE_URL + "service/petkindadd";

    //宠物种类展示
    public static final String PET_ZHONGLEI_LIST = BASE_URL + "service/petkindlst";

    //添加宠物
    public static final String PET_ADD = BASE_URL + "service/serviceadd";

    //添加详情
    public static final String PET_XIANGQING_EDIT = BASE_URL + "service/serveadd";

    //狗展示
    public static final String PET_GOU_LIST = BASE_URL + "service/petgodlst";

    //猫展示
    public static final String PET_MAO_LIST = BASE_URL + "service/petcatlst";

    //飞禽展示
    public static final String PET_FEIQIN_LIST = BASE_URL + "service/petflylst";

    //爬行动物展示
    public static final String PET_PAXING_LIST = BASE_URL + "service/petclimblst";

    //水生动物展示
    public static final String PET_SHUISHENG_LIST = BASE_URL + "service/petwaterlst";

    //删除宠物
    public static final String PET_DELETE = BASE_URL + "service/petpayalldel";

    //修改宠物
    public static final String PET_EDIT = BASE_URL + "service/serviceedit";

    //添加宠物视频
    public static final String PET_ADD_VIDEO = BASE_URL + "service/servicevideo";

    //修改宠物视频
    public static final String PET_EDIT_VIDEO = BASE_URL + "service/serviceadds";



}
