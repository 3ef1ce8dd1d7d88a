/*
 * Wires an AddHealthDataActivity's layout into its fields and handlers, and undoes that wiring on
 * unbind. The constructor looks up each id in source, casts the view to the field's type and
 * stores it in target. Views that carry a handler are also kept here so unbind can detach their
 * listeners. Clicks on the close, add-blood-routine and save views go to target.click, and focus
 * changes on the four inputs go to target.focusChange. unbind runs once after the constructor; a
 * second call throws.
 */
package sany.com.kangclaile.activity.healthdata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class AddHealthDataActivity_ViewBinding<T extends AddHealthDataActivity> implements Unbinder {
  /**
   * Activity being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Views with listeners are held apart from target's fields, so unbind can still reach them after
   * those fields are cleared.
   */
  private View tableCloseView;

  private View txtSaveView;

  private View txtAddXcgdataView;

  private View editSsyView;

  private View editSzyView;

  private View editXlView;

  private View editTzView;

  @UiThread
  public AddHealthDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the description string when the
    // id is absent. A layout missing any of these views therefore fails at bind time instead of
    // later.
    view = Utils.findRequiredView(source, R.id.table_close, "field 'tableClose' and method 'click'");
    target.tableClose = Utils.castView(view, R.id.table_close, "field 'tableClose'", ImageView.class);
    tableCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after
    // handling one, so a very fast double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_add_xcgdata, "field 'txtAddXcgdata' and method 'click'");
    target.txtAddXcgdata = Utils.castView(view, R.id.layout_add_xcgdata, "field 'txtAddXcgdata'", LinearLayout.class);
    txtAddXcgdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'txtSave' and method 'click'");
    target.txtSave = Utils.castView(view, R.id.txt_save, "field 'txtSave'", TextView.class);
    txtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_ssy, "field 'editSsy' and method 'focusChange'");
    target.editSsy = Utils.castView(view, R.id.edit_ssy, "field 'editSsy'", EditText.class);
    editSsyView = view;
    // The hasFocus flag p1 is discarded, so focusChange runs both when a field gains focus and
    // when it loses it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(p0);
      }
    });
    // Labels and rows have no handler, so they are only looked up and cast, not kept in a field
    // here.
    target.txtSsy = Utils.findRequiredViewAsType(source, R.id.txt_ssy, "field 'txtSsy'", TextView.class);
    target.layoutSsy = Utils.findRequiredViewAsType(source, R.id.layout_ssy, "field 'layoutSsy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_szy, "field 'editSzy' and method 'focusChange'");
    target.editSzy = Utils.castView(view, R.id.edit_szy, "field 'editSzy'", EditText.class);
    editSzyView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(p0);
      }
    });
    target.txtSzy = Utils.findRequiredViewAsType(source, R.id.txt_szy, "field 'txtSzy'", TextView.class);
    target.layoutSzy = Utils.findRequiredViewAsType(source, R.id.layout_szy, "field 'layoutSzy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_xl, "field 'editXl' and method 'focusChange'");
    target.editXl = Utils.castView(view, R.id.edit_xl, "field 'editXl'", EditText.class);
    editXlView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(p0);
      }
    });
    target.txtXl = Utils.findRequiredViewAsType(source, R.id.txt_xl, "field 'txtXl'", TextView.class);
    target.layoutXl = Utils.findRequiredViewAsType(source, R.id.layout_xl, "field 'layoutXl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_tz, "field 'editTz' and method 'focusChange'");
    target.editTz = Utils.castView(view, R.id.edit_tz, "field 'editTz'", EditText.class);
    editTzView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(p0);
      }
    });
    target.txtTz = Utils.findRequiredViewAsType(source, R.id.txt_tz, "field 'txtTz'", TextView.class);
    target.layoutTz = Utils.findRequiredViewAsType(source, R.id.layout_tz, "field 'layoutTz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, or any unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tableClose = null;
    target.txtAddXcgdata = null;
    target.txtSave = null;
    target.editSsy = null;
    target.txtSsy = null;
    target.layoutSsy = null;
    target.editSzy = null;
    target.txtSzy = null;
    target.layoutSzy = null;
    target.editXl = null;
    target.txtXl = null;
    target.layoutXl = null;
    target.editTz = null;
    target.txtTz = null;
    target.layoutTz = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    tableCloseView.setOnClickListener(null);
    tableCloseView = null;
    txtAddXcgdataView.setOnClickListener(null);
    txtAddXcgdataView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    editSsyView.setOnFocusChangeListener(null);
    editSsyView = null;
    editSzyView.setOnFocusChangeListener(null);
    editSzyView = null;
    editXlView.setOnFocusChangeListener(null);
    editXlView = null;
    editTzView.setOnFocusChangeListener(null);
    editTzView = null;

    this.target = null;
  }
}
