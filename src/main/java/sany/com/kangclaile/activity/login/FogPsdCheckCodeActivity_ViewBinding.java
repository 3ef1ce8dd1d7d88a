/*
 * Binds the forgotten-password verification screen. The toolbar, the phone and code inputs and two
 * buttons go into the target activity's fields, and the get-code and next buttons call getCode and
 * next. The toolbar is only stored here, with no listener. unbind clears the five fields and both
 * listeners and throws if run a second time.
 */
package sany.com.kangclaile.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class FogPsdCheckCodeActivity_ViewBinding<T extends FogPsdCheckCodeActivity> implements Unbinder {
  protected T target;

  private View viewButtonGetCheckCode;

  private View viewButtonNom;

  @UiThread
  public FogPsdCheckCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tl_custom is also the id LoginBaseActivity.initToolBar reads; here a missing one throws
    // IllegalStateException instead of giving the null result findViewById would return.
    target.tlCustom = Utils.findRequiredViewAsType(source, R.id.tl_custom, "field 'tlCustom'", Toolbar.class);
    target.editPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_phoneNum, "field 'editPhoneNum'", EditText.class);
    target.buttonGetCheckCode = Utils.findRequiredViewAsType(source, R.id.button_get_checkCode, "field 'buttonGetCheckCode'", Button.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.buttonNom = Utils.findRequiredViewAsType(source, R.id.button_nom, "field 'buttonNom'", Button.class);
    view = Utils.findRequiredView(source, R.id.button_get_checkCode, "method 'getCode'");
    viewButtonGetCheckCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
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

    target.tlCustom = null;
    target.editPhoneNum = null;
    target.buttonGetCheckCode = null;
    target.editCode = null;
    target.buttonNom = null;

    // Each listener is set to null before the reference is dropped, so the buttons no longer hold
    // the anonymous listener and, through it, the activity.
    viewButtonGetCheckCode.setOnClickListener(null);
    viewButtonGetCheckCode = null;
    viewButtonNom.setOnClickListener(null);
    viewButtonNom = null;

    this.target = null;
  }
}
