/*
 * Response model for blood-sugar readings: data.records holds, for each reading, its time as text
 * and the sugar value as a double. It also carries the measurement state and a single over-limit
 * marker, both as strings.
 */
package sany.com.kangclaile.bean;

import java.util.List;

public class BloodSuListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String addDateTime;
            private double bloodSugar;
            private String measurementstate;
            private String isOver;

            public String getAddDateTime() {
                return addDateTime;
            }

            public double getBloodSugar() {
                return bloodSugar;
            }

            public String getMeasurementstate() {
                return measurementstate;
            }

            public String getIsOver() {
                return isOver;
            }
        }
    }
}
