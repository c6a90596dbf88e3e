/*
 * Tests confirming receipt of goods in two systems. One is the delivery notes that the home's
 * receipt button opens in DDOrderManageActivity. The other is the outbound orders the home opens
 * for a new-system buyer, plus DDOrderManageHomeActivity, which confirms checked notes and signs
 * checked receipts in one step. Each test logs in, sets up state through the backend (binding an
 * enterprise by credit code, or changing an order meanwhile as another device would), then drives
 * the screens and checks both the toasts and the backend's records. Screens opened through show
 * are kept in screens, which closeScreens destroys after each test. waitForDialog and find locate
 * dialogs through nested fragment managers, while raw, orders and pendingReceipt query the
 * outbound-order endpoints.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PASSWORD;
import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.logIn;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.tapInDialog;
import static com.quatatra.etamine.jobs.AccountSteps.toast;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.AccountSteps.waitForToast;
import static com.quatatra.etamine.jobs.ListSteps.row;
import static com.quatatra.etamine.jobs.ListSteps.texts;
import static com.quatatra.etamine.jobs.ListSteps.waitForRow;
import static com.quatatra.etamine.jobs.TradeSteps.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.home.fragment.HomeFragment;
import com.quatatra.etamine.mvp.ui.activity.ConfirmGoodsHomeActivity;
import com.quatatra.etamine.mvp.ui.activity.DDOrderManageActivity;
import com.quatatra.etamine.mvp.ui.activity.DDOrderManageHomeActivity;
import com.quatatra.etamine.mvp.ui.fragment.ConfirmSendFragment;
import com.quatatra.etamine.mvp.ui.fragment.DDOrderDialogFragment;
import com.quatatra.etamine.mvp.ui.fragment.HomeMsgDialogFragment;
import com.quatatra.etamine.mvp.ui.fragment.PGConfirmSendHomeFragment;
import com.quatatra.etamine.mvvm.viewmodel.PGDDOrderViewModel;

import com.quatatra.frame.util.MemberUtils;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Confirm receipt: the delivery notes the home's receipt button lists, and the outbound orders the home opens for new-system buyers. */
@RunWith(AppTestRunner.class)
public class DeliveryReceiptJobTest {

    /** The new-system buyer (seed), whose outbound orders go to the enterprises below by credit code. */
    private static final String PG_PHONE = "13800000066";

    @Test
    public void confirmReceiptOfDeliveryNotesFromTheHomeReceiptButton() {
        logIn(PHONE, PASSWORD);
        // Idling after setup lets the home finish loading before its receive button is tapped.
        MainActivity main = show(MainActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_dd_receive).performClick();
        Intent intent = started(DDOrderManageActivity.class);
        // The receive button opens the notes screen on the tab at index 2, the notes waiting for
        // receipt.
        assertEquals(2, intent.getIntExtra("mInitIndex", -1));
        DDOrderManageActivity notes = show(DDOrderManageActivity.class, intent);
        ConfirmSendFragment toReceive = notesTab(notes, 2);
        RecyclerView list = toReceive.getView().findViewById(R.id.recyclerview);
        waitForRow(list, "MD-R1");
        waitForRow(list, "MD-R3");
        assertTrue(texts(list).contains("码单待收货"));

        // Confirming MD-R1 first lists its linked notes in a dialog, and confirming there handles
        // them together. That is why MD-R2 also leaves the list while MD-R3 stays.
        row(list, "MD-R1").findViewById(R.id.tv_confirm).performClick();
        DDOrderDialogFragment related = waitForDialog(toReceive.getChildFragmentManager(), DDOrderDialogFragment.class);
        assertEquals("检测到本次确认收货关联的码单有：", ((TextView) related.getDialog().findViewById(R.id.tv_description)).getText().toString());
        waitForRow(related.getDialog().findViewById(R.id.recyclerview), "40S精梳棉纱");
        related.getDialog().findViewById(R.id.tv_confirm).performClick();

        waitForToast("确认成功");
        waitFor("the list without the received notes", () -> !String.valueOf(texts(list)).contains("MD-R1")
                && !String.valueOf(texts(list)).contains("MD-R2") && String.valueOf(texts(list)).contains("MD-R3"));
        // The backend now files both MD-R1 and MD-R2 under the state queried here as "2".
        assertTrue(notesIn("2").contains("MD-R1") && notesIn("2").contains("MD-R2"));
    }

