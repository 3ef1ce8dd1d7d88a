/*
 * Checks CheckUtils' rules with sample inputs. An 11-digit phone starting with 1 passes, while 10
 * digits or a leading 2 fail; a 6-character password passes, while 5 characters or a space fail;
 * and checkEdit puts its message on a blank field as the error.
 */
package sany.com.kangclaile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckUtilsTest {

    @Test
    public void phoneAndPasswordRules() {
        assertTrue(CheckUtils.checkPhone("13812345678"));
        assertFalse(CheckUtils.checkPhone("1381234567"));
        assertFalse(CheckUtils.checkPhone("23812345678"));
        assertTrue(CheckUtils.checkPsd("abc123"));
        assertFalse(CheckUtils.checkPsd("abc12"));
        assertFalse(CheckUtils.checkPsd("abc 123"));
    }

    @Test
    public void emptyFieldGetsTheMessage() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        // Spaces alone count as empty, so the check fails and the message becomes the field's
        // error.
        edit.setText("  ");
        assertFalse(CheckUtils.checkEdit(edit, CheckUtils.editIsEmpty(edit), "请输入验证码"));
        assertEquals("请输入验证码", edit.getError().toString());
        edit.setText("1234");
        // The error is cleared first, so the null check below shows that a passing check sets no
        // error.
        edit.setError(null);
        assertTrue(CheckUtils.checkEdit(edit, CheckUtils.editIsEmpty(edit), "请输入验证码"));
        assertNull(edit.getError());
    }
}
