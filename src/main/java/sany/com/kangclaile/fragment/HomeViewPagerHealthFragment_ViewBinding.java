package sany.com.kangclaile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

/**
 * Binds HomeViewPagerHealthFragment's image, container layout and three text views by id, and
 * makes taps on the container call target.click with no arguments. The container is looked up
 * twice, once for the typed field and once for the listener, and is kept in viewLayout so unbind
 * can detach the listener. unbind nulls the five fields and clears the listener and the target,
 * and it throws IllegalStateException when called a second time.
 */
public class HomeViewPagerHealthFragment_ViewBinding<T extends HomeViewPagerHealthFragment> implements Unbinder {
  protected T target;

  private View viewLayout;

  @UiThread
  public HomeViewPagerHealthFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtOrgPrice = Utils.findRequiredViewAsType(source, R.id.txt_org_price, "field 'txtOrgPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout, "method 'click'");
    viewLayout = view;
    // Clicks are debounced, so rapid repeated taps on the container reach click only once until
    // the posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.layout = null;
    target.txtTitle = null;
    target.txtPrice = null;
    target.txtOrgPrice = null;

    viewLayout.setOnClickListener(null);
    viewLayout = null;

    this.target = null;
  }
}
