/*
 * Response model for a login answer: data holds the signed-in user's profile, with userId and
 * score as ints and every other value, including age, height and weight, as text. UserInfoBean
 * holds a similar profile with more fields, but the two are unrelated types, so one cannot be
 * passed where the other is expected.
 */
package sany.com.kangclaile.bean;

public class LoginBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String age;
        private String birthdate;
        private String gender;
        private String mobile;
        private int userId;
        private String userName;
        private String height;
        private String weight;
        private int score;
        private String userImageUrl;

        public String getAge() {
            return age;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public String getGender() {
            return gender;
        }

        public String getMobile() {
            return mobile;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public int getScore() {
            return score;
        }

        public String getUserImageUrl() {
            return userImageUrl;
        }
    }
}
