/*
 * Binds five views of HealthCardFragment into the target's fields and sends taps on the user
 * image, the add-health layout and the photo text to target.click with the tapped view. It is
 * constructed on the UI thread, and unbind clears everything and may run only once.
 */
package sany.com.kangclaile.activity.healthcard;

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

public class HealthCardFragment_ViewBinding<T extends HealthCardFragment> implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  protected T target;

  private View viewImgUser;

  private View viewLayoutAddhealth;

  private View viewTxtPhoto;

  @UiThread
  public HealthCardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if an id is missing or the view has another type.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.txtLastDate = Utils.findRequiredViewAsType(source, R.id.txt_lastDate, "field 'txtLastDate'", TextView.class);
    target.txtPhoto = Utils.findRequiredViewAsType(source, R.id.txt_photo, "field 'txtPhoto'", TextView.class);
    target.rcvCard = Utils.findRequiredViewAsType(source, R.id.rcv_card, "field 'rcvCard'", RecyclerView.class);
    target.layoutAddhealth = Utils.findRequiredViewAsType(source, R.id.layout_addhealth, "field 'layoutAddhealth'", LinearLayout.class);
    // img_user is fetched again for the listener; the label appears only in failure messages.
    view = Utils.findRequiredView(source, R.id.img_user, "method 'click'");
    viewImgUser = view;
    // Debounced: after one tap, further taps are ignored until a posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_addhealth, "method 'click'");
    viewLayoutAddhealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_photo, "method 'click'");
    viewTxtPhoto = view;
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
    // A second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the fragment stops referencing the views after unbind.
    target.imgUser = null;
    target.txtLastDate = null;
    target.txtPhoto = null;
    target.rcvCard = null;
    target.layoutAddhealth = null;

    // Detaching the listeners keeps the views from referencing the target.
    viewImgUser.setOnClickListener(null);
    viewImgUser = null;
    viewLayoutAddhealth.setOnClickListener(null);
    viewLayoutAddhealth = null;
    viewTxtPhoto.setOnClickListener(null);
    viewTxtPhoto = null;

    this.target = null;
  }
}