    @Test
    public void newSystemBuyerConfirmsReceiptOfTheOrdersTheHomeOpens() {
        // The home first shows the enterprise-info dialog. Only after it is confirmed does the
        // home look up orders to sign for and open the confirm screen.
        confirmInfo(homeWith("苏州批购纺织有限公司", "91320500MADDRCV01"));

        ConfirmGoodsHomeActivity goods = show(ConfirmGoodsHomeActivity.class, started(ConfirmGoodsHomeActivity.class));
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        waitForRow(list, "CK20261201");
        waitForRow(list, "CK20261202");
        List<String> shown = texts(list);
        // The rows show status, goods name, grade and amount, and CK20261203 must not be among
        // them.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("待签收", "粘胶长丝", "一等品", "锦纶丝", "二等品", "14400元")));
        assertFalse(shown.contains("CK20261203"));

        // button searches outside the list rows, because each row has its own tv_confirm. The
        // page's button opens a dialog, and that dialog's tv_confirm sends the confirmation.
        button(goods.getWindow().getDecorView(), R.id.tv_confirm).performClick();
        tapInDialog(goods, R.id.tv_confirm);
        waitForToast("确认成功");
        assertTrue(goods.isFinishing());
        // Afterwards the backend holds no order of this enterprise that is still pending receipt.
        assertEquals(0, pendingReceipt().size());
    }

    /** The notes-and-receipts screen the home would open (nothing in the app calls the home's look-up that opens it). */
    @Test
    public void manageHomeConfirmsTheCheckedNotesAndSignsTheCheckedReceiptsTogether() {
        bindEnterprise("南京批购纺织有限公司", "91320500MADDRCV04");
        // Index 0 opens on the notes tab. Both tabs are fragments of the same class, told apart by
        // their tag argument.
        DDOrderManageHomeActivity manage = show(DDOrderManageHomeActivity.class,
                new Intent(AccountSteps.app(), DDOrderManageHomeActivity.class).putExtra("mInitIndex", 0));
        RecyclerView notes = manageTab(manage, 0).getView().findViewById(R.id.recyclerview);
        RecyclerView receipts = manageTab(manage, 1).getView().findViewById(R.id.recyclerview);
        waitForRow(notes, "CK20261204");
        waitForRow(notes, "CK20261206");
        waitForRow(receipts, "CK20261205");
        // With nothing checked, confirming only shows a toast asking for numbers to be picked
        // first.
        tap(manage, R.id.tv_dd_order_confirm);
        assertEquals("请选择单号再进行确认", toast());

        // Checking one note and one receipt lets a single confirmation handle both sides.
        row(notes, "CK20261204").performClick();
        row(receipts, "CK20261205").performClick();
        tap(manage, R.id.tv_dd_order_confirm);
        tapInDialog(manage, R.id.tv_confirm);
        waitForToast("操作成功");
        assertTrue(manage.isFinishing());
        assertEquals(0, pendingReceipt().size());
        // Only the unchecked note CK20261206 remains at confirm status 0.
        assertEquals(Arrays.asList("CK20261206"), orders("customerConfirmStatus", 0));
    }

