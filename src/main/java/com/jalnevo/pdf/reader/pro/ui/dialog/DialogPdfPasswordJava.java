/*
 * Shows a password prompt for opening a protected PDF and reports the result through a callback.
 * The constructor inflates the layout and wires the go and cancel labels so that each one calls
 * the callback and then dismisses the dialog. It also starts a 300 ms timer that focuses the
 * password field and asks the input method service to show the keyboard.
 */
package com.jalnevo.pdf.reader.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalnevo.pdf.reader.pro.R;

public class DialogPdfPasswordJava extends Dialog{

    /**
     * Called only from the two label clicks, so closing the dialog any other way calls neither
     * method.
     */
    private OnOpenPdfPasswordCallback callback;
    private EditText editPassword;
    private TextView textCancel;
    public DialogPdfPasswordJava(@NonNull Context context, OnOpenPdfPasswordCallback callback) {
        super(context);
        this.callback = callback;
        setContentView(R.layout.layout_input_password);
        editPassword = findViewById(R.id.edit_password);
        textCancel =  findViewById(R.id.text_cancel);
        TextView textGo =  findViewById(R.id.text_go);
        textGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the raw field text, which may be empty, since no check is made here.
                callback.onSubmit(editPassword.getText().toString());
                dismiss();
            }
        });
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onCancel();
                dismiss();
            }
        });
        // Show the keyboard shortly after the dialog opens
        new CountDownTimer(300L, 300L) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // The timer runs once, because its interval equals its total length, so only
                // onFinish does work and onTick stays empty.
                editPassword.requestFocus();
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
                // getSystemService can return null, so the keyboard request is skipped rather than
                // crashing.
                if (imm != null) {
                    imm.showSoftInput(editPassword, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }.start();
    }


    public interface OnOpenPdfPasswordCallback{
        void onSubmit(String password);
        void onCancel();
    }
}
