/*
 * Binds the add-family screen's four text views into the target activity and routes taps on the
 * close and take-in views to its click method with the tapped view. Two of the four, close and
 * take-in, are looked up twice: once as typed fields and once for listeners whose views this
 * object keeps for unbind.
 */
package sany.com.kangclaile.activity.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class AddFamilyActivity_ViewBinding<T extends AddFamilyActivity> implements Unbinder {
  protected T target;

  private View viewTableClose;

  private View viewTableTakeIn;

  @UiThread
  public AddFamilyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every view here is requested as TextView, so a widget under any of these ids that is neither
    // a TextView nor a subclass makes the lookup throw IllegalStateException.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.edit_peophone, "field 'txtName'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txtDetail'", TextView.class);
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", TextView.class);
    target.tableTakeIn = Utils.findRequiredViewAsType(source, R.id.table_take_in, "field 'tableTakeIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.table_close, "method 'click'");
    viewTableClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table_take_in, "method 'click'");
    viewTableTakeIn = view;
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
    // unbind needs a live binding; after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtName = null;
    target.txtDetail = null;
    target.tableClose = null;
    target.tableTakeIn = null;

    viewTableClose.setOnClickListener(null);
    viewTableClose = null;
    viewTableTakeIn.setOnClickListener(null);
    viewTableTakeIn = null;

    this.target = null;
  }
}
