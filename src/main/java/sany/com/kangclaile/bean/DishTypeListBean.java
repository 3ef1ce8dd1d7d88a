/*
 * Response model for dish categories: data.dishTypes pairs each category's id with its display
 * name, both strings, on top of the result inherited from BaseBean.
 */
package sany.com.kangclaile.bean;

import java.util.List;

public class DishTypeListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DishTypesBean> dishTypes;

        public List<DishTypesBean> getDishTypes() {
            return dishTypes;
        }

        public static class DishTypesBean {
            private String dishTypeId;
            private String dishTypeName;

            public String getDishTypeId() {
                return dishTypeId;
            }

            public String getDishTypeName() {
                return dishTypeName;
            }
        }
    }
}
