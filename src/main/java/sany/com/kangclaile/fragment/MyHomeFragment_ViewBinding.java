/*
 * Binds six views from the fragment's inflated layout into MyHomeFragment's fields and sends
 * clicks on the user image, the notification image and the floating button to the fragment's click
 * method. The constructor must run after the layout exists, because every lookup is required and
 * fails when its id is missing. The three clicked views are also kept in private fields, so unbind
 * can detach their listeners without reading them back from the target. unbind undoes all of this
 * and is meant to run once per binding.
 */
package sany.com.kangclaile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class MyHomeFragment_ViewBinding<T extends MyHomeFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks a binding that has already been cleared.
   */
  protected T target;

  private View viewImgUser;

  private View viewImgNotification;

  private View viewFaButton;

  @UiThread
  public MyHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'imgNotification'", ImageView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.rcvDetail = Utils.findRequiredViewAsType(source, R.id.rcv_detail, "field 'rcvDetail'", RecyclerView.class);
    target.faButton = Utils.findRequiredViewAsType(source, R.id.fa_button, "field 'faButton'", FloatingActionButton.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // This view was already bound as imgUser; it is looked up again as a plain View only to attach
    // the click listener and keep it for unbind.
    view = Utils.findRequiredView(source, R.id.img_user, "method 'click'");
    viewImgUser = view;
    // A debouncing listener lets a quick double tap reach click once; each listener passes on the
    // tapped view, so one click method can serve all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notification, "method 'click'");
    viewImgNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fa_button, "method 'click'");
    viewFaButton = view;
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
    // A second unbind finds target already null and throws instead of running into the cleared
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgUser = null;
    target.imgNotification = null;
    target.rcv = null;
    target.rcvDetail = null;
    target.faButton = null;
    target.swipeRefresh = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and through
    // them the fragment, after unbinding.
    viewImgUser.setOnClickListener(null);
    viewImgUser = null;
    viewImgNotification.setOnClickListener(null);
    viewImgNotification = null;
    viewFaButton.setOnClickListener(null);
    viewFaButton = null;

    this.target = null;
  }
}
