package com.jalvovik.Fedup.attachment.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CurrencyActivityTest extends AppTestCase {

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aSearchedCurrencyIsReturnedForTheAskingRow() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurrencyActivity.class);
        intent.putExtra("position", 2);
        CurrencyActivity picker = start(CurrencyActivity.class, intent);
        RecyclerView list = picker.binding.itemList;
        firstEditText(picker.binding.searchField).setText("EUR");
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        tap(list.getChildAt(0));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("EUR", result.getStringExtra("currency_code"));
        assertEquals(2, result.getIntExtra("position", 0));
        assertEquals(true, picker.isFinishing());
    }
}
