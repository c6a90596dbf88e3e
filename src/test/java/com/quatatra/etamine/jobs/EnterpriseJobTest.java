/*
 * Drives the enterprise certification screens end to end against the test backend. fill enters
 * every form field, picks a three-level area in the bottom dialog and uploads a generated PNG as
 * the licence. enterCode types the SMS code into a dialog found under the same fragment tag as the
 * area picker. The first test submits two companies, taking each code from the backend's last SMS
 * to the legal person's phone, and then checks the records list, the record's web page and the
 * native detail screen for the second company. The second test walks the form's checks in order
 * and ends on a refused code.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PASSWORD;
import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.logIn;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.request;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.text;
import static com.quatatra.etamine.jobs.AccountSteps.toast;
import static com.quatatra.etamine.jobs.AccountSteps.type;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.AccountSteps.waitForToast;
import static com.quatatra.etamine.jobs.ListSteps.row;
import static com.quatatra.etamine.jobs.ListSteps.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.ui.activity.EnterpriseAddActivity;
import com.quatatra.etamine.mvp.ui.activity.EnterpriseCertificationActivity;
import com.quatatra.etamine.mvp.ui.activity.EnterpriseDetailActivity;

import backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Enterprise certification: add (with the legal person's SMS code), the records list, detail. */
@RunWith(AppTestRunner.class)
public class EnterpriseJobTest {
    /**
     * Fills the legal-person phone field and is also the key for BackendServer.lastSmsCode, so the
     * code read back is the one sent for this form.
     */
    private static final String LEGAL_PHONE = "13900000001";

    @BeforeClass
    public static void backend() {
        // Runs once for the class, before any test, so both tests and the direct request in the
        // first test reach the same running backend.
        TestBackend.start();
    }

