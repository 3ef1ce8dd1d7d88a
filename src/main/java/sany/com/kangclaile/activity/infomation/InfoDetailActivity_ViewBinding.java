/*
 * Binds the information detail screen's title text, close and share icons and web view into the
 * target activity, and routes taps on the close and share icons to its click method with the
 * tapped view. The constructor fills the target's fields first, then attaches listeners to the two
 * clickable views and keeps those views for unbind. unbind nulls every field and removes both
 * listeners.
 */
package sany.com.kangclaile.activity.infomation;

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

public class InfoDetailActivity_ViewBinding<T extends InfoDetailActivity> implements Unbinder {
  protected T target;

  private View viewTableClose;

  private View viewImgShare;

  @UiThread
  public InfoDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view class here throws IllegalStateException during construction,
    // naming the field in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.table_close, "method 'click'");
    viewTableClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'click'");
    viewImgShare = view;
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

    target.txtTitle = null;
    target.tableClose = null;
    target.imgShare = null;
    target.webView = null;

    viewTableClose.setOnClickListener(null);
    viewTableClose = null;
    // Listeners are removed before this.target is nulled; a second unbind stops at the null check
    // above before reaching these now-null view fields.
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;

    this.target = null;
  }
}
