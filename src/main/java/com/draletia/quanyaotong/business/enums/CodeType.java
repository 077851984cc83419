/*
 * Gives each code purpose a fixed int from 1 to 5. getType returns the number passed to the
 * constructor, not ordinal(), so CODE_LOGIN yields 1 although its ordinal is 0.
 */
package com.draletia.quanyaotong.business.enums;

public enum  CodeType {
    CODE_LOGIN(1),//登陆
    CODE_REGISTER(2),//注册
    CODE_TAKE_PWD(3),//找回密码
    CODE_GOODS_ADDRESS(4),//面对面下单
    CODE_MODIFY_PHONE(5);//修改或绑定手机号


    private int type;
    CodeType(int type) {
        this.type = type;
    }
    public int getType(){
        return type;
    }
}
