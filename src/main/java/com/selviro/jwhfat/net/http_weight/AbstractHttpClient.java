/*
 * Builds form and multipart request bodies for the account and body-measurement endpoints and
 * hands each one to one of four abstract transport methods that a subclass implements. Each public
 * method starts a fresh FormBody.Builder, adds fields through addParam, and calls post with a
 * relative endpoint path, the listener and a list of classes for the response, which is usually
 * DataMessageDTO followed by its payload type. Several methods also write the endpoint path into
 * their param object's url field before posting. Some methods pass passwords through
 * Md5AES.encryption and others send them unchanged, so the two kinds of call are not
 * interchangeable.
 */
package com.selviro.jwhfat.net.http_weight;

import android.util.Log;

import com.lidroid.xutils.util.LogUtils;
import com.ys.module.encrypt.Md5AES;
import com.ys.module.utils.StringUtils;
import com.selviro.jwhfat.bean.DataChangeEntity;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.bean.ExtralMyUser;
import com.selviro.jwhfat.bean.ExtralNewAvg1Data;
import com.selviro.jwhfat.bean.ExtralUserLastWeight;
import com.selviro.jwhfat.bean.ExtralWeight;
import com.selviro.jwhfat.bean.UpdateUserInfoBean;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.bean.UserManageDTO;
import com.selviro.jwhfat.bean.WeightHistoryEntity;
import com.selviro.jwhfat.net.ThiredLoginParam;
import com.selviro.jwhfat.net.http_weight.Param.DefRecordParam;
import com.selviro.jwhfat.net.http_weight.Param.LoginParam;
import com.selviro.jwhfat.net.http_weight.Param.QueryFaqParam;
import com.selviro.jwhfat.net.http_weight.Param.RegisterParam;
import com.selviro.jwhfat.net.http_weight.Param.SeekPasswordParam;
import com.selviro.jwhfat.net.http_weight.Param.UpdateInfoParam;
import com.selviro.jwhfat.net.http_weight.Param.UpdateMobileOrEmailParams;
import com.selviro.jwhfat.net.http_weight.Param.UpdatePasswordParam;
import com.selviro.jwhfat.net.http_weight.Param.UpdateWeightParam;
import com.selviro.jwhfat.net.http_weight.Param.VcodeParam;

