/*
 * Credentials for a doctor account: an alias, a password and a verify code. The password is
 * private and reachable only through its accessors, while verify_code is public and has none.
 */
package com.rennefen.gvet.data.bean;

public class User {
  public String doctor_alias;
  private String doctor_pwd;
  public String verify_code;

  /**
   * Leaves all three fields null.
   */
  public User() {

  }

  public User(String doctor_alias, String doctor_pwd) {
    this.doctor_alias = doctor_alias;
    this.doctor_pwd = doctor_pwd;
  }

  public String getDoctor_alias() {
    return doctor_alias;
  }

  public String getDoctor_pwd() {
    return doctor_pwd;
  }

  public void setDoctor_alias(String doctor_alias) {
    this.doctor_alias = doctor_alias;
  }

  public void setDoctor_pwd(String doctor_pwd) {
    this.doctor_pwd = doctor_pwd;
  }
}
