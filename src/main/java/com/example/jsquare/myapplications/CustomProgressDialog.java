/*
 * Shows and hides a full-window, title-less dialog built from the progress layout over a given
 * Activity. Callers either build their own instance or take a lazily created shared one, then call
 * showCustomDialog and later dissmissDialog on that same instance.
 */
package com.example.jsquare.myapplications;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;

public class CustomProgressDialog {
    public Activity context;
    public Dialog dialogView;
    public static CustomProgressDialog customProgressDialog;

    /**
     * The first Activity passed is kept; later calls return that same instance whatever Activity
     * they pass.
     */
    public static CustomProgressDialog getCustomProgressDialog(Activity fragActivity)
    {
        if(CustomProgressDialog.customProgressDialog==null)
        {
            CustomProgressDialog.customProgressDialog= new CustomProgressDialog(fragActivity);
        }
        return  CustomProgressDialog.customProgressDialog;
    }

    public CustomProgressDialog(Activity context)
    {
        super();
        this.context=context;
    }
    ImageView iv1;
    AnimationDrawable Anim ;
    public void showCustomDialog(){
        // Each call builds a new Dialog and replaces dialogView, so dissmissDialog reaches only
        // the latest one.
        dialogView = new Dialog(context,android.R.style.DeviceDefault_Light_ButtonBar);
        dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView.setContentView(R.layout.progress);

        // Nothing is shown on a destroyed Activity, but dialogView still holds the new dialog.
        if(!context.isDestroyed()) {
            dialogView.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogView.show();
        }
    }
    public void dissmissDialog(){
        try {
            // Only a visible dialog is dismissed, and any exception is logged instead of thrown.
            if ((dialogView != null) && (dialogView.isShowing()))
                dialogView.dismiss();
        }
        catch (Exception e)
        {
            Log.e("Exception is ",e.getMessage());
        }
    }
}
