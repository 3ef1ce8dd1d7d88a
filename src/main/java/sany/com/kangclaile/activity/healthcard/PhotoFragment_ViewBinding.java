/*
 * Binds the two views of PhotoFragment. The constructor looks up rcv_detail and txt_nophoto in
 * source by id and type and stores them in the target's fields. unbind clears both fields and
 * drops target.
 */
package sany.com.kangclaile.activity.healthcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class PhotoFragment_ViewBinding<T extends PhotoFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PhotoFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rcvDetail = Utils.findRequiredViewAsType(source, R.id.rcv_detail, "field 'rcvDetail'", RecyclerView.class);
        target.txtNophoto = Utils.findRequiredViewAsType(source, R.id.txt_nophoto, "field 'txtNophoto'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rcvDetail = null;
        target.txtNophoto = null;

        this.target = null;
    }
}
