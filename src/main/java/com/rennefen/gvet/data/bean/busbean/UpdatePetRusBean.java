package com.rennefen.gvet.data.bean.busbean;

/**
 * 事件：宠物信息已修改，H5 页面需刷新
 */
public class UpdatePetRusBean {
}
