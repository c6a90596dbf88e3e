/*
 * Robolectric tests of the address screens' edge rules, run against the shared test backend. They
 * check how the area picker moves between province, city and district levels, that the picker is
 * dismissed when its screen is destroyed, what the empty book offers, and what the list does when
 * the address an order uses is deleted. Rows are located by their text through ListSteps, and
 * addresses are seeded and removed directly through the backend with the logged-in user's token.
 * The user's addresses are deleted after each test that logged in.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PASSWORD;
import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.logIn;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.request;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.tapInDialog;
import static com.quatatra.etamine.jobs.AccountSteps.text;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.address.AddressListActivity;
import com.quatatra.etamine.address.AddressNewActivity;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Rules of the address book: the area picker's levels and its closing with the screen, the empty book, and the order's address deleted. */
@RunWith(AppTestRunner.class)
public class AddressRulesTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Called again in the middle of a test to start that test from an empty book.
     */
    @After
    public void clearAddresses() throws Exception {
        if (MemberUtils.isLogin()) {
            for (JsonElement a : addresses()) {
                request("DELETE", "bds-order/app/userDeliveryAddress/delete?id="
                        + a.getAsJsonObject().get("userDeliveryAddressId").getAsString(), null);
            }
        }
    }

    /**
     * The first page, up to 100 entries, of the logged-in user's addresses as the backend lists
     * them.
     */
    private static JsonArray addresses() throws Exception {
        return JsonParser.parseString(request("GET", "bds-order/app/userDeliveryAddress/pageList?pageNum=1&pageSize=100", null))
                .getAsJsonObject().getAsJsonObject("body").getAsJsonArray("list");
    }

    /**
     * Idles after the tap so the picker shows the next level's rows before the next lookup.
     */
    private static void tapArea(RecyclerView rv, String name) {
        ListSteps.row(rv, name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void areaPickerListsTheChosenLevelsChildrenAndStartsOverFromAnotherProvince() {
        // No login here; the test relies on the area list loading before the picker opens.
        AddressNewActivity edit = open(AddressNewActivity.class, null);
        waitFor("the area list", () -> ReflectionHelpers.getField(edit, "beanList") != null);
        edit.findViewById(R.id.area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ((DialogFragment) edit.getSupportFragmentManager()
                .findFragmentByTag(AddressNewActivity.class.getName())).getDialog();
        RecyclerView rv = picker.findViewById(R.id.rv);
        TextView province = picker.findViewById(R.id.tv_address_province);
        TextView city = picker.findViewById(R.id.tv_address_city);
        TextView district = picker.findViewById(R.id.tv_address_district);
        // Before any choice the province tab shows the prompt.
        assertEquals("请选择", province.getText().toString());

        // A chosen province lists its cities, sets the city tab to the prompt and leaves the
        // district tab empty.
        tapArea(rv, "江苏省");
        assertEquals(java.util.Arrays.asList("苏州市", "无锡市"), ListSteps.texts(rv));
        assertEquals("请选择", city.getText().toString());
        assertEquals("", district.getText().toString());
        tapArea(rv, "苏州市");
        // A chosen city lists its districts, two here.
        assertEquals(2, ListSteps.texts(rv).size());

        // Tapping the province tab goes back to the province list.
        province.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ListSteps.texts(rv).contains("浙江省"));
        tapArea(rv, "浙江省");
        // Choosing another province clears the city chosen under the first one.
        assertEquals("the city chosen under another province is dropped", "请选择", city.getText().toString());
        assertEquals(java.util.Arrays.asList("杭州市", "绍兴市"), ListSteps.texts(rv));
        tapArea(rv, "绍兴市");
        // Choosing a district closes the picker and fills the area field with each name followed
        // by a space.
        tapArea(rv, "柯桥区");
        assertFalse(picker.isShowing());
        assertEquals("浙江省 绍兴市 柯桥区 ", text(edit, R.id.area));
    }

    @Test
    public void leavingTheScreenWithTheAreaPickerOpenClosesIt() {
        // Built through a controller so the test can drive the lifecycle to destroy itself.
        ActivityController<AddressNewActivity> screen = Robolectric.buildActivity(AddressNewActivity.class).setup();
        AddressNewActivity edit = screen.get();
        waitFor("the area list", () -> ReflectionHelpers.getField(edit, "beanList") != null);
        edit.findViewById(R.id.area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ((DialogFragment) edit.getSupportFragmentManager()
                .findFragmentByTag(AddressNewActivity.class.getName())).getDialog();
        assertTrue(picker.isShowing());
        // Destroying the screen while the picker shows must dismiss the picker.
        screen.pause().stop().destroy();
        assertFalse(picker.isShowing());
    }

    @Test
    public void emptyBookOffersToAddAndDeletingTheOrdersAddressHandsOnTheFirstLeft() throws Exception {
        logIn(PHONE, PASSWORD);
        // Empties the book before opening the list, since the @After cleanup only runs once a test
        // ends.
        clearAddresses();
        AddressListActivity empty = open(AddressListActivity.class, null);
        RecyclerView rows = empty.findViewById(R.id.address_list);
        // An empty book shows one row with an add button; it must start the edit screen with no
        // addressBean extra, that is, a new address.
        waitFor("the empty book", () -> ListSteps.texts(rows).contains("添加地址"));
        rows.getChildAt(0).findViewById(R.id.tv_stroll).performClick();
        assertFalse(started(AddressNewActivity.class).hasExtra("addressBean"));

        request("POST", "bds-order/app/userDeliveryAddress/save", "{\"realName\":\"欧阳娜\",\"telPhone\":\"13900001111\","
                + "\"province\":\"江苏省\",\"city\":\"苏州市\",\"area\":\"姑苏区\",\"address\":\"平江路1号\"}");
        request("POST", "bds-order/app/userDeliveryAddress/save", "{\"realName\":\"王二\",\"telPhone\":\"13900002222\","
                + "\"province\":\"浙江省\",\"city\":\"绍兴市\",\"area\":\"柯桥区\",\"address\":\"轻纺城2号\"}");
        // Finds the id of 欧阳娜's address, which is passed as addressId to mark it as the order's
        // current address.
        String used = null;
        for (JsonElement a : addresses()) {
            if ("欧阳娜".equals(a.getAsJsonObject().get("realName").getAsString())) {
                used = a.getAsJsonObject().get("userDeliveryAddressId").getAsString();
            }
        }
        AddressJobTest.Order order = new AddressJobTest.Order();
        EventBusUtil.register(order);
        try {
            AddressListActivity list = open(AddressListActivity.class, new Intent(app(), AddressListActivity.class)
                    .putExtra("confirmOrder", "confirmOrder").putExtra("addressId", used));
            RecyclerView shown = list.findViewById(R.id.address_list);
            waitFor("two addresses", () -> shown.getChildCount() == 2);
            assertEquals("欧阳娜", ((TextView) ListSteps.row(shown, "欧阳娜").findViewById(R.id.name)).getText().toString());
            // The surname view shows only the first character of the name.
            assertEquals("the surname", "欧", ((TextView) ListSteps.row(shown, "欧阳娜").findViewById(R.id.surname)).getText().toString());

            ListSteps.row(shown, "欧阳娜").findViewById(R.id.edit).performClick();
            Intent opened = started(AddressNewActivity.class);
            AddressNewActivity edit = open(AddressNewActivity.class, opened);
            ((QBToolBarView) edit.findViewById(R.id.toolbar)).getTvScan().performClick();
            tapInDialog(edit, R.id.tv_confirm);
            waitFor("the address deleted", edit::isFinishing);
            // Hands the delete result back to the list, which triggers the reload and the
            // handover.
            shadowOf(list).receiveResult(opened, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            // Deleting the current address makes the list post the first address left; the test
            // waits for that event.
            waitFor("the order to hear of another address", () -> !order.picked.isEmpty());
            List<String> left = ListSteps.texts(shown);
            assertFalse(left.toString(), left.contains("欧阳娜"));
            assertEquals("王二", order.picked.get(0).getBean().getRealName());
            // After the handover the list must stay open rather than finish as it does after a
            // tap.
            assertFalse("the list stays open for the user to pick", list.isFinishing());
        } finally {
            EventBusUtil.unregister(order);
        }
    }
}
