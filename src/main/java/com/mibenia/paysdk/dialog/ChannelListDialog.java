/*
 * Shows the available payment channels as a list in a dialog pinned to the bottom of the screen,
 * and reports the user's choice. The constructor builds the content view, wires the list click and
 * cancel handlers, styles the window, then fills a ChannelAdapter with the given channels. Tapping
 * a row passes that row's channel to the ChannelSelectListener, if one is set, and closes the
 * dialog. Backing out instead dispatches a cancelled result through the ResultDispatcher
 * singleton.
 */
package com.mibenia.paysdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mibenia.paysdk.adapter.ChannelAdapter;
import com.mibenia.paysdk.bean.MibeNiaResult;
import com.mibenia.paysdk.bean.PayChannelBean;
import com.mibenia.paysdk.constant.Messages;
import com.mibenia.paysdk.result.ResultDispatcher;
import com.mibenia.paysdk.view.ListContentView;

import java.util.ArrayList;

/**
 * 渠道列表
 */
public class ChannelListDialog extends Dialog implements DialogInterface.OnCancelListener,AdapterView.OnItemClickListener {
    private ListContentView contentView;
    private ListView listView;
    private ChannelAdapter adapter;
    private ChannelSelectListener listener;

    public ChannelListDialog(Activity activity, ArrayList<PayChannelBean> channels) {
        super(activity);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = new ListContentView(activity);
        setContentView(contentView);
        bindViews();
        setupWindow();
        adapter = new ChannelAdapter(activity);
        listView.setAdapter(adapter);
        adapter.setChannels(channels);
    }

    private void bindViews(){
        listView = contentView.getListView();
        listView.setOnItemClickListener(this);
        //监听后退键
        setOnCancelListener(this);
    }

    /**
     * Can be set after construction; while it is null, a tapped row is ignored but the dialog
     * still closes.
     */
    public void setListener(ChannelSelectListener listener) {
        this.listener = listener;
    }

     /*
     **************** Click Listener ****************
     */

    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (listener != null) {
            listener.onChannelSelected(adapter.getChannel(position));
        }
        // dismiss() does not fire onCancel, so a selection never also reports a cancelled result.
        dismiss();
    }

    private void setupWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Outside taps are ignored, so the back key is the user's way to cancel and reach
        // onCancel.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ResultDispatcher.getInstance().dispatch(new MibeNiaResult(Messages.RESULT_CODE_CANCELLED, Messages.RESULT_MSG_CANCELLED, ""));
    }
}
