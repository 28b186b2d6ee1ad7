/*
 * Routes a tap on a list item to its target, reading the redirect type from EXTEND_1 and its value
 * from EXTEND_2 of the MultipleItemEntity. The type and value are joined into a relative URI
 * string of the form type?param=value and parsed back. The URI path then picks the action: ARouter
 * navigation to the category, goods detail or web page screen, an EventBus post for home, or
 * nothing.
 */
package mall.weizhegou.shop.wwhome.util;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import mall.weizhegou.shop.wwhome.msg.Wei_Object;

import org.greenrobot.eventbus.EventBus;

public class WwNavigationUtil {
    public static void redirtConfig(Context context, MultipleItemEntity entity) {

        if (EmptyUtils.isEmpty(entity)) {
            return;
        }

        String redirectType = entity.getField(CommonOb.ExtendFields.EXTEND_1);

        String redirectValue = entity.getField(CommonOb.ExtendFields.EXTEND_2);
        StringBuffer sb_type = new StringBuffer();
        String type = "";
        // Only the five listed types are kept. Any other type leaves type empty, so the string
        // becomes just ?param=value and no branch below matches. Example: category and 2 give
        // category?param=2.
        if (EmptyUtils.isNotEmpty(redirectType)) {
            if (redirectType.equals("category")) {
                type = "category";
            } else if (redirectType.equals("detail")) {
                type = "detail";
            } else if (redirectType.equals("webview")) {
                type = "webview";
            } else if (redirectType.equals("none")) {
                type = "none";
            } else if (redirectType.equals("home")) {
                type = "home";
            }

            if (!EmptyUtils.isEmpty(type)) {
                sb_type.append(type);
            }

            if (!EmptyUtils.isEmpty(redirectValue)) {
                sb_type.append("?param=");
                sb_type.append(redirectValue);
            }


            Uri uri = Uri.parse(sb_type.toString());
            //路径
            String path = uri.getPath();
            if ("category".equals(path)) {
                String param = uri.getQueryParameter("param");
                // A missing category parameter defaults to tab 0, so the else branch below is
                // never taken. A non-numeric parameter is caught and only logged.
                if (EmptyUtils.isEmpty(param)) {
                    param = "0";
                }

                if (!EmptyUtils.isEmpty(param)) {
                    try {
                        ARouter.getInstance().build("/pages/classification/classification").withInt("activeItem", Integer.valueOf(param)).navigation();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    ARouter.getInstance().build("/pages/classification/classification").navigation();
                }

            } else if ("none".equals(path)) {


            } else if ("detail".equals(path)) {

                // The detail id comes straight from redirectValue, not from the URI. A value that
                // is null or not an integer ends in the caught exception, and no navigation
                // happens.
                try {
                    ARouter.getInstance().build("/good/detail").withInt("id", Integer.valueOf(redirectValue)).navigation();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if ("webview".equals(path)) {
                // Copies the task id, status, time and the SINGLE_MIN / SINGLE_MAX pair from the
                // entity into the object handed to the web page. taskfinsh is true only when the
                // two strings are equal: 3 and 3 give true, 2 and 3 give false.
                Wei_Object wei_object = new Wei_Object();
                wei_object.task_id = entity.getField(CommonOb.CommonFields.ID);
                wei_object.task_type = entity.getField(CommonOb.MultipleFields.STATUS);
                wei_object.time = entity.getField(CommonOb.GoodFields.TIME);
                String single_min = entity.getField(CommonOb.ShopCartItemFields.SINGLE_MIN);
                String single_max = entity.getField(CommonOb.ShopCartItemFields.SINGLE_MAX);

                wei_object.mix = single_min;
                wei_object.max = single_max;

                if (single_min.equals(single_max)) {
                    wei_object.taskfinsh = true;
                } else {
                    wei_object.taskfinsh = false;
                }

                ARouter.getInstance().build("/page/index/guide/webview/newpeople")
                        .withString("api_param", redirectValue)
                        .withObject("wei_object", wei_object)
                        .withString("title", "").navigation();



            } else if ("home".equals(path)) {//首页
                // Does not navigate itself; it posts main_index with the value 0, which any
                // subscriber to that event handles.
                EventBus.getDefault().post(new MessageEvent("main_index", 0));
            }
        }
    }
}
