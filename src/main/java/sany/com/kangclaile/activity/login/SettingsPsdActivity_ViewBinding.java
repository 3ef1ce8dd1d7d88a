/*
 * Binds the password screen of SettingsPsdActivity. The two password fields and the confirm button
 * are looked up in the source view and stored on the target, and the button's debounced click
 * calls done(). unbind() clears those fields, detaches the button listener and throws if the
 * binding was already cleared.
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

public class SettingsPsdActivity_ViewBinding<T extends SettingsPsdActivity> implements Unbinder {
  protected T target;

  private View view2131624246;

  @UiThread
  public SettingsPsdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both password fields are required; a missing id or a view that is not an EditText throws
    // here.
    target.editSettingsPsdPsd = Utils.findRequiredViewAsType(source, R.id.edit_settingsPsd_psd, "field 'editSettingsPsdPsd'", EditText.class);
    target.editSettingsPsdRepsd = Utils.findRequiredViewAsType(source, R.id.edit_settingsPsd_Repsd, "field 'editSettingsPsdRepsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_nom, "field 'buttonNom' and method 'done'");
    target.buttonNom = Utils.castView(view, R.id.button_nom, "field 'buttonNom'", Button.class);
    // Kept so unbind() can remove the click listener after the target's button field is nulled.
    view2131624246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editSettingsPsdPsd = null;
    target.editSettingsPsdRepsd = null;
    target.buttonNom = null;

    view2131624246.setOnClickListener(null);
    view2131624246 = null;

    this.target = null;
  }
}
