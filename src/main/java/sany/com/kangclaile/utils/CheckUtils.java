/*
 * Checks form input: phone and password formats by regular expression, blank text fields, and an
 * error hint shown on a field.
 */
package sany.com.kangclaile.utils;

import android.text.TextUtils;
import android.widget.EditText;

public class CheckUtils {

    //11位手机号
    public static boolean checkPhone(String phone) {
        // Needs exactly 11 digits: a 1, then a digit from 3 to 9, then nine more; a number whose
        // second digit is 2 fails, and null gives false.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    //6-16位字母或数字
    public static boolean checkPsd(String psd) {
        // 6 to 16 ASCII letters or digits only; 5 characters, 17 characters or any underscore or
        // space fail.
        return psd != null && psd.matches("^[A-Za-z0-9]{6,16}$");
    }

    public static boolean editIsEmpty(EditText editText) {
        // Trimming first means a field holding only spaces counts as empty.
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    //为空时在输入框上提示 message
    public static boolean checkEdit(EditText editText, boolean isEmpty, String message) {
        // When isEmpty is true the field shows message, takes focus and false is returned, so a
        // caller can stop at the first failing field.
        if (isEmpty) {
            editText.setError(message);
            editText.requestFocus();
            return false;
        }
        return true;
    }
}
