/*
 * Declares the app's backend calls as a Retrofit interface, with one abstract method per POST
 * endpoint, grouped by feature under the Chinese section comments. Paths have no leading slash, so
 * Retrofit resolves them under the base URL's path rather than at the host root. Almost every call
 * is form-url-encoded and sends one field, keyed by the shared params constant, whose value the
 * caller builds beforehand. The response body is converted into the named bean, and BaseBean is
 * used where a call only acknowledges a change. Each method returns an RxJava Observable, so
 * nothing is sent until a subscriber attaches.
 */
package sany.com.kangclaile.http;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

import sany.com.kangclaile.bean.AddressListBean;
import sany.com.kangclaile.bean.AllOrderBean;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.bean.BloodPerListBean;
import sany.com.kangclaile.bean.BloodPressureListBean;
import sany.com.kangclaile.bean.BloodSuListBean;
import sany.com.kangclaile.bean.BloodSugarChartBean;
import sany.com.kangclaile.bean.CardBean;
import sany.com.kangclaile.bean.DishTypeListBean;
import sany.com.kangclaile.bean.FamMessageGetBean;
import sany.com.kangclaile.bean.FamMessagePutBean;
import sany.com.kangclaile.bean.FamilyRelationBean;
import sany.com.kangclaile.bean.GetdishListBean;
import sany.com.kangclaile.bean.HealthInfoListBean;
import sany.com.kangclaile.bean.HealthInfoTypeBean;
import sany.com.kangclaile.bean.HealthTaskListBean;
import sany.com.kangclaile.bean.LoginBean;
import sany.com.kangclaile.bean.OrderDetailsBean;
import sany.com.kangclaile.bean.PhotoDetailBean;
import sany.com.kangclaile.bean.PhotoListBean;
import sany.com.kangclaile.bean.StepChartBean;
import sany.com.kangclaile.bean.UserInfoBean;

public interface UrlMethods {


    String params = "params";

    //用户登录
    @FormUrlEncoded
    @POST("user/login.do")
    Observable<LoginBean> login(@Field(UrlMethods.params) String params);

    //发送验证码
    @FormUrlEncoded
    @POST("verificationCode/getVerificationCode.do")
    Observable<BaseBean> sendCode(@Field(UrlMethods.params) String params);

    //校验验证码
    @FormUrlEncoded
    @POST("verificationCode/checkVerificationCode.do")
    Observable<BaseBean> checkCode(@Field(UrlMethods.params) String params);

    //重置密码
    @FormUrlEncoded
    @POST("user/retrievePassword.do")
    Observable<BaseBean> retrievePass(@Field(UrlMethods.params) String params);

    //设置密码
    @FormUrlEncoded
    @POST("user/registered.do")
    Observable<BaseBean> setPass(@Field(UrlMethods.params) String params);

    //-------------------------首页----------------------------
    //提交问卷结果
    @FormUrlEncoded
    @POST("questionnaire/addTheQuestionnaire.do")
    Observable<BaseBean> addQuestion(@Field(UrlMethods.params) String params);

    //-------------------------------运动步数------------------------------------
    //更改状态
    @FormUrlEncoded
    @POST("healthmanual/updateHealthTaskList.do")
    Observable<BaseBean> taskSwitch(@Field(UrlMethods.params) String params);

    //刷新首页任务列表
    @FormUrlEncoded
    @POST("healthmanual/getHealthTaskList.do")
    Observable<HealthTaskListBean> getHealthTaskList(@Field(UrlMethods.params) String params);

    //增加首页任务默认值
    @FormUrlEncoded
    @POST("healthmanual/updateHealthTaskParm.do")
    Observable<BaseBean> upTaskNum(@Field(UrlMethods.params) String params);
    //增加运动数据
    @FormUrlEncoded
    @POST("healthmanual/addBusWalk.do")
    Observable<BaseBean> addStep(@Field(UrlMethods.params) String params);

