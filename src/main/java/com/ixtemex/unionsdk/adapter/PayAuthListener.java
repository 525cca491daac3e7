/*
 * Resumes a payment once the real-name check raised during pay finishes: it holds the activity,
 * order and role given to it and hands all three to YnPayManager whether the check succeeds or is
 * skipped.
 */
package com.ixtemex.unionsdk.adapter;

import android.app.Activity;

import com.ixtemex.unionsdk.entity.GameRoleInfo;
import com.ixtemex.unionsdk.entity.UsOrderInfo;
import com.ixtemex.unionsdk.payment.ynpay.manager.YnPayManager;
import com.ixtemex.unionsdk.sdks.gamesdk.core.AuthListener;
import com.ixtemex.unionsdk.util.YnUtil;

final class PayAuthListener implements AuthListener {
    private final Activity activity;
    private final UsOrderInfo orderInfo;
    private final GameRoleInfo roleInfo;

    PayAuthListener(Activity activity, UsOrderInfo orderInfo, GameRoleInfo roleInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.roleInfo = roleInfo;
    }

    @Override
    public final void onAuthSuccess() {
        // Only the success path shows a tip; both paths start the same payment.
        YnUtil.showTip(activity, "认证成功！");
        YnPayManager.getInstance().pay(activity, orderInfo, roleInfo);
    }

    @Override
    public final void onAuthSkipped() {
        YnPayManager.getInstance().pay(activity, orderInfo, roleInfo);
    }
}
