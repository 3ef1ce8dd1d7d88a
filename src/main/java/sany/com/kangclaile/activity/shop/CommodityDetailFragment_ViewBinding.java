/*
 * Binds a CommodityDetailFragment's next text and web view by id and sends clicks on the next text
 * to target.click with that view. The source passed in must be the view that holds both ids.
 * unbind clears the fields, the listener and the target, and may run once.
 */
package sany.com.kangclaile.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class CommodityDetailFragment_ViewBinding<T extends CommodityDetailFragment> implements Unbinder {
  protected T target;

  private View viewTxtNext;

  @UiThread
  public CommodityDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.txt_next, "method 'click'");
    viewTxtNext = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself on
    // the main thread, so a double tap calls click once.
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

    target.txtNext = null;
    target.webView = null;

    viewTxtNext.setOnClickListener(null);
    viewTxtNext = null;

    this.target = null;
  }
}
