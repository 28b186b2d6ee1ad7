/*
 * Renders a server-configured page as a single RecyclerView list and keeps it refreshable.
 * onBindView sends the page-layout request and the header request, sets up the adapter and applies
 * the member type. The layout callback clears the list, then turns each entry of data.items into a
 * row chosen by component_id. Goods, subject and coupon components add an empty placeholder row at
 * once and send a second request; its callback fills the row's list and redraws the row by its
 * POSITION field. The fields component_id, default_number, goodsData and shareItem are shared
 * between these callbacks, and EventBus carries title, share and full-screen state to other
 * listeners.
 */
package com.qualeza.latte.ec.main.delegate;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.delegates.BaseFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.CouponType;
import com.qualeza.latte.ec.config.control.BpModeControl;
import com.qualeza.latte.ec.main.adapter.RpMainConfigAdapter;
import com.qualeza.latte.ec.main.convert.BP.IndexDataConver_BP;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.poupo.PopManager;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.entiy.CommonOb.CommonFields;
import com.qualeza.latte.ui.entiy.CommonOb.ExtendFields;
import com.qualeza.latte.ui.entiy.CommonOb.FontConfig;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.video.ListHomeJzvdStdV;
import com.qualeza.latte.util.EmptyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class HomeIndexChildFragment extends BaseFragment implements OnRefreshListener {
      /**
       * Pull-to-refresh container; this fragment is its refresh listener, and the layout, goods
       * and header callbacks end its refresh animation.
       */
      @BindView(R2.id.swipe_refresh_layout)
      SmartRefreshLayout mSwipeRefreshLayout;
      /**
       * Single list holding every configured component as one row; its bottom margin is zeroed
       * when type is -1.
       */
      @BindView(R2.id.rv_sort_config_list)
      RecyclerView mSortConfigList;
      /**
       * Floating coupon image: a GIF loaded in onBindView, animated in and out with scrolling,
       * hidden by the header callback and routed to the coupon page on click.
       */
      @BindView(R2.id.click_to_coupon)
      AppCompatImageView clickGifToRedImg;

      /**
       * Last scroll state seen by the scroll listener; the initial 0 equals
       * RecyclerView.SCROLL_STATE_IDLE, so an idle event before any scrolling plays no exit
       * animation.
       */
      private int currentRecyclerStatue = 0;
      /**
       * Adapter for all rows; it is created in initAdapter, which runs after the first layout
       * request is sent, and the callbacks null-check it before use.
       */
      private RpMainConfigAdapter rpMainConfigAdapter;
      /**
       * Activity id from the arguments, sent as the id parameter of the layout request; empty when
       * not supplied.
       */
      private String id = "";
      /**
       * Display type from the arguments; -1 removes the list's bottom margin, and any other value
       * leaves the layout unchanged.
       */
      private int type;
      /**
       * Set by the sign-in, logout and home_refresh events; onResume consumes it to run a single
       * refresh.
       */
      private boolean isRefresh;
      /**
       * Goods collected from goods-list components, capped by default_number; replaced with a new
       * list on refresh.
       */
      private List<MultipleItemEntity> goodsData = new ArrayList<>();
      /**
       * Remaining quota for goodsData: each goods-list callback subtracts what it added, and
       * onRefresh resets it to 6.
       */
      private int default_number = 6; //默认显示的数据数
      /**
       * component_id of the layout entry being processed; the goods requests read it while that
       * entry is handled, so each request carries its own component's id.
       */
      private int component_id = 0;
      /**
       * One share entity for the whole fragment; its fields are overwritten from every layout
       * response and the same instance is posted with SHARE_COMMON.
       */
      private MultipleItemEntity shareItem = MultipleItemEntity.builder().build();
      /**
       * Member type read from DataBaseUtil and handed to the adapter.
       */
      private int memberType;

      /**
       * Creates the fragment with its activity id and display type stored in the arguments under
       * the keys id and type, which onBindView reads back.
       */
      public static HomeIndexChildFragment newInstance(String id, int type) {
            Bundle args = new Bundle();
            args.putString("id", id);
            args.putInt("type", type);
            HomeIndexChildFragment fragment = new HomeIndexChildFragment();
            fragment.setArguments(args);
            return fragment;
      }

      /**
       * Layout that holds the refresh container, the list and the coupon image bound above.
       */
      @Override
      public Object setLayout() {
            return R.layout.frag_home_index_child;
      }

      /**
       * Reads the arguments, adjusts the list margin, sends the layout and header requests, builds
       * the adapter, applies the member type and wires the scroll animation of the coupon image.
       */
      @Override
      public void onBindView(Bundle savedInstanceState, View rootView) {
            // getArguments() is read without a null check, so the fragment must be created through
            // newInstance or otherwise be given arguments.
            id = getArguments().getString("id", "");
            // type keeps its default 0 when the key is absent.
            if (getArguments().containsKey("type")) {
                  type = getArguments().getInt("type", 0);
            }
            if (type == -1) {
                  // The cast requires the list's parent to be a RelativeLayout.
                  RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSortConfigList.getLayoutParams();
                  layoutParams.bottomMargin = 0;
                  mSortConfigList.setLayoutParams(layoutParams);
            }
            // The layout request is sent before initAdapter runs; its callback null-checks
            // rpMainConfigAdapter and clears the adapter's data before adding rows.
            getConfigSortList();
            getIndexTop();
            initAdapter();
            // Runs after initAdapter, so the member type reaches the adapter as well as the field.
            getUserInfo();
            // Loads the animated coupon GIF from resources into the floating image.
            Glide.with(mContext).load(R.mipmap.gif_main_coupon).into(clickGifToRedImg);

            // Plays an entry animation when scrolling starts from rest and an exit animation when
            // it comes back to rest. Example: IDLE to DRAGGING plays the entry animation, DRAGGING
            // to SETTLING plays nothing, SETTLING to IDLE plays the exit animation.
            mSortConfigList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                  @Override
                  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Back at rest: the exit animation runs once, and only when the previous
                        // state was not already idle.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                              //停止滚动时播放退出动画
                              if (clickGifToRedImg != null) {
                                    if (currentRecyclerStatue != newState) {
                                          Animation GifAout = AnimationUtils.loadAnimation(mContext, R.anim.coupon_anim_set_out);
                                          clickGifToRedImg.startAnimation(GifAout);
                                          currentRecyclerStatue = newState;
                                    }
                              }
                        } else {
                              if (clickGifToRedImg != null) {
                                    if (currentRecyclerStatue != newState) {
                                          // The entry animation needs the previous state to be
                                          // idle; a DRAGGING to SETTLING change only records the
                                          // new state.
                                          if (currentRecyclerStatue == RecyclerView.SCROLL_STATE_IDLE &&
                                              (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING)) {
                                                Animation GifAin = AnimationUtils.loadAnimation(mContext, R.anim.coupon_anim_set_in);
                                                clickGifToRedImg.startAnimation(GifAin);
                                          }
                                          // Recorded for every non-idle change, so the next idle
                                          // event knows scrolling happened.
                                          currentRecyclerStatue = newState;
                                    }
                              }
                        }
                  }
            });
      }

      /**
       * Creates the adapter with an empty list, attaches it with a vertical layout manager and
       * registers the refresh and full-screen video listeners.
       */
      private void initAdapter() {
            // The fragment is passed to the adapter together with the initial empty data.
            rpMainConfigAdapter = new RpMainConfigAdapter(new ArrayList<>(), this);

            // LinearLayoutManager defaults to vertical orientation, so components stack top to
            // bottom in layout order.
            final LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);
            mSortConfigList.setLayoutManager(manager);
            mSortConfigList.setAdapter(rpMainConfigAdapter);
            // Fixed-size mode and disabled nested scrolling are applied before any rows arrive.
            mSortConfigList.setHasFixedSize(true);
            mSortConfigList.setNestedScrollingEnabled(false);
            // Pull-to-refresh calls onRefresh on this fragment.
            mSwipeRefreshLayout.setOnRefreshListener(this);

            // When a video in a row enters full screen, home_name is posted with false; on exit it
            // is posted with true.
            rpMainConfigAdapter.setOnScreenListener(new ListHomeJzvdStdV.OnScreenListener() {
                  @Override
                  public void onScreenOpen() {
                        EventBus.getDefault().post(new MessageEvent<>("home_name", false));
                  }

                  @Override
                  public void onScreenExit() {
                        EventBus.getDefault().post(new MessageEvent<>("home_name", true));
                  }
            });
      }

      /**
       * Requests the page layout for id and rebuilds the list from it. The callback clears the
       * adapter, applies the background color and title, then walks data.items in order, adding
       * rows directly or through follow-up requests, and refreshes shareItem. The call is stored
       * in mCalls.
       */
      private void getConfigSortList() {
            Call call = RestClient.builder().url("v1/market-activity/detail")
                    .params("id", id).success(response -> {
                        // Stops the pull-to-refresh animation as soon as the layout arrives.
                        if (mSwipeRefreshLayout != null) {
                              mSwipeRefreshLayout.finishRefresh();
                        }

                        // Clearing first means a refresh replaces every row instead of appending
                        // to the old ones.
                        if (rpMainConfigAdapter != null) {
                              rpMainConfigAdapter.setNewData(new ArrayList<>());
                        }
                        JSONObject jsonObject = JSONObject.parseObject(response).getJSONObject("data");
                        JSONArray configItem = jsonObject.getJSONArray("items");
                        String title = jsonObject.getString("name");
                        String colors = jsonObject.getString("background_color");
                        // background_color must be a string Color.parseColor accepts, such as
                        // #RRGGBB; anything else throws IllegalArgumentException, which is caught
                        // and printed so the rows are still built.
                        if (EmptyUtils.isNotEmpty(colors)) {
                              try {
                                    mSortConfigList.setBackgroundColor(Color.parseColor(colors));
                              } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                              }
                        }

                        // The page name goes to other listeners as title_event.
                        EventBus.getDefault().post(new MessageEvent<>("title_event", title));
                        // A missing items array counts as zero entries and leaves the list empty.
                        int size = configItem == null ? 0 : configItem.size();
                        for (int i = 0; i < size; i++) {
                              JSONObject configObType = configItem.getJSONObject(i);
                              // Stored in the field before the switch, so requests started for
                              // this entry send its component_id.
                              component_id = configObType.getIntValue("component_id");
                              JSONObject configObValue = configObType.getJSONObject("content");
                              int sort = configObType.getIntValue("sort");
                              // The component id picks how the entry's content becomes rows. Rows
                              // are appended in item order; goods, subject and coupon components
                              // append an empty placeholder at once, so their slot in the list is
                              // fixed before the second response arrives.
                              switch (component_id) {
                                    // Banner entries go through showConfigBanner whatever cantDel
                                    // holds.
                                    case 4://banner
                                          Boolean b = configObValue.getBooleanValue("cantDel");
                                          if (EmptyUtils.isNotEmpty(b)) {
                                                boolean cantDel = b;
                                                showConfigBanner(configObValue);
                                          } else {
                                                showConfigBanner(configObValue);
                                          }
                                          break;
                                    // Component 2 becomes one row built by
                                    // BpModeControl.getNvItemModel from the content.
                                    case 2:
                                          MultipleItemEntity nvItemModel = BpModeControl.getNvItemModel(configObValue);
                                          if (rpMainConfigAdapter != null) {
                                                rpMainConfigAdapter.addData(nvItemModel);
                                          }
                                          break;
                                    // Adds a goods placeholder and requests its goods with
                                    // showMainItem true, so these goods count toward goodsData.
                                    case 7://商品列表
                                          getConfigGoodsInfo(configObValue);
                                          break;
                                    // Adds a coupon placeholder and, for templates 1 to 3,
                                    // requests the coupons.
                                    case 5://优惠券列表
                                          getConfigCouponInfo(configObValue);
                                          break;
                                    // Component 11 adds no row.
                                    case 11:
                                          break;
                                    case 6://标题组件
                                          if (rpMainConfigAdapter != null) {
                                                MultipleItemEntity titleItem = BpModeControl.getTitleItem(configObValue);
                                                rpMainConfigAdapter.addData(titleItem);
                                          }
                                          break;
                                    case 21:
                                          if (rpMainConfigAdapter != null) {
                                                MultipleItemEntity customImgClick = BpModeControl.getCustomImgClick(configObValue);
                                                rpMainConfigAdapter.addData(customImgClick);
                                          }
                                          break;
                                    case 15://图片
                                          if (rpMainConfigAdapter != null) {
                                                MultipleItemEntity imgItem = BpModeControl.getImgItem(configObValue);
                                                rpMainConfigAdapter.addData(imgItem);
                                          }
                                          break;
                                    case 14://空白间隔
                                          if (rpMainConfigAdapter != null) {
                                                MultipleItemEntity spaceItem = BpModeControl.getSpaceItem(configObValue);
                                                rpMainConfigAdapter.addData(spaceItem);
                                          }
                                          break;
                                    case 16://公告
                                          if (rpMainConfigAdapter != null) {
                                                MultipleItemEntity noticeItem = BpModeControl.getNoticeItem(configObValue);
                                                // A notice row is added only when getNoticeItem
                                                // returns a non-empty entity.
                                                if (EmptyUtils.isNotEmpty(noticeItem)) {
                                                      rpMainConfigAdapter.addData(noticeItem);
                                                }
                                          }
                                          break;
                                    case 19://直播列表
                                          MultipleItemEntity watchItem = BpModeControl.getWatchItem(configObValue);
                                          if (rpMainConfigAdapter != null) {
                                                rpMainConfigAdapter.addData(watchItem);
                                          }
                                          break;
                                    // Adds the aggregate row, then scans its left images for
                                    // live-play links.
                                    case 18://首页专区聚合数据
                                          MultipleItemEntity specialItem = BpModeControl.getSpecialItem(mContext, configObValue);
                                          if (rpMainConfigAdapter != null) {
                                                rpMainConfigAdapter.addData(specialItem);
                                          }
                                          findSpecialLiving(configObValue, specialItem);
                                          break;
                                    // Component 3 becomes one row from
                                    // BpModeControl.getMofangItem.
                                    case 3:
                                          if (rpMainConfigAdapter != null) {
                                                MultipleItemEntity mofangItem = BpModeControl.getMofangItem(configObValue);
                                                rpMainConfigAdapter.addData(mofangItem);
                                          }
                                          break;
                                    // The entry's sort value, as a string, keys the adapter's
                                    // countdown timer for this component.
                                    case 9://限时抢购
                                          getConfigTimeLimitInfo(sort + "", configObValue);
                                          break;
                                    // Adds a subject placeholder and requests its goods; nothing
                                    // happens when the adapter does not exist yet.
                                    case 22: //专题模块
                                          if (rpMainConfigAdapter != null) {
                                                getSpecialSubjectInfo(configObValue, rpMainConfigAdapter);
                                          }
                                    default:
                                          break;
                              }
                              // Share data comes from the page object, not the item, so every
                              // iteration writes the same values; a page with no items posts no
                              // share event here. This local id shadows the field and holds the
                              // page id from the response.
                              String id = jsonObject.getString("id");
                              String share_img = jsonObject.getString("share_img");
                              String share_content = jsonObject.getString("share_content");
                              String share_title = jsonObject.getString("share_title");
                              // The share id, image, texts, background, custom image, show flag,
                              // end time and background color are all written onto the one shared
                              // entity.
                              shareItem.setField(CommonOb.Share.SHARE_ID, id);
                              shareItem.setField(CommonOb.Share.SHARE_IMG, share_img);
                              shareItem.setField(CommonOb.Share.SHARE_CONTENT, share_content);
                              shareItem.setField(CommonOb.Share.SHARE_TITLE, share_title);
                              shareItem.setField(CommonOb.Share.SHARE_BACKGROUND, jsonObject.getString("share_background_img"));
                              shareItem.setField(CommonOb.Share.SHARE_CUSTOM, jsonObject.getString("custom_share_img"));
                              shareItem.setField(CommonOb.Share.SHARE_IS_SHOW_IMG, jsonObject.getIntValue("is_show_share_img"));
                              shareItem.setField(CommonOb.Share.SHARE_END, jsonObject.getString("end_at"));
                              shareItem.setField(CommonOb.Share.SHARE_BACKGROUND_COLOR, jsonObject.getString("background_color"));
                              // The same shareItem instance is posted after each entry; goods-list
                              // and coupon callbacks post it again later.
                              EventBus.getDefault().post(new MessageEvent<>(RxBusAction.SHARE_COMMON, shareItem));
                        }
                  })
                    .error(new GlobleError())
                    .build()
                    .get();
            // Kept in mCalls with every other request of the fragment.
            mCalls.add(call);
      }

      /**
       * Returns up to six goods, taken in list order from the rows with the six item types
       * getConfigGoodsInfo assigns, using a local quota independent of the default_number field.
       * Example: rows with 4 and 5 goods give 4 from the first and 2 from the second; the next
       * matching row ends the loop.
       */
      public List<MultipleItemEntity> findGoodsData() {
            // A new list on each call; the goodsData field is neither read nor changed.
            List<MultipleItemEntity> goodsData = new ArrayList<>();
            if (rpMainConfigAdapter != null) {
                  List<MultipleItemEntity> mainConfigList = rpMainConfigAdapter.getData();
                  int sizeM = mainConfigList == null ? 0 : mainConfigList.size();
                  int default_number = 6;
                  for (int i = 0; i < sizeM; i++) {
                        int itemType = mainConfigList.get(i).getItemType();
                        if (itemType == 777000 ||
                                itemType == 777002 ||
                                itemType == 777003 ||
                                itemType == 777004 ||
                                itemType == 777006 ||
                                itemType == 777007) {
                              // Reads the goods stored under MultipleFields.LIST on the row.
                              List<MultipleItemEntity> goodsList = (List<MultipleItemEntity>) mainConfigList.get(i).getField(MultipleFields.LIST);
                              int gooListSize = goodsList == null ? 0 : goodsList.size();
                              // Takes no more than the remaining quota from this row.
                              int minDrawNumber = Math.min(default_number, gooListSize);
                              List<MultipleItemEntity> sizeGood = goodsList.subList(0, minDrawNumber);
                              // Once the quota has reached zero, the loop ends at the next
                              // matching row.
                              if (default_number <= 0) {
                                    break;
                              }
                              default_number -= minDrawNumber;
                              goodsData.addAll(sizeGood);
                        }
                  }
            }
            return goodsData;
      }

      /**
       * 专题模块配置
       */
      private void getSpecialSubjectInfo(JSONObject object, BaseMultiItemQuickAdapter mainConfigAdapter) {
            // Builds a subject row from template_id, img, link data and app_use_color, adds it as
            // an empty placeholder and requests its goods with formatParams as the query.
            int templateId = object.getIntValue("template_id");
            String img = object.getString("img");
            JSONObject formatParams = object.getJSONObject("formatParams");
            WeakHashMap<String, Object> weakHashMap = null;
            // formatParams is copied into the query map with null values sent as empty strings;
            // without formatParams the map stays null and the request sends only component_id.
            if (EmptyUtils.isNotEmpty(formatParams)) {
                  weakHashMap = new WeakHashMap<>();
                  Set<Map.Entry<String, Object>> entries = formatParams.entrySet();
                  for (Map.Entry<String, Object> entry : entries) {
                        if (entry.getValue() == null) {
                              weakHashMap.put(entry.getKey(), "");
                        } else {
                              weakHashMap.put(entry.getKey(), entry.getValue());
                        }
                  }
            }
            // The link params and link type are stored as given, and the image URL and font color
            // come from the content.
            MultipleItemEntity entityPDD = MultipleItemEntity.builder().build();
            String specialLinkParams = object.getString("linkParams");
            String linkType = object.getString("linkType");
            entityPDD.setField(CommonFields.LINKPARAMS, specialLinkParams);
            entityPDD.setField(CommonFields.LINKTYPE, linkType);
            entityPDD.setField(MultipleFields.IMAGE_URL, img);
            entityPDD.setField(FontConfig.FONT_COLOR, object.getString("app_use_color"));
            // Template 1 gives item type 22222201; every other template gives 22222202. Both keep
            // the template id.
            if (templateId == 1) {
                  entityPDD.setField(MultipleFields.ITEM_TYPE, 22222201);
                  entityPDD.setField(CommonFields.TEMPLATE_ID, templateId);
            } else {
                  entityPDD.setField(MultipleFields.ITEM_TYPE, 22222202);
                  entityPDD.setField(CommonFields.TEMPLATE_ID, templateId);
            }

            // The placeholder goes in before the request, so its slot follows the layout order.
            if (mainConfigAdapter != null) {
                  List<MultipleItemEntity> pddList = new ArrayList<>();
                  entityPDD.setField(MultipleFields.LIST, pddList);

                  mainConfigAdapter.addData(entityPDD);
            }
            // The request is sent even when no adapter was given; the callback then parses the
            // goods but updates nothing.
            getCardRecommendListBySubject(templateId, entityPDD, weakHashMap, mainConfigAdapter);
      }

      /**
       * 专题 获取商品数据
       */
      private void getCardRecommendListBySubject(int templateId, MultipleItemEntity item, WeakHashMap<String, Object> weakHashMap, BaseMultiItemQuickAdapter adapter) {
            // Fetches goods for a subject row and turns them into cards whose type depends on the
            // template and on whether there are more than three goods. The result replaces the
            // row's list and that row is redrawn, or the stored position is removed.
            Call call = RestClient.builder()
                    .url("v1/goods/category")
                    .params(weakHashMap == null ? new WeakHashMap<>() : weakHashMap)
                    .params("component_id", component_id)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                              // Any exception while parsing or updating is caught and printed, and
                              // the remaining steps are skipped.
                              try {
                                    if (mSwipeRefreshLayout != null) {
                                          mSwipeRefreshLayout.finishRefresh();
                                    }
                                    // Goods are read from data.goodsList; a missing array gives
                                    // zero goods.
                                    JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                                    JSONArray goodsList = jsonObject.getJSONArray("goodsList");
                                    int goodsSize = goodsList == null ? 0 : goodsList.size();
                                    List<MultipleItemEntity> dataList = new ArrayList<>();
                                    for (int j = 0; j < goodsSize; j++) {
                                          JSONObject itemObject = goodsList.getJSONObject(j);
                                          List<MultipleItemEntity> labelList = new ArrayList<>();
                                          // Each goods entry's lable_list is converted label by
                                          // label and passed along to the card builder.
                                          JSONArray lable_list = itemObject.getJSONArray("lable_list");
                                          int labListSize = lable_list == null ? 0 : lable_list.size();
                                          for (int l = 0; l < labListSize; l++) {
                                                JSONObject labelItemObject = lable_list.getJSONObject(l);
                                                MultipleItemEntity labelOb = IndexDataConver_BP.getBP_GusseLove_Label(labelItemObject);
                                                labelList.add(labelOb);
                                          }
                                          MultipleItemEntity entity = IndexDataConver_BP.getBP_GusseLove_Detail_NOVideo(itemObject, labelList);
                                          MultipleItemEntity entity2;
                                          // Three or fewer goods use types 7770772 for template 1
                                          // or 7770773 otherwise; more goods use 7770771 or
                                          // 7770774, the latter also flagged with EXTEND_12
                                          // change. All go through the image rule with template 4.
                                          // Example: five goods with template 2 give five 7770774
                                          // cards.
                                          if (goodsSize <= 3) {
                                                entity2 = IndexDataConver_BP.丹姐商品模块图片展示规则(itemObject, labelList, 4);
                                                if (templateId == 1) {
                                                      entity2.setField(MultipleFields.ITEM_TYPE, 7770772);
                                                } else {
                                                      entity2.setField(MultipleFields.ITEM_TYPE, 7770773);
                                                }
                                                dataList.add(entity2);
                                          } else {
                                                entity2 = IndexDataConver_BP.丹姐商品模块图片展示规则(itemObject, labelList, 4);
                                                if (templateId == 1) {
                                                      entity2.setField(MultipleFields.ITEM_TYPE, 7770771);
                                                } else {
                                                      entity2.setField(MultipleFields.ITEM_TYPE, 7770774);
                                                      entity2.setField(ExtendFields.EXTEND_12, "change");
                                                }
                                                dataList.add(entity2);
                                          }

                                          // The final card is marked with EXTEND_22 last.
                                          if (j == goodsSize - 1) {
                                                entity2.setField(ExtendFields.EXTEND_22, "last");
                                          }
                                    }
                                    // Reads the link type stored on the placeholder under
                                    // MultipleFields.LINKTYPE.
                                    String subjectLinkType = (String) item.getField(MultipleFields.LINKTYPE);
                                    // With a link type and more than three goods, a trailing link
                                    // card (type 7770777, id -1) carrying the subject's link
                                    // params is appended. Example: five goods with a link type
                                    // give six entries.
                                    if (EmptyUtils.isNotEmpty(subjectLinkType) && goodsSize > 3) {
                                          MultipleItemEntity subjectEntity = MultipleItemEntity.builder().build();
                                          subjectEntity.setField(MultipleFields.ITEM_TYPE, 7770777);
                                          // EXTEND_1 and EXTEND_2 take 175 and 36 for template 1,
                                          // 165 and 0 otherwise.
                                          subjectEntity.setField(ExtendFields.EXTEND_1, templateId == 1 ? 175 : 165);
                                          subjectEntity.setField(ExtendFields.EXTEND_2, templateId == 1 ? 36 : 0);
                                          subjectEntity.setField(CommonFields.LINKTYPE, subjectLinkType);
                                          subjectEntity.setField(CommonFields.ID, -1);
                                          subjectEntity.setField(CommonFields.LINKPARAMS, item.getField(CommonFields.LINKPARAMS));
                                          dataList.add(subjectEntity);
                                    }
                                    // The row's list is replaced only when an adapter was passed
                                    // in.
                                    if (adapter != null) {
                                          item.setField(CommonFields.LIST, dataList);
                                          Object fieldPosition = item.getField(MultipleFields.POSITION);
                                          // With a stored position and at least one entry, only
                                          // that row is redrawn; otherwise the stored position is
                                          // passed to remove.
                                          if (EmptyUtils.isNotEmpty(fieldPosition) && dataList.size() > 0) {
                                                adapter.notifyItemChanged((Integer) fieldPosition);
                                          } else {
                                                adapter.remove((Integer) fieldPosition);
                                          }
                                    }
                              } catch (Exception e) {
                                    e.printStackTrace();
                              }
                        }
                    })
                    .error(new GlobleRecyclerError(adapter))
                    .build()
                    .get();
            mCalls.add(call);
      }

      /**
       * Collects the linkParams of each imgsLeft entry whose linkType is liveplay and joins them
       * with commas. Example: two live-play entries with params a and b give a,b; entries with
       * other link types are skipped.
       */
      private void findSpecialLiving(JSONObject configObValue, MultipleItemEntity item) {
            JSONArray imgsLeft = configObValue.getJSONArray("imgsLeft");
            int imgLeftSize = imgsLeft == null ? 0 : imgsLeft.size();
            StringBuffer ids = new StringBuffer();
            List<String> ids_list = new ArrayList<>();
            for (int i = 0; i < imgLeftSize; i++) {
                  JSONObject jsonObject = imgsLeft.getJSONObject(i);
                  String linkType = jsonObject.getString("linkType");
                  if (EmptyUtils.isNotEmpty(linkType) && linkType.equals("liveplay")) {
                        ids_list.add(jsonObject.getString("linkParams"));
                  }
            }
            // The comma goes after every id except the last, so there is no trailing separator.
            if (ids_list.size() > 0) {
                  int size = ids_list.size();
                  for (int i = 0; i < size; i++) {
                        if (i == size - 1) {
                              ids.append(ids_list.get(i));
                        } else {
                              ids.append(ids_list.get(i));
                              ids.append(",");
                        }
                  }
            }
            EmptyUtils.isNotEmpty(ids.toString());
      }

      /**
       * Joins the values of the array under key with commas, in array order. Example: [3, 8, 12]
       * gives 3,8,12; a missing key gives an empty buffer.
       */
      private StringBuffer getIdsByKey(JSONObject configObValue, String key) {
            JSONArray couponChoosed = configObValue.getJSONArray(key);
            int couponSize = couponChoosed == null ? 0 : couponChoosed.size();
            StringBuffer couIds = new StringBuffer();
            // The comma is appended after every value except the last, so there is no trailing
            // separator.
            for (int i = 0; i < couponSize; i++) {
                  String coupond_id = couponChoosed.getString(i);
                  if (i == couponSize - 1) {
                        couIds.append(coupond_id);
                  } else {
                        couIds.append(coupond_id);
                        couIds.append(",");
                  }
            }
            return couIds;
      }

      /**
       * Builds one banner row (item type 44401) holding every convertible image of the component.
       */
      private void showConfigBanner(JSONObject configObValue) {
            //左右间隔
            JSONArray imgs = configObValue.getJSONArray("imgs");
            // A missing template_id reads as 0 and takes the 12-pixel side spacing below.
            int templateId = configObValue.getIntValue("template_id");
            List<MultipleItemEntity> banners = new ArrayList<>();
            int imgSize = imgs == null ? 0 : imgs.size();
            // No images means no row.
            if (imgSize == 0) return;
            MultipleItemEntity banner_entity = MultipleItemEntity.builder().build();
            banner_entity.setField(MultipleFields.ITEM_TYPE, 44401);
            Integer left_vawl = 0;
            Integer right_vawl = 0;
            // Template 1 sets zero left and right spacing; other templates use 12 on each side.
            if (templateId == 1) {
                  banner_entity.setField(MultipleFields.LEFT, left_vawl);
                  banner_entity.setField(MultipleFields.RIGHT, right_vawl);
            } else {
                  banner_entity.setField(MultipleFields.LEFT, 12);
                  banner_entity.setField(MultipleFields.RIGHT, 12);
            }

            for (int i = 0; i < imgSize; i++) {
                  JSONObject jsonObject = imgs.getJSONObject(i);
                  MultipleItemEntity bpBanner = IndexDataConver_BP.getBP_Banner(jsonObject);
                  // Images that getBP_Banner cannot turn into an entity are skipped; kept ones
                  // carry the template id in EXTEND_1.
                  if (EmptyUtils.isNotEmpty(bpBanner)) {
                        bpBanner.setField(ExtendFields.EXTEND_1, templateId);
                        banners.add(bpBanner);
                  }
            }
            banner_entity.setField(CommonFields.LIST, banners);
            // The row is added only when at least one banner was kept.
            if (rpMainConfigAdapter != null && banners.size() > 0) {
                  rpMainConfigAdapter.addData(banner_entity);
            }
      }

      /**
       * Builds a flash-sale row (item type 999001) with its countdown and link settings, starts
       * the adapter's timer for it, and requests its goods with showMainItem false, so these goods
       * never count toward goodsData.
       */
      private void getConfigTimeLimitInfo(String sort, JSONObject configObValue) {
            int templateId = configObValue.getIntValue("template_id");
            // Read as a long; a missing end_at reads as 0.
            long endtime = configObValue.getLongValue("end_at");
            // getBooleanValue returns false when "showPre" or "titleIsColorful" is missing.
            boolean showpre = configObValue.getBooleanValue("showPre");
            String goodsNum = configObValue.getString("goodsNum");
            // end_at is handled as epoch milliseconds: remaining equals end_at minus now. Example:
            // an end 90000 ms ahead gives 90000, and a missing end_at gives a negative value.
            long lastTime = endtime - System.currentTimeMillis();
            if (rpMainConfigAdapter != null) {
                  // The timer is keyed by the entry's sort string and started with the remaining
                  // milliseconds.
                  rpMainConfigAdapter.initTimerV(sort, lastTime);
            }
            boolean isCountdown = configObValue.getBooleanValue("isCountdown");
            // Each list is joined with commas by getIdsByKey.
            StringBuffer couIds = getIdsByKey(configObValue, "goodsChoosed");
            StringBuffer goodsLabels = getIdsByKey(configObValue, "goodsLabels");
            StringBuffer goodsCats = getIdsByKey(configObValue, "goodsCats");
            StringBuffer goodsShops = getIdsByKey(configObValue, "goodsShops");
            boolean titleIsColorful = configObValue.getBooleanValue("titleIsColorful");
            // formatParams becomes the query map, with null values sent as empty strings.
            JSONObject formatParams = configObValue.getJSONObject("formatParams");
            WeakHashMap<String, Object> weakHashMap = null;
            if (EmptyUtils.isNotEmpty(formatParams)) {
                  weakHashMap = new WeakHashMap<>();
                  Set<Map.Entry<String, Object>> entries = formatParams.entrySet();
                  for (Map.Entry<String, Object> entry : entries) {
                        if (entry.getValue() == null) {
                              weakHashMap.put(entry.getKey(), "");
                        } else {
                              weakHashMap.put(entry.getKey(), entry.getValue());
                        }
                  }
            }
            MultipleItemEntity entityLimit = MultipleItemEntity.builder().build();
            entityLimit.setField(MultipleFields.ITEM_TYPE, 999001);
            List<MultipleItemEntity> timeList = new ArrayList<>();
            entityLimit.setField(MultipleFields.LIST, timeList);
            entityLimit.setField(MultipleFields.STATUS, titleIsColorful);
            // EXTEND_1 keeps the remaining time, EXTEND_13 whether a countdown is shown, EXTEND_14
            // the link flag and EXTEND_15 the sort key.
            entityLimit.setField(ExtendFields.EXTEND_1, lastTime);
            entityLimit.setField(ExtendFields.EXTEND_13, isCountdown);
            String timeLinkParams = configObValue.getString("linkParams");
            String timeLinkType = configObValue.getString("linkType");
            entityLimit.setField(CommonFields.LINKPARAMS, timeLinkParams);
            entityLimit.setField(CommonFields.LINKTYPE, timeLinkType);
            entityLimit.setField(ExtendFields.EXTEND_14, configObValue.getBooleanValue("link"));
            entityLimit.setField(ExtendFields.EXTEND_15, sort);
            // A countdown row is shown only while time remains; a row without countdown is always
            // added. The goods request below is sent either way.
            if (isCountdown) {
                  if (lastTime > 0) {
                        rpMainConfigAdapter.addData(entityLimit);
                  }
            } else {
                  rpMainConfigAdapter.addData(entityLimit);
            }
            // showMainItem false keeps flash-sale goods out of goodsData and out of the share
            // repost.
            getCardRecommendList(templateId, entityLimit, weakHashMap, false);
      }

      /**
       * 按模板获取组件商品数据
       */
      private void getCardRecommendList(int type, MultipleItemEntity timelimitItemData, WeakHashMap<String, Object> weakHashMap, boolean showMainItem) {
            // Fetches goods for one component with formatParams, component_id and template_id as
            // the query, converts each into a card typed by the template, stores them in the row's
            // list and redraws that row. With showMainItem true it also feeds goodsData and
            // reposts shareItem.
            Call call = RestClient.builder()
                    .url("v1/goods/category")
                    .params(weakHashMap == null ? new WeakHashMap<>() : weakHashMap)
                    .params("component_id", component_id)
                    .params("template_id", type)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                              try {
                                    if (mSwipeRefreshLayout != null) {
                                          mSwipeRefreshLayout.finishRefresh();
                                    }
                                    // A missing goodsList gives an empty card list, which still
                                    // replaces the row's list.
                                    JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                                    JSONArray goodsList = jsonObject.getJSONArray("goodsList");
                                    int goodsSize = goodsList == null ? 0 : goodsList.size();
                                    List<MultipleItemEntity> dataList = new ArrayList<>();
                                    for (int j = 0; j < goodsSize; j++) {
                                          JSONObject itemObject = goodsList.getJSONObject(j);
                                          List<MultipleItemEntity> labelList = new ArrayList<>();
                                          JSONArray lable_list = itemObject.getJSONArray("lable_list");
                                          int labListSize = lable_list == null ? 0 : lable_list.size();
                                          for (int l = 0; l < labListSize; l++) {
                                                JSONObject labelItemObject = lable_list.getJSONObject(l);
                                                MultipleItemEntity labelOb = IndexDataConver_BP.getBP_GusseLove_Label(labelItemObject);
                                                labelList.add(labelOb);
                                          }
                                          MultipleItemEntity entity = IndexDataConver_BP.getBP_GusseLove_Detail_NOVideo(itemObject, labelList);
                                          // Templates 1 to 7 use the image rule with the template
                                          // id and item types 77701 to 77707.
                                          if (type == 1) {
                                                entity = IndexDataConver_BP.丹姐商品模块图片展示规则(itemObject, labelList, type);
                                                entity.setField(MultipleFields.ITEM_TYPE, 77701);
                                          } else if (type == 2) {
                                                entity = IndexDataConver_BP.丹姐商品模块图片展示规则(itemObject, labelList, type);
                                                entity.setField(MultipleFields.ITEM_TYPE, 77702);
                                          } else if (type == 3) {
                                                entity = IndexDataConver_BP.丹姐商品模块图片展示规则(itemObject, labelList, type);
                                                entity.setField(MultipleFields.ITEM_TYPE, 77703);
                                          } else if (type == 4) {
                                                entity = IndexDataConver_BP.丹姐商品模块图片展示规则(itemObject, labelList, type);
                                                entity.setField(MultipleFields.ITEM_TYPE, 77704);
                                          } else if (type == 5) {
                                                entity = IndexDataConver_BP.丹姐商品模块图片展示规则(itemObject, labelList, type);
                                                entity.setField(MultipleFields.ITEM_TYPE, 77705);
                                          } else if (type == 6) {
                                                entity = IndexDataConver_BP.丹姐商品模块图片展示规则(itemObject, labelList, type);
                                                entity.setField(MultipleFields.ITEM_TYPE, 77706);
                                          } else if (type == 7) {
                                                entity = IndexDataConver_BP.丹姐商品模块图片展示规则(itemObject, labelList, type);
                                                entity.setField(MultipleFields.ITEM_TYPE, 77707);
                                          } else {
                                                // Any other template keeps the generic card from
                                                // getBP_GusseLove_Detail_NOVideo, typed 77705.
                                                entity.setField(MultipleFields.ITEM_TYPE, 77705);
                                          }
                                          dataList.add(entity);
                                    }
                                    // The row's list is replaced whenever the adapter exists, even
                                    // with zero goods.
                                    if (rpMainConfigAdapter != null) {
                                          timelimitItemData.setField(CommonFields.LIST, dataList);
                                          Object fieldPosition = timelimitItemData.getField(MultipleFields.POSITION);
                                          // Without a stored position the list is set but nothing
                                          // is redrawn.
                                          if (EmptyUtils.isNotEmpty(fieldPosition)) {
                                                rpMainConfigAdapter.notifyItemChanged((Integer) fieldPosition);
                                          }
                                    }
                                    // Adds no more than the remaining quota to goodsData. Example:
                                    // with 6 left, a first list of 4 adds 4 and leaves 2; a next
                                    // list of 10 adds 2 and leaves 0; later lists add nothing.
                                    if (showMainItem) {
                                          int alreadyGoodsNumber = goodsData.size();
                                          int minDrawNumber = Math.min(dataList.size(), default_number);
                                          List<MultipleItemEntity> sizeGood = dataList.subList(0, minDrawNumber);
                                          if (default_number > 0) {
                                                goodsData.addAll(sizeGood);
                                                default_number -= minDrawNumber;
                                          }
                                          // shareItem is posted again only for goods-list
                                          // components, the only caller passing true.
                                          EventBus.getDefault().post(new MessageEvent<>(RxBusAction.SHARE_COMMON, shareItem));
                                    }
                              } catch (Exception e) {
                                    e.printStackTrace();
                              }
                        }
                    })
                    .error(new GlobleRecyclerError(rpMainConfigAdapter))
                    .build()
                    .get();
            mCalls.add(call);
      }

      /**
       * Creates a goods-list placeholder typed by template_id and requests its goods with
       * showMainItem true.
       */
      private void getConfigGoodsInfo(JSONObject configObValue) {
            int templateId = configObValue.getIntValue("template_id");
            StringBuffer couIds = getIdsByKey(configObValue, "goodsChoosed");
            StringBuffer goodsLabels = getIdsByKey(configObValue, "goodsLabels");
            StringBuffer goodsCats = getIdsByKey(configObValue, "goodsCats");
            StringBuffer goodsShops = getIdsByKey(configObValue, "goodsShops");
            JSONObject formatParams = configObValue.getJSONObject("formatParams");
            WeakHashMap<String, Object> weakHashMap = null;
            // formatParams is copied into the query map, with null values sent as empty strings.
            if (EmptyUtils.isNotEmpty(formatParams)) {
                  weakHashMap = new WeakHashMap<>();
                  Set<Map.Entry<String, Object>> entries = formatParams.entrySet();
                  for (Map.Entry<String, Object> entry : entries) {
                        if (entry.getValue() == null) {
                              weakHashMap.put(entry.getKey(), "");
                        } else {
                              weakHashMap.put(entry.getKey(), entry.getValue());
                        }
                  }
            }
            MultipleItemEntity entity = MultipleItemEntity.builder().build();
            // Templates 1, 2, 3, 4, 6 and 7 map to item types 777000, 777002, 777003, 777004,
            // 777006 and 777007.
            if (templateId == 1) {
                  entity.setField(MultipleFields.ITEM_TYPE, 777000);
                  entity.setField(CommonFields.TEMPLATE_ID, templateId);
            } else if (templateId == 2) {
                  entity.setField(MultipleFields.ITEM_TYPE, 777002);
                  entity.setField(CommonFields.TEMPLATE_ID, templateId);
            } else if (templateId == 3) {
                  entity.setField(MultipleFields.ITEM_TYPE, 777003);
                  entity.setField(CommonFields.TEMPLATE_ID, templateId);
            } else if (templateId == 4) {
                  entity.setField(MultipleFields.ITEM_TYPE, 777004);
                  entity.setField(CommonFields.TEMPLATE_ID, templateId);
            } else if (templateId == 6) {
                  entity.setField(MultipleFields.ITEM_TYPE, 777006);
                  entity.setField(CommonFields.TEMPLATE_ID, templateId);
            } else if (templateId == 7) {
                  entity.setField(MultipleFields.ITEM_TYPE, 777007);
                  entity.setField(CommonFields.TEMPLATE_ID, templateId);
            } else {
                  // Any other template, 5 included, falls back to 777000, while the request still
                  // sends the original template id; template 5 thus fills a 777000 row with 77705
                  // cards.
                  entity.setField(MultipleFields.ITEM_TYPE, 777000);
                  entity.setField(CommonFields.TEMPLATE_ID, templateId);
            }

            // The placeholder starts with an empty list, so its adapter slot exists before the
            // goods arrive.
            if (rpMainConfigAdapter != null) {
                  List<MultipleItemEntity> goodsList = new ArrayList<>();
                  entity.setField(MultipleFields.LIST, goodsList);
                  rpMainConfigAdapter.addData(entity);
            }
            getCardRecommendList(templateId, entity, weakHashMap, true);
      }

      /**
       * Adds a coupon row for templates 1 to 3 (item types 555001 to 555003) and requests the
       * chosen coupons for it.
       */
      private void getConfigCouponInfo(JSONObject configObValue) {
            int templateId = configObValue.getIntValue("template_id");
            JSONArray couponChoosed = configObValue.getJSONArray("couponChoosed");
            int couponSize = couponChoosed == null ? 0 : couponChoosed.size();
            StringBuffer couIds = new StringBuffer();
            // couponChoosed values are joined with commas; for example [5, 9] gives 5,9, and a
            // missing array gives an empty string.
            for (int i = 0; i < couponSize; i++) {
                  String coupond_id = couponChoosed.getString(i);
                  if (i == couponSize - 1) {
                        couIds.append(coupond_id);
                  } else {
                        couIds.append(coupond_id);
                        couIds.append(",");
                  }
            }
            MultipleItemEntity entity = MultipleItemEntity.builder().build();
            // Gets one entry only when the template is 1, 2 or 3, and serves as the signal to
            // request coupons.
            List<Integer> couponStatus = new ArrayList<>();
            if (templateId == 1) {
                  entity.setField(MultipleFields.ITEM_TYPE, 555001);
                  entity.setField(CommonFields.TEMPLATE_ID, templateId);
                  couponStatus.add(555001);
            } else if (templateId == 2) {
                  entity.setField(MultipleFields.ITEM_TYPE, 555002);
                  entity.setField(CommonFields.TEMPLATE_ID, templateId);
                  couponStatus.add(555002);
            } else if (templateId == 3) {
                  entity.setField(MultipleFields.ITEM_TYPE, 555003);
                  entity.setField(CommonFields.TEMPLATE_ID, templateId);
                  couponStatus.add(555003);
            }
            // Other templates still add the row, with no item type or template id set.
            if (rpMainConfigAdapter != null) {
                  List<MultipleItemEntity> couponList = new ArrayList<>();
                  entity.setField(MultipleFields.LIST, couponList);
                  rpMainConfigAdapter.addData(entity);
            }
            // Unknown templates send no coupon request.
            if (couponStatus.size() > 0) {
                  getCouponList(couIds.toString(), templateId, entity);
            }
      }

      /**
       * 获取优惠券
       *
       * @param timelimitItemData 组件数据
       */
      private void getCouponList(String coupon_ids, int temp_id, MultipleItemEntity timelimitItemData) {
            // Requests the coupons for the given ids and template, converts each with the item
            // type for that template, stores them in the row's list, redraws it by its position,
            // then reposts shareItem. Unlike the goods callbacks, it does not end the
            // pull-to-refresh animation.
            Call call = RestClient.builder().url("v1/market-activity/coupon-list")
                    .params("coupon_ids", coupon_ids)
                    .params("template_id", temp_id)
                    .success(response -> {
                        JSONArray jsonarry = JSONObject.parseObject(response).getJSONArray("data");
                        int size = jsonarry == null ? 0 : jsonarry.size();
                        List<MultipleItemEntity> timeList = new ArrayList<>();
                        // Templates 1 to 3 map coupons to types 55501 to 55503; any other template
                        // would leave the list empty.
                        for (int i = 0; i < size; i++) {
                              if (temp_id == 1) {
                                    timeList.add(BpModeControl.getCouponItem(jsonarry.getJSONObject(i), 55501));
                              } else if (temp_id == 2) {
                                    timeList.add(BpModeControl.getCouponItem(jsonarry.getJSONObject(i), 55502));
                              } else if (temp_id == 3) {
                                    timeList.add(BpModeControl.getCouponItem(jsonarry.getJSONObject(i), 55503));
                              }
                        }

                        // The row's list is replaced whenever the adapter exists, even when the
                        // response has no coupons.
                        if (rpMainConfigAdapter != null) {
                              timelimitItemData.setField(CommonFields.LIST, timeList);
                              Object fieldPosition = timelimitItemData.getField(MultipleFields.POSITION);
                              // No stored position means no redraw.
                              if (EmptyUtils.isNotEmpty(fieldPosition)) {
                                    rpMainConfigAdapter.notifyItemChanged((Integer) fieldPosition);
                              }
                        }
                        EventBus.getDefault().post(new MessageEvent<>(RxBusAction.SHARE_COMMON, shareItem));
                    })
                    .error(new GlobleError())
                    .build()
                    .get();
            mCalls.add(call);
      }

      /**
       * Replaces the list of the first row whose item type equals type and writes the row back. If
       * no row matches, position stays 0 and the first row is updated; the adapter must hold at
       * least one row.
       */
      private void mainConfigGoodsDataSet(List<MultipleItemEntity> data, int type) {
            List<MultipleItemEntity> listOb = rpMainConfigAdapter.getData();
            int position = 0;
            for (int i = 0; i < listOb.size(); i++) {
                  int itemType = listOb.get(i).getItemType();
                  if (itemType == type) {
                        position = i;
                        break;
                  }
            }
            MultipleItemEntity mainConfig = rpMainConfigAdapter.getData().get(position);
            if (EmptyUtils.isNotEmpty(mainConfig)) {
                  mainConfig.setField(CommonFields.LIST, data);
                  rpMainConfigAdapter.setData(position, mainConfig);
            }
      }

      /**
       * Claims coupon id with a loading indicator shown. Success shows a toast. On error code
       * 40011, the row at position is given status TYPE_MINE_DOING and replaced in
       * mainConfigAdapter before the default error handling runs.
       */
      public void getCouponExchange(int id, int position, BaseMultiItemQuickAdapter mainConfigAdapter, MultipleItemEntity itemdata) {
            Call call = RestClient.builder()
                    .url("v1/coupon/ajax-get")
                    .loader(mContext)
                    .params("ids", id)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                              showMessage("领取成功");
                        }
                    })
                    .error(new GlobleError() {
                        @Override
                        public void onError(int code, String msg) {
                              // Other error codes only get the default handling, and the row is
                              // left unchanged.
                              if (code == 40011) {
                                    itemdata.setField(MultipleFields.STATUS, CouponType.TYPE_MINE_DOING);
                                    mainConfigAdapter.setData(position, itemdata);
                              }
                              super.onError(code, msg);
                        }
                    })
                    .build()
                    .get();
            mCalls.add(call);
      }

      /**
       * Reads the member type from DataBaseUtil and passes it to the adapter; before initAdapter
       * the adapter is null and only the field is set.
       */
      private void getUserInfo() {
            memberType = DataBaseUtil.getMemberType();
            if (rpMainConfigAdapter != null) {
                  rpMainConfigAdapter.setmMemberType(memberType);
            }
      }

      /**
       * Sends the header and layout requests again and reapplies the member type, then resets the
       * goods quota and replaces goodsData with a new list.
       */
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
            getIndexTop();
            getUserInfo();
            getConfigSortList();
            default_number = 6;//恢复默认数
            goodsData = new ArrayList<>();
      }

      /**
       * A refresh requested by an event while the fragment was in the background runs here.
       */
      @Override
      public void onResume() {
            super.onResume();
            // Clearing the flag first makes several events before one resume give a single
            // refresh.
            if (isRefresh) {
                  isRefresh = false;
                  onRefresh(mSwipeRefreshLayout);
            }
      }

      /**
       * sign_in, logout_token, logout and home_refresh only mark the fragment for refresh; the
       * work happens in onResume.
       */
      @Override
      public void onMessageEvent(MessageEvent event) {
            super.onMessageEvent(event);
            String action = event.getAction();
            switch (action) {
                  case "sign_in":
                  case "logout_token":
                  case "logout":
                  case "home_refresh":
                        isRefresh = true;
                        break;
                  default:
                        break;
            }
      }

      /**
       * Disposes the adapter's countdown timers before the base class is destroyed; any exception
       * is printed, so super.onDestroy() still runs.
       */
      @Override
      public void onDestroy() {
            try {
                  if (rpMainConfigAdapter != null) {
                        SparseArray<Disposable> timers = rpMainConfigAdapter.getTimers();
                        if (timers != null) {
                              clearTimer(timers);
                        }
                  }
            } catch (Exception e) {
                  e.printStackTrace();
            }
            super.onDestroy();
      }

      /**
       * Disposes every live timer; null or already disposed entries are skipped, and the
       * SparseArray itself is left as it is.
       */
      private void clearTimer(SparseArray<Disposable> timers) {
            for (int i = 0; i < timers.size(); i++) {
                  Disposable disposable = timers.valueAt(i);
                  // Disposing stops a countdown subscription from firing after the fragment is
                  // gone.
                  if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                  }
            }
      }

      //获取首页头部信息
      private void getIndexTop() {
            // Sends api_version 1.0. The success callback ends the refresh animation and sets up
            // the coupon image; on error the default handling runs, then PopManager shows its next
            // popup.
            Call call = RestClient.builder().url("v1/index/home-top")
                    .params("api_version", "1.0")
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                              if (mSwipeRefreshLayout != null) {
                                    mSwipeRefreshLayout.finishRefresh();
                              }
                              JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                              JSONArray shareImgs = jsonObject.getJSONArray("share_imgs");
                              int shareImgsSize = shareImgs == null ? 0 : shareImgs.size();
                              // The coupon image is set to GONE whether show_coupon is true or
                              // false.
                              boolean show_coupon = jsonObject.getBooleanValue("show_coupon");
                              if (show_coupon) {
                                    clickGifToRedImg.setVisibility(View.GONE);
                              } else {
                                    clickGifToRedImg.setVisibility(View.GONE);
                              }
                              // Tapping the image navigates through ARouter to the coupon page
                              // route.
                              clickGifToRedImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                          ARouter.getInstance().build("/pages/getCoupon/mine").navigation();
                                    }
                              });
                        }
                    }).error(new GlobleError(){
                        @Override
                        public void onError(int code, String msg) {
                              super.onError(code, msg);
                              PopManager.getInstance().showNextPopi();
                        }
                    })
                    .build().get();
            mCalls.add(call);
      }

}
