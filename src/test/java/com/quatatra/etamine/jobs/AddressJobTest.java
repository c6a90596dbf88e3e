/*
 * Robolectric tests drive the address screens against the shared test backend, with the same user
 * logged in through the login screen each time. Each flow opens AddressListActivity, taps into an
 * AddressNewActivity built from the intent the list started, fills or picks the fields (the area
 * through a dialog picker), saves or deletes, and then hands the edit screen's result back to the
 * list by hand. The backend is started once per class, the preference store is emptied before each
 * test, and the user's addresses are deleted after each one. The order test listens on the
 * EventBus for the address the list posts when a row is tapped.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PASSWORD;
import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.logIn;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.tapInDialog;
import static com.quatatra.etamine.jobs.AccountSteps.text;
import static com.quatatra.etamine.jobs.AccountSteps.toast;
import static com.quatatra.etamine.jobs.AccountSteps.type;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.address.AddressListActivity;
import com.quatatra.etamine.address.AddressNewActivity;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.mvp.data.event.UserAddressEvent;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import com.quatatra.etamine.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The address book (list, add with the area picker, edit, default, delete) and picking one for an order. */
@RunWith(AppTestRunner.class)
public class AddressJobTest {

    /**
     * Runs once for the class, so every test here talks to the same backend and its data lasts
     * from test to test.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void freshStore() {
        AccountSteps.freshStore();
    }

    /** Empties the user's address book in the shared backend, so each test starts from none. */
    @After
    public void clearAddresses() throws Exception {
        // Only a logged-in user can be cleaned up, since request sends the logged-in user's token.
        if (MemberUtils.isLogin()) {
            // One page of up to 100 addresses is fetched, so at most that many are deleted.
            JsonArray all = JsonParser.parseString(AccountSteps.request("GET",
                    "bds-order/app/userDeliveryAddress/pageList?pageNum=1&pageSize=100", null))
                    .getAsJsonObject().getAsJsonObject("body").getAsJsonArray("list");
            // Each entry is deleted through its userDeliveryAddressId.
            for (JsonElement a : all) {
                AccountSteps.request("DELETE", "bds-order/app/userDeliveryAddress/delete?id="
                        + a.getAsJsonObject().get("userDeliveryAddressId").getAsString(), null);
            }
        }
    }

    private static RecyclerView rows(AddressListActivity list) {
        return list.findViewById(R.id.address_list);
    }

    /**
     * Reads the i-th laid-out child, not the i-th adapter item, so i must be below getChildCount;
     * this is why the waits also check the child count.
     */
    private static String row(AddressListActivity list, int i, int id) {
        return ((TextView) rows(list).getChildAt(i).findViewById(id)).getText().toString();
    }

