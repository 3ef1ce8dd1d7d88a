/*
 * Response model for user cards: data.records lists one entry per user with uid, name, avatar URL,
 * a card count, a last-date string and a list of picture URLs. Only uid, userName and userImageUrl
 * have setters, so those three can be changed on a record after parsing.
 */
package sany.com.kangclaile.bean;

import java.io.Serializable;
import java.util.List;

public class CardBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Serializable lets a whole record travel through an Intent extra or a Bundle; any field
         * added later must be serializable too, or writing the record fails.
         */
        public static class RecordsBean implements Serializable {
            private int uid;
            private String userName;
            private String userImageUrl;
            private int cardNum;
            private String lastDate;
            private List<String> pictureUrl;

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserImageUrl() {
                return userImageUrl;
            }

            public void setUserImageUrl(String userImageUrl) {
                this.userImageUrl = userImageUrl;
            }

            public int getCardNum() {
                return cardNum;
            }

            public String getLastDate() {
                return lastDate;
            }

            public List<String> getPictureUrl() {
                return pictureUrl;
            }
        }
    }
}
