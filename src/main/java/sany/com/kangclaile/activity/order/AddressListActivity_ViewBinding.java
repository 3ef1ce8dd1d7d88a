/*
 * Butter Knife binding for AddressListActivity. The constructor looks up the three views in source
 * and stores them in the activity's fields. It also routes clicks on the close image and the add
 * button to click(View). unbind clears those fields and listeners and works only once: a second
 * call finds target null and throws IllegalStateException.
 */
package sany.com.kangclaile.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class AddressListActivity_ViewBinding<T extends AddressListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener it set on this view.
   */
  private View view2131624071;

  private View view2131624111;

  @UiThread
  public AddressListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no view with this id. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.table_close, "field 'tableClose' and method 'click'");
    target.tableClose = Utils.castView(view, R.id.table_close, "field 'tableClose'", ImageView.class);
    view2131624071 = view;
    // The debouncing listener drops a click that arrives too soon after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.but_addAddress, "field 'butAddAddress' and method 'click'");
    target.butAddAddress = Utils.castView(view, R.id.but_addAddress, "field 'butAddAddress'", Button.class);
    view2131624111 = view;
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
    target.rcv = null;
    target.butAddAddress = null;

    view2131624071.setOnClickListener(null);
    view2131624071 = null;
    view2131624111.setOnClickListener(null);
    view2131624111 = null;

    this.target = null;
  }
}
