/*
 * A serializable two-level naming tree: each instance has a name and a list of CityBean entries,
 * and each entry has a name and a list of plain area strings. Lists are stored and returned by
 * reference and are null until set.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

public class ProvideBean implements Serializable {

    private List<CityBean> city;
    private String name;

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CityBean implements Serializable {

        /**
         * Areas are bare Strings with no further nesting, so the tree ends at this level.
         */
        private List<String> area;
        private String name;

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
