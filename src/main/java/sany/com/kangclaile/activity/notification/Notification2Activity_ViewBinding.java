/*
 * Binds the four views of Notification2Activity by id and hooks the close icon to click() through
 * a debouncing listener. The close view is kept in view2131624071 so unbind can detach its
 * listener before dropping the reference. After unbind nulls target, calling it again throws
 * IllegalStateException.
 */
package sany.com.kangclaile.activity.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class Notification2Activity_ViewBinding<T extends Notification2Activity> implements Unbinder {
  protected T target;

  private View view2131624071;

  @UiThread
  public Notification2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used here instead of findRequiredViewAsType because the
    // raw view is also needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.table_close, "field 'tableClose' and method 'click'");
    target.tableClose = Utils.castView(view, R.id.table_close, "field 'tableClose'", ImageView.class);
    view2131624071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is dropped because click() takes no parameter.
        target.click();
      }
    });
    // The remaining three views get no listener, so each is looked up and cast in one step.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.txtNoMsg = Utils.findRequiredViewAsType(source, R.id.txt_noMsg, "field 'txtNoMsg'", TextView.class);
    target.activityNotification2 = Utils.findRequiredViewAsType(source, R.id.activity_notification2, "field 'activityNotification2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tableClose = null;
    target.rcv = null;
    target.txtNoMsg = null;
    target.activityNotification2 = null;

    // The listener is removed before the field is cleared, while a reference to the view still
    // exists.
    view2131624071.setOnClickListener(null);
    view2131624071 = null;

    this.target = null;
  }
}