    @Test
    public void manageHomeClosesOnlyOnceEveryCheckedSideIsDone() {
        bindEnterprise("扬州批购纺织有限公司", "91320500MADDRCV05");
        // a receipt signed meanwhile on another device: the note is confirmed, but the screen stays, with no success
        DDOrderManageHomeActivity manage = show(DDOrderManageHomeActivity.class,
                new Intent(AccountSteps.app(), DDOrderManageHomeActivity.class).putExtra("mInitIndex", 0));
        RecyclerView notes = manageTab(manage, 0).getView().findViewById(R.id.recyclerview);
        RecyclerView receipts = manageTab(manage, 1).getView().findViewById(R.id.recyclerview);
        waitForRow(notes, "CK20261207");
        waitForRow(receipts, "CK20261210");
        row(notes, "CK20261207").performClick();
        row(receipts, "CK20261210").performClick();
        // OB-10 is signed through the backend after its row was checked, so the receipt side of
        // the confirmation is refused.
        Map<String, Object> sign = new HashMap<>();
        sign.put("transferStatus", 3);
        sign.put("outboundOrderIdList", Arrays.asList("OB-10"));
        assertTrue(raw("PUT", "plmz-osp-wms/outboundOrder/updateCustomerConfirmStatus", sign).getAsBoolean());
        tap(manage, R.id.tv_dd_order_confirm);
        tapInDialog(manage, R.id.tv_confirm);
        PGDDOrderViewModel confirm = new ViewModelProvider(manage).get(PGDDOrderViewModel.class);
        // The test waits until both sides have replied, so the screen has reacted to each reply
        // before the checks below.
        waitFor("both replies", () -> confirm.mConfirmDDOrderResultLeft.getValue() != null && confirm.mConfirmDDOrderResultRight.getValue() != null);
        // With one side refused, there is no success toast and the screen stays open.
        assertNotEquals("操作成功", toast());
        assertFalse(manage.isFinishing());

        // notes only: the empty receipts side has nothing to sign for
        DDOrderManageHomeActivity again = show(DDOrderManageHomeActivity.class,
                new Intent(AccountSteps.app(), DDOrderManageHomeActivity.class).putExtra("mInitIndex", 0));
        // A new screen for the same enterprise, on which only the remaining note is checked and
        // the receipts side is left empty.
        RecyclerView left = manageTab(again, 0).getView().findViewById(R.id.recyclerview);
        waitForRow(left, "CK20261208");
        row(left, "CK20261208").performClick();
        tap(again, R.id.tv_dd_order_confirm);
        tapInDialog(again, R.id.tv_confirm);
        waitForToast("操作成功");
        assertTrue(again.isFinishing());
        // No outbound order of this enterprise is left at confirm status 0.
        assertEquals(0, orders("customerConfirmStatus", 0).size());
    }

