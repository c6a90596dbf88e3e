// Stand-in for AndroidSwipeLayout: keeps the open rows of a RecyclerView adapter by position across recycling.
package com.daimajia.swipe.implments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SwipeItemRecyclerMangerImpl implements SwipeItemMangerInterface {
    private final RecyclerView.Adapter<?> adapter;
    private final SwipeAdapterInterface swipeAdapter;
    private final Set<Integer> openPositions = new LinkedHashSet<>();
    private final Set<SwipeLayout> shownLayouts = new LinkedHashSet<>();
    private Attributes.Mode mode = Attributes.Mode.Single;

    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        this.swipeAdapter = (SwipeAdapterInterface) adapter;
    }

    private class PositionListener extends SimpleSwipeListener {
        int position;

        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Single) closeAllExcept(layout);
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Single) openPositions.clear();
            openPositions.add(position);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            openPositions.remove(position);
        }
    }

    /** Ties the row's SwipeLayout to this position and shows it open or closed as recorded. */
    public void bindView(View view, int position) {
        SwipeLayout layout = view.findViewById(swipeAdapter.getSwipeLayoutResourceId(position));
        if (layout == null) return;
        PositionListener listener;
        if (layout.getTag(swipeAdapter.getSwipeLayoutResourceId(position)) instanceof PositionListener) {
            listener = (PositionListener) layout.getTag(swipeAdapter.getSwipeLayoutResourceId(position));
        } else {
            listener = new PositionListener();
            layout.addSwipeListener(listener);
            layout.setTag(swipeAdapter.getSwipeLayoutResourceId(position), listener);
            shownLayouts.add(layout);
        }
        listener.position = position;
        if (isOpen(position)) {
            layout.open(false);
        } else {
            listener.position = -1;
            layout.close(false);
            listener.position = position;
        }
    }

    @Override
    public void openItem(int position) {
        if (mode == Attributes.Mode.Single) openPositions.clear();
        openPositions.add(position);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void closeItem(int position) {
        openPositions.remove(position);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout s : shownLayouts) {
            if (s != layout) s.close();
        }
    }

    @Override
    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout s : shownLayouts) s.close();
    }

    @Override
    public List<Integer> getOpenItems() {
        return new ArrayList<>(openPositions);
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return new ArrayList<>(shownLayouts);
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        shownLayouts.remove(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return openPositions.contains(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mode;
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        openPositions.clear();
        shownLayouts.clear();
    }
}
