/*
 * Response model for received family invitations: data.records holds each sender's name, mobile
 * number, remarks, an int mid and an acceptance-state string. FamMessagePutBean extends it without
 * changes, so sent invitations are read through these same classes.
 */
package sany.com.kangclaile.bean;

import java.util.List;

public class FamMessageGetBean extends BaseBean {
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
            private String userName;
            private String mobile;
            private String remarks;
            private int mid;
            private String acceptanceState;

            public String getUserName() {
                return userName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRemarks() {
                return remarks;
            }

            public int getMid() {
                return mid;
            }

            public String getAcceptanceState() {
                return acceptanceState;
            }
        }
    }
}
