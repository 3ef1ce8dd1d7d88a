/*
 * Wires the login screen's views into a LoginActivity. The constructor looks up two image views,
 * the phone and password fields and three buttons in the source view, and assigns them to the
 * target's fields. Each of the three buttons gets a debouncing click listener that forwards to the
 * target's single click(View) method, so the activity tells the buttons apart by the view it
 * receives. The button views are also kept here so unbind() can detach their listeners, clear the
 * target's fields and mark the binding as cleared.
 */
package sany.com.kangclaile.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the login button so unbind() can remove its listener; the next two fields do the same
   * for the forgot-password and sign-up buttons.
   */
  private View view2131624192;

  private View view2131624193;

  private View view2131624194;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here at bind time instead of later.
    target.imgLogactPhone = Utils.findRequiredViewAsType(source, R.id.img_logact_phone, "field 'imgLogactPhone'", ImageView.class);
    target.edtLoginActivityPhone = Utils.findRequiredViewAsType(source, R.id.edt_loginActivity_phone, "field 'edtLoginActivityPhone'", EditText.class);
    target.imgLogactPsd = Utils.findRequiredViewAsType(source, R.id.img_logact_psd, "field 'imgLogactPsd'", ImageView.class);
    target.edtLoginActivityPsd = Utils.findRequiredViewAsType(source, R.id.edt_loginActivity_psd, "field 'edtLoginActivityPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_loginActivity_login, "field 'buttonLoginActivityLogin' and method 'click'");
    target.buttonLoginActivityLogin = Utils.castView(view, R.id.button_loginActivity_login, "field 'buttonLoginActivityLogin'", Button.class);
    view2131624192 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // it posts after the first one, so a fast double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_loginActivity_fogPsd, "field 'buttonLoginActivityFogPsd' and method 'click'");
    target.buttonLoginActivityFogPsd = Utils.castView(view, R.id.button_loginActivity_fogPsd, "field 'buttonLoginActivityFogPsd'", Button.class);
    view2131624193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_loginActivity_signUp, "field 'buttonLoginActivitySignUp' and method 'click'");
    target.buttonLoginActivitySignUp = Utils.castView(view, R.id.button_loginActivity_signUp, "field 'buttonLoginActivitySignUp'", Button.class);
    view2131624194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so a binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgLogactPhone = null;
    target.edtLoginActivityPhone = null;
    target.imgLogactPsd = null;
    target.edtLoginActivityPsd = null;
    target.buttonLoginActivityLogin = null;
    target.buttonLoginActivityFogPsd = null;
    target.buttonLoginActivitySignUp = null;

    view2131624192.setOnClickListener(null);
    view2131624192 = null;
    view2131624193.setOnClickListener(null);
    view2131624193 = null;
    view2131624194.setOnClickListener(null);
    view2131624194 = null;

    this.target = null;
  }
}