import java.io.File;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class AbstractHttpClient {

    /**
     * Content type for the image part in upload; it is set to PNG whatever the file's real format
     * is.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    public abstract void requestFile(String paramStr, FormBody.Builder paramBuilder, Class paramClass, RequestListener<?> paramRequestListener);

    public abstract void get(String paramStr, FormBody.Builder paramBuilder, RequestListener<?> paramRequestListener, Class<?>... paramVarArgs);

    /**
     * Every form request in this class goes through post, with a path relative to whatever base
     * the subclass applies, the filled builder, the listener and a varargs list of response
     * classes.
     */
    public abstract void post(String paramStr, FormBody.Builder paramBuilder, RequestListener<?> paramRequestListener, Class<?>... paramVarArgs);

    /**
     * Used by upload for the multipart body; it takes a finished RequestBody rather than a
     * builder.
     */
    public abstract void postFile(String paramStr, RequestBody paramRequestBody, RequestListener<?> paramRequestListener, Class<?>... paramVarArgs);


    //获取用户最新数据
    public void selectUserTests(String userId,RequestListener<DataMessageDTO<ExtralWeight>> paramRequestListener) {
        LogUtils.e("debug===下载用户最新数据---->"+userId);
        FormBody.Builder builder = new FormBody.Builder();
        // The id is sent as the field userId; a null id still adds the key, with an empty value.
        addParam(builder, "userId", userId);
        post("api/user/selectUserTests",builder,paramRequestListener,DataMessageDTO.class, ExtralWeight.class);
    }

    //获取用户历史平均值数据
    public void queryUserAllAvgData(String userId, RequestListener<DataMessageDTO<ExtralNewAvg1Data>> paramRequestListener) {
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "userId", userId);
        post("api/user/selectTotalAvgUserRecords",builder,paramRequestListener,DataMessageDTO.class, ExtralNewAvg1Data.class);
    }
    //查询我的用户列表
    public void selectMyUsers(QueryFaqParam params, RequestListener<DataMessageDTO<ExtralMyUser>> paramRequestListener) {
        FormBody.Builder builder = new FormBody.Builder();
        // The form stays empty: params only serves as the holder of the url written here, so none
        // of its other fields reach the request.
        params.url = "api/user/selectUsers";
        post(params.url,builder,paramRequestListener,DataMessageDTO.class, ExtralMyUser.class);
    }



    //上传测试数据
    public void uploadTestData(List<WeightHistoryEntity> items, RequestListener<DataMessageDTO<WeightHistoryEntity>> requestListener) {
        FormBody.Builder builder = new FormBody.Builder();
        // Only the first list element is copied into the param; any further elements are not sent.
        UpdateWeightParam param = new UpdateWeightParam();

            // With an empty list the copy is skipped and the fields below are read from a freshly
            // constructed UpdateWeightParam, so a request is still posted.
            if (items.size()>0){
                param.createTime=items.get(0).getCreateTime();
                param.userId=items.get(0).getUserId();
                param.weight=items.get(0).getWeight();
                param.fat=items.get(0).getFat();
                param.muscle=items.get(0).getMuscle();
                param.basalMetabolism=items.get(0).getBasalMetabolism();
                param.moisture=items.get(0).getMoisture();
                param.protein=items.get(0).getProtein();
                param.boneWeight=items.get(0).getBoneWeight();
                param.muscleLevel=items.get(0).getMuscleLevel();
                param.bmi=items.get(0).getBmi();
                param.bodyLevel=items.get(0).getBodyLevel();
                param.visceralFatLevel=items.get(0).getVisceralFatLevel();
                param.boneWeightOf=items.get(0).getBoneWeightOf();
                param.bodyAge=items.get(0).getBodyAge();
                param.fatLevel=items.get(0).getFatLevel();
                param.controlWeight=items.get(0).getControlWeight();
                param.fatOf=items.get(0).getFatOf();
                param.muscleOf=items.get(0).getMuscleOf();
                param.proteinOf=items.get(0).getProteinOf();
                param.reFatWeight=items.get(0).getReFatWeight();
                param.standardWeight=items.get(0).getStandardWeight();
                param.bodyScore=items.get(0).getBodyScore();
                param.resistanceValue=items.get(0).getResistanceValue();
            }



        addParam(builder, "createTime",param.createTime);
        addParam(builder, "userId", param.userId);
        Log.e("SHAN-------", "uploadTestData:1111 "+param.userId );
        // Decimal fields are formatted to two places with Locale.US so the separator is always a
        // dot. For example, 65.456 is sent as 65.46, not 65,46 as under a comma locale.
        addParam(builder, "weight", String.format(Locale.US, "%.2f",Double.valueOf(param.weight)));
        addParam(builder, "fat", String.format(Locale.US, "%.2f",Double.valueOf(param.fat)));
        addParam(builder, "muscle", String.format(Locale.US, "%.2f",Double.valueOf(param.muscle)));
        // This int cast drops any fraction toward zero rather than rounding, so 1523.9 is sent as
        // 1523. The same holds for bodyLevel, bodyAge, fatLevel, bodyScore and resistanceValue.
        addParam(builder, "basalMetabolism", (int)param.basalMetabolism);
        addParam(builder, "moisture", String.format(Locale.US, "%.2f",Double.valueOf(param.moisture)));
        addParam(builder, "protein", String.format(Locale.US, "%.2f",Double.valueOf(param.protein)));
        addParam(builder, "boneWeight", String.format(Locale.US, "%.2f",Double.valueOf(param.boneWeight)));
        addParam(builder, "muscleLevel", String.format(Locale.US, "%.2f",Double.valueOf(param.muscleLevel)));
        addParam(builder, "bmi", String.format(Locale.US, "%.2f",Double.valueOf(param.bmi)));
        addParam(builder, "bodyLevel", (int)param.bodyLevel);
        addParam(builder, "visceralFatLevel", String.format(Locale.US, "%.2f",Double.valueOf(param.visceralFatLevel)));
        addParam(builder, "boneWeightOf", String.format(Locale.US, "%.2f",Double.valueOf(param.boneWeightOf)));
        addParam(builder, "bodyAge", (int)param.bodyAge);
        addParam(builder, "fatLevel", (int)param.fatLevel);
        addParam(builder, "controlWeight", String.format(Locale.US, "%.2f",Double.valueOf(param.controlWeight)));
        addParam(builder, "fatOf", String.format(Locale.US, "%.2f",Double.valueOf(param.fatOf)));
        addParam(builder, "muscleOf", String.format(Locale.US, "%.2f",Double.valueOf(param.muscleOf)));
        addParam(builder, "proteinOf", String.format(Locale.US, "%.2f",Double.valueOf(param.proteinOf)));
        addParam(builder, "reFatWeight", String.format(Locale.US, "%.2f",Double.valueOf(param.reFatWeight)));
        addParam(builder, "standardWeight", String.format(Locale.US, "%.2f",Double.valueOf(param.standardWeight)));
        addParam(builder, "bodyScore", (int)param.bodyScore);
        addParam(builder, "resistanceValue", (int)param.resistanceValue);

        post("api/user/addAndUpdateUserTest",builder,requestListener, DataMessageDTO.class, WeightHistoryEntity.class );
    }

    //添加缺省用户
    public void defUserRecord(DefRecordParam param, RequestListener<DataMessageDTO> requestListener) {
        FormBody.Builder builder = new FormBody.Builder();
        // defId is added only when non-null; otherwise the request carries an empty form.
        if(param.defId != null){
            addParam(builder, "defId", param.defId);
        }

        param.url = "api/user/addDefUser";
        post(param.url,builder,requestListener,DataMessageDTO.class);
    }
    /**
     * 用户列表多人管理
     */
    public void selectUsers(QueryFaqParam params, RequestListener<DataMessageDTO<UserManageDTO>> paramRequestListener) {
        FormBody.Builder builder = new FormBody.Builder();
        // Posts the same endpoint and the same empty form as selectMyUsers, but the response is
        // typed with UserManageDTO instead of ExtralMyUser.
        params.url = "api/user/selectUsers";
        post(params.url,builder,paramRequestListener,DataMessageDTO.class, UserManageDTO.class);
    }

    //下载用户最新数据
    public void queryUserLastWeight(String userId, RequestListener<DataMessageDTO<ExtralUserLastWeight>> paramRequestListener) {
        FormBody.Builder builder = new FormBody.Builder();
        // This endpoint takes the id under the key userIdStr, not userId as selectUserTests and
        // selectTotalAvgUserRecords do.
        addParam(builder, "userIdStr", userId);
        post("api/user/selectUserWeight",builder,paramRequestListener,DataMessageDTO.class, ExtralUserLastWeight.class);
    }


    //上传图片文件
    public void upload(String paramString, String paramString2, RequestListener<DataMessageDTO<String>> paramRequestListener) {
        // paramString is the path of the image file and paramString2 the token. The file goes in
        // the part named img under its own file name, and the token goes in a separate part named
        // token.
        File localFile = new File(paramString);
        postFile("api/file/uploadImg.v1", new MultipartBody.Builder().addFormDataPart("img", localFile.getName(), RequestBody.create(MEDIA_TYPE_PNG, localFile)).addFormDataPart("token", paramString2).build(), paramRequestListener, new Class[]{DataMessageDTO.class, String.class});
    }

    /**
     * Every form value in this class passes through here. Null becomes an empty string and
     * anything else becomes its String.valueOf text, so the key is always added: a null id gives
     * id with an empty value, and 3 gives 3. Callers that must omit a field check it before
     * calling.
     */
    private void addParam(FormBody.Builder paramBuilder, String paramString, Object paramObject) {

        paramBuilder.add(paramString, String.valueOf(paramObject == null ? "" : paramObject));
    }


    //添加及修改用户
    public void addAndUpdateUser(UpdateInfoParam paramInfoParam, RequestListener<DataMessageDTO<UserInfoDTO>> paramRequestListener) {
        FormBody.Builder builder=new FormBody.Builder();
        // Each optional field is added only when non-null, so the request carries just the fields
        // the caller set and leaves the rest out.
        if (paramInfoParam.id!=null){
            addParam(builder,"id", paramInfoParam.id);
        }
        if (paramInfoParam.sex!=null){
            addParam(builder,"sex", paramInfoParam.sex);
        }
        if (paramInfoParam.birthday!=null){
            addParam(builder,"birthday", paramInfoParam.birthday);
        }
        if (paramInfoParam.nickName!=null){
            addParam(builder,"nickName", paramInfoParam.nickName);
        }
        if (paramInfoParam.height!=null){
            addParam(builder,"height", paramInfoParam.height);
        }
        if (paramInfoParam.weight!=null){
            addParam(builder,"weight", paramInfoParam.weight);
        }
        if (paramInfoParam.avatar!=null){
            addParam(builder,"avatar", paramInfoParam.avatar);
        }
        if(paramInfoParam.userType != null){
            addParam(builder, "userType",paramInfoParam.userType);
        }
        // groupType marks unset with -1 instead of null, so 0 and every other value are sent.
        if(paramInfoParam.groupType != -1){
            addParam(builder, "groupType",paramInfoParam.groupType);
        }
        paramInfoParam.url = "api/user/addAndUpdateUser.v1";
        post(paramInfoParam.url,builder,paramRequestListener,DataMessageDTO.class, UserInfoDTO.class);
    }

    /**************  User相关接口  **************/
    /**
     * 普通登录
     */
    public void login(LoginParam params, RequestListener<DataMessageDTO<UserInfoDTO>> requestListener) {
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "account",params.account);
        // The password is passed through Md5AES.encryption before it is sent; account and
        // loginDevice go as given.
        addParam(builder, "password",Md5AES.encryption(params.password));
        addParam(builder, "loginDevice",params.loginDevice);
        params.url = "api/member/login.v1";
        post(params.url,builder,requestListener,DataMessageDTO.class,UserInfoDTO.class);
    }

    /**
     * 第三方登录
     */
    public void thriedLogin(ThiredLoginParam params, RequestListener<DataMessageDTO<UserInfoDTO>> requestListener) {
        // The form built here does not include nickName, even though getAES on the same param
        // includes it.
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "openId", params.openId);
        addParam(builder, "openToken", params.openToken);
        // loginType is dereferenced, so it must be non-null. setting and loginDevice are left out
        // of the form when they are empty.
        if(!StringUtils.isEmpty(params.loginType.toString())){
            addParam(builder, "loginType", params.loginType.toString());
        }
        if(!StringUtils.isEmpty(params.setting)){
            addParam(builder, "setting", params.setting);
        }
        if(!StringUtils.isEmpty(params.loginDevice)){
            addParam(builder, "loginDevice", params.loginDevice);
        }
        params.url = "api/member/loginTPOS.v1";
        post(params.url,builder,requestListener,DataMessageDTO.class,UserInfoDTO.class);
    }


    /**
     * 注册
     */
    public void register(RegisterParam params, RequestListener<DataMessageDTO<UserInfoDTO>> requestListener) {
        FormBody.Builder builder = new FormBody.Builder();
        // userName and nickName are optional and are dropped when empty. mobileOrEmail,
        // loginDevice and smsCode are always added, with an empty value when null.
        if(!StringUtils.isEmpty(params.userName)){
            addParam(builder, "userName", params.userName);
        }
        addParam(builder, "mobileOrEmail", params.mobileOrEmail);
        // Registration encrypts the password with Md5AES.encryption, the same as login, so both
        // sides receive the same form of it.
        addParam(builder, "password", Md5AES.encryption(params.password));
        if(!StringUtils.isEmpty(params.nickName)){
            addParam(builder, "nickName", params.nickName);
        }
        addParam(builder, "loginDevice", params.loginDevice);
        addParam(builder, "smsCode", params.smsCode);//验证码
        params.url = "api/member/register.v1";
        post(params.url,builder,requestListener,DataMessageDTO.class,UserInfoDTO.class);
    }

    /**
     * 检查邮箱和电话号码
     */
    public void checkMobileOrEamil(String mobileOrEamil, String verifyCode, RequestListener requestListener){
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "mobileOrEmail", mobileOrEamil);
        addParam(builder, "smsCode", verifyCode);
        post("api/member/checkMobileOrEamil.v1",builder,requestListener,DataMessageDTO.class);
    }
    /**
     * 更换邮箱和电话号码
     */
    public void updateMobileOrEamil(String mobileOrEamil, String verifyCode, String pwd, RequestListener requestListener){
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "mobileOrEmail", mobileOrEamil);
        addParam(builder, "smsCode", verifyCode);
        // pwd is sent unchanged under the key pwd, whereas updateMoblieOrEmail encrypts it and
        // sends it under the key password.
        addParam(builder, "pwd", pwd);
        post("api/member/updateMobileOrEamil.v1",builder,requestListener,DataMessageDTO.class);
    }
    /**
     * 添加邮箱和电话号码
     */
    public void addMobileOrEamil(String mobileOrEamil, String verifyCode, RequestListener requestListener){
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "mobileOrEmail", mobileOrEamil);
        addParam(builder, "smsCode", verifyCode);
        post("api/member/addMobileOrEamil.v1",builder,requestListener,DataMessageDTO.class);
    }


    /**
     * 更新用户信息
     */
    public void updateUserInfo(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, RequestListener paramRequestListener) {
        // Arguments map by position: 1 avatar, 2 birthday, 3 sex, 4 currentWeight, 5 weight, 6
        // height, 7 nickName, 8 selfIntroduction. Arguments 3 and 4 are added in swapped order,
        // which changes only the field order in the form.
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "avatar", paramString1);
        addParam(builder, "birthday", paramString2);
        addParam(builder, "currentWeight", paramString4);
        addParam(builder, "sex", paramString3);
        addParam(builder, "weight", paramString5);
        addParam(builder, "height", paramString6);
        addParam(builder, "nickName", paramString7);
        addParam(builder, "selfIntroduction", paramString8);
        // The only response class given is UpdateUserInfoBean, with no DataMessageDTO wrapper as
        // the other calls use.
        post("api/member/updateInfo.v1", builder, paramRequestListener, new Class[]{UpdateUserInfoBean.class});
    }

    /**
     * 发送验证码
     */
    public void sendSmsCode(VcodeParam params, RequestListener<DataMessageDTO> requestListener) {
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "mobileOrEmail", params.mobileOrEmail);
        // type must be non-null, because toString is called on it; a null mobileOrEmail is still
        // sent, with an empty value.
        addParam(builder, "type", params.type.toString());
        params.url = "api/member/sendSmsCode.v1";
        post(params.url,builder,requestListener,DataMessageDTO.class);
    }

    /**
     * Posts to the same endpoint as seekPassword, but sends the password exactly as passed, while
     * seekPassword encrypts it first.
     */
    public void updatePassword(String paramString1, String paramString2, String paramString3, RequestListener<DataMessageDTO> paramRequestListener) {
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "password", paramString1);
        addParam(builder, "smsCode", paramString2);
        addParam(builder, "mobileOrEmail", paramString3);
        post("api/member/updatePasswordBySmsCode.v1", builder, paramRequestListener, new Class[]{DataMessageDTO.class});
    }


    /**
     * 修改登录密码
     */
    public void updatePasswordNoSms(String paramString1, String paramString2, RequestListener<DataMessageDTO> paramRequestListener) {
        // Uses the same endpoint as updatePassword(UpdatePasswordParam), but both passwords are
        // sent exactly as passed instead of through Md5AES.encryption.
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "password", paramString1);
        addParam(builder, "oldPassword", paramString2);
        post("api/member/updatePassword.v1", builder, paramRequestListener, new Class[]{DataMessageDTO.class});
    }

    /**
     * The password is sent as passed, with no Md5AES.encryption step.
     */
    public void addPassword(String paramString, RequestListener<DataMessageDTO> paramRequestListener) {
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "password", paramString);
        post("api/member/addPassword.v1", builder, paramRequestListener, new Class[]{DataMessageDTO.class});
    }


    /**
     * 找回密码
     */
    public void seekPassword(SeekPasswordParam params, RequestListener<DataMessageDTO> requestListener) {
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "mobileOrEmail", params.mobileOrEmail);
        // The new password is encrypted with Md5AES.encryption, while mobileOrEmail and smsCode go
        // as given.
        addParam(builder, "password",Md5AES.encryption(params.password));
        addParam(builder, "smsCode", params.smsCode);
        params.url = "api/member/updatePasswordBySmsCode.v1";
        post(params.url,builder,requestListener,DataMessageDTO.class);
    }

    /**
     * 修改登陆密码
     */
    public void updatePassword(UpdatePasswordParam params, RequestListener<DataMessageDTO> requestListener) {
        FormBody.Builder builder = new FormBody.Builder();
        // Both the new and the old password pass through Md5AES.encryption before they are added.
        addParam(builder, "password", Md5AES.encryption(params.password));
        addParam(builder, "oldPassword", Md5AES.encryption(params.oldPassword));
        params.url = "api/member/updatePassword.v1";
        post(params.url,builder,requestListener,DataMessageDTO.class);
    }

    /**
     * 修改帐号信息（邮箱或电话）
     */
    public void updateMoblieOrEmail(UpdateMobileOrEmailParams params, RequestListener<DataMessageDTO> requestListener) {
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "mobileOrEmail", params.mobileOrEmail);
        // The password is added, encrypted, only when pwd is non-empty; mobileOrEmail and smsCode
        // are always added.
        if(!StringUtils.isEmpty(params.pwd)){
            addParam(builder, "password", Md5AES.encryption(params.pwd));
        }
        addParam(builder, "smsCode", params.smsCode);
        params.url = "api/member/updateMobileOrEmail.v1";
        post(params.url,builder,requestListener,DataMessageDTO.class);
    }



    //查询用户历史数据
    public void queryUserHistoryData(int type,int currentPage,String selectTime,String currentUserId, RequestListener<DataMessageDTO<ExtralWeight>> paramRequestListener) {
        FormBody.Builder builder = new FormBody.Builder();

        // The request carries two fields, selectTime and userId, each with an empty value when
        // null.
        addParam(builder, "selectTime", selectTime);
        addParam(builder, "userId", currentUserId);
        post("api/user/selectUserRecords",builder,paramRequestListener,DataMessageDTO.class, ExtralWeight.class);

    }

    //删除用户数据
    public void deleteUserData(String idStr, RequestListener<DataMessageDTO> paramRequestListener) {
        FormBody.Builder builder = new FormBody.Builder();
        // idStr is sent as a single field exactly as given.
        addParam(builder, "idStr", idStr);
        post("api/user/deleteUserRecord",builder,paramRequestListener,DataMessageDTO.class);
    }

    //查询数据变化值
    public void queryDataChange(String currentUserId,int type, RequestListener<DataMessageDTO<DataChangeEntity>> paramRequestListener) {

        FormBody.Builder builder = new FormBody.Builder();
        Log.e("SHAN1", "查询历史页面的数据变化值===>"+currentUserId );
        addParam(builder, "userId",currentUserId );
        // type is turned into text by concatenation with an empty string, so 2 is sent as 2.
        addParam(builder, "type",""+type);
        post("api/user/selectTotalUserTests",builder,paramRequestListener,DataMessageDTO.class, DataChangeEntity.class);
    }

}