    /**
     * Both the area picker and the code dialog are found under the activity's class name as tag,
     * so this returns whichever one is added, or null. Idling the main looper first lets pending
     * fragment transactions commit; without it a dialog that was just shown could still read as
     * null.
     */
    private static DialogFragment dialog(EnterpriseAddActivity add) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) add.getSupportFragmentManager().findFragmentByTag(EnterpriseAddActivity.class.getName());
    }

    /** The form filled in as the user would: area picked from the bottom dialog, licence picture uploaded. */
    private static EnterpriseAddActivity fill(String name, String creditCode) throws IOException {
        EnterpriseAddActivity add = open(EnterpriseAddActivity.class, null);
        type(add, R.id.ed_enterpriseName, name);
        // The tap is repeated inside the wait until a tagged fragment exists, so a tap made before
        // the screen is ready is simply tried again.
        waitFor("the area picker", () -> {
            tap(add, R.id.tv_register_area);
            return dialog(add) != null;
        });
        // The area list is looked up in the dialog's own view tree, not the activity's.
        RecyclerView areas = dialog(add).getDialog().findViewById(R.id.rv);
        // Levels are picked in order: province, city, district. Each row is waited for because the
        // next level's rows appear only after the previous level is clicked.
        for (String level : new String[]{"江苏省", "苏州市", "吴中区"}) {
            waitForRow(areas, level);
            row(areas, level).performClick();
        }
        // The pick is complete once the district name shows in the area field.
        waitFor("the area shown", () -> text(add, R.id.tv_register_area).contains("吴中区"));
        type(add, R.id.ed_register_street, "木渎镇金枫路1号");
        type(add, R.id.ed_creditCode, creditCode);
        type(add, R.id.ed_register_mobile, "051266000000");
        type(add, R.id.ed_legalName, "李四");
        type(add, R.id.ed_legalId, "320506199001011234");
        type(add, R.id.ed_legalPhone, LEGAL_PHONE);
        // The image is tapped as the user would, but the picture itself is handed over by calling
        // photoPath directly with the file path instead of going through a picker.
        tap(add, R.id.iv_carId_business);
        File picture = File.createTempFile("licence", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 200×200 ARGB bitmap, compressed to PNG at quality 100, gives a real image
            // file to upload.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        add.photoPath(picture.getAbsolutePath(), 1);
        // Success is read from ll_add_business becoming GONE; callers rely on the upload having
        // finished before they commit.
        waitFor("the licence uploaded", () -> add.findViewById(R.id.ll_add_business).getVisibility() == View.GONE);
        return add;
    }

    /**
     * Each clause of the wait guards the next against null: the fragment must exist, own a dialog,
     * and that dialog must be showing. Only then are the code typed and confirm clicked. The form
     * must already have been committed so that a code was sent.
     */
    private static void enterCode(EnterpriseAddActivity add, String code) {
        waitFor("the code dialog", () -> dialog(add) != null && dialog(add).getDialog() != null
                && dialog(add).getDialog().isShowing());
        Dialog d = dialog(add).getDialog();
        ((EditText) d.findViewById(R.id.ed_enterpriseAddCode)).setText(code);
        d.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void addTwoEnterprisesThenListAndDetail() throws IOException {
        logIn(PHONE, PASSWORD);
        EnterpriseCertificationActivity cert = open(EnterpriseCertificationActivity.class, null);
        // The apply button must start the add screen; the loop below opens the add screen itself
        // instead of using that intent.
        tap(cert, R.id.tv_apply);
        started(EnterpriseAddActivity.class);

        // The first credit code has 18 characters and the second has 20, which covers both lengths
        // the form's length check names in the second test.
        String[][] companies = {{"苏州锦纶纺织有限公司", "91320506MA1XXXXX01"}, {"无锡棉纱贸易有限公司", "91320213MA1YYYYY0200"}};
        for (String[] c : companies) {
            EnterpriseAddActivity add = fill(c[0], c[1]);
            tap(add, R.id.tv_btn_commit);
            waitForToast("验证码已发送");
            // The code is read from the backend only after the code-sent toast, so lastSmsCode
            // returns the code for this submission.
            enterCode(add, BackendServer.lastSmsCode(LEGAL_PHONE));
            waitForToast("提交成功");
            // A successful submit finishes the add screen. Each loop pass opens a new one.
            assertTrue(add.isFinishing());
        }

        // A fresh certification screen is opened so its list is loaded with both new records.
        RecyclerView records = open(EnterpriseCertificationActivity.class, null).findViewById(R.id.recyclerView);
        waitForRow(records, companies[0][0]);
        waitForRow(records, companies[1][0]);

        row(records, companies[1][0]).performClick();
        String url = started(MarketDetailActivity.class).getStringExtra("web_url");
        // The URL of the tapped record must end with the status parameter 1.
        assertTrue(url, url.endsWith("&status=1"));
        // The regex keeps only the id value and needs another parameter after it. For example,
        // "...&id=abc&status=1" gives "abc". If the URL does not match, replaceAll returns it
        // unchanged.
        String id = url.replaceAll(".*&id=([^&]+)&.*", "$1");
        // the record's page shows that record
        String page = request("GET", url.substring(BackendServer.baseUrl().length()), null);
        // The page must name the second company and its code but not the first company, which
        // shows that the id selected the right record.
        assertTrue(page, page.contains(companies[1][0]) && page.contains(companies[1][1]) && !page.contains(companies[0][0]));

        // The native detail screen is opened with the id taken from the URL, not from the list.
        EnterpriseDetailActivity detail = open(EnterpriseDetailActivity.class,
                new Intent(app(), EnterpriseDetailActivity.class).putExtra("enterpriseId", id));
        // A filled credit-code field is taken as the sign that the detail has loaded.
        waitFor("the detail", () -> !text(detail, R.id.ed_creditCode).isEmpty());
        assertEquals(companies[1][0], text(detail, R.id.ed_enterpriseName));
        assertEquals(companies[1][1], text(detail, R.id.ed_creditCode));
        assertEquals(LEGAL_PHONE, text(detail, R.id.ed_legalPhone));
    }

    @Test
    public void theFormChecksEachFieldAndTheCode() throws IOException {
        logIn(PHONE, PASSWORD);
        EnterpriseAddActivity empty = open(EnterpriseAddActivity.class, null);
        // On an empty form only the name check fires. After the name is typed, the area check
        // fires next, so checks run in field order and stop at the first failure.
        tap(empty, R.id.tv_btn_commit);
        assertEquals("请输入企业名称", toast());
        type(empty, R.id.ed_enterpriseName, "某公司");
        tap(empty, R.id.tv_btn_commit);
        assertEquals("请选择注册区域", toast());

        // "123456" has six characters, so every earlier field passes and the credit-code length
        // check fails.
        EnterpriseAddActivity add = fill("常州化纤有限公司", "123456");
        tap(add, R.id.tv_btn_commit);
        assertEquals("社会信用代码限制为18位或20位", toast());
        type(add, R.id.ed_creditCode, "91320400MA1ZZZZZ03");
        // A seven-digit legal phone fails the phone check once the credit code is valid.
        type(add, R.id.ed_legalPhone, "1390000");
        tap(add, R.id.tv_btn_commit);
        assertEquals("请输入正确的法人手机号", toast());
        type(add, R.id.ed_legalPhone, LEGAL_PHONE);
        tap(add, R.id.tv_btn_commit);
        waitForToast("验证码已发送");
        String sent = BackendServer.lastSmsCode(LEGAL_PHONE);
        // Sends a code that surely differs from the one sent: "111111" if "000000" was sent,
        // otherwise "000000".
        enterCode(add, sent.equals("000000") ? "111111" : "000000");
        waitForToast("验证码错误或已失效");
        // A refused code leaves the add screen open.
        assertFalse(add.isFinishing());
    }
}
