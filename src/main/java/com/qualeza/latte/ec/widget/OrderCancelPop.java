/*
 * Presents a list of order-cancellation reasons parsed from a JSON string and, once the user
 * confirms a chosen reason, posts a cancel request for the given order. The constructor turns the
 * data into list items through CancelOrderDataConvert and CancelOrderAdapter. The confirm button
 * scans those items for one tagged as chosen and passes its ID, with the order id, to
 * getOrderCancel. On a successful response the caller's listener receives the popup's content
 * view.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.CancelOrderDataConvert;
import com.qualeza.latte.ec.cart.adapter.CancelOrderAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class OrderCancelPop extends BaseHeightPopWindow {

    private Context mContext;

    /**
     * Collects the Call of every request started by getOrderCancel; it is public so code holding
     * the popup can reach those requests.
     */
    public List<Call> mCalls = new ArrayList<>();


    public OrderCancelPop(Context context, int id, String data, View.OnClickListener listener) {
        super(context);

        mContext = context;
        final IconTextView iconClose = (IconTextView) findViewById(R.id.iconClose);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        final AppCompatTextView btnSure = (AppCompatTextView) findViewById(R.id.btnSure);


        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);

        final CancelOrderDataConvert convert = new CancelOrderDataConvert();
        convert.setJsonData(data);

        final CancelOrderAdapter adapter = CancelOrderAdapter.create(convert);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);


        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first item whose TAG is true is used, so if several were marked, the
                // one nearest the top wins; with no marked item the loop falls through to the
                // toast.
                List<MultipleItemEntity> data = adapter.getData();
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    MultipleItemEntity entity = data.get(i);
                    boolean field = entity.getField(CommonOb.MultipleFields.TAG);
                    if (field) {//选中了
                        int cause = entity.getField(CommonOb.MultipleFields.ID);
                        getOrderCancel(id,cause,listener);
                        // The popup closes as soon as the request is sent, without waiting for the
                        // response.
                        dismiss();
                        return;
                    }
                }

                // Asks the user to choose a cancellation reason.
                ToastUtils.show("请选择取消原因");
            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_cancel_order);
    }

    /**
     * Sends id and cause as a raw JSON body while a loader bound to mContext is shown; failures go
     * to GlobleError, and the listener is called only on success.
     */
    public void getOrderCancel(int id,int cause,View.OnClickListener listener){

        final Call call = RestClient.builder()
                .url("v1/order/cancel")
                .loader(mContext)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        listener.onClick(getContentView());
                    }
                })
                .error(new GlobleError())
                .params("id", id)
                .params("cause", cause)
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }
}
