/*
 * Three constants, whose declaration order fixes the ordinals NETWORK 0, DATABASE 1 and LOCAL_FILE
 * 2.
 */
package com.kunminx.architecture.data.response;

/** 用于标识当前数据来源，是来自网络、数据库还是本地文件 */
public enum ResultSource {
  NETWORK,
  DATABASE,
  LOCAL_FILE
}
