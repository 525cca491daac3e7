package com.ixtemex.unionsdk.payment.ynpay.manager;

import android.app.Activity;

import com.ixtemex.unionsdk.entity.GameRoleInfo;
import com.ixtemex.unionsdk.entity.UsOrderInfo;
import com.ixtemex.unionsdk.helper.UsLocalSaveHelper;

/** Stand-in for the yn7725 billing service: it never pays. */
public final class YnPayManager {
    private static final YnPayManager INSTANCE = new YnPayManager();

    public static YnPayManager getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, UsOrderInfo orderInfo, GameRoleInfo roleInfo) {
        UsLocalSaveHelper.getInstance().getUsListener().onPay(0, "订单" + orderInfo.getOrderId() + "未支付");
    }
}
