/*
 * Plain data holder for one order's details: a result part with an integer code and message, and a
 * data part with contact, delivery, dish and payment fields. Almost every detail is a String,
 * including price, num and score, while orderTotalPrice alone is a double, so any arithmetic on
 * the other amounts needs parsing first. Accessors only read and write fields; nothing is
 * validated or derived.
 */
package sany.com.kangclaile.bean;

public class OrderDetailsBean {

    private ResultBean result;
    private DataBean data;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class ResultBean {
        /**
         * Primitive int: an absent code reads as 0.
         */
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * All fields stay null, or 0.0 for the total, until set; getters return them as stored.
     */
    public static class DataBean {
        /**
         * Status values such as paystatus and orderStatus are free strings; no allowed set is
         * enforced here.
         */
        private String paystatus;
        private String orderContactPerson;
        private String orderContactPhone;
        /**
         * Time fields are raw strings; nothing here parses or orders them.
         */
        private String orderAllocationTime;
        private String orderAllocationAddess;
        private String score;
        /**
         * num, price and score are text: comparing them as strings orders "10" before "9", so
         * parse them before numeric use.
         */
        private String num;
        private String dishName;
        private String price;
        private String dishDetailImageUrl;
        /**
         * The order id is a String, so an id with leading zeros keeps them.
         */
        private String id;
        /**
         * The only numeric amount; as a double, an absent value reads as 0.0, and sums of decimal
         * prices carry binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double orderTotalPrice;
        private String orderStatus;
        /**
         * readDateTime is another raw time string, separate from orderAllocationTime.
         */
        private String readDateTime;

        public double getOrderTotalPrice() {
            return orderTotalPrice;
        }

        public void setOrderTotalPrice(double orderTotalPrice) {
            this.orderTotalPrice = orderTotalPrice;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderAllocationTime() {
            return orderAllocationTime;
        }

        public void setOrderAllocationTime(String orderAllocationTime) {
            this.orderAllocationTime = orderAllocationTime;
        }

        public String getReadDateTime() {
            return readDateTime;
        }

        public void setReadDateTime(String readDateTime) {
            this.readDateTime = readDateTime;
        }

        public String getOrderAllocationAddess() {
            return orderAllocationAddess;
        }

        public void setOrderAllocationAddess(String orderAllocationAddess) {
            this.orderAllocationAddess = orderAllocationAddess;
        }

        public String getDishDetailImageUrl() {
            return dishDetailImageUrl;
        }

        public void setDishDetailImageUrl(String dishDetailImageUrl) {
            this.dishDetailImageUrl = dishDetailImageUrl;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getOrderContactPhone() {
            return orderContactPhone;
        }

        public void setOrderContactPhone(String orderContactPhone) {
            this.orderContactPhone = orderContactPhone;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrderContactPerson() {
            return orderContactPerson;
        }

        public void setOrderContactPerson(String orderContactPerson) {
            this.orderContactPerson = orderContactPerson;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
