/*
 * Fragment that shows a paged, pull-to-refresh message list for one message type and marks loaded
 * messages as read. onAttach creates the MessagePresenter, onCreate reads type from the arguments,
 * and onCreateView binds views, sets up the recycler and asks for page 1 with the loading overlay.
 * Refresh, load-more, reloadData and an OK activity result all go through requestMessages, which
 * picks the presenter call by type. Answers come back through showData, which appends the page and
 * advances the counter, or through the failure callback, which ends the spinners and shows the
 * error as a toast.
 */
package com.dalrorel.dsports.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.MessageBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.MessagePresenter;
import com.dalrorel.dsports.uiadapter.MessageAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MyMessageFragment extends Fragment implements ObjDataView,SuperRecyclerView.LoadingListener{
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    private MessagePresenter presenter;
    private MessageAdapter messageAdapter;
    /**
     * Set in onCreate from the arguments; 0 selects the paged load call, and any other value
     * selects the plain one.
     */
    int type;

    List<MessageBean> messages=new ArrayList<>();
    /**
     * Next page to request: set to 1 on first load, refresh and reload, and advanced only by
     * showData after a non-empty page.
     */
    private int page;

    // 加载自定义布局文件
    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container,
                             @android.support.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderlist, container, false);
        ButterKnife.bind(this, view);
        setupRecycler();
        // page must be 1 before the first request, because showData clears the list only for page
        // 1.
        page=1;
        requestMessages(true);
        return view;
    }

    private void setupRecycler(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(true);
        rcyView.setLoadingListener(this);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);
        // type is already set here, because onCreate runs before onCreateView.
        messageAdapter=new MessageAdapter(this,messages,type);
        rcyView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new MessageItemClickListener(this));
    }

    
    public static  MyMessageFragment newInstance(int type){
        MyMessageFragment fragment=new MyMessageFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1 without the full-screen overlay; the list's refresh state
        // is ended in showData or the failure callback.
        page=1;
        requestMessages(false);
    }

    @Override
    public void onLoadMore() {
        // Load-more reuses the current page value, which showData already advanced past the last
        // page it received.
        requestMessages(false);
    }

    private void requestMessages(boolean showLoading){
        if(showLoading)frLoading.setVisibility(View.VISIBLE);
        if(type==0){
            SignInfo signInfo= DataSupport.findFirst(SignInfo.class);
            // No request is sent when no SignInfo row is stored.
            if(signInfo!=null){
                presenter.loadPagedMessages(signInfo.getMemid(),page);
            }
        }else{
            SignInfo signInfo= DataSupport.findFirst(SignInfo.class);
            if(signInfo!=null){
                presenter.loadMessages(signInfo.getMemid(),page);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Creating the presenter here means it exists before onCreateView sends the first request.
        presenter=new MessagePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        // Expects the arguments bundle set by newInstance.
        type=bundle.getInt("type");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter!=null)presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(presenter!=null)presenter.detachView();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void reloadData(){
        page=1;
        requestMessages(true);
    }


    @Override
    public void showData(ObjModeBean bean) {
        frLoading.setVisibility(View.GONE);
        if(rcyView!=null){
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
        }
        List<MessageBean> beanList=null;
        if(bean!=null){
            try{
                beanList=(List<MessageBean>)bean.getData();
            }catch (ClassCastException e){

            }

        }
        if(beanList!=null&&beanList.size()>0){
            // Page 1 replaces the list and later pages append. Example: page 1 returns 10 items,
            // so the list holds those 10 and page becomes 2; load-more then asks for page 2.
            if(page==1)messages.clear();
            messages.addAll(beanList);
            page++;
            messageAdapter.notifyDataSetChanged();
            SignInfo singInfo=DataSupport.findFirst(SignInfo.class);
            // Walks the whole accumulated list, not just the new page, and sends markRead for
            // every message whose isread is 0.
            for(MessageBean messageBean:messages){
                if(messageBean.getIsread()==0){
                    presenter.markRead(type,singInfo.getMemid(),messageBean.getMid());
                }
            }
        }else {
            // An empty first page shows the empty layout; an empty later page tells the list there
            // is nothing more to load, and page stays where it was.
            if(page==1){
                rcyView.setEmptyView(rlEmpty);
            } else rcyView.setNoMore(true);
        }

    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        // Code results only close the overlay and leave the list unchanged.
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void loadDataFailureWithCode(int code, String errorMsg) {
        frLoading.setVisibility(View.GONE);
        if(rcyView!=null){
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
        }
        AppUtils.showShortToast(getContext(),errorMsg);
    }




    public void deleteMessage(MessageBean messageBean){
        // Nothing is sent when the presenter has not been created.
        if(presenter!=null){
            SignInfo signInfo=DataSupport.findFirst(SignInfo.class);
            // type is sent as a string here, unlike in markRead.
            presenter.deleteMessage(signInfo.getMemid(),(type)+"",messageBean.getMid());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK return reloads from page 1 with the loader.
        if(requestCode==1&&resultCode==Activity.RESULT_OK){
            page=1;
            requestMessages(true);
        }
    }
}
