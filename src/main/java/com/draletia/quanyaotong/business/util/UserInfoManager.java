/*
 * Keeps the logged-in user's profile as one process-wide object, loaded lazily from preferences
 * under the key user_info as Gson JSON and then cached in memory. Getters read fields through the
 * cached entity and return null when no user is stored. Each update method edits the cached entity
 * in place and then calls saveUser, which rewrites the whole JSON record. isLoginWithJump sends
 * the user to the login screen when the login check fails.
 */
package com.draletia.quanyaotong.business.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.entities.UserEntity;
import com.draletia.quanyaotong.core.util.YSPUtils;

public class UserInfoManager {
    private static UserInfoManager instance;
    private UserEntity userEntity;

    private UserInfoManager() {

    }

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static UserInfoManager getInstance() {
        if (null == instance) {
            synchronized (UserInfoManager.class) {
                if (null == instance) {
                    instance = new UserInfoManager();
                }
            }
        }

        return instance;
    }

    public UserEntity getUserEntity() {
        // Only a successful load is cached; while nothing is stored the method returns null
        // without caching, so a value written to preferences later is read on the next call.
        if (null == userEntity) {
            String entityStr = YSPUtils.getString("user_info", "");

            if (TextUtils.isEmpty(entityStr)) {
                return null;
            }

            Gson gson = new Gson();

            userEntity = gson.fromJson(entityStr, UserEntity.class);
        }

        return userEntity;
    }

    /**
     * Replaces the cache and persists the full entity as JSON, so later getUserEntity calls return
     * this same object without reading preferences again.
     */
    public void saveUser(UserEntity entity) {
        userEntity = entity;
        Gson gson = new Gson();
        YSPUtils.putString("user_info", gson.toJson(userEntity));
    }

    private UserEntity.DataBean getUserInfoBean(){
        UserEntity entity = getUserEntity();

        if (null == entity) {
            return null;
        }

        return entity.getData();
    }

    /**
     * Returns true when logged in; otherwise it starts LoginActivity from the given context and
     * returns false, so callers should stop the action they were about to take.
     */
    public boolean isLoginWithJump(Context context) {
        //没有登录则跳转登录
        if (!CommonUtil.isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        return true;
    }

    public String getPhone(){
        UserEntity.DataBean bean = getUserInfoBean();
        return bean == null ? null:bean.getMobile();
    }

    /**
     * Does nothing when there is no user or no data block, so a change made before login is not
     * stored; the other update methods use the same guards.
     */
    public void updatePhone(String phone){
        UserEntity entity = getUserEntity();

        if (null == entity) {
            return;
        }

        UserEntity.DataBean bean = entity.getData();

        if (null == bean) {
            return;
        }

        bean.setMobile(phone);

        saveUser(entity);
    }

    public String getAccount(){
        UserEntity.DataBean bean = getUserInfoBean();
        return bean == null ? null:bean.getUsername();
    }

    public void updateAccount(String account){
        UserEntity entity = getUserEntity();

        if (null == entity) {
            return;
        }

        UserEntity.DataBean bean = entity.getData();

        if (null == bean) {
            return;
        }

        bean.setUsername(account);

        saveUser(entity);
    }

    public String getAvator(){
        UserEntity.DataBean bean = getUserInfoBean();
        return bean == null ? null: bean.getAvatar();
    }

    public void updateAvator(String avator){
        UserEntity entity = getUserEntity();

        if (null == entity) {
            return;
        }

        UserEntity.DataBean bean = entity.getData();

        if (null == bean) {
            return;
        }

        bean.setAvatar(avator);

        saveUser(entity);
    }

    public UserEntity.DataBean.CompanyBean getRelativeCompany(){
        UserEntity.DataBean bean = getUserInfoBean();
        return bean == null ? null:bean.getCompany();
    }

    /**
     * Returns null both when there is no user and when the user has no company.
     */
    public String getReltiveCompanyName(){
        UserEntity.DataBean.CompanyBean company = getRelativeCompany();
        return null == company ? null :company.getName();
    }

    public void updateRealtiveCompany(UserEntity.DataBean.CompanyBean companyBean){
        UserEntity entity = getUserEntity();

        if (null == entity) {
            return;
        }

        UserEntity.DataBean bean = entity.getData();

        if (null == bean) {
            return;
        }

        bean.setCompany(companyBean);

        saveUser(entity);
    }
}
