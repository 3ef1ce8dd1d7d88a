/*
 * Butter Knife binding for BloodSugerFragment. The constructor looks up ten views by id, stores
 * them on the fragment, and gives layout_tagtime and but_note click listeners that forward to the
 * fragment's click method. unbind clears the fields, detaches those two listeners and drops the
 * target, and may run only once.
 */
package sany.com.kangclaile.activity.healthtask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sevenheaven.iosswitch.ShSwitchView;

import sany.com.kangclaile.R;

public class BloodSugerFragment_ViewBinding<T extends BloodSugerFragment> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the fragment
     * fields are nulled.
     */
    private View layoutTagtimeView;
    private View butNoteView;

    @UiThread
    public BloodSugerFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.swStep = Utils.findRequiredViewAsType(source, R.id.sw_step, "field 'swStep'", ShSwitchView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        // findRequiredView followed by castView is used for views that need both a field and a
        // listener. The description names both uses, so an error for a missing view reports each.
        view = Utils.findRequiredView(source, R.id.layout_tagtime, "field 'layoutTagtime' and method 'click'");
        target.layoutTagtime = Utils.castView(view, R.id.layout_tagtime, "field 'layoutTagtime'", LinearLayout.class);
        layoutTagtimeView = view;
        // DebouncingOnClickListener passes the click to doClick while dropping rapid repeat
        // clicks. The anonymous listener uses target, which is why the constructor parameter is
        // final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
        target.txtRange = Utils.findRequiredViewAsType(source, R.id.txt_range, "field 'txtRange'", TextView.class);
        target.txtKaruli = Utils.findRequiredViewAsType(source, R.id.txt_karuli, "field 'txtKaruli'", TextView.class);
        target.txtMoststep = Utils.findRequiredViewAsType(source, R.id.txt_moststep, "field 'txtMoststep'", TextView.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.but_note, "field 'butNote' and method 'click'");
        target.butNote = Utils.castView(view, R.id.but_note, "field 'butNote'", Button.class);
        butNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // layoutTask is the section the fragment shows or hides with the switch.
        target.layoutTask = Utils.findRequiredViewAsType(source, R.id.layoutTask, "field 'layoutTask'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.swStep = null;
        target.txtTime = null;
        target.layoutTagtime = null;
        target.txtDate = null;
        target.txtRange = null;
        target.txtKaruli = null;
        target.txtMoststep = null;
        target.rcv = null;
        target.butNote = null;
        target.layoutTask = null;

        // Removing the listeners stops the views from keeping a reference to the fragment through
        // the anonymous classes.
        layoutTagtimeView.setOnClickListener(null);
        layoutTagtimeView = null;
        butNoteView.setOnClickListener(null);
        butNoteView = null;

        this.target = null;
    }
}
