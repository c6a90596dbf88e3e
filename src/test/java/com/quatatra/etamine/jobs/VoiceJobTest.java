/*
 * Exercises the voice help and voice search screens under Robolectric, feeding words to the speech
 * recognizer with SpeechRecognizer.hear instead of a microphone. The help screen is reached from
 * settings through the intent that the tap started. Words heard on the first voice button become
 * the title and a list of command answers. Words heard on the second button open a goods search.
 * Silence is tested by letting five seconds of main-looper time pass with nothing heard.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.text;
import static com.quatatra.etamine.jobs.AccountSteps.toast;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.cloud.SpeechRecognizer;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvp.ui.activity.GoodsListActivity;
import com.quatatra.etamine.mvp.ui.activity.HelpVoiceActivity;
import com.quatatra.etamine.mvp.ui.activity.SearchActivity;
import com.quatatra.etamine.mvp.ui.activity.SettingActivity;
import com.quatatra.etamine.mvp.ui.adapter.HelpVoiceAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Voice help: what the user says becomes text, is asked of the assistant, and falls back to a goods search. */
@RunWith(AppTestRunner.class)
public class VoiceJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Opens settings, taps the voice help entry and opens the help screen with the intent that
     * this tap started.
     */
    private static HelpVoiceActivity helpScreen() {
        SettingActivity settings = open(SettingActivity.class, null);
        tap(settings, R.id.ll_help_voice);
        return open(HelpVoiceActivity.class, started(HelpVoiceActivity.class));
    }

    @Test
    public void theHelpScreenListsTheAssistantsAnswersToWhatWasSaid() {
        HelpVoiceActivity help = helpScreen();
        tap(help, R.id.iv_help_voice);
        // The heard words come back as the recognizer's result, so the title shows them before any
        // answer arrives.
        SpeechRecognizer.hear("打开购物车和我的订单");
        assertEquals("打开购物车和我的订单", text(help, R.id.tv_help_voice_searchTitle));

        HelpVoiceAdapter answers = (HelpVoiceAdapter) ((RecyclerView) help.findViewById(R.id.recyclerView)).getAdapter();
        // Answers load asynchronously; the two commands come back in the order they were spoken.
        waitFor("the answers", () -> answers.getData().size() == 2);
        List<String> names = new ArrayList<>();
        for (HelpVoiceResult.VoiceNavigationInfoDTOListBean answer : answers.getData()) {
            names.add(answer.getCommandName());
        }
        assertEquals(Arrays.asList("购物车", "我的订单"), names);
        // each answer shows its tip
        assertEquals(Arrays.asList("已为你打开购物车", "已为你打开我的订单"), ListSteps.texts(help.findViewById(R.id.recyclerView)));
    }

    @Test
    public void wordsTheAssistantDoesNotKnowSearchTheGoods() {
        HelpVoiceActivity help = helpScreen();
        // The second voice button sends words without a command to the goods list, passing them as
        // keyWords.
        tap(help, R.id.iv_help_voice1);
        SpeechRecognizer.hear("红色棉纱");
        assertEquals("红色棉纱", started(GoodsListActivity.class).getStringExtra("keyWords"));
    }

    @Test
    public void silenceEndsTheSessionWithTheEnginesMessage() {
        HelpVoiceActivity help = helpScreen();
        tap(help, R.id.iv_help_voice);
        // Advances the main looper by five seconds with nothing heard, so the session ends and the
        // engine's no-speech message and error code appear as a toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("您好像没有说话哦.(错误码:10118)", toast());
    }

    /** The home screen's search bar opens the search box (formType 1). */
    @Test
    public void speechInTheSearchBoxSearchesTheGoods() {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SearchActivity search = open(SearchActivity.class, new Intent(app(), SearchActivity.class).putExtra("formType", 1));
        // Tapping the voice view starts listening, and the heard words open the goods list with
        // them as the search keywords.
        tap(search, R.id.view_voice);
        SpeechRecognizer.hear("精梳棉纱");
        assertEquals("精梳棉纱", started(GoodsListActivity.class).getStringExtra("keyWords"));
    }
}