    //运动图表
    @FormUrlEncoded
    @POST("healthmanual/getBusWalkList.do")
    Observable<StepChartBean> getStepChart(@Field(UrlMethods.params) String params);

    //-------------------------------血压血糖------------------------------------

    //添加血压值
    @FormUrlEncoded
    @POST("healthmanual/addBloodPressure.do")
    Observable<BaseBean> addBloodPer(@Field(UrlMethods.params) String params);

    //获取血压图表
    @FormUrlEncoded
    @POST("healthmanual/getBloodPressureList.do")
    Observable<BloodPressureListBean> getBloodChart(@Field(UrlMethods.params) String params);

    //获取同一天的血压值列表
    @FormUrlEncoded
    @POST("healthmanual/getSameDayBloodPressureList.do")
    Observable<BloodPerListBean> getBloodPerList(@Field(UrlMethods.params) String params);

    //添加血糖值
    @FormUrlEncoded
    @POST("healthmanual/addBloodSugar.do")
    Observable<BaseBean> addBloodSu(@Field(UrlMethods.params) String params);

    //获取血糖图表
    @FormUrlEncoded
    @POST("healthmanual/getBloodSugarList.do")
    Observable<BloodSugarChartBean> getBloodSugarChart(@Field(UrlMethods.params) String params);

    //获取同一天的血糖值列表
    @FormUrlEncoded
    @POST("healthmanual/getSameDayBloodSugarList.do")
    Observable<BloodSuListBean> getBloodSuList(@Field(UrlMethods.params) String params);

    //------------------------健康资讯-------------------------

    //获取健康资讯标签列表
    @FormUrlEncoded
    @POST("information/getinformationTypeList.do")
    Observable<HealthInfoTypeBean> getHealthType(@Field(UrlMethods.params) String params);

    //获取资讯列表
    @FormUrlEncoded
    @POST("information/getInformationList.do")
    Observable<HealthInfoListBean> getHealthList(@Field(UrlMethods.params) String params);

    //获取美味菜谱种类列表
    @FormUrlEncoded
    @POST("dish/getdishTypeList.do")
    Observable<DishTypeListBean> getDishTypeList(@Field(UrlMethods.params) String params);

    //获取美味菜谱
    @FormUrlEncoded
    @POST("dish/getdishList.do")
    Observable<GetdishListBean> getDishList(@Field(UrlMethods.params) String params);

    //-------------------家庭成员----------------------------

    //添加家庭成员
    @FormUrlEncoded
    @POST("family/toAddFamily.do")
    Observable<BaseBean> toAddFamily(@Field(UrlMethods.params) String params);

    //同意添加家庭成员
    @FormUrlEncoded
    @POST("family/addFamily.do")
    Observable<BaseBean> addFamily(@Field(UrlMethods.params) String params);

    //删除家庭成员
    @FormUrlEncoded
    @POST("family/delFamily.do")
    Observable<BaseBean> delFamily(@Field(UrlMethods.params) String params);

