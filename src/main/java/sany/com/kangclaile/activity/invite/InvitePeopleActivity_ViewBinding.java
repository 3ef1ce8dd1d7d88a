/*
 * Connects an InvitePeopleActivity instance to its inflated layout. The constructor finds each
 * required view by id, casts it and stores it in the activity's fields. The close text, the
 * relationship row and the done button each get a debouncing listener that forwards to the
 * activity's click method. Those three views are also kept in this binder so that unbind can
 * detach their listeners. unbind nulls every field and the target, so a second call throws
 * IllegalStateException.
 */
package sany.com.kangclaile.activity.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class InvitePeopleActivity_ViewBinding<T extends InvitePeopleActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener from the close view. The next two fields do the
   * same for the relationship row and the done button.
   */
  private View view2131624071;

  private View view2131624074;

  private View view2131624108;

  @UiThread
  public InvitePeopleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if source lacks the id. The description string names the field and
    // the method for that failure message.
    view = Utils.findRequiredView(source, R.id.table_close, "field 'tableClose' and method 'click'");
    target.tableClose = Utils.castView(view, R.id.table_close, "field 'tableClose'", TextView.class);
    view2131624071 = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a double tap on done does not
    // fire click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views without a click binding are found and cast in a single step.
    target.editPeophone = Utils.findRequiredViewAsType(source, R.id.edit_peophone, "field 'editPeophone'", EditText.class);
    target.txtRelationship = Utils.findRequiredViewAsType(source, R.id.txt_relationship, "field 'txtRelationship'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_check, "field 'layoutCheck' and method 'click'");
    target.layoutCheck = Utils.castView(view, R.id.layout_check, "field 'layoutCheck'", LinearLayout.class);
    view2131624074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.txtMyname = Utils.findRequiredViewAsType(source, R.id.txt_myname, "field 'txtMyname'", EditText.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txtDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but_done, "field 'butDone' and method 'click'");
    target.butDone = Utils.castView(view, R.id.but_done, "field 'butDone'", Button.class);
    view2131624108 = view;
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
    // The target being null marks a binder that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tableClose = null;
    target.editPeophone = null;
    target.txtRelationship = null;
    target.layoutCheck = null;
    target.txtMyname = null;
    target.txtDetail = null;
    target.butDone = null;

    // Listeners are detached before the retained references are dropped, so the views no longer
    // call into the activity.
    view2131624071.setOnClickListener(null);
    view2131624071 = null;
    view2131624074.setOnClickListener(null);
    view2131624074 = null;
    view2131624108.setOnClickListener(null);
    view2131624108 = null;

    this.target = null;
  }
}
