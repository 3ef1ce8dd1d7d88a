/*
 * Response model for a family feed: data carries two separate lists. userDataList has one entry
 * per related user with userId, relationUserId, name and avatar. dataList holds feed entries, each
 * tied to a user by uid and carrying its own dataId, name, avatar and time. The fields for blood
 * pressure, blood sugar, steps with target and completion, and a described picture with a fabulous
 * list all sit together on that one class, next to a tableType string. Nothing in this class links
 * an entry in one list to an entry in the other.
 */
package sany.com.kangclaile.bean;

import java.util.List;

public class FamilyRelationBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<UserDataListBean> userDataList;
        private List<DataListBean> dataList;

        public List<UserDataListBean> getUserDataList() {
            return userDataList;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Setters exist only for userId and userName, so those two are the only values that can be
         * changed after parsing.
         */
        public static class UserDataListBean {
            private int userId;
            private String userName;
            private String userImageUrl;
            private int relationUserId;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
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

            public int getRelationUserId() {
                return relationUserId;
            }
        }

        public static class DataListBean {
            private String tableType;
            private int uid;
            private int dataId;
            private String userName;
            private String userImageUrl;
            private String addDateTime;
            /**
             * Readings in feed entries are strings, unlike the int and double fields of
             * BloodPerListBean and BloodSuListBean, so code that compares or plots them has to
             * parse them first and cope with text that is not a number.
             */
            private String systolicPressure;
            private String diastolicPressure;
            private String bloodSugar;
            private String completionDegree;
            private String walkNumber;
            private String targetStepNumber;
            private String describe;
            private String pictureurl;
            private List<String> fabulous;

            public String getTableType() {
                return tableType;
            }

            public int getUid() {
                return uid;
            }

            public int getDataId() {
                return dataId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserImageUrl() {
                return userImageUrl;
            }

            public String getAddDateTime() {
                return addDateTime;
            }

            public String getSystolicPressure() {
                return systolicPressure;
            }

            public String getDiastolicPressure() {
                return diastolicPressure;
            }

            public String getBloodSugar() {
                return bloodSugar;
            }

            public String getCompletionDegree() {
                return completionDegree;
            }

            public String getWalkNumber() {
                return walkNumber;
            }

            public String getTargetStepNumber() {
                return targetStepNumber;
            }

            public String getDescribe() {
                return describe;
            }

            public String getPictureurl() {
                return pictureurl;
            }

            public List<String> getFabulous() {
                return fabulous;
            }
        }
    }
}
