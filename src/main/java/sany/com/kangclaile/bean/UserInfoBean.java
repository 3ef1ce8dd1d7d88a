/*
 * Response model for the user-profile answer: data carries avatar URL, mobile, birth date, gender,
 * age, height, weight, name, waist, marriage and birth as strings. Height, weight and waist come
 * as text, so any calculation must parse them and handle blank or non-numeric values.
 */
package sany.com.kangclaile.bean;

public class UserInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userImageUrl;
        private String mobile;
        private String birthdate;
        private String gender;
        private String age;
        private String height;
        private String weight;
        private String userName;
        private String waist;
        private String marriage;
        private String birth;
        /**
         * score is the only int field; every other value stays as the text that was received.
         */
        private int score;

        public String getUserImageUrl() {
            return userImageUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public String getGender() {
            return gender;
        }

        public String getAge() {
            return age;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getUserName() {
            return userName;
        }

        public String getWaist() {
            return waist;
        }

        public String getMarriage() {
            return marriage;
        }

        public String getBirth() {
            return birth;
        }

        public int getScore() {
            return score;
        }
    }
}
