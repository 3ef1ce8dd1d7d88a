/*
 * Connects PostInfoActivity to its inflated layout. The constructor looks up each bound view by id
 * and stores it in the activity's fields. It gives the three clickable views a debouncing listener
 * that forwards to click(View), and keeps them in fields here so unbind can detach those
 * listeners. unbind clears everything and may run only once; a second call throws
 * IllegalStateException.
 */
package sany.com.kangclaile.activity.myhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class PostInfoActivity_ViewBinding<T extends PostInfoActivity> implements Unbinder {
  protected T target;

  private View view2131624071;

  private View view2131624094;

  private View view2131624096;

  @UiThread
  public PostInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup because the raw view is needed both for the
    // cast and for attaching the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.table_close, "field 'tableClose' and method 'click'");
    target.tableClose = Utils.castView(view, R.id.table_close, "field 'tableClose'", ImageView.class);
    view2131624071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so that click can switch on its id.
        target.click(p0);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_upPic, "field 'layoutUpPic' and method 'click'");
    target.layoutUpPic = Utils.castView(view, R.id.layout_upPic, "field 'layoutUpPic'", LinearLayout.class);
    view2131624094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.but_note, "field 'butNote' and method 'click'");
    target.butNote = Utils.castView(view, R.id.but_note, "field 'butNote'", Button.class);
    view2131624096 = view;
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
    target.editContent = null;
    target.layoutUpPic = null;
    target.rcv = null;
    target.butNote = null;

    // Each listener is removed before its field is nulled; nulling first would leave nothing to
    // detach it from.
    view2131624071.setOnClickListener(null);
    view2131624071 = null;
    view2131624094.setOnClickListener(null);
    view2131624094 = null;
    view2131624096.setOnClickListener(null);
    view2131624096 = null;

    // Nulling target is what makes a later unbind fail the check above.
    this.target = null;
  }
}
