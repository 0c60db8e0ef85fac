package com.jalvovik.Fedup.vip.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import razerdp.basepopup.BasePopupWindow;

import java.lang.reflect.Field;

public class OpenBlackGoldActivityTest extends AppTestCase {

    private static Object field(Object o, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void openingNeedsTheAgreementAndEndsUnpaid() throws Exception {
        login("Gold", "13800000501");
        OpenBlackGoldActivity vip = start(OpenBlackGoldActivity.class);
        BasePopupWindow payDialog = (BasePopupWindow) field(vip, OpenBlackGoldActivity.class, "payMethodDialog");
        vip.findViewById(R.id.button).performClick();
        idle();
        assertFalse(payDialog.isShowing());

        Object binding = field(vip, com.jalvovik.core.mvp.view.BaseActivity.class, "mViewBind");
        ((CheckBox) binding.getClass().getField("checkIcon").get(binding)).setChecked(true);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        vip.findViewById(R.id.button).performClick();
        idle();
        payDialog.findViewById(R.id.alipay_text).performClick();
        payDialog.findViewById(R.id.pay).performClick();
        idle();
        android.widget.Toast t = ShadowToast.getLatestToast();
        View v = t.getView();
        String text = v == null ? ShadowToast.getTextOfLatestToast() : ((TextView) (v instanceof TextView ? v : v.findViewById(android.R.id.message))).getText().toString();
        assertEquals(vip.getString(R.string.alipay_not_installed), text);
        assertFalse(server.requests.stream().anyMatch(r -> r.contains("vipBuyPay")));
    }
}
