/*
 * Plain data holder for one department: a numeric id, a display name, and sort and status values.
 * Only id and department_name can be read back through getters.
 */
package com.rennefen.gvet.data.bean.response;

/**
 * A hospital department of the telemedicine expert list.
 */
public class DepartmentBean {

    private int id;
    private String department_name;
    private int sort;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
