/*
 * Response model for step-chart data. It does not extend BaseBean and declares its own ResultBean
 * instead, which adds maxRecord and minRecord to the code and message, so it cannot be passed
 * where a BaseBean is expected. data.records holds, for each entry, its time, steps, calories,
 * walked distance as a double, the step target and a completion-degree string.
 */
package sany.com.kangclaile.bean;

import java.util.List;

public class StepChartBean {
    private ResultBean result;
    private DataBean data;

    public ResultBean getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class ResultBean {
        private int code;
        private String message;
        /**
         * These two bounds arrive with the result rather than with the records, so they are read
         * through getResult() and not getData().
         */
        private int maxRecord;
        private int minRecord;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public int getMaxRecord() {
            return maxRecord;
        }

        public int getMinRecord() {
            return minRecord;
        }
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String addDateTime;
            private int walkNumber;
            private int calorie;
            private double alreadyWalkDistance;
            private int targetStepNumber;
            private String completionDegree;

            public String getAddDateTime() {
                return addDateTime;
            }

            public int getWalkNumber() {
                return walkNumber;
            }

            public int getCalorie() {
                return calorie;
            }

            public double getAlreadyWalkDistance() {
                return alreadyWalkDistance;
            }

            public int getTargetStepNumber() {
                return targetStepNumber;
            }

            public String getCompletionDegree() {
                return completionDegree;
            }
        }
    }
}