    //获取家庭关系
    @FormUrlEncoded
    @POST("family/getFamilyCircle.do")
    Observable<FamilyRelationBean> getFamilyRelation(@Field(UrlMethods.params) String params);
    //-------------------心情驿站----------------------------
    //获取家庭成员数据
    @FormUrlEncoded
    @POST("family/getFamMessage.do")
    Observable<FamMessageGetBean> famMsgGet(@Field(UrlMethods.params) String params);
    /**
     * famMsgPut posts to the same path as famMsgGet and builds its request the same way, as a form
     * with the single params field, so the server receives identical requests from both. The only
     * difference is the class the response is converted into: FamMessagePutBean instead of
     * FamMessageGetBean. A caller chooses the method by the response shape it wants to read, and
     * each subscription issues its own request. getPhotoDetail and photoUpdata also share a path
     * with distinct result types, though photoUpdata sends a multipart body rather than a form.
     */
    @FormUrlEncoded
    @POST("family/getFamMessage.do")
    Observable<FamMessagePutBean> famMsgPut(@Field(UrlMethods.params) String params);
    //添加点赞行为
    @FormUrlEncoded
    @POST("family/addFabulous.do")
    Observable<BaseBean> addFabulous(@Field(UrlMethods.params) String params);
    //-------------------我的----------------------------
    //获取用户信息
    @FormUrlEncoded
    @POST("user/getUserInfo.do")
    Observable<UserInfoBean> getUserInfo(@Field(UrlMethods.params) String params);
    //更新用户个人信息
    @FormUrlEncoded
    @POST("user/updateUser.do")
    Observable<BaseBean> saveUserInfo(@Field(UrlMethods.params) String params);
    //获取我的相册
    @FormUrlEncoded
    @POST("user/getRecordList.do")
    Observable<PhotoListBean> getPhotoList(@Field(UrlMethods.params) String params);
    //获取照片详情
    @FormUrlEncoded
    @POST("user/getPhotoRecord.do")
    Observable<PhotoDetailBean> getPhotoDetail(@Field(UrlMethods.params) String params);
    //增加照片
    @FormUrlEncoded
    @POST("user/uploadPhotoRecord.do")
    Observable<BaseBean> upPhoto(@Field(UrlMethods.params) String params);
    //修改照片
    @Multipart
    @POST("user/getPhotoRecord.do")
    Observable<String> photoUpdata(@Part("file") RequestBody file, @Part MultipartBody.Part body);
    //删除照片/user/delPhotoRecord.do
    @FormUrlEncoded
    @POST("user/delPhotoRecord.do")
    Observable<BaseBean> delPhoto(@Field(UrlMethods.params) String params);
    //-------------------健康档案----------------------------
    //获取健康卡信息列表
    @FormUrlEncoded
    @POST("family/getHealthCard.do")
    Observable<CardBean> getCard(@Field(UrlMethods.params) String params);
    //添加验血记录
    @FormUrlEncoded
    @POST("healthmanual/addBloodTest.do")
    Observable<BaseBean> addBlood(@Field(UrlMethods.params) String params);
    //添加心率
    @FormUrlEncoded
    @POST("healthmanual/addHeartrate.do")
    Observable<BaseBean> addHeart(@Field(UrlMethods.params) String params);
    //添加体重
    @FormUrlEncoded
    @POST("healthmanual/addWeight.do")
    Observable<BaseBean> addWeight(@Field(UrlMethods.params) String params);
    //支付接口
    @FormUrlEncoded
    @POST("order/Payorders.do")
    Observable<AllOrderBean> payOrders(@Field(UrlMethods.params) String params);
    //添加收货地址
    @FormUrlEncoded
    @POST("order/saveAddress.do")
    Observable<BaseBean> addAddress(@Field(UrlMethods.params) String params);
    //获取收货地址列表
    @FormUrlEncoded
    @POST("order/addressList.do")
    Observable<AddressListBean> getAddressList(@Field(UrlMethods.params) String params);
    //查询所有订单接口
    @FormUrlEncoded
    @POST("order/orders.do")
    Observable<AllOrderBean> getAllOrderList(@Field(UrlMethods.params) String params);
    //生成订单接口
    @FormUrlEncoded
    @POST("order/saveOrder.do")
    Observable<BaseBean> saveOrder(@Field(UrlMethods.params) String params);
    //查看单个订单详情
    @FormUrlEncoded
    @POST("order/detailOrder.do")
    Observable<OrderDetailsBean> getOrderDetail(@Field(UrlMethods.params) String params);
    //更新订单
    @FormUrlEncoded
    @POST("order/updateOrder.do")
    Observable<BaseBean> changeOrder(@Field(UrlMethods.params) String params);
    //确认收货
    @FormUrlEncoded
    @POST("order/confirmOrder.do")
    Observable<BaseBean> cancelOrder(@Field(UrlMethods.params) String params);
    //已分享商品列表
    @FormUrlEncoded
    @POST("order/yshareShop.do")
    Observable<AllOrderBean> getShare(@Field(UrlMethods.params) String params);
}
