/*
 * Dialog that asks for a real name and an 18-character ID number. The confirm button stores the
 * entry in UserManager as "name,idNumber" and calls onAuthSuccess only for a non-empty trimmed
 * name and a trimmed ID of exactly 18 characters. Otherwise it shows a tip and calls neither
 * listener method. The skip button calls onAuthSkipped.
 */
package com.ixtemex.unionsdk.sdks.gamesdk.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixtemex.unionsdk.util.YnUtil;

public class AuthDialog extends AlertDialog {

    public AuthDialog(Activity activity, String token, AuthListener listener) {
        super(activity);
        EditText nameInput = new EditText(activity);
        nameInput.setHint("姓名");
        EditText idNumberInput = new EditText(activity);
        idNumberInput.setHint("身份证号");
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(nameInput);
        layout.addView(idNumberInput);
        setView(layout);
        setButton(BUTTON_POSITIVE, "认证", (dialog, which) -> {
            String name = nameInput.getText().toString().trim();
            String idNumber = idNumberInput.getText().toString().trim();
            // Only the length is checked: "12345" fails, while any 18 characters pass, digits or
            // not. An AlertDialog button closes the dialog after its handler, so a rejected entry
            // closes it too.
            if (TextUtils.isEmpty(name) || idNumber.length() != 18) {
                YnUtil.showTip(activity, "请输入姓名和18位身份证号！");
            } else {
                UserManager.getInstance().setRealNameInfo(name + "," + idNumber);
                listener.onAuthSuccess();
            }
        });
        setButton(BUTTON_NEGATIVE, "跳过", (dialog, which) -> listener.onAuthSkipped());
    }

    /**
     * True whenever a token is set; null or "" gives false.
     */
    public static boolean needsAuth(String token) {
        return !TextUtils.isEmpty(token);
    }
}
