/*
 * Handles cancellation of a LoadingTask's dialog: it may interrupt the task, then closes the
 * task's dialog if it is still showing, and finishes the activity unless it is already finishing.
 */
package com.mibenia.paysdk.http;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * On dialog cancel: optionally cancels the task, closes the dialog and finishes the activity.
 */
class CancelListener implements DialogInterface.OnCancelListener{

    final LoadingTask task;
    final boolean cancelTask;
    final Activity activity;

    CancelListener(LoadingTask task, boolean cancelTask, Activity activity) {
        this.task = task;
        this.cancelTask = cancelTask;
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if(cancelTask){
            // Passing true lets AsyncTask interrupt the worker thread.
            task.cancel(true);
        }
        if(task.dialog!=null && task.dialog.isShowing()){
            task.dialog.cancel();
        }
        if(!activity.isFinishing()){
            activity.finish();
        }
    }
}
