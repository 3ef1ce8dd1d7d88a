/*
 * Binds a ChangeInfoActivity's close and enter text views, the type label and the edit field by
 * id. Clicks on close and enter both go to the single target.click, so the view passed in is the
 * only way to tell them apart. unbind clears the four fields and both listeners, then the target;
 * a second call throws.
 */
package sany.com.kangclaile.activity.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class ChangeInfoActivity_ViewBinding<T extends ChangeInfoActivity> implements Unbinder {
  protected T target;

  private View viewTableClose;

  private View viewTableEnter;

  @UiThread
  public ChangeInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Here tableClose is a TextView, unlike the ImageView in the other screens, so the layout's
    // table_close must be a TextView or this throws.
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", TextView.class);
    target.tableEnter = Utils.findRequiredViewAsType(source, R.id.table_enter, "field 'tableEnter'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.editData = Utils.findRequiredViewAsType(source, R.id.edit_data, "field 'editData'", EditText.class);
    view = Utils.findRequiredView(source, R.id.table_close, "method 'click'");
    viewTableClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table_enter, "method 'click'");
    viewTableEnter = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tableClose = null;
    target.tableEnter = null;
    target.txtType = null;
    target.editData = null;

    // Detaching the listeners releases the anonymous classes that capture target, so the views no
    // longer hold the activity.
    viewTableClose.setOnClickListener(null);
    viewTableClose = null;
    viewTableEnter.setOnClickListener(null);
    viewTableEnter = null;

    this.target = null;
  }
}
