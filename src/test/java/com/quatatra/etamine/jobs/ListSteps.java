package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Steps for the screens' lists: the texts their rows show, and a tap on the row that shows a text. */
final class ListSteps {
    private ListSteps() {
    }

    /** Lays the list out as a screen of 1080x1920 would, so that its rows are bound. */
    static void layOut(RecyclerView list) {
        // Until the list is measured and laid out it has no size and binds no rows, so
        // getChildCount would be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Every text that the list's rows show, in order. */
    static List<String> texts(RecyclerView list) {
        layOut(list);
        List<String> out = new ArrayList<>();
        // Only rows laid out within the 1920-pixel height are children; rows past it are never
        // read.
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Hidden views are skipped with everything inside them, so text in a gone view never
        // counts.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views add nothing.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The item view of the row at this position (rows that show only pictures). */
    static View rowAt(RecyclerView list, int position) {
        layOut(list);
        // The position counts laid-out children, not adapter positions; the two agree only while
        // the list is at its top.
        return list.getChildAt(position);
    }

    private static boolean shows(List<String> texts, String text) {
        for (String t : texts) {
            // A match on part of the text lets a row that puts a mark before it still count.
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Waits until a row shows this text (within one of its text views, which may add a mark before it). */
    static void waitForRow(RecyclerView list, String text) {
        waitFor("a row showing " + text, () -> shows(texts(list), text));
    }

    /** The row (its item view) that shows this text. */
    static View row(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> t = new ArrayList<>();
            collect(list.getChildAt(i), t);
            if (shows(t, text)) {
                return list.getChildAt(i);
            }
        }
        // The message lists every text shown, to tell what the list held instead.
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }
}
