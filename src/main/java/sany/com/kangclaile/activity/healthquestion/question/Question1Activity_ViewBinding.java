/*
 * Binds the question list, the title text and image, the back, next and close controls and one
 * further text of Question1Activity into the target, and routes debounced taps on close, next and
 * back to target.click with the tapped view; unbind undoes this only once.
 */
package sany.com.kangclaile.activity.healthquestion.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class Question1Activity_ViewBinding<T extends Question1Activity> implements Unbinder {
  /**
   * Null after unbind, so a second unbind then throws.
   */
  protected T target;

  private View viewTableClose;

  private View viewTxtNext;

  private View viewTxtBack;

  @UiThread
  public Question1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // lvQuestion1 must be a RecyclerView; a missing id or another type throws.
    target.lvQuestion1 = Utils.findRequiredViewAsType(source, R.id.lv_question1, "field 'lvQuestion1'", RecyclerView.class);
    target.txtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_question_title, "field 'txtQuestionTitle'", TextView.class);
    target.imgQuestionTitle = Utils.findRequiredViewAsType(source, R.id.img_question_title, "field 'imgQuestionTitle'", ImageView.class);
    target.txtBack = Utils.findRequiredViewAsType(source, R.id.txt_back, "field 'txtBack'", TextView.class);
    // textView6 is bound by its plain id and gets no listener.
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", ImageView.class);
    // Clickable views are looked up again, kept in fields for unbind and given debouncing
    // listeners.
    view = Utils.findRequiredView(source, R.id.table_close, "method 'click'");
    viewTableClose = view;
    // Taps after the first are ignored until the posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all three views and gets the tapped one.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_next, "method 'click'");
    viewTxtNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'click'");
    viewTxtBack = view;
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

    // Fields are nulled so the activity stops holding views after unbind.
    target.lvQuestion1 = null;
    target.txtQuestionTitle = null;
    target.imgQuestionTitle = null;
    target.txtBack = null;
    target.textView6 = null;
    target.txtNext = null;
    target.tableClose = null;

    // Removing the listeners drops the views' references to the target.
    viewTableClose.setOnClickListener(null);
    viewTableClose = null;
    viewTxtNext.setOnClickListener(null);
    viewTxtNext = null;
    viewTxtBack.setOnClickListener(null);
    viewTxtBack = null;

    this.target = null;
  }
}
