package sany.com.kangclaile.bean;

/**
 * Every answer carries result: code 1 is success, 0 a failure whose message is shown.
 */
public class BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