    @Test
    public void withNothingToSignForTheHomeOpensNoScreen() {
        MainActivity main = homeWith("常州批购纺织有限公司", "91320500MADDRCV02");
        confirmInfo(main);
        // The home fragment's view model is the one that holds the home's look-up result.
        PGDDOrderViewModel home = new ViewModelProvider(homeFragment(main)).get(PGDDOrderViewModel.class);
        waitFor("the home's look-up of orders to sign for", () -> home.mOrderListResult.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The look-up returned an empty order list.
        assertEquals(0, home.mOrderListResult.getValue().getBody().getData().size());
        // Drains every activity start recorded on the application, and none may target the confirm
        // screen. A start without a component counts as no match.
        for (Intent i; (i = shadowOf(main.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(ConfirmGoodsHomeActivity.class.getName(), i.getComponent() == null ? null : i.getComponent().getClassName());
        }
    }

    @Test
    public void confirmationsTheBackendRefusesLeaveTheListAsItIs() {
        // a delivery note received meanwhile on another device: the backend's message
        logIn(PHONE, PASSWORD);
        DDOrderManageActivity notes = show(DDOrderManageActivity.class,
                new Intent(AccountSteps.app(), DDOrderManageActivity.class).putExtra("mInitIndex", 2));
        RecyclerView list = notesTab(notes, 2).getView().findViewById(R.id.recyclerview);
        waitForRow(list, "MD-X1");
        Map<String, Object> other = new HashMap<>();
        other.put("callType", "3");
        other.put("orderManagerCodeList", Arrays.asList("MD-X1"));
        // Confirms MD-X1 through the backend first, as another device would, while the list still
        // shows it.
        api("POST", "b2border/order/quanbu/confirmDdOrder", other);
        row(list, "MD-X1").findViewById(R.id.tv_confirm).performClick();
        // The app shows the backend's refusal as a toast and leaves the row in place.
        waitForToast("码单MD-X1状态已变更，请刷新后重试");
        assertTrue(String.valueOf(texts(list)).contains("MD-X1"));

        // an order signed for meanwhile: the screen stays open, with no success
        confirmInfo(homeWith("无锡批购纺织有限公司", "91320500MADDRCV03"));
        ConfirmGoodsHomeActivity goods = show(ConfirmGoodsHomeActivity.class, started(ConfirmGoodsHomeActivity.class));
        waitForRow(goods.findViewById(R.id.recyclerView), "CK20261209");
        Map<String, Object> sign = new HashMap<>();
        sign.put("transferStatus", 3);
        sign.put("outboundOrderIdList", Arrays.asList("OB-9"));
        // Signs OB-9 through the backend, so the screen's own confirmation of it is refused.
        assertTrue(raw("PUT", "plmz-osp-wms/outboundOrder/updateCustomerConfirmStatus", sign).getAsBoolean());
        button(goods.getWindow().getDecorView(), R.id.tv_confirm).performClick();
        tapInDialog(goods, R.id.tv_confirm);
        PGDDOrderViewModel confirm = new ViewModelProvider(goods).get(PGDDOrderViewModel.class);
        waitFor("the refused confirmation", () -> confirm.mConfirmDDOrderResultRight.getValue() != null);
        // The refused reply carries a false body. The screen neither shows success nor finishes.
        assertFalse(confirm.mConfirmDDOrderResultRight.getValue().getBody());
        assertNotEquals("确认成功", toast());
        assertFalse(goods.isFinishing());
    }

    // --- steps

    /** The screens this test opened, destroyed after it so that their fragments no longer answer the app's events. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Runs each screen that show built through pause, stop and destroy, in lifecycle order.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : screens) {
            c.pause().stop().destroy();
        }
    }

    /**
     * setup creates, starts and resumes the screen. With no intent given, a plain explicit one is
     * used, and the controller is recorded for closeScreens.
     */
    private <T extends Activity> T show(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent == null ? new Intent(AccountSteps.app(), cls) : intent).setup();
        screens.add(c);
        return c.get();
    }

    /** The new-system buyer with a newly certified enterprise of this credit code as the current one (agreement signed). */
    private static void bindEnterprise(String name, String creditCode) {
        // Logs the new-system buyer in, then certifies the enterprise using the SMS code the test
        // backend last sent to the legal telephone.
        logIn(PG_PHONE, PASSWORD);
        Map<String, Object> e = new HashMap<>();
        e.put("name", name);
        e.put("creditCode", creditCode);
        e.put("legalTelephone", "13900000066");
        api("POST", "bds-member/enterprisevisa/app/save", e);
        api("GET", "b2bmember/enterprisevisa/app/smsVerification?smsCode=" + BackendServer.lastSmsCode("13900000066"), null);
        // Finds the certified enterprise by name and makes it current. If names repeat, each match
        // is switched to in turn, so the last one stays current.
        api("POST", "bds-member/enterprisevisa/app/pageList", new HashMap<>()).getAsJsonObject().getAsJsonArray("list").forEach(x -> {
            if (name.equals(x.getAsJsonObject().get("name").getAsString())) {
                api("PUT", "bds-member/vipusercustomer/app/switchEnterprise",
                        Collections.singletonMap("enterpriseRecordId", x.getAsJsonObject().get("enterpriseRecordId").getAsString()));
            }
        });
        // The agreement is confirmed for the now-current enterprise. A second log-in follows, so
        // the session is one opened after the switch.
        api("POST", "plmz-osp-mdc/enterpriseConfirm/confirmAgreement", new HashMap<>());
        logIn(PG_PHONE, PASSWORD);
    }

    /** Logs the buyer of this enterprise in and reaches the home, which asks to confirm the enterprise's info first. */
    private MainActivity homeWith(String name, String creditCode) {
        bindEnterprise(name, creditCode);
        MainActivity main = show(MainActivity.class, null);
        // The home shows the info dialog from its own fragment, and its credit code must be the
        // one just bound.
        HomeMsgDialogFragment info = waitForDialog(homeFragment(main).getChildFragmentManager(), HomeMsgDialogFragment.class);
        assertEquals(creditCode, ((TextView) info.getDialog().findViewById(R.id.tv_creditCode)).getText().toString());
        return main;
    }

    private static void confirmInfo(MainActivity main) {
        // Looks the info dialog up again rather than taking it from homeWith, then taps its
        // tv_confirm_force.
        waitForDialog(homeFragment(main).getChildFragmentManager(), HomeMsgDialogFragment.class).getDialog()
                .findViewById(R.id.tv_confirm_force).performClick();
    }

    /** The screen's own view with this id (not one of its list's rows, which have views with the same ids). */
    private static View button(View v, int id) {
        // Returns the first match in depth-first order, or null. RecyclerViews are not searched,
        // so row views with the same id are never returned.
        if (v.getId() == id) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && !(v instanceof RecyclerView) && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = button(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static HomeFragment homeFragment(MainActivity main) {
        // Searches only the activity's top-level fragments, and fails the test if none of them is
        // the home fragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home fragment");
    }

    private static PGConfirmSendHomeFragment manageTab(DDOrderManageHomeActivity manage, int tag) {
        // Idling first lets the tab fragments attach. The tab is then found by its tag argument,
        // not by its position.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f instanceof PGConfirmSendHomeFragment && f.getArguments().getInt("tag") == tag) {
                return (PGConfirmSendHomeFragment) f;
            }
        }
        throw new AssertionError("no tab " + tag);
    }

    private static ConfirmSendFragment notesTab(DDOrderManageActivity notes, int tag) {
        // Same search as manageTab, but for the notes screen's ConfirmSendFragment tabs.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : notes.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmSendFragment && f.getArguments().getInt("tag") == tag) {
                return (ConfirmSendFragment) f;
            }
        }
        throw new AssertionError("no tab " + tag);
    }

