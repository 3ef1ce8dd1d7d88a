/*
 * A bottom-style popup for choosing a profile picture source: the take-photo and pick-photo
 * buttons share the caller's listener, and cancel only closes the popup.
 */
package sany.com.kangclaile.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import sany.com.kangclaile.R;

//头像来源：拍照或从相册选择
public class SelectPicPopupWindow extends PopupWindow {

    public SelectPicPopupWindow(Context context, View.OnClickListener itemsOnClick) {
        // Full width, wrapped height, focusable so it takes back and touch input while shown.
        super(LayoutInflater.from(context).inflate(R.layout.layout_select_pic, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        // Both buttons share one listener, which must tell them apart by the clicked view.
        view.findViewById(R.id.takePhotoBtn).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.pickPhotoBtn).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Translucent black (alpha 0xb0, about 69%); setting a background also lets outside
        // touches dismiss the popup on older platforms.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }
}
