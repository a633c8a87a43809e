package com.rennefen.gvet.data.bean.mine;

/**
 * One entry of the area list (common/area-list); no screen reads its fields yet.
 */
public class AreaBean {
}
