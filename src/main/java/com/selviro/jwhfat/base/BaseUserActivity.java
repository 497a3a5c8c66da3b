/*
 * Activity base that adds a user picker. Every showMyUsers overload passes to showMyUsersList,
 * which opens UserListPopup anchored to the two image views and forwards the chosen user to the
 * caller's UserSelectCallback. isIncludeUser checks a user number against the user list cached in
 * AppCache.
 */
package com.selviro.jwhfat.base;

import android.widget.ImageView;

import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.ui.popup.UserListPopup;
import com.selviro.jwhfat.utils.AppCache;

import java.util.List;

public abstract class BaseUserActivity<T extends XPresent> extends BaseActivity<T> {


    public void showMyUsers(ImageView ivTitleRight, ImageView ivUser, boolean noArmband, UserSelectCallback userSelectCallback) {
        // Defaults isSelf to true.
        showMyUsersList(ivTitleRight, ivUser, noArmband, true, userSelectCallback);
    }

    public void showMyUsers(ImageView ivTitleRight, ImageView ivUser, boolean noArmband, boolean isSelf, UserSelectCallback userSelectCallback) {
        showMyUsersList(ivTitleRight, ivUser, noArmband, isSelf, userSelectCallback);
    }

    public void showMyUsers(ImageView ivTitleRight, ImageView ivUser, String bodyfatLogId, UserSelectCallback userSelectCallback) {
        // Opens the list with isSelf set to false.
        showMyUsersList(ivTitleRight, ivUser, false, false, userSelectCallback);
    }

    public boolean isIncludeUser(int userId){
       List<UserInfoEntity> list = AppCache.getUserList();
        // Linear scan that returns true at the first entry whose user number equals userId; an
        // empty list gives false.
        for (UserInfoEntity userInfoEntity : list) {
            if (userInfoEntity.getUserNo()==userId)return true;
        }
        return false;
    }

    public void showMyUsersList(ImageView ivTitleRight, ImageView ivUser, boolean noArmband, boolean isSelf, UserSelectCallback userSelectCallback) {
        // Calls the Kotlin companion method. The lambda returns null to satisfy the Kotlin
        // function type's Unit return.
        UserListPopup.Companion.showUserList(ivUser, ivTitleRight, context, isSelf, it -> {
            userSelectCallback.onSelectUser(it);
            return null;
        });
    }

    public interface UserSelectCallback {
        void onSelectUser(UserInfoEntity userEntity);
    }


}
