/*
 * Binds only the detail list into the target's rcvDetail. With no click handlers, unbind just
 * nulls that field and the target.
 */
package sany.com.kangclaile.activity.healthcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class ReportFragment_ViewBinding<T extends ReportFragment> implements Unbinder {
  /**
   * Null once unbound.
   */
  protected T target;

  @UiThread
  public ReportFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if rcv_detail is absent or not a RecyclerView.
    target.rcvDetail = Utils.findRequiredViewAsType(source, R.id.rcv_detail, "field 'rcvDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcvDetail = null;

    this.target = null;
  }
}
