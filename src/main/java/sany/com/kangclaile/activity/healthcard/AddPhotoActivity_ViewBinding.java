/*
 * Binds the views of AddPhotoActivity from the source view into the target's fields and routes
 * taps on four of them to target.click with the tapped view; unbind undoes all of it. The
 * constructor runs on the UI thread before the fields are used, and unbind may be called only
 * once.
 */
package sany.com.kangclaile.activity.healthcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class AddPhotoActivity_ViewBinding<T extends AddPhotoActivity> implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees null and throws.
   */
  protected T target;

  /**
   * The four clickable views are kept so unbind can detach their listeners.
   */
  private View viewButNote;

  private View viewLayoutUpPic;

  private View viewLayoutTime;

  private View viewTableClose;

  @UiThread
  public AddPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another type, so a layout change
    // fails here rather than later.
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", ImageView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    target.layoutUpPic = Utils.findRequiredViewAsType(source, R.id.layout_upPic, "field 'layoutUpPic'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.butNote = Utils.findRequiredViewAsType(source, R.id.but_note, "field 'butNote'", Button.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    // The same but_note view is fetched again for the listener; the label names the handler in the
    // failure message.
    view = Utils.findRequiredView(source, R.id.but_note, "method 'click'");
    viewButNote = view;
    // DebouncingOnClickListener ignores further taps until a re-enable posted after the previous
    // tap has run, so a double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share click(View), and the handler receives the view that was tapped.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_upPic, "method 'click'");
    viewLayoutUpPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time, "method 'click'");
    viewLayoutTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table_close, "method 'click'");
    viewTableClose = view;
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
    target.editAddress = null;
    target.layoutTime = null;
    target.layoutUpPic = null;
    target.rcv = null;
    target.butNote = null;
    target.txtDate = null;

    // Listeners are removed so the views no longer hold the target once the bindings are dropped.
    viewButNote.setOnClickListener(null);
    viewButNote = null;
    viewLayoutUpPic.setOnClickListener(null);
    viewLayoutUpPic = null;
    viewLayoutTime.setOnClickListener(null);
    viewLayoutTime = null;
    viewTableClose.setOnClickListener(null);
    viewTableClose = null;

    this.target = null;
  }
}
