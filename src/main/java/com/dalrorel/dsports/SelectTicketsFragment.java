/*
 * Shows the tickets for one date, grouped by position: a horizontal position list sits above a
 * vertical ticket list. initViews must run before loadData, because loadData fills adapters and
 * views that initViews creates. loadData parses the "venue_list" JSON argument, showTickets
 * indexes the tickets by position id, and selectPosition copies one position's tickets into the
 * list that TicketAdapter shows. The parent's TicketSelectCallback reaches the ticket adapter
 * through setTicketListener, whether it is set before or after the views exist.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dasheng.userclient.R;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SpaceItemDecoration;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.DateTicketsBean;
import com.dalrorel.dsports.bean.SiteTickets;
import com.dalrorel.dsports.bean.TicketSale;
import com.dalrorel.dsports.bookvenue.TicketSelectCallback;
import com.dalrorel.dsports.uiadapter.SiteTicketsAdapter;
import com.dalrorel.dsports.uiadapter.TicketAdapter;
import com.dalrorel.dsports.util.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectTicketsFragment extends BaseFragment {
    @BindView(R.id.rcy_position)
    RecyclerView rcyPosition;
    @BindView(R.id.rcy_tickets)
    SuperRecyclerView rcyTickets;
    @BindView(R.id.rl_empty)
    RelativeLayout layoutEmpty;

    SiteTicketsAdapter positionAdapter;
    private TicketAdapter ticketAdapter;

    private List<SiteTickets> positions;
    /**
     * Null until filled.
     */
    private List<TicketSale> cachedTickets;
    private List<TicketSale> ticketSales;
    /**
     * This one list instance is shared with TicketAdapter, so selectPosition refills it in place
     * rather than replacing it.
     */
    private List<TicketSale> displayedTickets;
    /**
     * Keyed by position id; a later entry with the same id overwrites an earlier one.
     */
    private Map<String, List<TicketSale>> ticketsByPosition = new HashMap<>();

    TicketSelectCallback ticketListener;



    @Override
    protected void loadData() {
        DateTicketsBean tickets = null;
        try {
            // A missing or malformed argument leaves tickets null, and showTickets then returns
            // without filling anything.
            tickets = new Gson().fromJson(getArguments().getString("venue_list"), DateTicketsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showTickets(tickets);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initViews(View contentView) {
        ButterKnife.bind(this, contentView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyPosition.setLayoutManager(linearLayoutManager);
        // This starts the position adapter empty; showTickets later gives it the real list through
        // setData.
        positions = new ArrayList<>();
        positionAdapter = new SiteTicketsAdapter(getContext(), positions);
        rcyPosition.setAdapter(positionAdapter);
        positionAdapter.setOnItemClickListener(new TicketItemClickListener(this));

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyTickets.setLayoutManager(manager);
        rcyTickets.setNestedScrollingEnabled(false);
        rcyTickets.setHasFixedSize(true);
        rcyTickets.setMinimumHeight(ScreenUtil.getInstance().dpToPx(getActivity(), 50.0F));
        rcyTickets.setRefreshEnabled(false);
        rcyTickets.setLoadMoreEnabled(false);
        rcyTickets.addItemDecoration(new SpaceItemDecoration(ScreenUtil.getInstance().dpToPx(getContext(), 15.0F)));
        displayedTickets = new ArrayList<>();
        ticketAdapter = new TicketAdapter(getContext(), displayedTickets);
        // The parent sets the listener right after newInstance, before the adapter exists, so it
        // is pushed to the new adapter here.
        setTicketListener(ticketListener);
        rcyTickets.setAdapter(ticketAdapter);
        Bundle bundle = getArguments();
        // The layout listener is attached only when the arguments still carry measure as true.
        if (bundle != null && bundle.getBoolean("measure")) {
            rcyTickets.getViewTreeObserver().addOnGlobalLayoutListener(new SelectTicketsLayoutListener(this));
        }
    }

    public static SelectTicketsFragment newInstance(boolean measure) {
        SelectTicketsFragment selectTicketsFragment = new SelectTicketsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("measure", measure);
        selectTicketsFragment.setArguments(bundle);
        return selectTicketsFragment;
    }

    /**
     * Safe to call at any time: before initViews it only stores the listener, and after that it
     * also updates the adapter.
     */
    public void setTicketListener(TicketSelectCallback ticketListener) {
        this.ticketListener = ticketListener;
        if (ticketAdapter != null) {
            ticketAdapter.setCountListener(ticketListener);
        }
    }

    private void showTickets(DateTicketsBean dateTickets) {
        // A null date, a null position list or an empty one leaves both lists and the empty layout
        // as they are.
        if (dateTickets == null || dateTickets.getPositionList() == null || dateTickets.getPositionList().size() <= 0) {
            return;
        }
        for (int i = 0; i < dateTickets.getPositionList().size(); i++) {
            // Each element must be a SiteTickets, or this cast throws.
            SiteTickets positionTickets = (SiteTickets) dateTickets.getPositionList().get(i);
            ticketsByPosition.put(positionTickets.getPosId(), positionTickets.getTickets());
        }
        positionAdapter.setData(dateTickets.getPositionList());
        // Opens on the first position, so a date with positions always starts with tickets shown.
        selectPosition(0);
    }

    /**
     * Requires an index valid for the position adapter and a position id that showTickets stored.
     * For example, if position 0 has no tickets, the list empties and layoutEmpty becomes visible.
     */
    void selectPosition(int index) {
        positionAdapter.setSelectedPosition(index);
        displayedTickets.clear();
        displayedTickets.addAll(ticketsByPosition.get(positionAdapter.getPosIdAt(index)));
        ticketAdapter.notifyDataSetChanged();
        layoutEmpty.setVisibility(displayedTickets.isEmpty() ? View.VISIBLE : View.GONE);
    }


    @Override
    protected int getLayoutId() {
        // The layout that holds rcy_position, rcy_tickets and rl_empty, which the binder requires.
        return R.layout.fragment_tickets_layout;
    }
}
