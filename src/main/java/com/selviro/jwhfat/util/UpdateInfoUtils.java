/*
 * Keeps one lazily created instance with a set of UserListener callbacks. Each of addUserInfo,
 * updateUserInfo, removeUserInfo and curret first starts update, a network request for the
 * member's users. It then passes the same dto to the matching method of every listener. The
 * listener loop does not wait for or use the request's result. When the request succeeds with a
 * non-empty list, update replaces the member's locally stored MyUserEntity rows.
 */
package com.selviro.jwhfat.util;

import android.util.Log;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.selviro.jwhfat.app.LightApplication;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.bean.ExtralMyUser;
import com.selviro.jwhfat.bean.MyUserEntity;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.interfaces.UserListener;
import com.selviro.jwhfat.net.http_weight.OkHttp;
import com.selviro.jwhfat.net.http_weight.Param.QueryFaqParam;
import com.selviro.jwhfat.net.http_weight.RequestListener;

import java.util.HashSet;

public class UpdateInfoUtils {

    /**
     * Public and unsynchronized; only init is synchronized, so listeners should be added, removed
     * and notified from one thread.
     */
    public HashSet<UserListener> infoSet=new HashSet<UserListener>();

    /**
     * Synchronized, so two threads calling it first at the same time still share one instance.
     */
    public static synchronized UpdateInfoUtils init(){
        if(utils==null){
            utils=new UpdateInfoUtils();
        }
        return utils;
    }

    public void addListener(UserListener listener){
        infoSet.add(listener);
    }

    public void removeListener(UserListener listener){
        infoSet.remove(listener);
    }

    public void addUserInfo(UserInfoDTO dto){
        //request network to get userInfo
        update();
        if(infoSet!=null)
        for(UserListener listener:infoSet){
            listener.add(dto);
        }
    }

    public void updateUserInfo(UserInfoDTO dto){
        //request network to get userInfo
        update();
        if(infoSet!=null)
            for(UserListener listener:infoSet){
                listener.update(dto);
            }
    }

    public void removeUserInfo(UserInfoDTO dto){
        //request network to get userInfo
        update();
        if(infoSet!=null)
            for(UserListener listener:infoSet){
                listener.delete(dto);
            }
    }

    public void curret(UserInfoDTO dto){
        //request network to get userInfo
        update();
        if(infoSet!=null)
            for(UserListener listener:infoSet){
                listener.curret(dto);
            }
    }


    private static UpdateInfoUtils utils;

    private UpdateInfoUtils(){}


    /**
     * A null result, null data or an empty list leaves the local rows untouched; only a non-empty
     * list replaces them.
     */
    void update() {
        LogUtils.e("response::网络刷新我的用户");
        QueryFaqParam param =new QueryFaqParam();
        new OkHttp(LightApplication.getInstance()).selectMyUsers(param, new RequestListener<DataMessageDTO<ExtralMyUser>>(false) {
            @Override
            public void onSuccess(DataMessageDTO<ExtralMyUser> result) {
                Log.e("SHAN1", "data:"+result);
                if(result!=null&&result.getData()!=null&&result.getData().getList()!=null&&result.getData().getList().size()>0){

                    String memberId = SharePreferenceUser.readShareMember(LightApplication.getApplication()).getId();
                    System.out.println("===== memberId："+memberId);
                    System.out.println("------ data:"+new Gson().toJson(result.getData().getList()));

                    for(MyUserEntity user:result.getData().getList()){
                        // Sets a missing relationId to "", so every row saved below has a non-null
                        // relationId.
                        if(user.getRelationId()==null){
                            user.setRelationId("");
                        }
                    }

                    // Both deletes run before saveAll, so rows owned by or related to the current
                    // member are replaced by the server list rather than merged with it.
                    MyUserEntity.deleteAll(MyUserEntity.class,"memberId=?",memberId);
                    MyUserEntity.deleteAll(MyUserEntity.class,"relationId=?",memberId);
                    MyUserEntity.saveAll(result.getData().getList());
                }
            }

        });
    }


}
