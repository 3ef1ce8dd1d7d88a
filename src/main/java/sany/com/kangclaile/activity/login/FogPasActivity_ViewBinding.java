/*
 * Binds a FogPasActivity to its layout. The toolbar, the phone field and the button_nom button are
 * found as required views and stored in the activity's fields. The button gets a debouncing
 * listener that calls next. unbind clears those fields, detaches the listener from the retained
 * button and drops the target, so calling it twice throws IllegalStateException.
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

public class FogPasActivity_ViewBinding<T extends FogPasActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the button's click listener.
   */
  private View view2131624246;

  @UiThread
  public FogPasActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tlCustom = Utils.findRequiredViewAsType(source, R.id.tl_custom, "field 'tlCustom'", Toolbar.class);
    target.editFogpsdActWrPhone = Utils.findRequiredViewAsType(source, R.id.edit_fogpsdAct_wrPhone, "field 'editFogpsdActWrPhone'", EditText.class);
    // The field name differs from the id button_nom. The description string carries the field and
    // method names for the lookup failure message.
    view = Utils.findRequiredView(source, R.id.button_nom, "field 'buttonFogpsdActNextStep' and method 'next'");
    target.buttonFogpsdActNextStep = Utils.castView(view, R.id.button_nom, "field 'buttonFogpsdActNextStep'", Button.class);
    view2131624246 = view;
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
    target.editFogpsdActWrPhone = null;
    target.buttonFogpsdActNextStep = null;

    view2131624246.setOnClickListener(null);
    view2131624246 = null;

    this.target = null;
  }
}
