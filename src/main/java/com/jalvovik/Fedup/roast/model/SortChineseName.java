/*
 * Orders Airline objects by their pinyin strings with a China-locale Collator, turning the
 * collator's result into exactly -1, 0 or 1.
 */
package com.jalvovik.Fedup.roast.model;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class SortChineseName implements Comparator<Airline> {
    private Collator cmp = Collator.getInstance(java.util.Locale.CHINA);

    @Override
    public int compare(Airline object1, Airline object2) {

        if (cmp.compare(object1.getPinyin(), object2.getPinyin()) > 0) {
            return 1;
        } else if (cmp.compare(object1.getPinyin(), object2.getPinyin()) < 0) {
            return -1;
        } else {
            return 0;
        }
    }
}
