/*
 * Drives the voice help screen through speech input and checks where a tap on the assistant's
 * answer leads. Each ask taps the voice button, feeds words to the recognizer and waits for a
 * single answer echoing them. The test then clicks the first row and reads the web_url extra of
 * the MarketDetailActivity that the click started.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.cloud.SpeechRecognizer;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.ui.activity.HelpVoiceActivity;
import com.quatatra.etamine.mvp.ui.adapter.HelpVoiceAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The voice help's rules: a tap on an answer of the assistant opens the page the answer names. */
@RunWith(AppTestRunner.class)
public class VoiceRulesTest {

    @BeforeClass
    public static void backend() {
        // Started once for the class, before any test opens a screen that calls the backend.
        TestBackend.start();
    }

    private static HelpVoiceAdapter ask(HelpVoiceActivity help, String words) {
        tap(help, R.id.iv_help_voice);
        SpeechRecognizer.hear(words);
        RecyclerView list = help.findViewById(R.id.recyclerView);
        HelpVoiceAdapter answers = (HelpVoiceAdapter) list.getAdapter();
        // Needs exactly one answer, so a second ask passes only once the earlier answer has been
        // replaced; the keyword check ties that answer to these words.
        waitFor("the answer to " + words, () -> answers.getData().size() == 1
                && words.contains(answers.getData().get(0).getCommandKeyword()));
        // Without a layout pass the list has no child views, and getChildAt(0) would return null.
        ListSteps.layOut(list);
        return answers;
    }

    @Test
    public void anAnswerOpensThePageItNames() {
        HelpVoiceActivity help = open(HelpVoiceActivity.class, null);
        ask(help, "看看今天的报价");
        ((RecyclerView) help.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        assertEquals(Api.MARKET_LIST_H5, started(MarketDetailActivity.class).getStringExtra("web_url"));

        ask(help, "去购物车");
        ((RecyclerView) help.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        assertEquals(Api.BASE_H5_URL + "cart", started(MarketDetailActivity.class).getStringExtra("web_url"));
    }
}
