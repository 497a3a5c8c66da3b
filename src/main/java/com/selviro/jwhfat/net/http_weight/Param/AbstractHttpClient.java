/*
 * Builds form or multipart request bodies for the backend's user and member endpoints and hands
 * them to four abstract transport hooks that a subclass implements. Each public method creates a
 * fresh FormBody.Builder, fills it through addParam, and calls post with a relative endpoint path
 * and the Class objects naming the response wrapper and its payload type. upload builds a
 * multipart body instead and calls postFile. Several methods write the endpoint path into the
 * param object's url field before posting, so that object reflects the last request it served. No
 * state is kept between calls.
 */
package com.selviro.jwhfat.net.http_weight.Param;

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
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.bean.UserManageDTO;
import com.selviro.jwhfat.bean.WeightHistoryEntity;
import com.selviro.jwhfat.net.ThiredLoginParam;
import com.selviro.jwhfat.net.http_weight.RequestListener;

import java.io.File;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class AbstractHttpClient {
    /**
     * Content type given to the image part in upload, whatever the file's name or extension.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * Adds one form field. A null value becomes an empty string, so the key is still sent; any
     * other value goes through String.valueOf, e.g. Integer 72 becomes "72".
     */
    private void addParam(FormBody.Builder formBody, String key, Object value) {
        if (value == null) {
            value = "";
        }
        formBody.add(key, String.valueOf(value));
    }

    /**
     * Transport hooks for subclasses. cs lists the response classes as callers here pass them: the
     * outer wrapper first, then the payload type.
     */
    public abstract void get(String url, FormBody.Builder formBody, RequestListener<?> listener, Class<?>... cs);

    public abstract void post(String url, FormBody.Builder formBody, RequestListener<?> listener, Class<?>... cs);

    public abstract void postFile(String url, RequestBody files, RequestListener<?> listener, Class<?>... cs);

    public abstract void requestFile(String url, FormBody.Builder formBody, Class cs, RequestListener<?> listener);



    /**
     * Fetches a user's latest test records; the reply is read as DataMessageDTO wrapping
     * ExtralWeight.
     */
    public void selectUserTests(String userIdStr, RequestListener<DataMessageDTO<ExtralWeight>> listener) {
        LogUtils.e("debug===下载用户最新数据---->" + userIdStr);
        FormBody.Builder formBody = new FormBody.Builder();
        addParam(formBody, "userId", userIdStr);
        post("api/user/selectUserTests", formBody, listener,DataMessageDTO.class, ExtralWeight.class);
    }

    /**
     * Requests the user's overall averages; the payload type is ExtralNewAvg1Data.
     */
    public void queryUserAllAvgData(String userIdStr, RequestListener<DataMessageDTO<ExtralNewAvg1Data>> listener) {
        FormBody.Builder formBody = new FormBody.Builder();
        addParam(formBody, "userId", userIdStr);
        post("api/user/selectTotalAvgUserRecords", formBody, listener, DataMessageDTO.class, ExtralNewAvg1Data.class);
    }

    /**
     * Sends no fields of its own; param only receives the endpoint path in url.
     */
    public void selectMyUsers(QueryFaqParam param, RequestListener<DataMessageDTO<ExtralMyUser>> listener) {
        FormBody.Builder formBody = new FormBody.Builder();
        param.url = "api/user/selectUsers";
        post(param.url, formBody, listener, DataMessageDTO.class, ExtralMyUser.class);
    }

    /**
     * Copies the first list entry into an UpdateWeightParam and posts that one record; later
     * entries are not read.
     */
    public void uploadTestData(List<WeightHistoryEntity> weightHistoryEntityList,
                               RequestListener<DataMessageDTO<WeightHistoryEntity>> listener) {
        FormBody.Builder formBody = new FormBody.Builder();
        UpdateWeightParam param = new UpdateWeightParam();
        // Guards the get(0) calls; with an empty list the param's initial field values are what
        // gets sent.
        if (weightHistoryEntityList.size() > 0) {
            param.createTime = weightHistoryEntityList.get(0).getCreateTime();
            param.userId = weightHistoryEntityList.get(0).getUserId();
            param.weight = weightHistoryEntityList.get(0).getWeight();
            param.fat = weightHistoryEntityList.get(0).getFat();
            param.muscle = weightHistoryEntityList.get(0).getMuscle();
            param.basalMetabolism = weightHistoryEntityList.get(0).getBasalMetabolism();
            param.moisture = weightHistoryEntityList.get(0).getMoisture();
            param.protein = weightHistoryEntityList.get(0).getProtein();
            param.boneWeight = weightHistoryEntityList.get(0).getBoneWeight();
            param.muscleLevel = weightHistoryEntityList.get(0).getMuscleLevel();
            param.bmi = weightHistoryEntityList.get(0).getBmi();
            param.bodyLevel = weightHistoryEntityList.get(0).getBodyLevel();
            param.visceralFatLevel = weightHistoryEntityList.get(0).getVisceralFatLevel();
            param.boneWeightOf = weightHistoryEntityList.get(0).getBoneWeightOf();
            param.bodyAge = weightHistoryEntityList.get(0).getBodyAge();
            param.fatLevel = weightHistoryEntityList.get(0).getFatLevel();
            param.controlWeight = weightHistoryEntityList.get(0).getControlWeight();
            param.fatOf = weightHistoryEntityList.get(0).getFatOf();
            param.muscleOf = weightHistoryEntityList.get(0).getMuscleOf();
            param.proteinOf = weightHistoryEntityList.get(0).getProteinOf();
            param.reFatWeight = weightHistoryEntityList.get(0).getReFatWeight();
            param.standardWeight = weightHistoryEntityList.get(0).getStandardWeight();
            param.bodyScore = weightHistoryEntityList.get(0).getBodyScore();
            param.resistanceValue = weightHistoryEntityList.get(0).getResistanceValue();
        }
        // createTime and userId pass through addParam as they are, so a null becomes an empty
        // field.
        addParam(formBody, "createTime", param.createTime);
        addParam(formBody, "userId", param.userId);
        Log.e("SHAN-------", "uploadTestData:1111 "+param.userId);
        // Decimal measures use Locale.US with two places so the separator is always a dot, e.g.
        // 65.456 gives "65.46" where a comma locale would give "65,46".
        addParam(formBody, "weight", String.format(Locale.US, "%.2f", Double.valueOf(param.weight)));
        addParam(formBody, "fat", String.format(Locale.US, "%.2f", Double.valueOf(param.fat)));
        addParam(formBody, "muscle", String.format(Locale.US, "%.2f", Double.valueOf(param.muscle)));
        // Count-like measures are cast to int, which drops any fraction toward zero, e.g. 1523.7
        // is sent as "1523".
        addParam(formBody, "basalMetabolism", (int) param.basalMetabolism);
        addParam(formBody, "moisture", String.format(Locale.US, "%.2f", Double.valueOf(param.moisture)));
        addParam(formBody, "protein", String.format(Locale.US, "%.2f", Double.valueOf(param.protein)));
        addParam(formBody, "boneWeight", String.format(Locale.US, "%.2f", Double.valueOf(param.boneWeight)));
        addParam(formBody, "muscleLevel", String.format(Locale.US, "%.2f", Double.valueOf(param.muscleLevel)));
        addParam(formBody, "bmi", String.format(Locale.US, "%.2f", Double.valueOf(param.bmi)));
        addParam(formBody, "bodyLevel", (int) param.bodyLevel);
        addParam(formBody, "visceralFatLevel", String.format(Locale.US, "%.2f", Double.valueOf(param.visceralFatLevel)));
        addParam(formBody, "boneWeightOf", String.format(Locale.US, "%.2f", Double.valueOf(param.boneWeightOf)));
        addParam(formBody, "bodyAge", (int) param.bodyAge);
        addParam(formBody, "fatLevel", (int) param.fatLevel);
        addParam(formBody, "controlWeight", String.format(Locale.US, "%.2f", Double.valueOf(param.controlWeight)));
        addParam(formBody, "fatOf", String.format(Locale.US, "%.2f", Double.valueOf(param.fatOf)));
        addParam(formBody, "muscleOf", String.format(Locale.US, "%.2f", Double.valueOf(param.muscleOf)));
        addParam(formBody, "proteinOf", String.format(Locale.US, "%.2f", Double.valueOf(param.proteinOf)));
        addParam(formBody, "reFatWeight", String.format(Locale.US, "%.2f", Double.valueOf(param.reFatWeight)));
        addParam(formBody, "standardWeight", String.format(Locale.US, "%.2f", Double.valueOf(param.standardWeight)));
        addParam(formBody, "bodyScore", (int) param.bodyScore);
        addParam(formBody, "resistanceValue", (int) param.resistanceValue);
        post("api/user/addAndUpdateUserTest", formBody, listener, DataMessageDTO.class, WeightHistoryEntity.class);
    }


    /**
     * defId is sent only when set; a null defId posts a form with no defId key at all, not an
     * empty one.
     */
    public void defUserRecord(DefRecordParam param, RequestListener<DataMessageDTO> listener) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (param.defId != null) {
            addParam(formBody, "defId", param.defId);
        }
        param.url = "api/user/addDefUser";
        post(param.url, formBody, listener, DataMessageDTO.class);
    }

    /**
     * Same endpoint as selectMyUsers, but the reply is parsed with UserManageDTO as the payload.
     */
    public void selectUsers(QueryFaqParam param, RequestListener<DataMessageDTO<UserManageDTO>> listener) {
        FormBody.Builder formBody = new FormBody.Builder();
        param.url = "api/user/selectUsers";
        post(param.url, formBody, listener, DataMessageDTO.class, UserManageDTO.class);
    }

    /**
     * This endpoint takes the id under the key userIdStr, not userId.
     */
    public void queryUserLastWeight(String userId, RequestListener<DataMessageDTO<ExtralUserLastWeight>> listener) {
        FormBody.Builder formBody = new FormBody.Builder();
        addParam(formBody, "userIdStr", userId);
        post("api/user/selectUserWeight", formBody, listener, DataMessageDTO.class, ExtralUserLastWeight.class);
    }

    /**
     * Sends the file at tempfileName as a multipart "img" part named after the file, with the
     * token as a plain text part in the same body.
     */
    public void upload(String tempfileName, String token, RequestListener<DataMessageDTO<String>> listener) {
        final File file = new File(tempfileName);

        RequestBody requestBody = new MultipartBody.Builder()
                .addFormDataPart("img", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file))
                .addFormDataPart("token", token).build();
        postFile("api/file/uploadImg.v1", requestBody, listener, DataMessageDTO.class, String.class);
    }


    /**
     * Each field is added only when non-null, so omitted fields are absent rather than sent as the
     * empty strings addParam would produce. sex and userType have non-null defaults in
     * UpdateInfoParam, so they are sent unless the caller clears them.
     */
    public void addAndUpdateUser(UpdateInfoParam param, RequestListener<DataMessageDTO<UserInfoDTO>> listener) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (param.id != null) {
            addParam(formBody, "id", param.id);
        }
        if (param.sex != null) {
            addParam(formBody, "sex", param.sex);
        }
        if (param.birthday != null) {
            addParam(formBody, "birthday", param.birthday);

        }

        if (param.nickName != null) {
            addParam(formBody, "nickName", param.nickName);
        }
        if (param.height != null) {
            addParam(formBody, "height", param.height);
        }
        if (param.weight != null) {
            addParam(formBody, "weight", param.weight);
        }
        if (param.avatar != null) {
            addParam(formBody, "avatar", param.avatar);
        }
        if (param.userType != null) {
            addParam(formBody, "userType", param.userType);
        }
        param.url = "api/user/addAndUpdateUser.v1";
        post(param.url, formBody, listener, DataMessageDTO.class, UserInfoDTO.class);

    }

    /**
     * 登陆
     */
    public void login(LoginParam param, RequestListener<DataMessageDTO<UserInfoDTO>> listener) {
        // The password field carries the Md5AES.encryption output, not param.password itself; a
        // null account or loginDevice becomes an empty field.
        FormBody.Builder formBody = new FormBody.Builder();
        addParam(formBody, "account", param.account);
        addParam(formBody, "password", Md5AES.encryption(param.password));
        addParam(formBody, "loginDevice", param.loginDevice);
        param.url = "api/member/login.v1";
        post(param.url, formBody, listener, DataMessageDTO.class, UserInfoDTO.class);
    }

    /**
     * 第三方登陆
     */
    public void thriedLogin(ThiredLoginParam param, RequestListener<DataMessageDTO<UserInfoDTO>> listener) {
        // openId and openToken are always sent; loginType, setting and loginDevice are sent only
        // when StringUtils.isEmpty reports them non-empty. param.loginType must be non-null, since
        // toString is called on it before the check.
        FormBody.Builder formBody = new FormBody.Builder();
        addParam(formBody, "openId", param.openId);
        addParam(formBody, "openToken", param.openToken);
        if (!StringUtils.isEmpty(param.loginType.toString())) {
            addParam(formBody, "loginType", param.loginType.toString());
        }
        if (!StringUtils.isEmpty(param.setting)) {
            addParam(formBody, "setting", param.setting);
        }
        if (!StringUtils.isEmpty(param.loginDevice)) {
            addParam(formBody, "loginDevice", param.loginDevice);
        }
        param.url = "api/member/loginTPOS.v1";
        post(param.url, formBody, listener, DataMessageDTO.class, UserInfoDTO.class);
    }

    /**
     * 注册
     */
    public void register(RegisterParam param, RequestListener<DataMessageDTO<UserInfoDTO>> listener) {
        // userName and nickName are optional. mobileOrEmail, the encrypted password, loginDevice
        // and smsCode are always added.
        FormBody.Builder formBody = new FormBody.Builder();
        if (!StringUtils.isEmpty(param.userName)) {
            addParam(formBody, "userName", param.userName);

        }
        addParam(formBody, "mobileOrEmail", param.mobileOrEmail);
        addParam(formBody, "password", Md5AES.encryption(param.password));
        if (!StringUtils.isEmpty(param.nickName)) {
            addParam(formBody, "nickName", param.nickName);
        }
        addParam(formBody, "loginDevice", param.loginDevice);
        addParam(formBody, "smsCode", param.smsCode);
        param.url = "api/member/register.v1";
        post(param.url, formBody, listener, DataMessageDTO.class, UserInfoDTO.class);
    }

    /**
     * 发送验证码
     */
    public void sendSmsCode(VcodeParam param, RequestListener<DataMessageDTO> listener) {
        // param.type must be non-null, because its toString result becomes the type field.
        FormBody.Builder formBody = new FormBody.Builder();
        addParam(formBody, "mobileOrEmail", param.mobileOrEmail);
        addParam(formBody, "type", param.type.toString());
        param.url = "api/member/sendSmsCode.v1";

        post(param.url, formBody, listener, DataMessageDTO.class);
    }

    /*
     * 找回密码
     */
    public void seekPassword(SeekPasswordParam param, RequestListener<DataMessageDTO> listener) {
        // Resets the password using an SMS code; the new password is encrypted the same way as in
        // login.
        FormBody.Builder formBody = new FormBody.Builder();
        addParam(formBody, "mobileOrEmail", param.mobileOrEmail);
        addParam(formBody, "password", Md5AES.encryption(param.password));
        addParam(formBody, "smsCode", param.smsCode);
        param.url = "api/member/updatePasswordBySmsCode.v1";
        post(param.url, formBody, listener, DataMessageDTO.class);
    }

    /*
     * 更新密码
     */
    public void updatePassword(UpdatePasswordParam param, RequestListener<DataMessageDTO> listener) {
        // Both the new and the old password pass through Md5AES.encryption, so both fields carry
        // the same encoding.
        FormBody.Builder formBody = new FormBody.Builder();
        addParam(formBody, "password", Md5AES.encryption(param.password));
        addParam(formBody, "oldPassword", Md5AES.encryption(param.oldPassword));
        param.url = "api/member/updatePassword.v1";
        post(param.url, formBody, listener, DataMessageDTO.class);
    }


    /*
     * 更新手机号或邮件
     */
    public void updateMoblieOrEmail(UpdateMobileOrEmailParams param, RequestListener<DataMessageDTO> listener) {
        // The password field is sent only when pwd is non-empty; mobileOrEmail and smsCode are
        // always sent.
        FormBody.Builder formBody = new FormBody.Builder();
        addParam(formBody, "mobileOrEmail", param.mobileOrEmail);
        if (!StringUtils.isEmpty(param.pwd)) {
            addParam(formBody, "password", Md5AES.encryption(param.pwd));
        }
        addParam(formBody, "smsCode", param.smsCode);
        param.url = "api/member/updateMobileOrEmail.v1";
        post(param.url, formBody, listener, DataMessageDTO.class);
    }

    /**
     * The form carries selectTime and userId; the reply payload is ExtralWeight.
     */
    public void queryUserHistoryData(int rows, int page, String selectTime, String userId, RequestListener<DataMessageDTO<ExtralWeight>> listener) {
        FormBody.Builder formBody = new FormBody.Builder();
        addParam(formBody, "selectTime", selectTime);
        addParam(formBody, "userId", userId);
        post("api/user/selectUserRecords", formBody, listener, DataMessageDTO.class, ExtralWeight.class);
    }

    /**
     * Deletes one record by id under the key idStr; the reply has no typed payload.
     */
    public void deleteUserData(String idStr, RequestListener<DataMessageDTO> listener) {
        FormBody.Builder formBody = new FormBody.Builder();
        addParam(formBody, "idStr", idStr);
        post("api/user/deleteUserRecord", formBody, listener, DataMessageDTO.class);
    }

    /**
     * i is sent as its decimal string under the key type, e.g. 2 becomes "2".
     */
    public void queryDataChange(String userId, int i, RequestListener<DataMessageDTO<DataChangeEntity>> listener) {
        FormBody.Builder formBody = new FormBody.Builder();
        Log.e("SHAN1", "查询历史页面的数据变化值===>" + userId);
        addParam(formBody, "userId", userId);
        addParam(formBody, "type", i + "");
        post("api/user/selectTotalUserTests", formBody, listener, DataMessageDTO.class, DataChangeEntity.class);
    }
}
