/*
 * Binds the three views of MyPointActivity by id in the constructor and clears them again in
 * unbind. No listeners are attached, so unbind only nulls fields. Since target is set to null at
 * the end, a second unbind throws IllegalStateException.
 */
package sany.com.kangclaile.activity.mypoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class MyPointActivity_ViewBinding<T extends MyPointActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyPointActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain all three ids with these view types.
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", ImageView.class);
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txt_point, "field 'txtPoint'", TextView.class);
    target.recv = Utils.findRequiredViewAsType(source, R.id.recv, "field 'recv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tableClose = null;
    target.txtPoint = null;
    target.recv = null;

    this.target = null;
  }
}
