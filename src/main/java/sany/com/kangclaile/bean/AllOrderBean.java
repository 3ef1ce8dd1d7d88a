/*
 * Response model for a list of orders: next to the inherited result, data.orders holds one entry
 * per order. Each entry has its id, dish name and detail image, unit price and quantity as text,
 * and the order total as a double. It also carries payment and order status strings, a date-time
 * string and a share link. Only getters exist, so entries stay as they were parsed.
 */
package sany.com.kangclaile.bean;

import java.util.List;

public class AllOrderBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<OrdersBean> orders;

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public static class OrdersBean {
            private String id;
            private String dishName;
            private String dishDetailImageUrl;
            /**
             * Price and quantity are kept as text, so any arithmetic on them needs parsing first,
             * while the total already arrives as a number.
             */
            private String price;
            private String num;
            private double orderTotalPrice;
            private String paystatus;
            private String orderStatus;
            private String readDateTime;
            private String orderShareUrl;

            public String getId() {
                return id;
            }

            public String getDishName() {
                return dishName;
            }

            public String getDishDetailImageUrl() {
                return dishDetailImageUrl;
            }

            public String getPrice() {
                return price;
            }

            public String getNum() {
                return num;
            }

            public double getOrderTotalPrice() {
                return orderTotalPrice;
            }

            public String getPaystatus() {
                return paystatus;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getReadDateTime() {
                return readDateTime;
            }

            public String getOrderShareUrl() {
                return orderShareUrl;
            }
        }
    }
}
