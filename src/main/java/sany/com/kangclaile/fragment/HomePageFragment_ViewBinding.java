/*
 * Binds the views of a HomePageFragment's inflated layout to its fields and wires nine of them to
 * call the fragment's click(View) through debounced listeners. The constructor does all of the
 * lookup and must run on the UI thread once the fragment's layout exists. unbind() undoes it in
 * reverse: it nulls the fragment's fields, removes each listener and drops its own references.
 * After unbind() the object can't be reused, and a second call fails.
 */
package sany.com.kangclaile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  /**
   * Nulled at the end of unbind(), so a null target marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Only views that get a click listener are kept in fields like this, so unbind() can detach the
   * listener later. The nine display-and-click views each have one; the six display-only views
   * have none.
   */
  private View layoutHealthTabView;

  private View layoutHealthMoreView;

  private View layoutHealthdataView;

  private View imgUserView;

  private View imgNotificationView;

  private View txtHealthinfoMoreView;

  private View layoutStepView;

  private View layoutXueyaView;

  private View layoutXuetangView;

  @UiThread
  public HomePageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The description string only
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.layout_healthTab, "field 'layoutHealthTab' and method 'click'");
    // castView throws if the found view is not a LinearLayout, so a layout change of view type
    // fails here at bind time rather than later.
    target.layoutHealthTab = Utils.castView(view, R.id.layout_healthTab, "field 'layoutHealthTab'", LinearLayout.class);
    layoutHealthTabView = view;
    // Every listener in this constructor forwards to the same target.click, so that method must
    // tell the nine sources apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_health_more, "field 'layoutHealthMore' and method 'click'");
    target.layoutHealthMore = Utils.castView(view, R.id.layout_health_more, "field 'layoutHealthMore'", LinearLayout.class);
    layoutHealthMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_healthdata, "field 'layoutHealthdata' and method 'click'");
    target.layoutHealthdata = Utils.castView(view, R.id.layout_healthdata, "field 'layoutHealthdata'", LinearLayout.class);
    layoutHealthdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user, "field 'imgUser' and method 'click'");
    target.imgUser = Utils.castView(view, R.id.img_user, "field 'imgUser'", ImageView.class);
    imgUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notification, "field 'imgNotification' and method 'click'");
    target.imgNotification = Utils.castView(view, R.id.img_notification, "field 'imgNotification'", ImageView.class);
    imgNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_healthinfo_more, "field 'txtHealthinfoMore' and method 'click'");
    target.txtHealthinfoMore = Utils.castView(view, R.id.txt_healthinfo_more, "field 'txtHealthinfoMore'", TextView.class);
    txtHealthinfoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These four text views are only assigned, with no listener, so nothing about them is kept for
    // unbind() beyond nulling the fragment's field.
    target.txtStepTask = Utils.findRequiredViewAsType(source, R.id.txt_step_task, "field 'txtStepTask'", TextView.class);
    target.txtStepNum = Utils.findRequiredViewAsType(source, R.id.txt_stepNum, "field 'txtStepNum'", TextView.class);
    target.txtXuetangNum = Utils.findRequiredViewAsType(source, R.id.txt_xuetangNum, "field 'txtXuetangNum'", TextView.class);
    target.txtXueyaNum = Utils.findRequiredViewAsType(source, R.id.txt_xueyaNum, "field 'txtXueyaNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_step, "field 'layoutStep' and method 'click'");
    target.layoutStep = Utils.castView(view, R.id.layout_step, "field 'layoutStep'", LinearLayout.class);
    layoutStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_xueya, "field 'layoutXueya' and method 'click'");
    target.layoutXueya = Utils.castView(view, R.id.layout_xueya, "field 'layoutXueya'", LinearLayout.class);
    layoutXueyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_xuetang, "field 'layoutXuetang' and method 'click'");
    target.layoutXuetang = Utils.castView(view, R.id.layout_xuetang, "field 'layoutXuetang'", LinearLayout.class);
    layoutXuetangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The list and pager are also required. A missing id or wrong type throws just as it does for
    // the clickable views.
    target.rcvHealthInfo = Utils.findRequiredViewAsType(source, R.id.rcv_health_info, "field 'rcvHealthInfo'", RecyclerView.class);
    target.vpHomepage = Utils.findRequiredViewAsType(source, R.id.vp_homepage, "field 'vpHomepage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call, because the listener fields below would already be null and the
    // calls on them would otherwise throw a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // All fifteen fields set in the constructor are nulled here so the fragment holds no views
    // after its view is gone.
    target.layoutHealthTab = null;
    target.layoutHealthMore = null;
    target.layoutHealthdata = null;
    target.imgUser = null;
    target.imgNotification = null;
    target.txtHealthinfoMore = null;
    target.txtStepTask = null;
    target.txtStepNum = null;
    target.txtXuetangNum = null;
    target.txtXueyaNum = null;
    target.layoutStep = null;
    target.layoutXueya = null;
    target.layoutXuetang = null;
    target.rcvHealthInfo = null;
    target.vpHomepage = null;

    // Each anonymous listener captures target, so it is removed from the view before the view
    // reference is dropped. Otherwise a view that outlives this object would still reach the
    // fragment.
    layoutHealthTabView.setOnClickListener(null);
    layoutHealthTabView = null;
    layoutHealthMoreView.setOnClickListener(null);
    layoutHealthMoreView = null;
    layoutHealthdataView.setOnClickListener(null);
    layoutHealthdataView = null;
    imgUserView.setOnClickListener(null);
    imgUserView = null;
    imgNotificationView.setOnClickListener(null);
    imgNotificationView = null;
    txtHealthinfoMoreView.setOnClickListener(null);
    txtHealthinfoMoreView = null;
    layoutStepView.setOnClickListener(null);
    layoutStepView = null;
    layoutXueyaView.setOnClickListener(null);
    layoutXueyaView = null;
    layoutXuetangView.setOnClickListener(null);
    layoutXuetangView = null;

    // Cleared last. The null check at the top relies on this being the final step.
    this.target = null;
  }
}
