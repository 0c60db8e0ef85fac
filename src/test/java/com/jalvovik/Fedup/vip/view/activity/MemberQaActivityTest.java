/*
 * Checks the member Q&A list: it has one row per entry of the question array, and tapping a row
 * opens the common web page with its title taken from the matching text array.
 */
package com.jalvovik.Fedup.vip.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.CommonWebActivity;
import com.jalvovik.Fedup.R;

import fedup.AppTestCase;

import org.junit.Test;

public class MemberQaActivityTest extends AppTestCase {

    @Test
    public void eachQuestionOpensItsAnswerPage() throws Exception {
        login("Asker", "13800000401");
        MemberQaActivity qa = start(MemberQaActivity.class);
        RecyclerView list = qa.findViewById(R.id.rv_list);
        assertEquals(qa.getResources().getStringArray(R.array.members_qa_ques).length, list.getAdapter().getItemCount());
        // Row position 1 must open a URL carrying type=2, with entry 1 of members_qa_text as the
        // title.
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent next = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").contains("q&a/index.html?type=2&"));
        assertEquals(qa.getResources().getStringArray(R.array.members_qa_text)[1], next.getStringExtra("title"));
    }
}
