/*
 * Switches the current enterprise from the mine tab. Two enterprises are certified through the
 * backend API and the first is made current. The main screen is opened, the agreement dialog is
 * waited for, and then the mine tab's enterprise name. Tapping the name opens the enterprise list
 * dialog, and tapping the second row should update both the label and the user's
 * currentBindingOrgId.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PASSWORD;
import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.logIn;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.userField;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.ListSteps.row;
import static com.quatatra.etamine.jobs.ListSteps.waitForRow;
import static com.quatatra.etamine.jobs.TradeSteps.api;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.home.dialog.DialogEnterpriseFragment;
import com.quatatra.etamine.mvp.ui.fragment.HomePermissionDialogFragment;

import backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;
import java.util.Map;

/** Switching the current enterprise from the mine tab's enterprise name. */
@RunWith(AppTestRunner.class)
public class SwitchEnterpriseJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** A certified enterprise (saved, then confirmed with the legal person's code); returns its record id. */
    private static String certified(String name, String creditCode) {
        // Certification saves the enterprise with a legal telephone, then confirms with the SMS
        // code the backend last sent to that number.
        Map<String, Object> e = new HashMap<>();
        e.put("name", name);
        e.put("creditCode", creditCode);
        e.put("legalTelephone", "13900000002");
        api("POST", "bds-member/enterprisevisa/app/save", e);
        api("GET", "b2bmember/enterprisevisa/app/smsVerification?smsCode=" + BackendServer.lastSmsCode("13900000002"), null);
        // A one-element array lets the lambda store the id; if several names match, the last one
        // wins, and if none match the result is null.
        String[] id = new String[1];
        api("POST", "bds-member/enterprisevisa/app/pageList", new HashMap<>()).getAsJsonObject().getAsJsonArray("list")
                .forEach(x -> {
                    if (name.equals(x.getAsJsonObject().get("name").getAsString())) {
                        id[0] = x.getAsJsonObject().get("enterpriseRecordId").getAsString();
                    }
                });
        return id[0];
    }

    private static DialogEnterpriseFragment dialog(FragmentManager fm) {
        return dialog(fm, DialogEnterpriseFragment.class);
    }

    /**
     * Searches depth-first: each fragment in fm is checked, then the child manager of each added
     * fragment; getChildFragmentManager would throw on a fragment that is not attached.
     */
    private static <T extends Fragment> T dialog(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T d = f.isAdded() ? dialog(f.getChildFragmentManager(), cls) : null;
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    private static String current(MainActivity main) {
        TextView v = main.findViewById(R.id.tv_mine_enterpriseName);
        // Null while the mine tab's views have not been inflated.
        return v == null ? null : v.getText().toString();
    }

    @Test
    public void switchTheCurrentEnterpriseFromTheMineTab() {
        logIn(PHONE, PASSWORD);
        String first = certified("南通色织有限公司", "91320600MA1AAAAA01");
        String second = certified("嘉兴丝绸有限公司", "91330400MA1BBBBB02");
        // The first enterprise is made current on the backend before the app opens, so the mine
        // tab starts with its name.
        api("PUT", "bds-member/vipusercustomer/app/switchEnterprise", java.util.Collections.singletonMap("enterpriseRecordId", first));

        MainActivity main = open(MainActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        // the home asks to confirm the platform agreement for the current enterprise, found by its customer code
        waitFor("the agreement of the enterprise", () -> dialog(main.getSupportFragmentManager(), HomePermissionDialogFragment.class) != null);
        // The mine tab is opened from the bottom bar; its enterprise name is filled in later, so
        // the test waits for it.
        main.findViewById(R.id.home_bottom_mine).performClick();
        waitFor("the current enterprise", () -> "南通色织有限公司".equals(current(main)));

        main.findViewById(R.id.tv_mine_enterpriseName).performClick();
        // The list counts as open only when the fragment exists and its Dialog has been created.
        waitFor("the enterprise list", () -> dialog(main.getSupportFragmentManager()) != null
                && dialog(main.getSupportFragmentManager()).getDialog() != null);
        RecyclerView list = dialog(main.getSupportFragmentManager()).getDialog().findViewById(R.id.recyclerView);
        waitForRow(list, "南通色织有限公司");
        waitForRow(list, "嘉兴丝绸有限公司");
        // Tapping the second enterprise's row should switch to it.
        row(list, "嘉兴丝绸有限公司").performClick();

        waitFor("the switched enterprise", () -> "嘉兴丝绸有限公司".equals(current(main)));
        // The stored user's currentBindingOrgId must now be the record id that certified returned
        // for the second enterprise.
        assertEquals(second, userField("currentBindingOrgId"));
    }
}
