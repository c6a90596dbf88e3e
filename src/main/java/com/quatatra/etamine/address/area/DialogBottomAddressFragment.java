/*
 * Runs a three-level picker over an AddressListBean passed in through the fragment arguments.
 * onCreateDialog builds a full-width dialog pinned to the bottom and opens the province level.
 * showLevel fills mShown from the chosen parent and relabels the three tabs. The adapter draws
 * mShown and sends taps to choose. choose either opens the next level or posts the result and
 * closes. mShown, mChosen and mLevel are shared by these steps, and showLevel must run before the
 * adapter reads them.
 */
package com.quatatra.etamine.address.area;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.etamine.databinding.ActivityAddressSelectBinding;
import com.quatatra.etamine.databinding.ItemAddress2Binding;
import com.quatatra.frame.util.EventBusUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Area picker at the bottom of the screen: province, then city, then district (each level lists
 * the entries whose aboveId is the chosen parent). The choice is posted as an AddressEvent whose
 * address is a JSON array of {name, id} from province to district.
 */
public class DialogBottomAddressFragment extends DialogFragment {
    /**
     * Null when the arguments are missing; every level then lists nothing.
     */
    private AddressListBean mBean;
    private ActivityAddressSelectBinding mBinding;
    /**
     * The rows the adapter shows, cleared and rebuilt on each showLevel.
     */
    private final List<AddressListBean.AddressItemBean> mShown = new ArrayList<>();
    /**
     * Index 0 is the province, 1 the city and 2 the district; a null slot means that level is not
     * chosen yet.
     */
    private final AddressListBean.AddressItemBean[] mChosen = new AddressListBean.AddressItemBean[3];
    /**
     * The level on screen, used as the index into mChosen by choose and by the row highlight.
     */
    private int mLevel;
    private AreaAdapter mAdapter;

    public static DialogBottomAddressFragment newInstance(AddressListBean bean) {
        DialogBottomAddressFragment fragment = new DialogBottomAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read from the arguments rather than a constructor, so a dialog rebuilt from its
        // arguments gets the same data back.
        mBean = getArguments() == null ? null : (AddressListBean) getArguments().getSerializable("address");
        mBinding = ActivityAddressSelectBinding.inflate(requireActivity().getLayoutInflater());
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mAdapter = new AreaAdapter();
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(mAdapter);
        mBinding.ivDialogAddressClose.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.tvAddressProvince.setOnClickListener(v -> showLevel(0));
        // A tab for a deeper level does nothing until its parent is chosen; without the parent its
        // filter would match no row.
        mBinding.tvAddressCity.setOnClickListener(v -> {
            if (mChosen[0] != null) {
                showLevel(1);
            }
        });
        mBinding.tvAddressDistrict.setOnClickListener(v -> {
            if (mChosen[1] != null) {
                showLevel(2);
            }
        });
        showLevel(0);
        return dialog;
    }

    private List<AddressListBean.AddressItemBean> levelItems(int level) {
        if (mBean == null) {
            return new ArrayList<>();
        }
        // Any level other than 0 or 1 reads the districts.
        return level == 0 ? mBean.getProvince() : level == 1 ? mBean.getCity() : mBean.getDistrict();
    }

    private void showLevel(int level) {
        mLevel = level;
        mShown.clear();
        List<AddressListBean.AddressItemBean> items = levelItems(level);
        if (items != null) {
            for (AddressListBean.AddressItemBean item : items) {
                // Level 0 keeps every province. Deeper levels keep only rows whose aboveId equals
                // the id chosen one level up.
                if (level == 0 || (mChosen[level - 1] != null && mChosen[level - 1].getId().equals(item.getAboveId()))) {
                    mShown.add(item);
                }
            }
        }
        // A tab shows the chosen name, "请选择" for the next level to pick, or is blank while its
        // parent is unchosen. For example, with only a province chosen the tabs read: that name,
        // "请选择", and blank.
        mBinding.tvAddressProvince.setText(mChosen[0] == null ? "请选择" : mChosen[0].getName());
        mBinding.tvAddressCity.setText(mChosen[1] == null ? (mChosen[0] == null ? "" : "请选择") : mChosen[1].getName());
        mBinding.tvAddressDistrict.setText(mChosen[2] == null ? (mChosen[1] == null ? "" : "请选择") : mChosen[2].getName());
        // A full refresh, because mShown was replaced as a whole.
        mAdapter.notifyDataSetChanged();
    }

    private void choose(AddressListBean.AddressItemBean item) {
        // Picking at a level clears all deeper choices, so a new province drops the old city and
        // district.
        mChosen[mLevel] = item;
        for (int i = mLevel + 1; i < mChosen.length; i++) {
            mChosen[i] = null;
        }
        // The picker stops early when the next level has no children. For example, a city with no
        // districts posts an array of two entries: the province and the city.
        if (mLevel < 2) {
            showLevel(mLevel + 1);
            if (!mShown.isEmpty()) {
                return;
            }
        }
        JSONArray address = new JSONArray();
        try {
            // Null slots are skipped, so the array holds one to three objects, ordered province
            // first.
            for (AddressListBean.AddressItemBean chosen : mChosen) {
                if (chosen != null) {
                    address.put(new JSONObject().put("name", chosen.getName()).put("id", chosen.getId()));
                }
            }
        } catch (JSONException e) {
            // On a JSON error nothing is posted and the dialog stays open.
            return;
        }
        EventBusUtil.post(new AddressEvent(address.toString()));
        // Dismisses even when the state is already saved, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    private final class AreaAdapter extends RecyclerView.Adapter<AreaHolder> {
        @NonNull
        @Override
        public AreaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AreaHolder(ItemAddress2Binding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AreaHolder holder, int position) {
            AddressListBean.AddressItemBean item = mShown.get(position);
            holder.binding.tv.setText(item.getName());
            // Compared by identity: only the very object stored in mChosen is highlighted.
            holder.binding.tv.setSelected(item == mChosen[mLevel]);
            // The listener is rebound on every bind, so each recycled row picks its current item.
            holder.itemView.setOnClickListener(v -> choose(item));
        }

        @Override
        public int getItemCount() {
            return mShown.size();
        }
    }

    private static final class AreaHolder extends RecyclerView.ViewHolder {
        final ItemAddress2Binding binding;

        AreaHolder(ItemAddress2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