    /** Picks province, city and district by name in the area picker the area field opens. */
    private static void pickArea(AddressNewActivity edit, String... names) {
        // the screen loads the area list from the backend when it opens; the picker shows what it has then
        waitFor("the area list", () -> ReflectionHelpers.getField(edit, "beanList") != null);
        // Idling lets the fragment transaction that shows the picker run, so findFragmentByTag can
        // find it.
        edit.findViewById(R.id.area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is looked up by the tag equal to the edit screen's class name.
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(AddressNewActivity.class.getName());
        assertNotNull("area picker", picker);
        RecyclerView rv = picker.getDialog().findViewById(R.id.rv);
        // Names go in order (province, city, district); each click replaces the rows with the next
        // level, so the row is searched for again after idling.
        for (String name : names) {
            View item = areaItem(rv, name);
            assertNotNull(name, item);
            item.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Scans only the laid-out rows, comparing each row's tv text; null when no visible row
     * matches, which fails the assertNotNull in pickArea.
     */
    private static View areaItem(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tv);
            if (name.equals(tv.getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** Saves the edit screen and hands its result back to the list, as Android would. */
    private static void saveInto(AddressListActivity list, Intent opened, AddressNewActivity edit, boolean delete) {
        // Deleting uses the toolbar's scan view and then the confirm button of the dialog it
        // opens; saving uses the toolbar's right text.
        if (delete) {
            ((QBToolBarView) edit.findViewById(R.id.toolbar)).getTvScan().performClick();
            tapInDialog(edit, R.id.tv_confirm);
        } else {
            ((QBToolBarView) edit.findViewById(R.id.toolbar)).getTvRight().performClick();
        }
        // The save or delete goes through the backend off the main thread; the screen finishing
        // marks it done.
        waitFor("the address to be saved", edit::isFinishing);
        // Delivers the edit screen's result code and intent to the list under the intent that
        // started it, so the list can reload.
        shadowOf(list).receiveResult(opened, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    /**
     * Adds one address through the list's add button and returns the edit screen so a test can
     * still inspect it.
     */
    private static AddressNewActivity add(AddressListActivity list, String who, String phone, String street,
                                          boolean isDefault, String... area) {
        ((QBToolBarView) list.findViewById(R.id.toolbar)).getTvRight().performClick();
        // The edit screen is built from the intent the list started, so it sees the same extras.
        Intent opened = started(AddressNewActivity.class);
        AddressNewActivity edit = open(AddressNewActivity.class, opened);
        type(edit, R.id.consignee, who);
        type(edit, R.id.phone, phone);
        pickArea(edit, area);
        type(edit, R.id.address, street);
        // A default address gets one tap on the switch, any other gets two, which toggle it and
        // back.
        edit.findViewById(R.id.default_switch).performClick();
        if (!isDefault) {
            edit.findViewById(R.id.default_switch).performClick();
        }
        saveInto(list, opened, edit, false);
        return edit;
    }

    @Test
    public void addEditDefaultAndDeleteAddresses() throws Exception {
        logIn(PHONE, PASSWORD);
        AddressListActivity list = open(AddressListActivity.class, null);

        // The area field gives each picked name followed by a space, so three names leave a
        // trailing space.
        AddressNewActivity first = add(list, "李四", "13900001111", "工业园88号", false, "江苏省", "苏州市", "吴中区");
        assertEquals("江苏省 苏州市 吴中区 ", text(first, R.id.area));
        waitFor("one address", () -> rows(list).getAdapter().getItemCount() == 1);
        // With no label tapped, the label group's first child is shown selected; the backend's
        // saved addressTag must match its text.
        TextView shown = (TextView) ((ViewGroup) first.findViewById(R.id.label)).getChildAt(0);
        assertTrue("no label tapped, the first is shown selected", shown.isSelected());
        UserAddressBean saved = new Gson().fromJson(JsonParser.parseString(AccountSteps.request("GET",
                "bds-order/app/userDeliveryAddress/pageList?pageNum=1&pageSize=100", null)).getAsJsonObject()
                .getAsJsonObject("body").getAsJsonArray("list").get(0), UserAddressBean.class);
        assertEquals("the label shown selected is saved", shown.getText().toString(), saved.getAddressTag());
        add(list, "王二", "13900002222", "文三路1号", true, "浙江省", "杭州市", "西湖区");
        // Both counts are checked because row() reads laid-out children, which can lag behind the
        // adapter.
        waitFor("two addresses", () -> rows(list).getAdapter().getItemCount() == 2 && rows(list).getChildCount() == 2);
        // Rows keep the order of adding: the first address at row 0, the second at row 1.
        assertEquals("李四", row(list, 0, R.id.name));
        assertEquals("江苏省苏州市吴中区工业园88号", row(list, 0, R.id.address));
        assertEquals("王二", row(list, 1, R.id.name));
        // A default address is shown with the address_default text and two spaces before its
        // joined area and street; others have no prefix and no spaces.
        assertEquals(list.getString(R.string.address_default) + "  浙江省杭州市西湖区文三路1号", row(list, 1, R.id.address));

        // Edits the first address and changes only its street.
        rows(list).getChildAt(0).findViewById(R.id.edit).performClick();
        Intent opened = started(AddressNewActivity.class);
        AddressNewActivity edit = open(AddressNewActivity.class, opened);
        assertEquals("李四", text(edit, R.id.consignee));
        type(edit, R.id.address, "工业园99号");
        saveInto(list, opened, edit, false);
        waitFor("the edited address", () -> rows(list).getChildCount() == 2
                && row(list, 0, R.id.address).equals("江苏省苏州市吴中区工业园99号"));

        // Opens the second (default) address and deletes it, leaving only the first.
        rows(list).getChildAt(1).findViewById(R.id.edit).performClick();
        opened = started(AddressNewActivity.class);
        saveInto(list, opened, open(AddressNewActivity.class, opened), true);
        waitFor("one address left", () -> rows(list).getAdapter().getItemCount() == 1 && rows(list).getChildCount() == 1);
        assertEquals("李四", row(list, 0, R.id.name));
    }

    /**
     * Each save tap with one more field filled must show the next check's toast: consignee, phone,
     * area, then detailed address.
     */
    @Test
    public void newAddressChecksItsFields() {
        logIn(PHONE, PASSWORD);
        AddressNewActivity edit = open(AddressNewActivity.class, null);
        QBToolBarView toolbar = edit.findViewById(R.id.toolbar);
        toolbar.getTvRight().performClick();
        assertEquals("收货人不能为空", toast());
        type(edit, R.id.consignee, "李四");
        toolbar.getTvRight().performClick();
        assertEquals("联系电话不能为空", toast());
        type(edit, R.id.phone, "13900001111");
        toolbar.getTvRight().performClick();
        assertEquals("请选择所在地区", toast());
        pickArea(edit, "新疆维吾尔自治区", "乌鲁木齐市", "天山区");
        toolbar.getTvRight().performClick();
        assertEquals("请输入详细地址", toast());
    }

    /** Picked addresses, as an order screen hears them. */
    public static class Order {
        /**
         * Events are kept in the order they arrive.
         */
        final List<UserAddressEvent> picked = new ArrayList<>();

        /**
         * EventBus calls this public method for each UserAddressEvent posted while the Order is
         * registered.
         */
        @Subscribe
        public void onAddress(UserAddressEvent event) {
            picked.add(event);
        }
    }

    @Test
    public void pickAnAddressForAnOrder() throws Exception {
        logIn(PHONE, PASSWORD);
        // Both addresses are seeded straight through the backend, not the screens.
        AccountSteps.request("POST", "bds-order/app/userDeliveryAddress/save", "{\"realName\":\"李四\",\"telPhone\":\"13900001111\","
                + "\"province\":\"江苏省\",\"city\":\"苏州市\",\"area\":\"姑苏区\",\"address\":\"平江路1号\"}");
        AccountSteps.request("POST", "bds-order/app/userDeliveryAddress/save", "{\"realName\":\"王二\",\"telPhone\":\"13900002222\","
                + "\"province\":\"浙江省\",\"city\":\"绍兴市\",\"area\":\"柯桥区\",\"address\":\"轻纺城2号\"}");
        Order order = new Order();
        // Registered before the list opens and unregistered in finally, so a failed assertion
        // leaves no listener on the bus for later tests.
        EventBusUtil.register(order);
        try {
            // The confirmOrder extra puts the list in picking mode: tapping a row posts the
            // address and closes the list.
            AddressListActivity list = open(AddressListActivity.class,
                    new Intent(app(), AddressListActivity.class).putExtra("confirmOrder", "confirmOrder"));
            waitFor("the addresses", () -> rows(list).getChildCount() >= 2);
            // The last laid-out row is the second address saved, 王二.
            int last = rows(list).getChildCount() - 1;
            rows(list).getChildAt(last).performClick();
            // Checked with no wait, so both the finish and the event must happen within the click.
            assertTrue(list.isFinishing());
            assertEquals(1, order.picked.size());
            assertEquals("王二", order.picked.get(0).getBean().getRealName());
        } finally {
            EventBusUtil.unregister(order);
        }
    }
}
