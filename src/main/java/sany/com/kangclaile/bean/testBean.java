/*
 * Holds one result object whose public code and message are both strings, unlike the int code
 * elsewhere.
 */
package sany.com.kangclaile.bean;

public class testBean {

    private result result;

    public void setResult(result result) {
        this.result = result;
    }

    public result getResult() {
        return result;
    }

    class result {
        public String code;
        public String message;
    }
}