    /** Waits until a dialog fragment of this class shows in this fragment manager (or one below it). */
    private static <T extends DialogFragment> T waitForDialog(FragmentManager fm, Class<T> cls) {
        // The one-element array carries the match out of the lambda, which may write to an array
        // slot but not to a local.
        Object[] found = new Object[1];
        waitFor(cls.getSimpleName(), () -> (found[0] = find(fm, cls)) != null);
        return cls.cast(found[0]);
    }

    private static <T extends DialogFragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            // Matches only a fragment whose dialog exists, so a dialog not yet shown is skipped.
            // The search recurses only into added fragments, because a child fragment manager
            // needs an attached fragment.
            if (cls.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                return cls.cast(f);
            }
            T d = f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    /** The buyer's delivery notes in this state, as the backend keeps them. */
    private static String notesIn(String state) {
        Map<String, Object> q = new HashMap<>();
        q.put("purchaserIsConfirm", state);
        q.put("pageNO", -1);
        return api("POST", "b2border/order/quanbu/ddOrderpageList", q).toString();
    }

    /** A call to the backend whose answer has no envelope (the outbound-order endpoints). */
    private static JsonElement raw(String method, String path, Object body) {
        try {
            // Serialises the body with Gson and parses the reply as it comes. An I/O failure fails
            // the test.
            return JsonParser.parseString(AccountSteps.request(method, path, new Gson().toJson(body)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The numbers of the current enterprise's outbound orders with these statuses (field, value, ...), as the backend keeps them. */
    private static List<String> orders(Object... filter) {
        Map<String, Object> q = new HashMap<>();
        // The query is always scoped to the current enterprise from the stored user info. filter
        // is read as field and value pairs, so ("customerConfirmStatus", 0) adds one condition,
        // and an odd last element is ignored.
        q.put("customerId", MemberUtils.getUserInfo().getCurrentBindingOrgId());
        for (int i = 0; i + 1 < filter.length; i += 2) {
            q.put((String) filter[i], filter[i + 1]);
        }
        List<String> out = new ArrayList<>();
        // Reads the reply's data array and keeps each order's number, in the backend's order.
        raw("POST", "plmz-osp-wms/outboundOrder/queryByCustomerId", q).getAsJsonObject().getAsJsonArray("data")
                .forEach(o -> out.add(o.getAsJsonObject().get("outboundOrderNo").getAsString()));
        return out;
    }

    /** The orders still waiting to be signed for, asked as the home asks. */
    private static List<String> pendingReceipt() {
        return orders("customerConfirmStatus", 1, "outboundOrderStatus", 4, "receiverStatus", 0, "transferStatusList", Arrays.asList(2, 3));
    }
}
