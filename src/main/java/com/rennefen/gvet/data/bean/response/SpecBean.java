/*
 * Holds one specification entry as a Name string and a Value string.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class SpecBean implements Serializable {

    /**
     * Name : 特殊规格1
     * Value : 特殊值1
     */

    private String Name;
    /**
     * Fields keep the capitalized keys Name and Value from the sample, so a name-matching
     * serializer would not fill them from lower-case keys.
     */
    private String Value;

    public String getName() {
        return Name;
    }

    public String getValue() {
        return Value;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }
}
