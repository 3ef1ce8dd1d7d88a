/*
 * Binds a CommodityActivity2 to its layout with ButterKnife: the constructor looks up the close
 * image, the web view and the next text by id and stores them in the target's fields. It then
 * routes clicks on the close and next views to target.click, passing the tapped view. unbind
 * reverses all of this and may run only once, since a second call throws.
 */
package sany.com.kangclaile.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class CommodityActivity2_ViewBinding<T extends CommodityActivity2> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener, whose anonymous class holds the target.
   */
  private View viewTableClose;

  private View viewTxtNext;

  @UiThread
  public CommodityActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, so a layout change fails here rather than at first use.
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.table_close, "method 'click'");
    viewTableClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tableClose = null;
    target.webView = null;
    target.txtNext = null;

    viewTableClose.setOnClickListener(null);
    viewTableClose = null;
    viewTxtNext.setOnClickListener(null);
    viewTxtNext = null;

    this.target = null;
  }
}
