/*
 * Checks the price text of the chat's goods and inquiry cards against fixed inputs, covering each
 * fallback of the goods card and each rejected inquiry price.
 */
package com.quatatra.etamine.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quatatra.etamine.AppTestRunner;
import com.welrevan.im.util.GoodsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The prices the chat's goods and inquiry cards show: from the lowest price, else the highest, else "ask"; an expired or unreadable price asks. */
@RunWith(AppTestRunner.class)
public class ImCardPriceRulesTest {

    @Test
    public void aGoodsCardShowsItsLowestPriceElseItsHighestElseAsk() {
        assertEquals("¥12.5起", GoodsUtils.getOSPUPriceStr("¥", "12.5", "20", null));
        // A zero lowest price falls back to the highest, 8, still with the 起 suffix.
        assertEquals("¥8起", GoodsUtils.getOSPUPriceStr("¥", "0", "8", null));
        // A null currency symbol adds no prefix, and an empty expiry counts as not expired.
        assertEquals("8起", GoodsUtils.getOSPUPriceStr(null, "0", "8", ""));
        assertEquals("可咨询", GoodsUtils.getOSPUPriceStr("¥", "0", "0", null));
        assertEquals("an unreadable lowest price drops both", "可咨询", GoodsUtils.getOSPUPriceStr("¥", "面议", "8", null));
        assertEquals("an expired price", "可咨询", GoodsUtils.getOSPUPriceStr("¥", "12", "20", "2020-01-01"));
        // A far-future expiry keeps the lowest price.
        assertEquals("¥12起", GoodsUtils.getOSPUPriceStr("¥", "12", "20", "2099-01-01"));
        assertEquals("an unreadable expiry date does not expire", "¥12起", GoodsUtils.getOSPUPriceStr("¥", "12", "20", "soon"));
    }

    @Test
    public void anInquiryCardShowsOnlyAPositivePrice() {
        assertTrue(GoodsUtils.checkPriceVaild("3.5"));
        // Zero and negative prices fail alike, as do empty and non-numeric text.
        assertFalse(GoodsUtils.checkPriceVaild("0"));
        assertFalse(GoodsUtils.checkPriceVaild("-2"));
        assertFalse(GoodsUtils.checkPriceVaild(""));
        assertFalse(GoodsUtils.checkPriceVaild("面议"));
    }
}
