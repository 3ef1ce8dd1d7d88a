/*
 * Binds the sign-up screen's phone input and next button into the target activity and sends taps
 * on that button to its no-argument next method; unbind clears both fields and the listener, once
 * only.
 */
package sany.com.kangclaile.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class SignUpActivity_ViewBinding<T extends SignUpActivity> implements Unbinder {
  protected T target;

  private View viewButtonNom;

  @UiThread
  public SignUpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editSignupActWrPhone = Utils.findRequiredViewAsType(source, R.id.edit_signupAct_wrPhone, "field 'editSignupActWrPhone'", EditText.class);
    // The button is found twice, once as a Button field and once as a plain View for the listener;
    // both lookups must find button_nom or construction throws.
    target.buttonNom = Utils.findRequiredViewAsType(source, R.id.button_nom, "field 'buttonNom'", Button.class);
    view = Utils.findRequiredView(source, R.id.button_nom, "method 'next'");
    viewButtonNom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editSignupActWrPhone = null;
    target.buttonNom = null;

    viewButtonNom.setOnClickListener(null);
    viewButtonNom = null;

    this.target = null;
  }
}
