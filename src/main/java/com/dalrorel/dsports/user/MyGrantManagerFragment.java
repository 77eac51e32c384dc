/*
 * Fragment that lists grants in one of three modes chosen by the type argument, loads them through
 * GrantManagerPresenter and lets the user add or cancel a grant. newInstance stores type and site
 * id as arguments, and onCreate reads them back. onCreateView binds views, then setupViews creates
 * the presenter and the single adapter matching type, before loadData requests that mode's list.
 * The presenter answers through the ObjDataView callbacks: showData rebuilds the list behind the
 * adapter, and the code callbacks report cancel outcomes and reload. Item taps either open
 * GrantNewUserActivity for a result or ask to confirm a cancellation.
 */
package com.dalrorel.dsports.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.GrantNewUserActivity;
import com.dalrorel.dsports.bean.GrantUser;
import com.dalrorel.dsports.bean.MyBookSite;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.PreSection;
import com.dalrorel.dsports.bean.PrefixBean;
import com.dalrorel.dsports.bean.PrefixOrderBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SiteFixSection;
import com.dalrorel.dsports.bean.SiteGranterBean;
import com.dalrorel.dsports.uiadapter.SiteFixSectionAdapter;
import com.dalrorel.dsports.user.adapter.GrantSectionAdapter;
import com.dalrorel.dsports.user.adapter.GrantSectionAdapter.CardGrantItem;
import com.dalrorel.dsports.user.adapter.GrantSectionAdapter.GrantUserItem;
import com.dalrorel.dsports.user.adapter.PreSectionAdapter;
import com.dalrorel.dsports.user.wallet.GrantManagerPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MyGrantManagerFragment extends Fragment implements ObjDataView{

    /**
     * Created in setupViews, so it is null until onCreateView has run; loadData, cancelGrant and
     * cancelGrantForMember all call it.
     */
    private GrantManagerPresenter presenter;
    @BindView(R.id.rcy_view)
    RecyclerView rcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private int type;//0：场馆授权，1：补场，2：固定场地

    private List<SiteGranterBean> granterList;
    /**
     * Top-level card items for mode 0, each carrying its grantees as sub items; this same list
     * object is passed to GrantSectionAdapter.
     */
    private List<com.chad.library.adapter.base.entity.MultiItemEntity> granterItems=new ArrayList<>();
    /**
     * Mode 1 rows, each header followed by its entries; onItemClick reads them by the clicked
     * position.
     */
    private List<PreSection> preSections=new ArrayList<>();
    private List<SiteFixSection> fixSections=new ArrayList<>();
    private GrantSectionAdapter grantUserAdapter;
    private PreSectionAdapter grantSiteAdapter;
    private SiteFixSectionAdapter grantFixAdapter;
    /**
     * Sent only with the mode 0 request; null when no arguments were supplied.
     */
    private String  siteId;

    /**
     * Key used both for the fragment argument and for the extra passed to GrantNewUserActivity.
     */
    public static final String SITE_ID="site_id";




    // 加载自定义布局文件
    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container,
                             @android.support.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderlist_recycler, container, false);
        ButterKnife.bind(this, view);
        // setupViews must run before loadData, because it creates the presenter that loadData
        // calls.
        setupViews();
        loadData();
        return view;
    }

    private void loadData( ){
        // A request is made only when a SignInfo row is stored in the local LitePal database;
        // otherwise nothing loads and no dialog appears.
        SignInfo signInfo= DataSupport.findFirst(SignInfo.class);
        if(signInfo!=null){
            // The loading dialog shown here is closed by each of the three presenter callbacks.
            LoadingDialogHelper.getInstance().showCancelableLoading(getActivity());
            // Mode 0 is scoped to siteId; modes 1 and 2 send only the member's id, plus the mobile
            // for mode 2.
            if(type==0)presenter.requestSiteGranters(signInfo.getMemid(),signInfo.getMobile(),siteId);
            else if(type==1)presenter.requestPrefixOrders(signInfo.getMemid());
            else if(type==2)presenter.requestMyBookSites(signInfo.getMemid(),signInfo.getMobile());
        }
    }

    private void setupViews() {
        presenter=new GrantManagerPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        // Only the adapter for the current type is created; the other two adapter fields stay
        // null, which is why each build method checks its adapter before notifying.
        if(type==0){
            grantUserAdapter=new GrantSectionAdapter(granterItems);
            rcyView.setAdapter(grantUserAdapter);
        }else if(type==1){
            grantSiteAdapter=new PreSectionAdapter(R.layout.grant_site_item,R.layout.site_section_head,preSections);
            rcyView.setAdapter(grantSiteAdapter);
        }
        else if(type==2){
            grantFixAdapter=new SiteFixSectionAdapter(R.layout.grant_fix_item,R.layout.site_fix_section_head,fixSections);
            rcyView.setAdapter(grantFixAdapter);
        }
        rcyView.addOnItemTouchListener(new MyGrantManagerAdapterListener(this));
    }

    /**
     * 构建补场数据
     * @param preBeans
     */
    private void buildPreSections(List<PrefixOrderBean> preBeans){
        // Cleared and refilled in place rather than replaced, so it stays the same list object
        // that was passed to PreSectionAdapter.
        preSections.clear();
        for(PrefixOrderBean bean:preBeans){
            // Each order yields a header carrying the grantee mobile, grant id and name, then one
            // entry per prefix item. Example: order A with 3 items and order B with none give 5
            // rows: A header, 3 A entries, B header.
            preSections.add(new PreSection(true,bean.getOrderid(),bean.getSite_name(),
                    true,bean.getGranted_mobile(),bean.getGi_id(),bean.getGranted_name()));
            if(bean.getPreList()!=null&&bean.getPreList().size()>0){
                for(PrefixBean prefixBean:bean.getPreList()){
                    // Each entry gets a fresh PrefixBean built from name, start, end and position
                    // id, plus the parent order's mobile, name and id.
                    preSections.add(new PreSection(new PrefixBean(prefixBean.getName(),prefixBean.getStarttime(),
                            prefixBean.getEndtime(),prefixBean.getPosid()),bean.getGranted_mobile(),bean.getGranted_name(),bean.getOrderid()));
                }
            }
        }
        if(grantSiteAdapter!=null)
            grantSiteAdapter.notifyDataSetChanged();
    }

    private void buildFixSections(List<MyBookSite> siteList){
        // Refilled in place for the same reason as preSections, keeping the list object held by
        // SiteFixSectionAdapter.
        fixSections.clear();
        for(MyBookSite site:siteList){
            // Each booked site becomes a header with its schedule fields, followed by one row per
            // grantee; a site with a null or empty grantee list contributes only its header.
            fixSections.add(new SiteFixSection(true,site.getObjectid(),site.getSite_name(),true,
                    site.getShowWeekly(),site.getPlayArr(),site.getTime()));
            if(site.getGranterList()!=null&&site.getGranterList().size()>0){
                for(GrantUser user:site.getGranterList()){
                    fixSections.add(new SiteFixSection(new GrantUser(user.getGmembid(),user.getUserName(),user.getPhone())));
                }
            }
        }
        if(grantFixAdapter!=null)
            grantFixAdapter.notifyDataSetChanged();
    }

    private void buildGranterItems(List<SiteGranterBean> granterList){
        granterItems.clear();
        for(SiteGranterBean bean:granterList){
            // Each site becomes one expandable card; grantees are attached as its sub items, not
            // added to granterItems directly.
            com.chad.library.adapter.base.entity.AbstractExpandableItem<GrantUserItem> granterItem = new CardGrantItem(bean.getSite_id(),bean.getSite_name(),bean.getBalance(),bean.getValid_date());
            if(bean.getGrantedList()!=null&&bean.getGrantedList().size()>0){
                for(GrantUser user:bean.getGrantedList()){
                    granterItem.addSubItem(new GrantUserItem(user.getGmembid(),user.getUserName(),user.getPhone()));
                }
            }
            ((List) granterItems).add(granterItem);
        }
        if(grantUserAdapter!=null)
            grantUserAdapter.notifyDataSetChanged();
    }









    @Override
    public void onDetach() {
        super.onDetach();
        // presenter is null if onCreateView never ran.
        if(presenter!=null)
            presenter.detachView();
    }

    public static MyGrantManagerFragment newInstance(int type,String siteId) {
        MyGrantManagerFragment fragment = new MyGrantManagerFragment();
        // type and siteId go through arguments so that they survive the system recreating the
        // fragment.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString(SITE_ID,siteId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bun=getArguments();
        // Without arguments type stays 0 and siteId stays null, so the fragment falls back to mode
        // 0.
        if(bun!=null){
            type=bun.getInt("type");
            siteId=bun.getString(SITE_ID);
        }
    }

    public void cancelGrant(String ggId){
        // The dialog stays up until a presenter callback dismisses it.
        LoadingDialogHelper.getInstance().showCancelableLoading(getActivity());
        presenter.requestGrantStatus(ggId);
    }

    public void cancelGrantForMember(String giId){
        LoadingDialogHelper.getInstance().showCancelableLoading(getActivity());
        presenter.requestGrantInfo(giId);
    }

    //列表项点击：新增授权或取消授权
    void onItemClick(int position){
        if(type==0){
            // In mode 0, item type 0 is a site card and 1 is a grantee under it, matching the
            // casts below.
            int itemType=grantUserAdapter.getItem(position).getItemType();
            if(itemType==0){
                CardGrantItem grantItem= (CardGrantItem)grantUserAdapter.getItem(position);
                Intent intent=new Intent(getActivity(), GrantNewUserActivity.class);
                // The card's getType value is sent as the site id; request code 1 is the one
                // onActivityResult checks.
                intent.putExtra(SITE_ID,grantItem.getType());
                intent.putExtra("type",type);
                startActivityForResult(intent,1);
                AppUtils.slideInFromRight(getActivity());
            }else if(itemType==1){
                GrantUserItem grantUserItem= (GrantUserItem)grantUserAdapter.getItem(position);
                LoadingDialogHelper.getInstance().showTwoButtonDialog(getContext(),getString(R.string.warning),
                        "确定要取消 "+grantUserItem.getName()+","+grantUserItem.getPhone()+" 的授权？",getString(R.string.sure),
                        getString(R.string.cancel),new MyGrantManagerItemClickListener(this,grantUserItem),null);
            }
        }else if(type==1){
            final PreSection section=preSections.get(position);
            // A header with a non-empty mobile already has a grantee, so tapping it offers
            // cancellation; any other row, including a header whose mobile is null or empty, opens
            // a new grant for its headId.
            if(section.isHeader&&section.getMobile()!=null&&!section.getMobile().equals("")){
                LoadingDialogHelper.getInstance().showTwoButtonDialog(getContext(), getString(R.string.warning),
                        "确定要取消 "+section.getName()+","+section.getMobile()+" 的授权？",getString(R.string.sure),
                        getString(R.string.cancel), new GrantSectionClickListener(this,section),null);
            }else{
                Intent intent=new Intent(getActivity(), GrantNewUserActivity.class);
                intent.putExtra(SITE_ID,section.headId);
                intent.putExtra("type",type);
                startActivityForResult(intent,1);
                AppUtils.slideInFromRight(getActivity());
            }
        }else if(type==2){
            final SiteFixSection section=fixSections.get(position);
            // In mode 2 the roles are reversed: headers add a grantee, and other rows cancel the
            // grantee held in section.t.
            if(section.isHeader){
                Intent intent=new Intent(getActivity(), GrantNewUserActivity.class);
                intent.putExtra(SITE_ID,section.headId);
                intent.putExtra("type",type);
                startActivityForResult(intent,1);
                AppUtils.slideInFromRight(getActivity());
            }else{
                LoadingDialogHelper.getInstance().showTwoButtonDialog(getContext(), getString(R.string.warning),
                        "确定要取消 "+section.t.getUserName()+","+section.t.getPhone()+" 的授权？",getString(R.string.sure),
                        getString(R.string.cancel), new SiteFixGrantClickListener(this,section),null);
            }
        }
    }

    @Override
    public void showData(ObjModeBean bean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // The list is shown first; the empty layout is then laid over it only when the result
        // cannot be used.
        rlEmpty.setVisibility(View.GONE);
        rcyView.setVisibility(View.VISIBLE);
        // A null bean or a type other than 0 to 2 rebuilds no rows.
        if(bean!=null&&type==0){
            List<SiteGranterBean> data=null;
            try{
                 // Through erasure this cast checks only that the data is a List; if it is not,
                 // data stays null and the empty layout shows.
                 data=(List<SiteGranterBean>)bean.getData();
            }catch (ClassCastException e){
                e.printStackTrace();
            }
            if(data!=null&&data.size()>0){
                buildGranterItems(data);
            }else rlEmpty.setVisibility(View.VISIBLE);
        }else if(bean!=null&&type==1){
            List<PrefixOrderBean> data=null;
            try{
                data=(List<PrefixOrderBean>)bean.getData();
            }catch (ClassCastException e){
                e.printStackTrace();
            }
            if(data!=null&&data.size()>0){
                buildPreSections(data);
            }else rlEmpty.setVisibility(View.VISIBLE);
        }else if(bean!=null&&type==2){
            List<MyBookSite> data=null;
            try{
                data=(List<MyBookSite>)bean.getData();
            }catch (ClassCastException e){
                e.printStackTrace();
            }
            if(data!=null&&data.size()>0){
                buildFixSections(data);
            }else rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Codes 0 and 1 both report a successful cancel and reload the current mode; any other
        // code only closes the dialog.
        if(code==0){
            AppUtils.showShortToast(getContext(),"取消授权成功");
            loadData();
        }else if(code==1){
            AppUtils.showShortToast(getContext(),"取消授权成功");
            loadData();
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String errorMsg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // A failure hides the list entirely and shows the empty layout.
        rcyView.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used for every GrantNewUserActivity launch in onItemClick.
        if(requestCode==1&&resultCode==Activity.RESULT_OK){
            loadData();
        }
    }

}
