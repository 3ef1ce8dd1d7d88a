package sany.com.kangclaile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.lucode.hackware.magicindicator.MagicIndicator;

import sany.com.kangclaile.R;

/**
 * Connects CardFragment's fields to views in a layout and routes its clicks. The constructor looks
 * up each view by id and stores five of them on the fragment. It attaches debouncing listeners to
 * img_user and img_notification, and both call target.click with the tapped view. unbind reverses
 * this by nulling the fragment's fields, removing both listeners and dropping the target, and a
 * second call throws IllegalStateException.
 */
public class CardFragment_ViewBinding<T extends CardFragment> implements Unbinder {
  protected T target;

  private View viewImgUser;

  private View viewImgNotification;

  @UiThread
  public CardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, naming the field in the message, so a layout change fails at bind time rather than at
    // first use.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'imgNotification'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // img_user is looked up again for the click listener, and the View is kept in viewImgUser so
    // unbind can clear that listener later.
    view = Utils.findRequiredView(source, R.id.img_user, "method 'click'");
    viewImgUser = view;
    // The debouncing listener ignores a click that arrives before the previous one's posted reset
    // has run, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notification, "method 'click'");
    viewImgNotification = view;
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

    target.imgUser = null;
    target.imgNotification = null;
    target.layout = null;
    target.pager = null;
    target.magicIndicator = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listener classes after unbinding.
    viewImgUser.setOnClickListener(null);
    viewImgUser = null;
    viewImgNotification.setOnClickListener(null);
    viewImgNotification = null;

    this.target = null;
  }
}
