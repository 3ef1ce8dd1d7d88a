/*
 * Plain data holder for a blood sugar reply: a result part with an integer code and message, and a
 * data part with three separate lists of readings. All three reading classes have the same four
 * fields and accessors but share no supertype, so code written for one list cannot take another
 * without conversion. Gson is used elsewhere in the program; when it fills these classes it
 * matches JSON keys to field names, so renaming a field changes what is read.
 */
package sany.com.kangclaile.bean;

import java.util.List;

public class BloodSugarChartBean {

    /**
     * Stays null until set or filled; callers that read getResult().getCode() need it to be
     * present.
     */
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

    /**
     * Status part of the reply; the same two-field shape is repeated as a separate class in other
     * beans such as OrderDetailsBean.
     */
    public static class ResultBean {
        /**
         * A primitive int, so a reply without a code reads as 0 rather than null.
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
     * Groups the three reading lists; setting one list leaves the other two untouched.
     */
    public static class DataBean {
        /**
         * Each list is null, not empty, when never set, so check for null before iterating.
         */
        private List<RecordList1Bean> recordList1;
        private List<RecordList2Bean> recordList2;
        private List<RecordList3Bean> recordList3;

        public List<RecordList3Bean> getRecordList3() {
            return recordList3;
        }

        public void setRecordList3(List<RecordList3Bean> recordList3) {
            this.recordList3 = recordList3;
        }

        public List<RecordList1Bean> getRecordList1() {
            return recordList1;
        }

        public void setRecordList1(List<RecordList1Bean> recordList1) {
            this.recordList1 = recordList1;
        }

        public List<RecordList2Bean> getRecordList2() {
            return recordList2;
        }

        public void setRecordList2(List<RecordList2Bean> recordList2) {
            this.recordList2 = recordList2;
        }

        /**
         * Same shape as RecordList1Bean and RecordList3Bean; a change to one is not reflected in
         * the others.
         */
        public static class RecordList2Bean {
            /**
             * Kept as text, not a boolean, so callers compare string values.
             */
            private String isOver;
            /**
             * The date and time stay a raw string; nothing here parses or validates them.
             */
            private String addDateTime;
            /**
             * measurementstate is free text with no allowed values enforced here.
             */
            private String measurementstate;
            /**
             * A primitive double, so an absent value reads as 0.0 and cannot be told apart from a
             * real zero reading.
             */
            private double bloodSugar;

            public String getMeasurementstate() {
                return measurementstate;
            }

            public void setMeasurementstate(String measurementstate) {
                this.measurementstate = measurementstate;
            }

            public double getBloodSugar() {
                return bloodSugar;
            }

            public void setBloodSugar(double bloodSugar) {
                this.bloodSugar = bloodSugar;
            }

            public String getAddDateTime() {
                return addDateTime;
            }

            public void setAddDateTime(String addDateTime) {
                this.addDateTime = addDateTime;
            }

            public String getIsOver() {
                return isOver;
            }

            public void setIsOver(String isOver) {
                this.isOver = isOver;
            }
        }

        public static class RecordList1Bean {
            private String isOver;
            private String addDateTime;
            private String measurementstate;
            private double bloodSugar;

            public String getMeasurementstate() {
                return measurementstate;
            }

            public void setMeasurementstate(String measurementstate) {
                this.measurementstate = measurementstate;
            }

            public double getBloodSugar() {
                return bloodSugar;
            }

            public void setBloodSugar(double bloodSugar) {
                this.bloodSugar = bloodSugar;
            }

            public String getAddDateTime() {
                return addDateTime;
            }

            public void setAddDateTime(String addDateTime) {
                this.addDateTime = addDateTime;
            }

            public String getIsOver() {
                return isOver;
            }

            public void setIsOver(String isOver) {
                this.isOver = isOver;
            }
        }

        public static class RecordList3Bean {
            private String isOver;
            private String addDateTime;
            private String measurementstate;
            private double bloodSugar;

            public String getMeasurementstate() {
                return measurementstate;
            }

            public void setMeasurementstate(String measurementstate) {
                this.measurementstate = measurementstate;
            }

            public double getBloodSugar() {
                return bloodSugar;
            }

            public void setBloodSugar(double bloodSugar) {
                this.bloodSugar = bloodSugar;
            }

            public String getAddDateTime() {
                return addDateTime;
            }

            public void setAddDateTime(String addDateTime) {
                this.addDateTime = addDateTime;
            }

            public String getIsOver() {
                return isOver;
            }

            public void setIsOver(String isOver) {
                this.isOver = isOver;
            }
        }
    }
}
