package sany.com.kangclaile.bean;

import java.util.List;

public class BloodPressureListBean extends BaseBean {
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
            private int systolicPressure;
            private int diastolicPressure;

            public String getAddDateTime() {
                return addDateTime;
            }

            public int getSystolicPressure() {
                return systolicPressure;
            }

            public int getDiastolicPressure() {
                return diastolicPressure;
            }
        }
    }
}
