/*
 * AsyncTask base that shows a cancelable MessageDialog before work starts and dismisses it after a
 * normal finish; subclasses supply doInBackground. Cancelling the dialog goes through
 * CancelListener, which also closes the dialog in the case AsyncTask skips, since onPostExecute
 * does not run for a cancelled task.
 */
package com.mibenia.paysdk.http;

import android.app.Activity;
import android.os.AsyncTask;

import com.mibenia.paysdk.dialog.MessageDialog;

/**
 * Shows a cancelable loading dialog while the task runs.
 */
public abstract class LoadingTask extends AsyncTask{
    MessageDialog dialog;
    public LoadingTask(Activity activity, boolean cancelTask, String message){
        dialog = new MessageDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new CancelListener(this, cancelTask, activity));
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(dialog!=null){
            dialog.show();
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
