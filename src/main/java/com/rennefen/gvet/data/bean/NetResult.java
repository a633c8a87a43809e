/*
 * Generic envelope for a server reply. It holds a status code, message text under several keys
 * (msg, message, error, result), paging numbers and four payload slots (data, list, datas,
 * details) that all share the type T. It is plain state with getters and setters: int fields read
 * 0 and object fields read null until set.
 */
package com.rennefen.gvet.data.bean;

public class NetResult<T> {

  /**
   * msg": "\u767b\u9646",
   * "code": 1,
   * "data": { ... 目标数据结构 ...  }
   */

  // 状态码
  private int code;

  // 数据
  private T data;

  private String msg;

  private String error;

  private String message;

  /**
   * These int flags and counters default to 0, so a 0 cannot be told apart from a value that was
   * never set.
   */
  private int operate_type;

  private int page_count;

  private int mode;

  private int is_open_video;

  /**
   * list, datas and details share T with data, so one NetResult<T> can only bind payloads of a
   * single type. A reader has to check which slot is non-null.
   */
  private T list;

  private int total;

  private T datas;

  private T details;

  /**
   * httpCode is kept separate from code, so the transport status and the body's own status code
   * can differ.
   */
  private int httpCode;

  private String result;
  public int getCode() {
    return code;
  }

  public T getData() {
    return data;
  }

  public T getDatas() {
    return datas;
  }

  public T getDetails() {
    return details;
  }

  public String getError() {
    return error;
  }

  public int getHttpCode() {
    return httpCode;
  }

  public int getIs_open_video() {
    return is_open_video;
  }

  public T getList() {
    return list;
  }

  public String getMessage() {
    return message;
  }

  public int getMode() {
    return mode;
  }

  public String getMsg() {
    return msg;
  }

  public int getOperate_type() {
    return operate_type;
  }

  public int getPage_count() {
    return page_count;
  }

  public String getResult() {
    return result;
  }

  public int getTotal() {
    return total;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setData(T data) {
    this.data = data;
  }

  public void setDatas(T datas) {
    this.datas = datas;
  }

  public void setDetails(T details) {
    this.details = details;
  }

  public void setError(String error) {
    this.error = error;
  }

  public void setHttpCode(int httpCode) {
    this.httpCode = httpCode;
  }

  public void setIs_open_video(int is_open_video) {
    this.is_open_video = is_open_video;
  }

  public void setList(T list) {
    this.list = list;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setOperate_type(int operate_type) {
    this.operate_type = operate_type;
  }

  public void setPage_count(int page_count) {
    this.page_count = page_count;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public void setTotal(int total) {
    this.total = total;
  }
}
