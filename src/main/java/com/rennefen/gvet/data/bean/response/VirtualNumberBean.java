package com.rennefen.gvet.data.bean.response;

/**
 * Reply of virtual-number/gen; no screen reads its fields yet.
 */
public class VirtualNumberBean {
}
