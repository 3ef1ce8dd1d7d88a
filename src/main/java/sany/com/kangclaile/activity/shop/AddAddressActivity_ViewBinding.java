/*
 * Connects AddAddressActivity's views for ButterKnife. The constructor finds each required view in
 * source, casts it into the target's field, and gives the three clickable views a
 * DebouncingOnClickListener that forwards to target.click. Those three views are kept in fields so
 * unbind can detach their listeners. unbind clears the target's fields, removes the listeners and
 * drops target, so a second call throws IllegalStateException.
 */
package sany.com.kangclaile.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can take the listener off this view again.
   */
  private View view2131624068;

  private View view2131624071;

  private View view2131624070;

  @UiThread
  public AddAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so the error raised for a
    // missing view says what needed it.
    view = Utils.findRequiredView(source, R.id.edit_user_address, "field 'editUserAddress' and method 'click'");
    target.editUserAddress = Utils.castView(view, R.id.edit_user_address, "field 'editUserAddress'", TextView.class);
    view2131624068 = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before passing the view to
    // target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table_close, "field 'tableClose' and method 'click'");
    target.tableClose = Utils.castView(view, R.id.table_close, "field 'tableClose'", ImageView.class);
    view2131624071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These three fields have no click handler, so they are found and cast in one step.
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'editUserName'", EditText.class);
    target.editUserPhone = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'editUserPhone'", EditText.class);
    target.editUserAddressDetail = Utils.findRequiredViewAsType(source, R.id.edit_user_address_detail, "field 'editUserAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'txtSave' and method 'click'");
    target.txtSave = Utils.castView(view, R.id.txt_save, "field 'txtSave'", TextView.class);
    view2131624070 = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editUserAddress = null;
    target.tableClose = null;
    target.editUserName = null;
    target.editUserPhone = null;
    target.editUserAddressDetail = null;
    target.txtSave = null;

    // Removing the listeners stops the views from holding anonymous classes that still reference
    // the activity.
    view2131624068.setOnClickListener(null);
    view2131624068 = null;
    view2131624071.setOnClickListener(null);
    view2131624071 = null;
    view2131624070.setOnClickListener(null);
    view2131624070 = null;

    this.target = null;
  }
}
