/*
 * Finds the four views of one question-answer row by resource id and assigns them to the holder,
 * then clears them on unbind. The views are the icon, the text, the check image and the row
 * layout. The constructor must run first, and unbind works once and throws on a repeat call.
 */
package sany.com.kangclaile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class QuestionContentAdapter$QuestionContentHolder_ViewBinding<T extends QuestionContentAdapter.QuestionContentHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionContentAdapter$QuestionContentHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgItemRecvQuestionContent = Utils.findRequiredViewAsType(source, R.id.img_item_recv_question_content, "field 'imgItemRecvQuestionContent'", ImageView.class);
    target.txtItemRecvQuestionContent = Utils.findRequiredViewAsType(source, R.id.txt_item_recv_question_content, "field 'txtItemRecvQuestionContent'", TextView.class);
    target.imgckeckItemRecvQuestionContent = Utils.findRequiredViewAsType(source, R.id.imgckeck_item_recv_question_content, "field 'imgckeckItemRecvQuestionContent'", ImageView.class);
    // The row layout is stored as linearLayout, and the adapter recolors its background to show
    // selection.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_item_recv_question, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgItemRecvQuestionContent = null;
    target.txtItemRecvQuestionContent = null;
    target.imgckeckItemRecvQuestionContent = null;
    target.linearLayout = null;

    // Clearing the reference is what makes the next call fail the check above.
    this.target = null;
  }
}
