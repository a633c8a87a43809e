/*
 * Record of one app version. It holds its id, platform and status, the update type, a text version
 * number alongside an integer unique code, a package URL, description content, and creation and
 * update details. It is a plain holder: ints read 0 and strings read null until set, and no field
 * is parsed or validated here.
 */
package com.rennefen.gvet.data.bean;

public class VersionResponse {

  private String content;
  /**
   * Timestamps are kept as raw strings, and this class never parses or compares them.
   */
  private String created_at;
  private String created_name;
  private int id;
  /**
   * Kept as given, with no format check, so callers must handle null or malformed values
   * themselves.
   */
  private String pkg_url;
  private int platform;
  private int status;
  /**
   * The meaning of each update_type value is not defined in this class. An unset field reads 0,
   * which callers must not confuse with a real type.
   */
  private int update_type;
  private String updated_at;
  private String version_number;
  /**
   * version_number is text and cannot be ordered numerically, while this int can be compared
   * directly. For example, the text 10.0 sorts before 9.0 when compared as strings.
   */
  private int version_unique_code;
  public String getContent() {
    return content;
  }

  public String getCreated_at() {
    return created_at;
  }

  public String getCreated_name() {
    return created_name;
  }

  public int getId() {
    return id;
  }

  public String getPkg_url() {
    return pkg_url;
  }

  public int getPlatform() {
    return platform;
  }

  public int getStatus() {
    return status;
  }

  public int getUpdate_type() {
    return update_type;
  }

  public String getUpdated_at() {
    return updated_at;
  }

  public String getVersion_number() {
    return version_number;
  }

  public int getVersion_unique_code() {
    return version_unique_code;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCreated_at(String created_at) {
    this.created_at = created_at;
  }

  public void setCreated_name(String created_name) {
    this.created_name = created_name;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setPkg_url(String pkg_url) {
    this.pkg_url = pkg_url;
  }

  public void setPlatform(int platform) {
    this.platform = platform;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setUpdate_type(int update_type) {
    this.update_type = update_type;
  }

  public void setUpdated_at(String updated_at) {
    this.updated_at = updated_at;
  }

  public void setVersion_number(String version_number) {
    this.version_number = version_number;
  }

  public void setVersion_unique_code(int version_unique_code) {
    this.version_unique_code = version_unique_code;
  }
}
