/*
 * Bottom-sheet popup listing cross-border real-name records in a RecyclerView through
 * CrossBorderListAdapter. User actions are forwarded to ICommitCrossListener: the confirm button,
 * tapping a row, a confirmed delete, and load-more requests. The popup never changes the list
 * itself. The caller owns the list and updates it through the public adapter. Show and dismiss use
 * bottom enter and exit animations.
 */
package com.qualeza.latte.ec.cart.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.adapter.CrossBorderListAdapter;
import com.qualeza.latte.ec.widget.BaseHeightPopWindow;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

/**
 * @description  跨境订单实名pop
 */
public class CrossBorderPopWindow extends BaseHeightPopWindow implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Callbacks for the caller, which performs the actual commit, selection, deletion and paging.
     * Positions are adapter positions.
     */
    public interface ICommitCrossListener{
        void commit();
        void chooseItem(int position);
        void delete(int position);
        void loadMore();
    }

    /**
     * Passed directly to the adapter, so the caller and the adapter share the same list instance.
     */
    private List<MultipleItemEntity> itemEntityList;
    private Context mContext;
    public CrossBorderListAdapter mAdapter;
    private ICommitCrossListener listener;

    public CrossBorderPopWindow(Context context,List<MultipleItemEntity> list) {

        super(context);
        mContext = context;
        itemEntityList = list;
        // Runs after super, because the base constructor has already built the content view that
        // findViewById searches.
        initView();
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_enter));
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_exit));

    }

    private void initView(){
        RecyclerView mRv = findViewById(R.id.pop_cross_list);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The layout is inflated without a parent and shown by the adapter whenever the list is
        // empty, with its text set to a "no data" message.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView desc = emptyView.findViewById(R.id.tvText);
        desc.setText("暂无数据");

        mAdapter = new CrossBorderListAdapter(R.layout.item_cross_border_list,itemEntityList);
        mAdapter.setEmptyView(emptyView);

        mRv.setAdapter(mAdapter);

        findViewById(R.id.pop_cross_sure).setOnClickListener(
                (v)->{
                    if(listener!=null) listener.commit();
                }
        );


        // Only taps on the delete icon are handled. They open a confirmation first, and other
        // child views' clicks are ignored.
        mAdapter.setOnItemChildClickListener(
               (adapter, view, position) -> {
                    if (view.getId() == R.id.icDelete){
                        deleteSureCommit(position);
                    }
                }
        );

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(listener!=null) listener.chooseItem(position);
        });
    }

    /**
     * The position is captured at tap time. delete is reported only when the user confirms, and
     * cancelling just closes the dialog.
     */
    private void deleteSureCommit(int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("是否删除该跨境交易实名信息？");
        builder.setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if(listener!=null) listener.delete(position);
            }
        });
        builder.setNegativeButton(R.string.ec_string_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_cross_border_layout);
    }

    public void setListener(ICommitCrossListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards the adapter's load-more request to the caller, which must load the next page and
     * update the adapter.
     */
    @Override
    public void onLoadMoreRequested() {
        if(listener!=null) listener.loadMore();
    }
}
