/*
 * Response model for a dish list: data.dishes gives each dish's name, its current and original
 * price as text, score and sales as ints, a list image, a detail image and a details URL. Only
 * getters exist, so entries stay as they were parsed.
 */
package sany.com.kangclaile.bean;

import java.io.Serializable;
import java.util.List;

public class GetdishListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DishesBean> dishes;

        public List<DishesBean> getDishes() {
            return dishes;
        }

        /**
         * Serializable so that a whole dish can be passed to another screen through an Intent;
         * every field is a String or an int, which keeps serialization working.
         */
        public static class DishesBean implements Serializable {
            private String dishName;
            /**
             * Both prices are strings, so comparing them or working out a discount needs parsing.
             */
            private String dishPrice;
            private String originalPrice;
            private int score;
            private int sales;
            private String dishImageUrl;
            private String dishDetailImageUrl;
            private String openBusDishDetailsUrl;

            public String getDishName() {
                return dishName;
            }

            public String getDishPrice() {
                return dishPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public int getScore() {
                return score;
            }

            public int getSales() {
                return sales;
            }

            public String getDishImageUrl() {
                return dishImageUrl;
            }

            public String getDishDetailImageUrl() {
                return dishDetailImageUrl;
            }

            public String getOpenBusDishDetailsUrl() {
                return openBusDishDetailsUrl;
            }
        }
    }
}
